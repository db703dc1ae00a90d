/*
 * Reports the current parse state to a web page from a coroutine body. invoke builds a fresh
 * instance through create and runs invokeSuspend once; the body never suspends. It reads
 * parseState, and for an error, loading or success result it evaluates a
 * javascript:AndroidCallback call. The call's first argument is parse_error, parse_begin or
 * parse_success, and its second is a JSON object built from the result. Any other state sends
 * nothing.
 */
package app.bridge2;

import android.content.Context;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.compose.runtime.MutableState;

import app.apkinfo.AppMeta;
import app.bridge.DecoderListener;
import app.download.WebViewPool;
import app.download.AppUtilsKt;
import app.importer.ErrorResult;
import app.importer.LoadingResult;
import app.importer.ParseResult;
import app.importer.SuccessResult;
import app.importer.Warning;
import app.web.WebAssetsInjector;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Objects;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

public final class ParseStateReporter extends SuspendLambda implements Function2<Object, Object, Object> {

    public final WebAssetsInjector injector;

    public final MutableState parseState;

    public final Context context;

    public ParseStateReporter(WebAssetsInjector webAssetsInjector, MutableState writableState, Context context, Continuation continuation) {
        super(2, continuation);
        this.injector = webAssetsInjector;
        this.parseState = writableState;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create copies the three fields into a new instance bound to the given continuation.
        ParseStateReporter parseStateReporter = (ParseStateReporter) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        parseStateReporter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ParseStateReporter(this.injector, this.parseState, this.context, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // Rethrows if the coroutine was resumed with a failure.
            ResultKt.throwOnFailure(obj);
            MutableState writableState = this.parseState;
            ParseResult parseResult = (ParseResult) writableState.getValue();
            boolean isError = parseResult instanceof ErrorResult;
            WebAssetsInjector webAssetsInjector = this.injector;
            if (isError) {
                ErrorResult errorResult = (ErrorResult) parseResult;
                Warning warning = errorResult.warning;
                String formatArg = warning.formatArg;
                Context context = this.context;
                int resId = warning.resId;
                String message;
                // With a format argument, the string resource is formatted with it. When the
                // argument is null, or that lookup yields null, the plain resource string is used.
                if (formatArg == null || (message = context.getString(resId, formatArg)) == null) {
                    message = context.getString(resId);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                }
                JSONObject data = new JSONObject();
                data.put("file", errorResult.file);
                data.put("message", message);
                ArrayList locations = errorResult.locations;
                if (locations != null) {
                    // The locations key is left out entirely when there are none.
                    data.put("locations", locations);
                }
                String json = data.toString();
                Intrinsics.checkNotNullExpressionValue(json, "toString(...)");
                // The JSON text is inlined as the second script argument, as in
                // javascript:AndroidCallback("parse_error", {"file":...,"message":...}).
                String script = "javascript:AndroidCallback(\"parse_error\", " + json + ")";
                Objects.toString(errorResult.warning);
                webAssetsInjector.evaluateJavascript(script);
            } else if (parseResult instanceof LoadingResult) {
                LoadingResult loadingResult = (LoadingResult) parseResult;
                JSONObject data = new JSONObject();
                data.put("file", loadingResult.file);
                // JSONObject.put with a null value removes the key, so a null locations list is
                // simply left out.
                data.put("locations", loadingResult.locations);
                String json = data.toString();
                Intrinsics.checkNotNullExpressionValue(json, "toString(...)");
                webAssetsInjector.evaluateJavascript("javascript:AndroidCallback(\"parse_begin\", " + json + ")");
            } else if (parseResult instanceof SuccessResult) {
                SuccessResult successResult = (SuccessResult) parseResult;
                Intrinsics.checkNotNullParameter(successResult, "parseState");
                JSONObject data = new JSONObject();
                data.put("file", successResult.file);
                // The file hash is sent under the key hashCode.
                data.put("hashCode", successResult.fileHash);
                AppMeta appMeta = successResult.appMeta;
                // Package, version, name and SDK fields are added only when metadata is present;
                // without it, only file and hashCode are sent.
                if (appMeta != null) {
                    data.put("packageName", appMeta.packageName);
                    data.put("versionCode", appMeta.versionCode);
                    data.put("versionName", appMeta.versionName);
                    data.put("appName", appMeta.appName);
                    data.put("minSdk", appMeta.minSdk);
                    data.put("targetSdk", appMeta.targetSdk);
                    data.put("maxSdk", appMeta.maxSdk);
                    Object iconResult;
                    // Icon decoding is wrapped so that any failure only leaves iconBase64 out;
                    // parse_success is still sent.
                    try {
                        Objects.toString(appMeta.iconUri);
                        Uri uri = appMeta.iconUri;
                        if (uri != null) {
                            DecimalFormat decimalFormat = AppUtilsKt.sizeFormat;
                            // The icon Uri is opened through the application's ContentResolver,
                            // not this.context.
                            Drawable icon = ImageDecoder.decodeDrawable(ImageDecoder.createSource(WebViewPool.getApplication().getContentResolver(), uri), new DecoderListener(1));
                            Intrinsics.checkNotNullExpressionValue(icon, "decodeDrawable(...)");
                            // The decoded drawable is sent as a Base64 string under iconBase64.
                            iconResult = data.put("iconBase64", AppUtilsKt.drawableToBase64(icon));
                        } else {
                            iconResult = null;
                        }
                    } catch (Throwable throwable) {
                        iconResult = ResultKt.createFailure(throwable);
                    }
                    Throwable failure = b3.j.a(iconResult);
                    if (failure != null) {
                        failure.getMessage();
                    }
                }
                String json = data.toString();
                Intrinsics.checkNotNullExpressionValue(json, "toString(...)");
                webAssetsInjector.evaluateJavascript("javascript:AndroidCallback(\"parse_success\", " + json + ")");
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // Any throwable, including checked JSON errors from put, is rethrown unchanged to the
            // coroutine.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions (such as JSON errors) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
