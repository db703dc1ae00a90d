/*
 * Reloads a web page when a file exists. It sets urlState to baseUrl with a reload query and
 * launches a ReloadUrlBlock on the injector's scope for that URL. If no file exists at filePath,
 * nothing happens.
 */
package app.bridge2;

import androidx.compose.runtime.MutableState;

import app.web.ReloadUrlBlock;
import app.web.WebAssetsInjector;

import java.io.File;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ReloadUrlTask implements Function0 {

    public final String filePath;

    public final WebAssetsInjector injector;

    public final MutableState urlState;

    public final String baseUrl;

    public ReloadUrlTask(String filePath, String baseUrl, WebAssetsInjector injector, MutableState urlState) {
        this.filePath = filePath;
        this.baseUrl = baseUrl;
        this.injector = injector;
        this.urlState = urlState;
    }

    @Override
    public final Object invoke() {
        if (new File(this.filePath).exists()) {
            // The query is appended as is, so baseUrl "index.html" becomes
            // "index.html?reload=true".
            String reloadUrl = this.baseUrl + "?reload=true";
            MutableState writableState = this.urlState;
            writableState.setValue(reloadUrl);
            // The block receives the value read back from the state, not the local string.
            String url = (String) writableState.getValue();
            EmptyList emptyList = EmptyList.INSTANCE;
            WebAssetsInjector webAssetsInjector = this.injector;
            webAssetsInjector.getClass();
            Intrinsics.checkNotNullParameter(url, "url");
            ReloadUrlBlock block = new ReloadUrlBlock(webAssetsInjector, url, emptyList, null);
            // launch only schedules the block, so invoke returns Unit without waiting for the
            // reload.
            BuildersKt.launch(webAssetsInjector.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        }
        return Unit.INSTANCE;
    }
}
