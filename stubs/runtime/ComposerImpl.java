// Stand-in for Compose's ComposerImpl (androidx.compose.runtime) under its renamed name; R.p_2 (the
// obfuscated name) extends it, so one composer passes under both. Plain stand-in of the renderer:
// it runs the bodies without skipping, keeps remembered values by group path and slot index,
// records nodes, and serves the composition locals. Long names and the obfuscated letters both.
package runtime;

import compose.Composition;
import compose.Effects;
import compose.Fns;
import compose.UiNode;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Objects;
import java.util.Set;

public class ComposerImpl {
    public final Composition composition;
    /** compoundKeyHash, under its two names (P is the obfuscated one). */
    public int compoundKeyHash;
    public int P;
    /** inserting, under its two names (O is the obfuscated one); always false: every slot is read first. */
    public boolean inserting;
    public boolean O;

    public Set<String> visited;
    public final UiNode rootNode;
    private final Deque<Object> groups = new ArrayDeque<>();
    private final Deque<UiNode> nodes = new ArrayDeque<>();
    private Object frame;
    private UiNode pendingNode;

    public ComposerImpl(Composition composition) {
        this.composition = composition;
        this.rootNode = new UiNode("Root");
        this.nodes.push(rootNode);
        this.frame = compose.Slots.root(composition, this);
    }

    // ---- groups ----

    /** Opens a group: its remembered values live under the parent's path, the key and its count. */
    public void startGroup(int key) {
        groups.push(frame);
        frame = compose.Slots.child(composition, frame, key, this);
        compoundKeyHash = Integer.rotateLeft(compoundKeyHash, 3) ^ key;
        P = compoundKeyHash;
    }

    public void endGroup(boolean isNode) { end(isNode); }

    public void endGroup() {
        if (groups.isEmpty()) return;
        frame = groups.pop();
        compoundKeyHash = compose.Slots.hash(frame);
        P = compoundKeyHash;
    }

    public void startReplaceGroup(int key) { startGroup(key); }
    public void T(int key) { startGroup(key); }
    public void startReplaceableGroup(int key) { startGroup(key); }
    public void U(int key) { startGroup(key); }
    public void endReplaceGroup() { endGroup(); }
    public void s() { endGroup(); }

    /** end(false) closes a replace group, end(true) a node group. */
    public void end(boolean isNode) {
        if (isNode) endNode();
        else endGroup();
    }

    public void q(boolean isNode) { end(isNode); }

    public ComposerImpl startRestartGroup(int key) {
        startGroup(key);
        return this;
    }

    public R.p_2 V(int key) {
        startGroup(key);
        return (R.p_2) this;
    }

    /** Closes a restart group; the scope's d holds the restart block (the whole content recomposes instead). */
    public R.k0_2 endRestartGroup() {
        endGroup();
        return new R.k0_2(composition);
    }

    public R.k0_2 t() { return endRestartGroup(); }

    public void startDefaults() { startGroup(-127); }
    public void Q() { startDefaults(); }
    public void endDefaults() { endGroup(); }
    public void r() { endDefaults(); }
    public boolean getDefaultsInvalid() { return true; }
    public boolean z() { return getDefaultsInvalid(); }

    /** Never skips: the whole content is rebuilt on each pass so the recorded tree is complete. */
    public boolean getSkipping() { return false; }
    public boolean A() { return getSkipping(); }
    public boolean isSkipping() { return getSkipping(); }
    public void skipToGroupEnd() {}
    public void O() { skipToGroupEnd(); }

    // ---- remembered values ----

    public Object rememberedValue() { return compose.Slots.next(frame); }
    public Object J() { return rememberedValue(); }
    public void updateRememberedValue(Object value) { compose.Slots.set(frame, value); }
    public void d0(Object value) { updateRememberedValue(value); }

    /**
     * changed(x): compares with the value this call stored on the last pass. These live in their
     * own list, apart from the remembered values, so a changed() call made only on some passes
     * cannot shift the remembered slots.
     */
    public boolean changed(Object value) { return compose.Slots.changed(frame, value, false); }

    public boolean f(Object value) { return changed(value); }

    public boolean changedInstance(Object value) { return compose.Slots.changed(frame, value, true); }

    public boolean h(Object value) { return changedInstance(value); }
    public boolean changed(int value) { return changed((Object) Integer.valueOf(value)); }
    public boolean d(int value) { return changed(value); }
    public boolean changed(boolean value) { return changed((Object) Boolean.valueOf(value)); }
    public boolean g(boolean value) { return changed(value); }
    public boolean changed(long value) { return changed((Object) Long.valueOf(value)); }
    public boolean e(long value) { return changed(value); }
    public boolean changed(float value) { return changed((Object) Float.valueOf(value)); }
    public boolean c(float value) { return changed(value); }

    // ---- composition locals ----

    public Object consume(Object local) { return compose.Locals.read(this, local); }
    public Object k(Object local) { return consume(local); }
    public CompositionLocals currentCompositionLocalMap() { return new R.h0_2(compose.Locals.snapshot(this)); }
    public R.h0_2 m() { return (R.h0_2) currentCompositionLocalMap(); }

    // ---- nodes ----

    public void startReusableNode() { startGroup(125); }
    public void X() { startReusableNode(); }
    public void startNode() { startGroup(125); }

    /** Both create the node: the tree is recorded anew on every pass. */
    public void createNode(Object factory) { pushNode(new UiNode("Layout")); }
    public void l(Object factory) { createNode(factory); }
    public void useNode() { pushNode(new UiNode("Layout")); }
    public void g0() { useNode(); }

    public void endNode() {
        if (nodes.size() > 1) nodes.pop();
        endGroup();
    }

    private void pushNode(UiNode node) {
        nodes.peek().add(node);
        nodes.push(node);
    }

    /** The node being built (set by Updater.set with the node setters). */
    public UiNode currentNode() { return nodes.peek(); }

    /** Records a leaf node (text, switch, field, image ...) under the current node. */
    public UiNode emit(UiNode node) {
        nodes.peek().add(node);
        return node;
    }

    /** Records a container node and runs its content inside it. */
    public UiNode emit(UiNode node, Object content) {
        pushNode(node);
        startGroup(node.kind.hashCode());
        try {
            if (content != null) Fns.compose(content, this, 1);
        } finally {
            endGroup();
            if (nodes.peek() == node) nodes.pop();
        }
        return node;
    }

    // ---- effects ----

    public void launchedEffect(Object[] keys, Object block) { Effects.launched(this, keys, block); }
    public void disposableEffect(Object[] keys, Object effect) { Effects.disposable(this, keys, effect); }
    public void sideEffect(Object block) { Effects.side(this, block); }

    @Override
    public String toString() {
        return "Composer";
    }
}
