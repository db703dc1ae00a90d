// Stand-in for a Compose composition (no Compose artifact serves the renamed names): runs the
// content with a fresh composer pass, keeps remembered values by group path and slot index,
// records the node tree, runs effects, and recomposes the whole content when a state it owns is
// written (posted to the main looper).
package compose;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Composition {
    /** Every live composition; a state write recomposes them. */
    static final List<Composition> LIVE = new ArrayList<>();

    /** Remembered values of one group, by slot index. */
    static final class Frame {
        final String path;
        final List<Object> slots = new ArrayList<>();
        int cursor;
        final Map<Integer, Integer> childCounts = new HashMap<>();

        Frame(String path) {
            this.path = path;
        }
    }

    public final Context context;
    public final View view;
    public Object content;
    public UiNode root = new UiNode("Root");
    final Map<String, Frame> frames = new HashMap<>();
    final Map<Object, Object> rootLocals = new IdentityHashMap<>();
    final List<Object> pendingEffects = new ArrayList<>();
    final Handler handler = Looper.getMainLooper() == null ? null : new Handler(Looper.getMainLooper());
    kotlinx.coroutines.CoroutineScope scope;
    boolean scheduled;
    boolean composing;
    boolean dirtyWhileComposing;
    boolean disposed;
    int passes;

    public Composition(Context context, View view, Object content) {
        this.context = context;
        this.view = view;
        this.content = content;
        Locals.provideAndroid(this);
    }

    public void provide(Object local, Object value) {
        rootLocals.put(local, value);
    }

    /** Composes the content now: one full pass, then the effects it queued. */
    public void compose() {
        if (disposed) return;
        synchronized (LIVE) {
            if (!LIVE.contains(this)) LIVE.add(this);
        }
        composing = true;
        dirtyWhileComposing = false;
        pendingEffects.clear();
        runtime.ComposerImpl composer = new app.runtime.RuntimeScope(this);
        Set<String> visited = new HashSet<>();
        composer.visited = visited;
        try {
            Fns.compose(content, composer, 1);
        } finally {
            composing = false;
        }
        root = composer.rootNode;
        passes++;
        // Groups that this pass did not reach left the composition: dispose their effects.
        List<String> gone = new ArrayList<>();
        for (String path : frames.keySet()) if (!visited.contains(path)) gone.add(path);
        for (String path : gone) {
            Frame f = frames.remove(path);
            for (Object slot : f.slots) Effects.forget(slot);
        }
        List<Object> effects = new ArrayList<>(pendingEffects);
        pendingEffects.clear();
        for (Object e : effects) Effects.run(this, e);
        if (dirtyWhileComposing) invalidate();
    }

    /** A state this composition may read was written: recompose on the main looper. */
    public void invalidate() {
        if (disposed) return;
        if (composing) {
            dirtyWhileComposing = true;
            return;
        }
        if (scheduled) return;
        scheduled = true;
        if (handler == null) return; // no main looper: settle() recomposes
        handler.post(() -> {
            scheduled = false;
            compose();
        });
    }

    public static void invalidateAll() {
        List<Composition> live;
        synchronized (LIVE) {
            live = new ArrayList<>(LIVE);
        }
        for (Composition c : live) c.invalidate();
    }

    public void dispose() {
        if (disposed) return;
        disposed = true;
        synchronized (LIVE) {
            LIVE.remove(this);
        }
        for (Frame f : frames.values()) for (Object slot : f.slots) Effects.forget(slot);
        frames.clear();
        if (scope != null) kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null);
    }

    Frame frame(String path) {
        Frame f = frames.get(path);
        if (f == null) {
            f = new Frame(path);
            frames.put(path, f);
        }
        return f;
    }

    public String tree() {
        return root.toString();
    }
}
