/*
 * Composes an editable text panel. A column with a rounded background holds a title, an outlined
 * text field seeded from the given text, a horizontal divider, and a row of two equally weighted
 * clickable labels split by a vertical divider. The field's text lives in a remembered state that
 * survives recompositions. The negative label fires onNegativeClick through a ClickForwarder, and
 * the positive label fires a ConfirmAction that is given that same text state. A remembered
 * RefreshState is tied to the field's modifier and refreshed by a remembered RefreshCoroutine at
 * the end.
 */
package app.installer.ui;

import app.filepicker.task.ItemColors;
import app.functional.BiMapper;
import app.functional.Mapper;
import app.functional.Thunk;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.FillElement;

import dialogs.ConfirmAction;
import editing.StateSetter;
import focus.RefreshState;
import graphics.ColorValues;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import layout.Arrangements;
import layout.BoxLayout;
import layout.ColumnLayout;
import layout.ColumnMeasurePolicy;
import layout.RowLayout;
import layout.RowMeasurePolicy;
import layout.RowScopeImpl;
import material.Dividers;
import material.FieldColors;
import material.FieldDefaults;
import material.OutlinedFields;
import material.SchemeTokens;
import material.TextLabels;
import material.ThemeColorScheme;
import node.HashCombiner;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import ranges.Ranges;
import runtime.ComposeUtils;
import runtime.ComposerEmpty;
import runtime.ComposerImpl;
import runtime.CompositionLocals;
import runtime.ReadableState;
import runtime.SnapshotPolicy;
import runtime.WritableState;
import selection.SelectionColors;
import selection.SelectionLocals;
import shapes.Shapes;
import text.TextValue;
import ui.Alignment;
import ui.Alignments;
import ui.ComposeModifier;
import ui.Modifier;
import ui.ModifierCompanion;
import uilayout.MeasurePolicy;

/**
 * Composable body run as apply(composer, changed). Every input is a final field captured at
 * construction, so changing any of them needs a new instance.
 */
public final class ItemRow implements BiMapper {
    /**
     * Supplies backgroundColor, textColor, accentColor and dividerColor. accentColor colours both
     * button labels, the cursor, the focused indicator and the text selection.
     */
    public final ItemColors theme;
    /**
     * Initial field text, read only when the text state is first created. A new instance with
     * other text does not reset a state that is already remembered in this slot.
     */
    public final String text;
    public final String title;
    public final Thunk onNegativeClick;
    public final Mapper onPositiveClick;
    public final String negativeButtonName;
    public final String positiveButtonName;

    public ItemRow(ItemColors itemColors, String text, String title, Function0 onNegativeClick, Function1 onPositiveClick, String negativeButtonName, String positiveButtonName) {
        this.theme = itemColors;
        this.text = text;
        this.title = title;
        // Callbacks that already have the project's functional type are kept; others are wrapped
        // in a reference to invoke, so apply always works with Thunk and Mapper.
        this.onNegativeClick = onNegativeClick instanceof Thunk ? (Thunk) onNegativeClick : onNegativeClick::invoke;
        this.onPositiveClick = onPositiveClick instanceof Mapper ? (Mapper) onPositiveClick : onPositiveClick::invoke;
        this.negativeButtonName = negativeButtonName;
        this.positiveButtonName = positiveButtonName;
    }

    @Override
    public final Object apply(Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        // Keeps only the low two bits of the change value. For example, 6 & 3 = 2 lets a skipping
        // composer skip the body, while 7 & 3 = 3 always composes.
        int changedFlags = ((Number) changedArg).intValue() & 3;
        Unit unit = Unit.INSTANCE;
        // When skipped, the nodes emitted last time stay as they are, and Unit is still returned.
        if (changedFlags == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1187832901);
            // rememberedValue returns the EMPTY sentinel only for a slot never filled, so the
            // state is created on first composition and reused afterwards.
            Object rememberedValue = composer.rememberedValue();
            SnapshotPolicy empty = ComposerEmpty.EMPTY;
            if (rememberedValue == empty) {
                String str;
                int length;
                // A null text becomes the empty string, and the selection collapses at the end of
                // the text. For "abc" the range is (3, 3); for null it is (0, 0). The state
                // compares values with structural equality rather than identity.
                rememberedValue = ComposeUtils.createState(new TextValue((str = this.text) == null ? "" : str,
                        Ranges.textRange(length = (str != null ? str : "").length(), length), 4), SnapshotPolicy.structuralEquality);
                composer.updateRememberedValue(rememberedValue);
            }
            ReadableState textState = (WritableState) rememberedValue;
            // Each remembered value sits in its own replace group. Each start must be matched by
            // end(false) before the next group opens, so later slots keep their positions.
            composer.end(false);
            composer.startReplaceGroup(1187837424);
            Object refreshStateSlot = composer.rememberedValue();
            // The RefreshState is created once and shared by the field modifier and the closing
            // RefreshCoroutine, so both work on the same object.
            if (refreshStateSlot == empty) {
                refreshStateSlot = new RefreshState();
                composer.updateRememberedValue(refreshStateSlot);
            }
            RefreshState refreshState = (RefreshState) refreshStateSlot;
            composer.end(false);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
            ItemColors itemColors = this.theme;
            // The outer column's modifier combines fillElement, itemColors.backgroundColor and a
            // rounded corner shape of radius 8.
            Modifier background = androidx.compose.foundation.a_2.a(fillElement, itemColors.backgroundColor, Shapes.roundedCorner(8));
            ColumnMeasurePolicy columnMeasurePolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composer, 0);
            // The key hash, locals and materialized modifier are read before the node starts. The
            // same capture, start, create-or-reuse and set sequence repeats for every box and row
            // below.
            int columnKeyHash = composer.compoundKeyHash;
            CompositionLocals currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier materializeModifier = ComposeModifier.materializeModifier(composer, background);
            NodeFactory constructor = NodeSetters.constructor;
            composer.startReusableNode();
            // While inserting, a new node is built from the constructor factory. Otherwise the
            // node already at this position is reused, and only its properties are set again.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposeUtils.set(composer, columnMeasurePolicy, setMeasurePolicy);
            NodeSetter setCompositionLocalMap = NodeSetters.setCompositionLocalMap;
            ComposeUtils.set(composer, currentCompositionLocalMap, setCompositionLocalMap);
            NodeSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            // The key hash is written only for a new node or when the stored value differs from
            // the current hash, so an unchanged node skips the write.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                HashCombiner.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
            }
            NodeSetter setModifier = NodeSetters.setModifier;
            ComposeUtils.set(composer, materializeModifier, setModifier);
            Alignment topStart = Alignments.topStart;
            // The title box uses top-start alignment and the same fillElement modifier as the
            // column.
            MeasurePolicy boxMeasurePolicy = BoxLayout.boxMeasurePolicy(topStart, false);
            int labelKeyHash = composer.compoundKeyHash;
            CompositionLocals labelLocals = composer.currentCompositionLocalMap();
            Modifier labelModifier = ComposeModifier.materializeModifier(composer, fillElement);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, boxMeasurePolicy, setMeasurePolicy);
            ComposeUtils.set(composer, labelLocals, setCompositionLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), labelKeyHash)) {
                HashCombiner.updateCompositeKeyHash(labelKeyHash, composer, labelKeyHash, setCompositeKeyHash);
            }
            ComposeUtils.set(composer, labelModifier, setModifier);
            // The value 16 is reused for the title, both button labels, and the start and end of
            // the field's modifier.
            float padding = 16;
            Modifier titlePadding = androidx.compose.foundation.layout.b_2.f(companion, padding);
            // Only the title, its modifier and itemColors.textColor vary here; the other arguments
            // are zero, null or false.
            TextLabels.Text(this.title, titlePadding, itemColors.textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131064);
            // end(true) closes the title box node and returns emission to the column.
            composer.end(true);
            MeasurePolicy fieldBoxPolicy = BoxLayout.boxMeasurePolicy(topStart, false);
            int fieldKeyHash = composer.compoundKeyHash;
            CompositionLocals fieldLocals = composer.currentCompositionLocalMap();
            Modifier fieldBoxModifier = ComposeModifier.materializeModifier(composer, fillElement);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, fieldBoxPolicy, setMeasurePolicy);
            ComposeUtils.set(composer, fieldLocals, setCompositionLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), fieldKeyHash)) {
                HashCombiner.updateCompositeKeyHash(fieldKeyHash, composer, fieldKeyHash, setCompositeKeyHash);
            }
            ComposeUtils.set(composer, fieldBoxModifier, setModifier);
            // The field shows the latest value held by textState, not this.text, so edits kept in
            // the state appear on recomposition.
            TextValue textValue = (TextValue) textState.getValue();
            FieldDefaults fieldDefaults = FieldDefaults.INSTANCE;
            long accentColor = itemColors.accentColor;
            // The selection handles and the highlight both take the accent colour.
            SelectionColors selectionColors = new SelectionColors(accentColor, accentColor);
            long unspecified = ColorValues.UNSPECIFIED;
            // Default field colours come from the colour scheme read from the composition locals.
            ThemeColorScheme colorScheme = (ThemeColorScheme) composer.consume(SchemeTokens.localColorScheme);
            FieldColors fieldColors = colorScheme.outlinedFieldColors;
            composer.startReplaceGroup(1540400102);
            // The full default set is built only when the scheme has none cached. It is then
            // stored back on the scheme, so later compositions with the same scheme reuse it
            // instead of rebuilding.
            if (fieldColors == null) {
                long transparent;
                fieldColors = new FieldColors(SchemeTokens.fromToken(colorScheme, 18), SchemeTokens.fromToken(colorScheme, 18),
                        ColorValues.withAlpha(SchemeTokens.fromToken(colorScheme, 18), 0.38F), SchemeTokens.fromToken(colorScheme, 18),
                        transparent = ColorValues.TRANSPARENT, transparent, transparent, transparent,
                        SchemeTokens.fromToken(colorScheme, 26), SchemeTokens.fromToken(colorScheme, 2),
                        (SelectionColors) composer.consume(SelectionLocals.localSelectionColors), SchemeTokens.fromToken(colorScheme, 26),
                        SchemeTokens.fromToken(colorScheme, 24), ColorValues.withAlpha(SchemeTokens.fromToken(colorScheme, 18), 0.12F),
                        SchemeTokens.fromToken(colorScheme, 2), SchemeTokens.fromToken(colorScheme, 19),
                        SchemeTokens.fromToken(colorScheme, 19), ColorValues.withAlpha(SchemeTokens.fromToken(colorScheme, 18), 0.38F),
                        SchemeTokens.fromToken(colorScheme, 19), SchemeTokens.fromToken(colorScheme, 19),
                        SchemeTokens.fromToken(colorScheme, 19), ColorValues.withAlpha(SchemeTokens.fromToken(colorScheme, 18), 0.38F),
                        SchemeTokens.fromToken(colorScheme, 2), SchemeTokens.fromToken(colorScheme, 26),
                        SchemeTokens.fromToken(colorScheme, 19), ColorValues.withAlpha(SchemeTokens.fromToken(colorScheme, 18), 0.38F),
                        SchemeTokens.fromToken(colorScheme, 2), SchemeTokens.fromToken(colorScheme, 19),
                        SchemeTokens.fromToken(colorScheme, 19), ColorValues.withAlpha(SchemeTokens.fromToken(colorScheme, 18), 0.38F),
                        SchemeTokens.fromToken(colorScheme, 19), SchemeTokens.fromToken(colorScheme, 19),
                        SchemeTokens.fromToken(colorScheme, 19), ColorValues.withAlpha(SchemeTokens.fromToken(colorScheme, 18), 0.38F),
                        SchemeTokens.fromToken(colorScheme, 2), SchemeTokens.fromToken(colorScheme, 19),
                        SchemeTokens.fromToken(colorScheme, 19), ColorValues.withAlpha(SchemeTokens.fromToken(colorScheme, 19), 0.38F),
                        SchemeTokens.fromToken(colorScheme, 19), SchemeTokens.fromToken(colorScheme, 19),
                        SchemeTokens.fromToken(colorScheme, 19), ColorValues.withAlpha(SchemeTokens.fromToken(colorScheme, 19), 0.38F),
                        SchemeTokens.fromToken(colorScheme, 19));
                colorScheme.outlinedFieldColors = fieldColors;
            }
            composer.end(false);
            // 16L is the unspecified colour value; unspecified entries fall back to the scheme defaults
            long textColor = itemColors.textColor;
            // Focused and unfocused text use itemColors.textColor unless it equals 16L; in that
            // case the cached default is taken. For example, a textColor of 16L yields
            // fieldColors.focusedTextColor.
            long focusedTextColor = textColor != 16L ? textColor : fieldColors.focusedTextColor;
            long unfocusedTextColor = textColor == 16L ? fieldColors.unfocusedTextColor : textColor;
            // Every entry other than text, cursor and focused indicator takes `unspecified` when
            // it differs from 16L, and otherwise the matching cached default.
            long disabledTextColor = unspecified != 16L ? unspecified : fieldColors.disabledTextColor;
            long errorTextColor = unspecified != 16L ? unspecified : fieldColors.errorTextColor;
            long focusedContainerColor = unspecified != 16L ? unspecified : fieldColors.focusedContainerColor;
            long unfocusedContainerColor = unspecified != 16L ? unspecified : fieldColors.unfocusedContainerColor;
            long disabledContainerColor = unspecified != 16L ? unspecified : fieldColors.disabledContainerColor;
            long errorContainerColor = unspecified != 16L ? unspecified : fieldColors.errorContainerColor;
            // The cursor and the focused indicator follow accentColor under the same 16L check.
            long cursorColor = accentColor != 16L ? accentColor : fieldColors.cursorColor;
            long errorCursorColor = unspecified != 16L ? unspecified : fieldColors.errorCursorColor;
            long focusedIndicatorColor = accentColor != 16L ? accentColor : fieldColors.focusedIndicatorColor;
            long unfocusedIndicatorColor = unspecified != 16L ? unspecified : fieldColors.unfocusedIndicatorColor;
            long disabledIndicatorColor = unspecified != 16L ? unspecified : fieldColors.disabledIndicatorColor;
            long errorIndicatorColor = unspecified != 16L ? unspecified : fieldColors.errorIndicatorColor;
            long focusedLeadingIconColor = unspecified != 16L ? unspecified : fieldColors.focusedLeadingIconColor;
            long unfocusedLeadingIconColor = unspecified != 16L ? unspecified : fieldColors.unfocusedLeadingIconColor;
            long disabledLeadingIconColor = unspecified != 16L ? unspecified : fieldColors.disabledLeadingIconColor;
            long errorLeadingIconColor = unspecified != 16L ? unspecified : fieldColors.errorLeadingIconColor;
            long focusedTrailingIconColor = unspecified != 16L ? unspecified : fieldColors.focusedTrailingIconColor;
            long unfocusedTrailingIconColor = unspecified != 16L ? unspecified : fieldColors.unfocusedTrailingIconColor;
            long disabledTrailingIconColor = unspecified != 16L ? unspecified : fieldColors.disabledTrailingIconColor;
            long errorTrailingIconColor = unspecified != 16L ? unspecified : fieldColors.errorTrailingIconColor;
            long focusedLabelColor = unspecified != 16L ? unspecified : fieldColors.focusedLabelColor;
            long unfocusedLabelColor = unspecified != 16L ? unspecified : fieldColors.unfocusedLabelColor;
            long disabledLabelColor = unspecified != 16L ? unspecified : fieldColors.disabledLabelColor;
            long errorLabelColor = unspecified != 16L ? unspecified : fieldColors.errorLabelColor;
            long focusedPlaceholderColor = unspecified != 16L ? unspecified : fieldColors.focusedPlaceholderColor;
            long unfocusedPlaceholderColor = unspecified != 16L ? unspecified : fieldColors.unfocusedPlaceholderColor;
            long disabledPlaceholderColor = unspecified != 16L ? unspecified : fieldColors.disabledPlaceholderColor;
            long errorPlaceholderColor = unspecified != 16L ? unspecified : fieldColors.errorPlaceholderColor;
            long focusedSupportingTextColor = unspecified != 16L ? unspecified : fieldColors.focusedSupportingTextColor;
            long unfocusedSupportingTextColor = unspecified != 16L ? unspecified : fieldColors.unfocusedSupportingTextColor;
            long disabledSupportingTextColor = unspecified != 16L ? unspecified : fieldColors.disabledSupportingTextColor;
            long errorSupportingTextColor = unspecified != 16L ? unspecified : fieldColors.errorSupportingTextColor;
            long focusedPrefixColor = unspecified != 16L ? unspecified : fieldColors.focusedPrefixColor;
            long unfocusedPrefixColor = unspecified != 16L ? unspecified : fieldColors.unfocusedPrefixColor;
            long disabledPrefixColor = unspecified != 16L ? unspecified : fieldColors.disabledPrefixColor;
            long errorPrefixColor = unspecified != 16L ? unspecified : fieldColors.errorPrefixColor;
            long focusedSuffixColor = unspecified != 16L ? unspecified : fieldColors.focusedSuffixColor;
            long unfocusedSuffixColor = unspecified != 16L ? unspecified : fieldColors.unfocusedSuffixColor;
            long disabledSuffixColor = unspecified != 16L ? unspecified : fieldColors.disabledSuffixColor;
            long errorSuffixColor = unspecified != 16L ? unspecified : fieldColors.errorSuffixColor;
            // The argument order must match the FieldColors constructor exactly. All colours are
            // longs, so swapping two neighbours would swap colours without a compile error; the
            // selection colours sit in eleventh place.
            FieldColors textFieldColors = new FieldColors(focusedTextColor, unfocusedTextColor, disabledTextColor, errorTextColor, focusedContainerColor, unfocusedContainerColor, disabledContainerColor, errorContainerColor, cursorColor, errorCursorColor, selectionColors, focusedIndicatorColor, unfocusedIndicatorColor, disabledIndicatorColor, errorIndicatorColor, focusedLeadingIconColor,
                    unfocusedLeadingIconColor, disabledLeadingIconColor, errorLeadingIconColor, focusedTrailingIconColor, unfocusedTrailingIconColor, disabledTrailingIconColor, errorTrailingIconColor, focusedLabelColor, unfocusedLabelColor, disabledLabelColor, errorLabelColor, focusedPlaceholderColor, unfocusedPlaceholderColor, disabledPlaceholderColor, errorPlaceholderColor, focusedSupportingTextColor, unfocusedSupportingTextColor, disabledSupportingTextColor, errorSupportingTextColor, focusedPrefixColor, unfocusedPrefixColor, disabledPrefixColor,
                    errorPrefixColor, focusedSuffixColor, unfocusedSuffixColor, disabledSuffixColor, errorSuffixColor);
            // The field's modifier is built from the values 16, 0, 16 and 32, then combined with
            // refreshState, the object the closing coroutine refreshes.
            Modifier fieldModifier = androidx.compose.ui.focus.a_2.a(androidx.compose.foundation.layout.b_2.i(companion, padding, 0.0F, padding, 32,
                    2), refreshState);
            composer.startReplaceGroup(1713299690);
            Object valueChangeSlot = composer.rememberedValue();
            ReadableState state;
            if (valueChangeSlot == empty) {
                // The change handler is built once around textState, so it stays bound to the same
                // state object through recompositions.
                valueChangeSlot = new StateSetter(1, state = textState);
                composer.updateRememberedValue(valueChangeSlot);
            } else {
                // Both branches leave state equal to textState; the positive action below receives
                // it.
                state = textState;
            }
            Mapper onValueChange = (Mapper) valueChangeSlot;
            composer.end(false);
            // The field shows textValue with the merged colours and reports edits through the
            // remembered onValueChange.
            OutlinedFields.OutlinedTextField(textValue, onValueChange, fieldModifier, false, null, null, null, null, 0, 0, null, textFieldColors, composer, 48);
            // Closes the field box and returns emission to the column.
            composer.end(true);
            // A horizontal divider in dividerColor separates the field from the button row.
            Dividers.HorizontalDivider(null, 0.0F, itemColors.dividerColor, composer, 0, 3);
            // The button row uses start arrangement and top alignment for its children.
            Modifier rowModifier = androidx.compose.foundation.layout.b_2.c();
            RowMeasurePolicy rowMeasurePolicy = RowLayout.measurePolicy(Arrangements.start, Alignments.top, composer, 0);
            int rowKeyHash = composer.compoundKeyHash;
            CompositionLocals rowLocals = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = ComposeModifier.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, rowMeasurePolicy, setMeasurePolicy);
            ComposeUtils.set(composer, rowLocals, setCompositionLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                HashCombiner.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
            }
            ComposeUtils.set(composer, rowMaterialized, setModifier);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            // Both buttons take weight 1.0, so they get equal shares of the width left after the
            // divider. For example, 300 units left gives each side 150.
            Modifier weight = rowScope.weight(1.0F);
            composer.startReplaceGroup(1713331898);
            Thunk thunk = this.onNegativeClick;
            // composer.changed compares the callback with the one seen last time. A new callback
            // object rebuilds the ClickForwarder; otherwise the remembered one is reused and the
            // click modifier stays stable.
            boolean changed = composer.changed(thunk);
            Object negativeClickSlot = composer.rememberedValue();
            if (changed || negativeClickSlot == empty) {
                negativeClickSlot = new ClickForwarder(thunk, 0);
                composer.updateRememberedValue(negativeClickSlot);
            }
            Thunk clickAction = (Thunk) negativeClickSlot;
            composer.end(false);
            Modifier clickable = androidx.compose.foundation.a_2.d(weight, false, null, clickAction, 7);
            MeasurePolicy negativeBoxPolicy = BoxLayout.boxMeasurePolicy(topStart, false);
            int negativeKeyHash = composer.compoundKeyHash;
            CompositionLocals negativeLocals = composer.currentCompositionLocalMap();
            Modifier negativeModifier = ComposeModifier.materializeModifier(composer, clickable);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, negativeBoxPolicy, setMeasurePolicy);
            ComposeUtils.set(composer, negativeLocals, setCompositionLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), negativeKeyHash)) {
                HashCombiner.updateCompositeKeyHash(negativeKeyHash, composer, negativeKeyHash, setCompositeKeyHash);
            }
            ComposeUtils.set(composer, negativeModifier, setModifier);
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            Alignment center = Alignments.center;
            // The label's modifier is built from Alignments.center and the padding value 16, and
            // the same is done for the positive label.
            Modifier buttonPadding = androidx.compose.foundation.layout.b_2.f(boxScope.a(companion, center), padding);
            TextLabels.Text(this.negativeButtonName, buttonPadding, itemColors.accentColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131064);
            // Closes the negative button box.
            composer.end(true);
            // A vertical divider in dividerColor sits between the two buttons.
            Dividers.VerticalDivider(androidx.compose.foundation.layout.c_2.b, 0.0F, itemColors.dividerColor, composer, 6, 2);
            Modifier positiveWeight = rowScope.weight(1.0F);
            composer.startReplaceGroup(1713352259);
            Mapper mapper = this.onPositiveClick;
            // The ConfirmAction is rebuilt only when onPositiveClick changes. It holds the
            // textState object itself, not the text value read during this composition.
            boolean positiveChanged = composer.changed(mapper);
            Object positiveClickSlot = composer.rememberedValue();
            if (positiveChanged || positiveClickSlot == empty) {
                positiveClickSlot = new ConfirmAction(mapper, 1, state);
                composer.updateRememberedValue(positiveClickSlot);
            }
            Thunk confirmAction = (Thunk) positiveClickSlot;
            composer.end(false);
            Modifier positiveClickable = androidx.compose.foundation.a_2.d(positiveWeight, false, null, confirmAction, 7);
            MeasurePolicy positiveBoxPolicy = BoxLayout.boxMeasurePolicy(topStart, false);
            int positiveKeyHash = composer.compoundKeyHash;
            CompositionLocals positiveLocals = composer.currentCompositionLocalMap();
            Modifier positiveModifier = ComposeModifier.materializeModifier(composer, positiveClickable);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, positiveBoxPolicy, setMeasurePolicy);
            ComposeUtils.set(composer, positiveLocals, setCompositionLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), positiveKeyHash)) {
                HashCombiner.updateCompositeKeyHash(positiveKeyHash, composer, positiveKeyHash, setCompositeKeyHash);
            }
            ComposeUtils.set(composer, positiveModifier, setModifier);
            Modifier positivePadding = androidx.compose.foundation.layout.b_2.f(boxScope.a(companion, center), padding);
            TextLabels.Text(this.positiveButtonName, positivePadding, itemColors.accentColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131064);
            // The first end(true) closes the positive box and the second closes the row. The outer
            // column stays open for the effect.
            composer.end(true);
            composer.end(true);
            composer.startReplaceGroup(76857711);
            Object effectSlot = composer.rememberedValue();
            // The RefreshCoroutine is created once, with no continuation, around the remembered
            // refreshState.
            if (effectSlot == empty) {
                effectSlot = new RefreshCoroutine(refreshState, null);
                composer.updateRememberedValue(effectSlot);
            }
            BiMapper effect = (BiMapper) effectSlot;
            composer.end(false);
            // Hands the remembered effect to ComposeUtils.compose with Unit as the other argument.
            // The instance never changes, so the same block is passed on every recomposition.
            ComposeUtils.compose(composer, unit, effect);
            // Closes the outer column opened first. The open and close calls must stay balanced
            // across all the nested boxes and the row.
            composer.end(true);
        }
        // Unit is returned both when the body is skipped and when it is composed.
        return unit;
    }
}
