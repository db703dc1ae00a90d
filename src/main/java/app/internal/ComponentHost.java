/*
 * ComponentHost packs many unrelated helpers into one class: `mode` is fixed by the constructor,
 * and each method casts `primary` and `secondary` to the types that its mode's constructor stored.
 * Mode 18 resolves picked URIs into install plans through a PlanLoader. Mode 28 extracts an app
 * icon into a cache file. Mode 21 keeps bitmaps in a size-bounded strong cache with a weak
 * fallback. Modes 7 and 8 wrap one and two node sets. Other modes handle an EditText, a child-view
 * search, action-mode callbacks and text boundaries. A method called on an instance built for
 * another mode fails on its first cast or null field.
 */
package app.internal;

import B0.H_2;
import B0.X_2;
import B0.d0_2;
import B0.e0_2;

import D0.I_2;
import D0.k0_2;
import D0.x0_2;

import M1.O_2;

import R.Q_2;

import a2.g_2;

import app.download.AppUtils;
import app.download.AppUtilsKt;
import app.file.loader.FileEntry;
import app.file.loader.PlanFailure;
import app.file.loader.PlanLoader;
import app.file.loader.PlanResult;
import app.file.loader.PlanSuccess;
import app.file.request.FileRequest;
import app.files.FileTypes;
import app.icon.IconSaver;
import app.install.worker.AppInfoProvider;
import app.manifest.CacheEntry;
import apk.BaseApkMeta;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import model.BinaryXmlParser;
import app.res.Strings;
import app.resolve.ResolveError;
import app.resolve.ResolveResult;
import app.resolve.ResolveType;
import app.source.InstallerFile;
import app.source.SourceRequest;
import app.task.IconTask;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.nio.ByteBuffer;
import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.ActionMode;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import q1.N_2;
import q1.V_2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

// Holds two values whose meaning depends on the mode chosen by the constructor.
public final class ComponentHost implements A1.q_2, Flow, e0_2, O0.e_2, g_2, b0.n_2
{
    /**
     * Set once by the constructor; only toString branches on it directly, and every other method
     * assumes the mode whose field types it casts to.
     */
    public final int mode;
    /**
     * Not final: applyCommands replaces primary with each new result, and c creates primary on
     * first use.
     */
    public Object secondary;
    public Object primary;

    /**
     * The caller must pass objects of the types that the methods of the chosen mode cast to;
     * nothing is checked here.
     */
    public ComponentHost(final Object primary, final int mode, final Object secondary) {
        this.mode = mode;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Mode 18, used by resolveUris: the Context formats error strings and the PlanLoader turns
     * requests into plans.
     */
    public ComponentHost(final Context context, final PlanLoader loader) {
        this.mode = 18;
        this.primary = context;
        this.secondary = loader;
    }

    /**
     * Mode 28, used by extractIcon. The application context is stored, not the passed context, so
     * the host does not keep the caller's context alive.
     */
    public ComponentHost(final Context context, final IconSaver saver) {
        this.mode = 28;
        this.primary = saver;
        this.secondary = context.getApplicationContext();
    }

    /**
     * Mode 9: getScope later reads the value that R.d_2.J builds here from the scope and Q_2.i.
     */
    public ComponentHost(final I_2 layoutNode, final H_2 scope) {
        this.mode = 9;
        this.primary = layoutNode;
        this.secondary = R.d_2.J(scope, Q_2.i);
    }

    /**
     * Builds the modes whose fields can be made from nothing; any mode not listed, including 7,
     * falls to the default branch.
     */
    public ComponentHost(final int mode) {
        this.mode = mode;
        switch (mode) {
            case 8:
                // Each child is a mode-7 host, which takes the default branch and so owns its own
                // x0_2; schedule, contains and hasItems depend on this pair.
                this.primary = new ComponentHost(7);
                this.secondary = new ComponentHost(7);
                return;
            case 11:
                // Both T.d_2 arrays start with room for 16 entries.
                this.primary = new T.d_2(new I_2[16]);
                return;
            case 12:
                this.primary = new T.d_2(new Reference[16]);
                this.secondary = new ReferenceQueue<>();
                return;
            case 16:
                this.primary = new LinkedHashMap<>();
                this.secondary = new LinkedHashMap<>();
                return;
            case 19:
                this.primary = new A1.f_2(28, false);
                this.secondary = new A1.t_2();
                return;
            // Mode 20 leaves both fields null.
            case 20:
                return;
            default: {
                // The Lazy postpones building the D0.n_2.f value until its first read; primary is
                // an x0_2 ordered by a k0_2(1) comparator, which add, remove and contains use.
                this.secondary = LazyKt.lazy(D0.n_2.f);
                final k0_2 comparator = new k0_2(1);
                this.primary = new x0_2(comparator);
                return;
            }
        }
    }

    /**
     * Mode 21, used by i, l and f: the strong a2.e_2 cache is bounded by maxSize and is given this
     * host, while weakCache takes bitmaps too large for it.
     */
    public ComponentHost(final int maxSize, final W.n_2 weakCache) {
        this.mode = 21;
        this.primary = weakCache;
        this.secondary = new a2.e_2(maxSize, this);
    }

    /**
     * Mode 0: the Lazy defers its work until the first getInputMethodManager call, and it runs
     * once per host.
     */
    public ComponentHost(final View view) {
        this.mode = 0;
        this.primary = view;
        this.secondary = LazyKt.lazy(new X_2(16, this));
    }

    public ComponentHost(final C.f_2 source, final Function1 save, final Z.b_2 restore) {
        this.mode = 2;
        // Mode 2 keeps only the save and restore functions.
        this.primary = save;
        this.secondary = restore;
    }

    /**
     * Mode 6, used by g and k: keys.b maps each item to its key, and the map holds per-key counts
     * that k rebuilds on every call.
     */
    public ComponentHost(final D.H_2 keys) {
        this.mode = 6;
        this.primary = keys;
        this.secondary = new LinkedHashMap<>();
    }

    /**
     * Mode 15: one O_2 is reused by every findFocusableChild call, which overwrites its range
     * fields and flag mask each time; a starts at 0.
     */
    public ComponentHost(final M1.u_2 callback) {
        this.mode = 15;
        this.primary = callback;
        final O_2 flags = new O_2();
        flags.a = 0;
        this.secondary = flags;
    }

    /**
     * Mode 3: attaches a text watcher, then gives the EditText a factory shared by the whole
     * process.
     */
    public ComponentHost(final EditText editText) {
        this.mode = 3;
        this.primary = editText;
        final C1.i_2 watcher = new C1.i_2(editText);
        this.secondary = watcher;
        editText.addTextChangedListener(watcher);
        // Double-checked creation: the outer test skips the lock once the factory exists, and the
        // inner test stops a second thread that waited on the lock from making another.
        if (C1.a_2.b == null) {
            final Object lock = C1.a_2.a;
            synchronized (lock) {
                if (C1.a_2.b == null) {
                    final C1.a_2 factory = new C1.a_2();
                    try {
                        // Loaded without initialising it, through the factory class's loader; any
                        // failure is ignored, so the factory is still stored below with c left
                        // unset.
                        C1.a_2.c = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, C1.a_2.class.getClassLoader());
                    }
                    catch (final Throwable ignored) {}
                    C1.a_2.b = factory;
                }
            }
        }
        // Every EditText built in mode 3 gets the same factory instance.
        editText.setEditableFactory(C1.a_2.b);
    }

    /**
     * Mode 23, used by onPrepareActionMode and onDestroyActionMode.
     */
    public ComponentHost(final i.s_2 delegate, final A1.z_2 wrapper) {
        this.mode = 23;
        this.secondary = delegate;
        this.primary = wrapper;
    }

    // Returns the bytes of AndroidManifest.xml inside the given zip stream, or null if there is none.
    public static ByteBuffer readManifest(final InputStream inputStream) throws IOException {
        // Closing this stream also closes the given input stream, so the caller's stream is
        // unusable afterwards.
        final ZipInputStream zipInputStream = new ZipInputStream(inputStream);
        ByteBuffer manifest = null;
        try {
            while (true) {
                final ZipEntry nextEntry = zipInputStream.getNextEntry();
                if (nextEntry == null) {
                    break;
                }
                // Only an entry whose full path is exactly this name matches, and the first match
                // ends the scan.
                if (Intrinsics.areEqual(nextEntry.getName(), "AndroidManifest.xml")) {
                    final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // The 1 MiB buffer is refilled until read returns -1 at the end of the entry;
                    // all chunks are joined before wrapping.
                    final byte[] buffer = new byte[1048576];
                    while (true) {
                        final int read = zipInputStream.read(buffer);
                        if (read <= 0) {
                            break;
                        }
                        byteArrayOutputStream.write(buffer, 0, read);
                    }
                    manifest = ByteBuffer.wrap(byteArrayOutputStream.toByteArray());
                    break;
                }
                // Entries that do not match are closed so the next getNextEntry starts cleanly.
                zipInputStream.closeEntry();
            }
        }
        catch (final Throwable failure) {
            // The failure is rethrown after the stream is closed, and any error from close is
            // attached to it.
            try {
                throw failure;
            }
            finally {
                CloseableKt.closeFinally(zipInputStream, failure);
            }
        }
        CloseableKt.closeFinally(zipInputStream, null);
        return manifest;
    }

    public static void dispatchOnPositionedCallbacks(final I_2 layoutNode) {
        final D0.Q_2 delegate = layoutNode.A;
        final int state = delegate.c;
        int index = 0;
        // Callbacks run only when delegate state c is 5, e and d are false, J is false and E() is
        // true; otherwise only the flag reset and the recursion happen.
        if (state == 5 && !delegate.e && !delegate.d && !layoutNode.J && layoutNode.E()) {
            e0.o_2 node = (e0.o_2) layoutNode.z.f;
            // The chain from z.f is followed through i, and the walk stops at the first node whose
            // g field lacks bit 0x100, so later nodes are never visited.
            if ((node.g & 0x100) != 0) {
                for (; node != null; node = node.i) {
                    if ((node.f & 0x100) != 0) {
                        e0.o_2 current = node;
                        T.d_2 stack = null;
                        while (current != null) {
                            if (current instanceof D0.p_2) {
                                final D0.p_2 positionAware = (D0.p_2) current;
                                positionAware.o0(D0.f_2.r(positionAware, 256));
                            }
                            else if ((current.f & 0x100) != 0 && current instanceof D0.m_2) {
                                e0.o_2 child = ((D0.m_2) current).r;
                                // The first matching child becomes current without any allocation.
                                // From the second match on, a stack of 16 slots is made, and it
                                // takes the earlier current and each new child. Example: children
                                // A (bit set), B (clear) and C (set) give count 1 with current A;
                                // at C the stack receives A, then C, and current becomes null.
                                int count = 0;
                                for (; child != null; child = child.i) {
                                    if ((child.f & 0x100) != 0) {
                                        if (++count == 1) {
                                            current = child;
                                        }
                                        else {
                                            if (stack == null) {
                                                stack = new T.d_2(new e0.o_2[16]);
                                            }
                                            if (current != null) {
                                                stack.b(current);
                                                current = null;
                                            }
                                            stack.b(child);
                                        }
                                    }
                                }
                                // a single matching delegate is visited directly
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // After a node is handled, or when a delegate has no single match, the
                            // next node to visit comes from D0.f_2.f on the stack, which may still
                            // be null.
                            current = D0.f_2.f(stack);
                        }
                    }
                    if ((node.g & 0x100) == 0) {
                        break;
                    }
                }
            }
        }
        // Cleared for every node reached, whether or not any callback ran.
        layoutNode.I = false;
        final T.d_2 children = layoutNode.v();
        final int size = children.f;
        if (size > 0) {
            final Object[] content = children.d;
            // The do-while is guarded by size > 0, so a node with no children makes no recursive
            // call.
            do {
                dispatchOnPositionedCallbacks((I_2) content[index]);
            } while (++index < size);
        }
    }

    /**
     * Neither callback runs on the calling thread; both are posted to the stored Handler.
     */
    public void onTypefaceResult(final n1.d_2 typefaceResult) {
        final int result = typefaceResult.b;
        final Handler handler = (Handler) this.secondary;
        final androidx.core.provider.FontsContractCompat.FontRequestCallback callback = (androidx.core.provider.FontsContractCompat.FontRequestCallback) this.primary;
        // A result code of 0 posts the typeface a; any other code posts just the code to the
        // callback.
        if (result == 0) {
            handler.post(new A3.d_2(callback, 2, typefaceResult.a));
        }
        else {
            handler.post(new A1.o_2(callback, result));
        }
    }

    public boolean remove(final I_2 layoutNode) {
        // An unattached node makes R3.m_2.W run, and the throw null after it means the method
        // always ends with an exception; the node is never removed.
        if (!layoutNode.D()) {
            R3.m_2.W("DepthSortedSet.remove called on an unattached node");
            throw null;
        }
        return ((x0_2) this.primary).remove(layoutNode);
    }

    /**
     * Mode 18. Each zip yields its own result. APK and split files are gathered and loaded
     * together into one APK_FILES result appended last. A name with another extension yields an
     * UNKNOWN failure, and a name with no extension yields nothing. Example: a.zip, b.apk, c.txt
     * and d.apks give results for a, then c, then one covering b and d.
     */
    public ArrayList resolveUris(final Collection collection, final AppInfoProvider appInfoProvider) {
        final ResolveType zip = ResolveType.ZIP;
        final ResolveType apkFiles = ResolveType.APK_FILES;
        final ArrayList results = new ArrayList<>();
        final ArrayList packageUris = new ArrayList<>();
        for (final Uri uri : (Collection<Uri>) collection) {
            final String fileName = appInfoProvider.resolveFileName(uri);
            final String extension = AppUtilsKt.getFileExtension(fileName);
            if (extension == null) {
                continue;
            }
            if (FileTypes.isZip(fileName)) {
                Exception error;
                try {
                    InstallerFile installerFile;
                    try {
                        // If the constructor throws with flag 1, the file is opened again with
                        // flag 0; any exception from that second attempt reaches the outer catch.
                        installerFile = new InstallerFile(appInfoProvider.getContext(), uri, 1);
                    }
                    catch (final Exception e) {
                        installerFile = new InstallerFile(appInfoProvider.getContext(), uri, 0);
                    }
                    // The installer file is closed after loading whether the load succeeds or
                    // throws; the throw is passed on to the outer catch with any close error
                    // attached.
                    Throwable failure = null;
                    try {
                        final File file = installerFile.getFile();
                        // Throws on a null name, and the outer catch turns that into a failed ZIP
                        // result.
                        Intrinsics.checkNotNull(fileName);
                        final PlanResult result = ((PlanLoader) this.secondary).load(new FileRequest(file, fileName));
                        if (result instanceof PlanSuccess) {
                            final List uris = CollectionsKt.listOf(uri);
                            final CacheEntry entry = ((PlanSuccess) result).entry;
                            results.add(new ResolveResult(true, zip, uris, entry, null, null));
                        }
                        else {
                            // A PlanResult that is neither success nor failure throws, which the
                            // outer catch records as an unexpected ZIP failure.
                            if (!(result instanceof PlanFailure)) {
                                throw new kotlin.NoWhenBranchMatchedException();
                            }
                            final List uris = CollectionsKt.listOf(uri);
                            final String message = ((PlanFailure) result).error.message;
                            final boolean unexpected = ((PlanFailure) result).error.unexpected;
                            final ResolveError resolveError = new ResolveError(message, unexpected);
                            results.add(new ResolveResult(false, zip, uris, null, resolveError, null));
                        }
                    }
                    catch (final Throwable ex) {
                        failure = ex;
                        throw ex;
                    }
                    finally {
                        AutoCloseableKt.closeFinally(installerFile, failure);
                    }
                    // Skips the error handling below, so only a thrown exception reaches it.
                    continue;
                }
                catch (final Exception e) {
                    error = e;
                }
                final List uris = CollectionsKt.listOf(uri);
                // A null message becomes an empty string, and the failure is always marked
                // unexpected.
                String localizedMessage = error.getLocalizedMessage();
                if (localizedMessage == null) {
                    localizedMessage = "";
                }
                results.add(new ResolveResult(false, zip, uris, null, new ResolveError(localizedMessage, true), null));
                continue;
            }
            // Plain and split APKs share one batch, so they are planned together as one set.
            if (FileTypes.isApk(fileName)) {
                packageUris.add(uri);
                continue;
            }
            if (FileTypes.isSplitApk(fileName)) {
                packageUris.add(uri);
                continue;
            }
            final ResolveType unknown = ResolveType.UNKNOWN;
            final List uris = CollectionsKt.listOf(uri);
            // The extension fills the format argument of the string resource; this failure is
            // marked as not unexpected.
            final String message = ((Context) this.primary).getString(Strings.installer_default_mess_resolver_error_unknown_extension, extension);
            results.add(new ResolveResult(false, unknown, uris, null, new ResolveError(message, false), null));
        }
        // With no APK inputs, no load is made and no APK_FILES result is added.
        if (packageUris.size() > 0) {
            try {
                final PlanResult result = ((PlanLoader) this.secondary).load(new SourceRequest(packageUris, appInfoProvider));
                if (result instanceof PlanSuccess) {
                    // Inclusive plans keep only the batched URIs that appear in the plan's uris
                    // list, plus its details. A null list keeps none. Example: batch [b, d] with
                    // uris [d] gives [d].
                    if (((PlanSuccess) result).inclusive) {
                        final ArrayList listed = new ArrayList<>();
                        for (final Object item : packageUris) {
                            final Uri uri = (Uri) item;
                            final List uris = ((PlanSuccess) result).uris;
                            final boolean contains;
                            if (uris != null) {
                                contains = uris.contains(uri);
                            }
                            else {
                                contains = false;
                            }
                            if (contains) {
                                listed.add(item);
                            }
                        }
                        final CacheEntry entry = ((PlanSuccess) result).entry;
                        final List details = ((PlanSuccess) result).details;
                        results.add(new ResolveResult(true, apkFiles, listed, entry, null, details));
                        return results;
                    }
                    // Non-inclusive plans keep the batched URIs that are absent from uris, with no
                    // details. With batch [b, d] and uris [d] the result covers [b], and a null
                    // list keeps both.
                    final ArrayList unlisted = new ArrayList<>();
                    for (final Object item : packageUris) {
                        final Uri uri = (Uri) item;
                        final List uris = ((PlanSuccess) result).uris;
                        final boolean contains;
                        if (uris != null) {
                            contains = uris.contains(uri);
                        }
                        else {
                            contains = false;
                        }
                        if (!contains) {
                            unlisted.add(item);
                        }
                    }
                    final CacheEntry entry = ((PlanSuccess) result).entry;
                    results.add(new ResolveResult(true, apkFiles, unlisted, entry, null, null));
                    return results;
                }
                // This throw happens inside the try, so it becomes an unexpected failure through
                // the catch below.
                if (!(result instanceof PlanFailure)) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                final String message = ((PlanFailure) result).error.message;
                final boolean unexpected = ((PlanFailure) result).error.unexpected;
                final ResolveError resolveError = new ResolveError(message, unexpected);
                // A failed plan is reported once, covering every batched URI.
                results.add(new ResolveResult(false, apkFiles, packageUris, null, resolveError, null));
            }
            catch (final Exception ex) {
                // Unlike the ZIP path, this uses getMessage, and a null becomes an empty string.
                final String message = ex.getMessage();
                final String errorMessage = message == null ? "" : message;
                results.add(new ResolveResult(false, apkFiles, packageUris, null, new ResolveError(errorMessage, true), null));
            }
        }
        return results;
    }

    @Override
    public Object a() {
        return this.primary;
    }

    @Override
    public Object b(final b0.b_2 scope, final Object value) {
        // Expects primary to be a Function2 and returns whatever it returns.
        return ((Function2) this.primary).invoke(scope, value);
    }

    @Override
    public boolean c(final CharSequence charSequence, final int start, final int end, final A1.C_2 spanConfig) {
        // When bit 0x4 of the config's c is set, no span is added, but true is still returned.
        if ((spanConfig.c & 0x4) > 0) {
            return true;
        }
        // The wrapper is made once, on the first call: Spannable text is used as it is and other
        // text is copied into a SpannableString. Later calls add spans to that first wrapper even
        // when a different CharSequence is passed.
        if (this.primary == null) {
            this.primary = new A1.E_2((charSequence instanceof Spannable) ? ((Spannable) charSequence) : new SpannableString(charSequence));
        }
        // Under SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at start or end is not covered by the
        // span.
        final A1.D_2 span = new A1.D_2(spanConfig);
        ((A1.E_2) this.primary).setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return true;
    }

    @Override
    public Object collect(final FlowCollector collector, final Continuation continuation) {
        // A fresh BooleanRef is made for each collect call, so separate collections never share
        // this flag; it is shared only between the wrapper and secondary for one run.
        final Ref.BooleanRef ref = new Ref.BooleanRef();
        final C3.c_2 wrapped = new C3.c_2(ref, collector, (Function2) this.secondary);
        final Object result = ((Flow) this.primary).collect(wrapped, continuation);
        // The suspension marker must pass through unchanged so the caller suspends. Any other
        // result is replaced with kotlin.Unit.INSTANCE.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public void f(final int level) {
        // Uses the platform trim levels: 40 (background) and above calls f(-1). Levels 10 up to 19
        // call f with half the current size d, read under lock c; for example d = 9 gives f(4).
        // Levels below 10 and from 20 to 39 do nothing.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            ((a2.e_2) this.secondary).f(-1);
        }
        else if (ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW <= level && level < ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            final t.o_2 cache = (a2.e_2) this.secondary;
            int size;
            synchronized (cache.c) {
                size = cache.d;
            }
            cache.f(size / 2);
        }
    }

    @Override
    public boolean g(final Object first, final Object second) {
        // Two items count as equal when keys.b maps them to equal keys; areEqual also treats two
        // null keys as equal.
        final D.H_2 keys = (D.H_2) this.primary;
        return Intrinsics.areEqual(keys.b(first), keys.b(second));
    }

    /**
     * Steps back through iterator boundaries from offset until the character at the boundary is
     * not whitespace; -1 when none is left. With boundaries 0, 2, 4 and 6 over "ab  cd", h(4)
     * passes 2 (a space) and returns 0. The word iterator's b is given the offset before each
     * query.
     */
    @Override
    public int h(int offset) {
        do {
            final O0.f_2 wordIterator = (O0.f_2) this.secondary;
            wordIterator.b(offset);
            offset = ((BreakIterator) wordIterator.e).preceding(offset);
            if (offset == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.primary).charAt(offset)));
        return offset;
    }

    @Override
    public void i(final a2.a_2 key, final Bitmap bitmap, final Map extras) {
        // Size comes from R3.m_2.G and is compared against the cache's a, read under its lock c.
        // For example, a = 100 and size 150 takes the weak path.
        final int size = R3.m_2.G(bitmap);
        final t.o_2 cache = (a2.e_2) this.secondary;
        int maxSize;
        synchronized (cache.c) {
            maxSize = cache.a;
        }
        if (size <= maxSize) {
            ((a2.e_2) this.secondary).c(key, new a2.d_2(bitmap, extras, size));
        }
        else {
            // too large for the strong cache: evict any old value and keep it weakly instead
            final a2.e_2 strongCache = (a2.e_2) this.secondary;
            Object removed;
            synchronized (strongCache.c) {
                final c2.n_2 entries = strongCache.b;
                // Removal and the size update on d happen together under the lock, so d stays in
                // step with the map.
                removed = entries.a.remove(key);
                if (removed != null) {
                    strongCache.d -= strongCache.d(key, removed);
                }
            }
            if (removed != null) {
                // The a callback for the evicted value runs after the lock is released.
                strongCache.a(key, removed, null);
            }
            ((W.n_2) this.primary).g(key, bitmap, extras, size);
        }
    }

    /**
     * Moves forward through boundaries until the character just before the boundary is not
     * whitespace; -1 when none is left. With boundaries 0, 2, 4 and 6 over "ab  cd", j(2) skips 4
     * (preceded by a space) and returns 6.
     */
    @Override
    public int j(int offset) {
        do {
            final O0.f_2 wordIterator = (O0.f_2) this.secondary;
            wordIterator.b(offset);
            offset = ((BreakIterator) wordIterator.e).following(offset);
            if (offset == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.primary).charAt(offset - 1)));
        return offset;
    }

    @Override
    public void k(final d0_2 update) {
        // The counts are rebuilt for each update, so limits never carry over from an earlier call.
        final LinkedHashMap counts = (LinkedHashMap) this.secondary;
        counts.clear();
        final Iterator iterator = update.d.iterator();
        while (iterator.hasNext()) {
            final Object item = iterator.next();
            final Object key = ((D.H_2) this.primary).b(item);
            final Integer count = (Integer) counts.get(key);
            int value;
            if (count != null) {
                value = count;
            }
            else {
                value = 0;
            }
            // at most seven items are kept per key
            if (value == 7) {
                // Removes from the update's own collection, so the caller sees it trimmed; for
                // example, nine items with one key keep the first seven in iteration order.
                iterator.remove();
                continue;
            }
            value++;
            counts.put(key, value);
        }
    }

    @Override
    public a2.b_2 l(final a2.a_2 key) {
        // Reads only the strong cache; a bitmap held only by the weak cache gives null here.
        final a2.d_2 value = (a2.d_2) ((a2.e_2) this.secondary).b(key);
        return value != null ? new a2.b_2(value.a, value.b) : null;
    }

    /**
     * Returns the next boundary that is followed by a non-whitespace character, or -1. With
     * boundaries 0, 2, 4 and 6 over "ab  cd", m(0) skips 2 and returns 4, while m(4) reaches 6,
     * the end of the text, and returns -1.
     */
    @Override
    public int m(int offset) {
        while (true) {
            final O0.f_2 wordIterator = (O0.f_2) this.secondary;
            wordIterator.b(offset);
            offset = ((BreakIterator) wordIterator.e).following(offset);
            if (offset == -1) {
                return -1;
            }
            final CharSequence text = (CharSequence) this.primary;
            if (offset == text.length()) {
                break;
            }
            if (!Character.isWhitespace(text.charAt(offset))) {
                return offset;
            }
        }
        return -1;
    }

    /**
     * Returns the previous boundary that is preceded by a non-whitespace character, or -1.
     * Reaching 0 also gives -1. With boundaries 0, 2, 4 and 6 over "ab  cd", n(6) skips 4 and
     * returns 2, while n(2) reaches 0 and returns -1.
     */
    @Override
    public int n(int offset) {
        do {
            final O0.f_2 wordIterator = (O0.f_2) this.secondary;
            wordIterator.b(offset);
            offset = ((BreakIterator) wordIterator.e).preceding(offset);
            if (offset == -1 || offset == 0) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.primary).charAt(offset - 1)));
        return offset;
    }

    public void add(final I_2 layoutNode) {
        // Same attachment check as remove: an unattached node always ends in an exception and is
        // never added.
        if (!layoutNode.D()) {
            R3.m_2.W("DepthSortedSet.add called on an unattached node");
            throw null;
        }
        ((x0_2) this.primary).add(layoutNode);
    }

    /**
     * Mode 8. With both set, the node goes into both sets. Otherwise it goes into the secondary
     * set only when the primary set lacks it. For example, a node already in primary with both
     * false is left where it is.
     */
    public void schedule(final I_2 layoutNode, final boolean both) {
        final ComponentHost secondarySet = (ComponentHost) this.secondary;
        final ComponentHost primarySet = (ComponentHost) this.primary;
        if (both) {
            primarySet.add(layoutNode);
            secondarySet.add(layoutNode);
        }
        else if (!((x0_2) primarySet.primary).contains(layoutNode)) {
            secondarySet.add(layoutNode);
        }
    }

    /**
     * Applies the commands in list order to the S0.j buffer in secondary. It then builds a new
     * S0.y_2 from the buffer's text, selection and composition, and stores it in primary for the
     * next call.
     */
    public S0.y_2 applyCommands(final List list) {
        M0.F_2 selectionRange = null;
        S0.i_2 command = null;
        try {
            final int size = list.size();
            command = null;
            for (int index = 0; index < size; index++) {
                command = (S0.i_2) list.get(index);
                command.a((S0.j) this.secondary);
            }
        }
        catch (final Exception e) {
            final StringBuilder builder = new StringBuilder();
            final int length = ((S0.j) this.secondary).a.c();
            final String composition = String.valueOf(((S0.j) this.secondary).c());
            final S0.j buffer = (S0.j) this.secondary;
            builder.append("Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition
                    + ", selection=" + M0.F_2.g(R3.m_2.d(buffer.b, buffer.c)) + "):");
            builder.append('\n');
            // A limit of -1 lists every command, so "..." is never used; the failing command is
            // passed to the A3.e_2 formatter.
            CollectionsKt.joinTo(list, builder, "\n", "", "", -1, "...", new A3.e_2(command, 29, this));
            final String message = builder.toString();
            throw new RuntimeException(message, e);
        }
        final S0.j buffer = (S0.j) this.secondary;
        final M0.f_2 text = new M0.f_2(buffer.a.toString(), null, 6);
        final S0.j current = (S0.j) this.secondary;
        final long range = R3.m_2.d(current.b, current.c);
        final M0.F_2 newSelection = new M0.F_2(range);
        // When M0.F_2.f on the previous value's b is false, the new range is used as it is.
        // Otherwise the selection is rebuilt from M0.F_2.d and M0.F_2.e of the range.
        if (!M0.F_2.f(((S0.y_2) this.primary).b)) {
            selectionRange = newSelection;
        }
        final long selection = selectionRange != null ? selectionRange.a : R3.m_2.d(M0.F_2.d(range), M0.F_2.e(range));
        final M0.F_2 compositionRange = ((S0.j) this.secondary).c();
        final S0.y_2 value = new S0.y_2(text, selection, compositionRange);
        this.primary = value;
        return value;
    }

    /**
     * Mode 8: with primaryOnly only the primary set is checked; otherwise a node in either set
     * counts.
     */
    public boolean contains(final I_2 layoutNode, final boolean primaryOnly) {
        boolean contains = ((x0_2) ((ComponentHost) this.primary).primary).contains(layoutNode);
        if (!primaryOnly) {
            if (!contains && !((x0_2) ((ComponentHost) this.secondary).primary).contains(layoutNode)) {
                contains = false;
            }
            else {
                contains = true;
            }
        }
        return contains;
    }

    public void extractIcon(final FileRequest fileRequest) throws IOException {
        final File source = fileRequest.file;
        // The cache file name is the decimal hash code of the source's absolute path, so the same
        // path always reuses, and overwrites, the same file.
        final String name = String.valueOf(source.getAbsolutePath().hashCode());
        final File file = AppUtilsKt.createCacheFile((Context) this.secondary, "icon", name, "png");
        try {
            final ArrayList entries = fileRequest.getEntries();
            final Iterator iterator = entries.iterator();
            while (iterator.hasNext()) {
                final FileEntry entry = (FileEntry) iterator.next();
                // Only entries named exactly icon.png are copied; the first successful copy ends
                // the search.
                if (!Intrinsics.areEqual(entry.name, "icon.png")) {
                    continue;
                }
                try {
                    final InputStream stream = fileRequest.openEntry(entry);
                    // A null stream ends the whole search, not just this entry.
                    if (stream == null) {
                        break;
                    }
                    Throwable streamFailure = null;
                    try {
                        final OutputStream outputStream = new FileOutputStream(file);
                        Throwable outputFailure = null;
                        try {
                            final byte[] bytes = new byte[1048576];
                            while (true) {
                                final int read = stream.read(bytes);
                                if (read <= 0) {
                                    break;
                                }
                                outputStream.write(bytes, 0, read);
                            }
                        }
                        catch (final Throwable ex) {
                            outputFailure = ex;
                            throw ex;
                        }
                        finally {
                            CloseableKt.closeFinally(outputStream, outputFailure);
                        }
                    }
                    catch (final Throwable ex) {
                        streamFailure = ex;
                        throw ex;
                    }
                    finally {
                        CloseableKt.closeFinally(stream, streamFailure);
                    }
                    break;
                }
                catch (final IOException e) {
                    // drop the partial file and try the next matching entry
                    if (file != null) {
                        file.delete();
                    }
                }
            }
            // The second pass runs only when no icon.png was written.
            if (file != null && !file.exists()) {
                // no packaged icon: look for an entry with a usable manifest instead
                final Iterator entryIterator = entries.iterator();
                FileEntry manifestEntry = null;
                while (entryIterator.hasNext()) {
                    final FileEntry candidate = (FileEntry) entryIterator.next();
                    // Stops at the start of the next pass through the loop once a match is found,
                    // so only the first entry classified as BaseApkMeta is used.
                    if (manifestEntry != null) {
                        break;
                    }
                    try {
                        final LinkedHashMap attributes = new LinkedHashMap<>();
                        // Each entry is read as a zip, and the attributes are taken from its
                        // manifest for classification.
                        final ByteBuffer buffer = readManifest(fileRequest.openEntry(candidate));
                        final BinaryXmlParser reader = new BinaryXmlParser(buffer);
                        for (int event = reader.eventType; event != 2; event = reader.next()) {
                            // Only the manifest element at depth 1 with an empty namespace is
                            // read. Attributes with empty names are skipped, and the rest are
                            // keyed as prefix:name or bare name.
                            if (event == 3 && Intrinsics.areEqual(reader.getName(), "manifest") && reader.depth == 1) {
                                final String namespace = reader.getNamespace();
                                if (namespace.length() == 0) {
                                    final int count = reader.getAttributeCount();
                                    for (int index = 0; index < count; index++) {
                                        if (reader.getAttributeName(index).length() != 0) {
                                            String prefix = reader.getAttributePrefix(index);
                                            if (prefix.length() <= 0) {
                                                prefix = null;
                                            }
                                            final String qualifier = prefix != null ? prefix + ":" : "";
                                            attributes.put(qualifier + reader.getAttributeName(index), reader.getAttributeValue(index));
                                        }
                                    }
                                }
                            }
                        }
                        if (app.installer2.InstallerUtilsKt.classifySplit(attributes) instanceof BaseApkMeta) {
                            manifestEntry = candidate;
                        }
                    }
                    catch (final Throwable ex) {
                        // The Result built from the failure is discarded, so an unreadable entry
                        // is skipped and the scan goes on.
                        ResultKt.createFailure(ex);
                    }
                }
                if (manifestEntry != null) {
                    final IconSaver saver = (IconSaver) this.primary;
                    final String iconName = String.valueOf(source.getAbsolutePath().hashCode());
                    final IconTask task = new IconTask(fileRequest, 7, manifestEntry);
                    try {
                        // Entries of size 307200000 or more are skipped without saving.
                        if (manifestEntry.size < 307200000L) {
                            saver.save(fileRequest, task, iconName);
                        }
                    }
                    catch (final Exception e) {
                        // Save failures are only logged; the method goes on to create the empty
                        // file.
                        AppUtils.logError(e);
                    }
                }
            }
            // An empty file is created when no icon was written, so the file exists afterwards in
            // every case unless createCacheFile returned null.
            if (file != null && !file.exists()) {
                file.createNewFile();
            }
            return;
        }
        catch (final Exception e) {
            // on failure the icon file is still created below
        }
        if (file != null && !file.exists()) {
            file.createNewFile();
        }
    }

    @Override
    public String toString() {
        // Mode 25 prints primary and secondary as lower and upper bounds, mode 7 prints its set,
        // and every other mode uses Object's default form.
        switch (this.mode) {
            default: {
                return super.toString();
            }
            case 25: {
                final StringBuilder builder = new StringBuilder();
                builder.append("Bounds{lower=");
                builder.append(this.primary);
                builder.append(" upper=");
                builder.append(this.secondary);
                builder.append('}');
                return builder.toString();
            }
            case 7: {
                return ((x0_2) this.primary).toString();
            }
        }
    }

    /**
     * Mode 15: visits indices from fromIndex towards toIndex, excluding toIndex; for example, 5 to
     * 0 visits 5, 4, 3, 2 and 1. The first child matching preferredFlags is returned at once.
     * Otherwise the last child that matched acceptableFlags is returned, or null.
     */
    public View findFocusableChild(int fromIndex, final int toIndex, final int preferredFlags, final int acceptableFlags) {
        final M1.u_2 callback = (M1.u_2) this.primary;
        int parentStart;
        // Callback a of 0 uses left and right edges and s, f and t; any other value uses top and
        // bottom with u, g and r.
        switch (callback.a) {
            case 0:
                parentStart = callback.b.s();
                break;
            default:
                parentStart = callback.b.u();
                break;
        }
        int parentSize;
        int parentPadding;
        switch (callback.a) {
            case 0: {
                final M1.v_2 layoutManager = callback.b;
                parentSize = layoutManager.f;
                parentPadding = layoutManager.t();
                break;
            }
            default: {
                final M1.v_2 layoutManager = callback.b;
                parentSize = layoutManager.g;
                parentPadding = layoutManager.r();
                break;
            }
        }
        // The parent range ends at the size minus the end padding.
        final int parentEnd = parentSize - parentPadding;
        final int step = toIndex > fromIndex ? 1 : -1;
        View acceptable = null;
        for (; fromIndex != toIndex; fromIndex += step) {
            View child;
            switch (callback.a) {
                case 0:
                    child = callback.b.o(fromIndex);
                    break;
                default:
                    child = callback.b.o(fromIndex);
                    break;
            }
            int decoratedStart;
            int startMargin;
            switch (callback.a) {
                case 0: {
                    final ViewGroup.MarginLayoutParams layoutParams = (M1.w_2) child.getLayoutParams();
                    decoratedStart = child.getLeft() - ((M1.w_2) child.getLayoutParams()).a.left;
                    startMargin = layoutParams.leftMargin;
                    break;
                }
                default: {
                    final ViewGroup.MarginLayoutParams layoutParams = (M1.w_2) child.getLayoutParams();
                    decoratedStart = child.getTop() - ((M1.w_2) child.getLayoutParams()).a.top;
                    startMargin = layoutParams.topMargin;
                    break;
                }
            }
            // The child range is widened by the decoration insets from a and by the margins on
            // each side.
            final int childStart = decoratedStart - startMargin;
            int decoratedEnd;
            int endMargin;
            switch (callback.a) {
                case 0: {
                    final ViewGroup.MarginLayoutParams layoutParams = (M1.w_2) child.getLayoutParams();
                    decoratedEnd = child.getRight() + ((M1.w_2) child.getLayoutParams()).a.right;
                    endMargin = layoutParams.rightMargin;
                    break;
                }
                default: {
                    final ViewGroup.MarginLayoutParams layoutParams = (M1.w_2) child.getLayoutParams();
                    decoratedEnd = child.getBottom() + ((M1.w_2) child.getLayoutParams()).a.bottom;
                    endMargin = layoutParams.bottomMargin;
                    break;
                }
            }
            final int childEnd = decoratedEnd + endMargin;
            // The same O_2 is rewritten for every child: b and c hold the parent range, d and e
            // the child range, and a the mask that a() tests.
            final O_2 flags = (O_2) this.secondary;
            flags.b = parentStart;
            flags.c = parentEnd;
            flags.d = childStart;
            flags.e = childEnd;
            if (preferredFlags != 0) {
                flags.a = preferredFlags;
                if (flags.a()) {
                    return child;
                }
            }
            if (acceptableFlags != 0) {
                flags.a = acceptableFlags;
                if (flags.a()) {
                    acceptable = child;
                }
            }
        }
        return acceptable;
    }

    public InputMethodManager getInputMethodManager() {
        // The first call runs the Lazy set up in the View constructor.
        return (InputMethodManager) ((Lazy) this.secondary).getValue();
    }

    public H_2 getScope() {
        // Mode 9: reads the value built from the scope in the constructor.
        return (H_2) ((R.e0_2) this.secondary).getValue();
    }

    public boolean hasItems() {
        // Mode 8: true when either set has any node.
        return !(((x0_2) ((ComponentHost) this.secondary).primary).isEmpty() && ((x0_2) ((ComponentHost) this.primary).primary).isEmpty());
    }

    /**
     * The wrapped callback is told first. Then the pending s callback is removed when r is set,
     * and any running t on q is cancelled (b()) before a new V_2 replaces it. Finally p is
     * cleared, insets are requested again on w, and y() is called.
     */
    public void onDestroyActionMode(final m.a_2 actionMode) {
        final A1.z_2 wrapper = (A1.z_2) this.primary;
        final m.e_2 wrappedMode = wrapper.i(actionMode);
        ((ActionMode.Callback) wrapper.d).onDestroyActionMode(wrappedMode);
        final i.s_2 delegate = (i.s_2) this.secondary;
        if (delegate.r != null) {
            delegate.i_3.getDecorView().removeCallbacks(delegate.s);
        }
        if (delegate.q != null) {
            final V_2 running = delegate.t;
            if (running != null) {
                running.b();
            }
            final V_2 fadeOut = N_2.a(delegate.q);
            // The new V_2 is built by N_2.a for q and given 0.0F; it is kept in t so a later call
            // can cancel it, and i.k_2 is attached to it.
            fadeOut.a(0.0F);
            delegate.t = fadeOut;
            fadeOut.d(new i.k_2(2, this));
        }
        delegate.p = null;
        final ViewGroup decor = delegate.w;
        androidx.core.view.ViewCompat.requestApplyInsets(decor);
        delegate.y();
    }

    /**
     * Insets are requested before the callback runs. Each menuBuilder keeps one n.D_2 menu in
     * wrapper.g, so repeated prepares pass the same Menu object. The callback's result is returned
     * unchanged.
     */
    public boolean onPrepareActionMode(final m.a_2 actionMode, final n.m_2 menuBuilder) {
        final ViewGroup decor = ((i.s_2) this.secondary).w;
        androidx.core.view.ViewCompat.requestApplyInsets(decor);
        final A1.z_2 wrapper = (A1.z_2) this.primary;
        final m.e_2 wrappedMode = wrapper.i(actionMode);
        final androidx.collection.SimpleArrayMap menus = (androidx.collection.SimpleArrayMap) wrapper.g;
        Menu menu = (Menu) menus.get(menuBuilder);
        if (menu == null) {
            menu = new n.D_2((Context) wrapper.e, menuBuilder);
            menus.put(menuBuilder, menu);
        }
        return ((ActionMode.Callback) wrapper.d).onPrepareActionMode(wrappedMode, menu);
    }
}
