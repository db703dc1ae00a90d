package app.installer.ui;

import app.filepicker.task.ItemColors;
import app.functional.BiMapper;
import app.functional.Mapper;
import app.functional.Thunk;
import app.util.Intrinsics;

import androidx.compose.foundation.layout.FillElement;

import dialogs.ConfirmAction;
import editing.StateSetter;
import focus.RefreshState;
import graphics.ColorValues;
import lang.Unit;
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
 * Row composable that draws a rounded background column holding four parts. These are a label, an
 * outlined text field, a horizontal divider and a row of two equal-width clickable texts. It
 * finishes with an effect that refreshes the field's RefreshState.
 */
public final class ItemRow implements BiMapper {
    public final ItemColors theme;
    public final String text;
    public final String label;
    public final Thunk onClick;
    public final Mapper onSelected;
    public final String supportingText;
    public final String trailingText;

    public ItemRow(ItemColors itemColors, String str, String str2, p3.a_2 thunk, p3.c_2 mapper, String str3, String str4) {
        this.theme = itemColors;
        this.text = str;
        this.label = str2;
        this.onClick = thunk instanceof Thunk ? (Thunk) thunk : thunk::a;
        this.onSelected = mapper instanceof Mapper ? (Mapper) mapper : mapper::j;
        this.supportingText = str3;
        this.trailingText = str4;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        ComposerImpl composer = (ComposerImpl) obj;
        // Only the low two bits matter here. A value of 2 means no input changed, so while the
        // composer is skipping, the whole body is skipped and the previous nodes stay.
        int changedFlags = ((Number) obj2).intValue() & 3;
        Unit unit = Unit.INSTANCE;
        if (changedFlags == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Each replace group key must stay the same across recompositions, or the remembered
            // slot read inside it no longer lines up.
            composer.startReplaceGroup(1187832901);
            Object rememberedValue = composer.rememberedValue();
            SnapshotPolicy empty = ComposerEmpty.EMPTY;
            // Built only on first composition. A null text becomes "", and the selection collapses
            // at the end of the text: "abc" gives range (3,3). Later changes to this.text are not
            // read, because the slot is no longer empty.
            if (rememberedValue == empty) {
                String str;
                int length;
                rememberedValue = ComposeUtils.createState(new TextValue((str = this.text) == null ? "" : str,
                        Ranges.textRange(length = (str != null ? str : "").length(), length), 4), SnapshotPolicy.structuralEquality);
                composer.updateRememberedValue(rememberedValue);
            }
            // This single state feeds three places: the field value, the value-change handler and
            // the confirm action. All three must keep using the same instance.
            ReadableState textState = (WritableState) rememberedValue;
            composer.end(false);
            composer.startReplaceGroup(1187837424);
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                // Remembered once and shared by the field's modifier and the closing effect, which
                // calls refresh() on it.
                rememberedValue2 = new RefreshState();
                composer.updateRememberedValue(rememberedValue2);
            }
            RefreshState refreshState = (RefreshState) rememberedValue2;
            composer.end(false);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
            ItemColors itemColors = this.theme;
            // The outer column fills the available space, uses the theme background and has
            // corners rounded to 8.
            Modifier background = androidx.compose.foundation.a_2.a(fillElement, itemColors.backgroundColor, Shapes.roundedCorner(8));
            ColumnMeasurePolicy columnMeasurePolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int i9 = composer.compoundKeyHash;
            CompositionLocals currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier materializeModifier = ComposeModifier.materializeModifier(composer, background);
            NodeFactory constructor = NodeSetters.constructor;
            // Node emission pattern used for every layout below. A node is created while inserting
            // and reused otherwise. Then the measure policy, composition locals, key hash and
            // modifier are set in that order. Each such node must be closed by a matching
            // end(true).
            composer.startReusableNode();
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
            // The key hash is written only on insert or when the stored value differs, so an
            // unchanged node is not touched again.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), i9)) {
                HashCombiner.updateCompositeKeyHash(i9, composer, i9, setCompositeKeyHash);
            }
            NodeSetter setModifier = NodeSetters.setModifier;
            ComposeUtils.set(composer, materializeModifier, setModifier);
            Alignment topStart = Alignments.topStart;
            MeasurePolicy boxMeasurePolicy = BoxLayout.boxMeasurePolicy(topStart, false);
            int i10 = composer.compoundKeyHash;
            CompositionLocals currentCompositionLocalMap2 = composer.currentCompositionLocalMap();
            Modifier materializeModifier2 = ComposeModifier.materializeModifier(composer, fillElement);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, boxMeasurePolicy, setMeasurePolicy);
            ComposeUtils.set(composer, currentCompositionLocalMap2, setCompositionLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), i10)) {
                HashCombiner.updateCompositeKeyHash(i10, composer, i10, setCompositeKeyHash);
            }
            ComposeUtils.set(composer, materializeModifier2, setModifier);
            // 16 is shared by the label padding, the field's side padding and both button
            // paddings.
            float f7 = 16;
            Modifier titlePadding = androidx.compose.foundation.layout.b_2.f(companion, f7);
            TextLabels.Text(this.label, titlePadding, itemColors.textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131064);
            // Closes the label box. The column stays open until the last end(true).
            composer.end(true);
            MeasurePolicy boxMeasurePolicy2 = BoxLayout.boxMeasurePolicy(topStart, false);
            int i11 = composer.compoundKeyHash;
            CompositionLocals currentCompositionLocalMap3 = composer.currentCompositionLocalMap();
            Modifier materializeModifier3 = ComposeModifier.materializeModifier(composer, fillElement);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, boxMeasurePolicy2, setMeasurePolicy);
            ComposeUtils.set(composer, currentCompositionLocalMap3, setCompositionLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), i11)) {
                HashCombiner.updateCompositeKeyHash(i11, composer, i11, setCompositeKeyHash);
            }
            ComposeUtils.set(composer, materializeModifier3, setModifier);
            // Reading the state value here makes this scope recompose whenever the text changes.
            TextValue textValue = (TextValue) textState.getValue();
            FieldDefaults fieldDefaults = FieldDefaults.INSTANCE;
            long accentColor = itemColors.accentColor;
            SelectionColors selectionColors = new SelectionColors(accentColor, accentColor);
            long unspecified = ColorValues.UNSPECIFIED;
            ThemeColorScheme colorScheme = (ThemeColorScheme) composer.consume(SchemeTokens.localColorScheme);
            FieldColors fieldColors = colorScheme.outlinedFieldColors;
            composer.startReplaceGroup(1540400102);
            // Built once from the scheme's tokens and cached on colorScheme.outlinedFieldColors,
            // so later compositions reuse the cached object. The replace group around this keeps
            // the slot layout the same whether or not the cache was filled.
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
            // The theme's textColor sets both focused and unfocused text, and accentColor sets the
            // cursor and the focused indicator. Every other slot is given unspecified, so it takes
            // the scheme value whenever unspecified equals 16L.
            long j0 = textColor != 16L ? textColor : fieldColors.focusedTextColor;
            long j1 = textColor == 16L ? fieldColors.unfocusedTextColor : textColor;
            long j2 = unspecified != 16L ? unspecified : fieldColors.disabledTextColor;
            long j3 = unspecified != 16L ? unspecified : fieldColors.errorTextColor;
            long j4 = unspecified != 16L ? unspecified : fieldColors.focusedContainerColor;
            long j5 = unspecified != 16L ? unspecified : fieldColors.unfocusedContainerColor;
            long j6 = unspecified != 16L ? unspecified : fieldColors.disabledContainerColor;
            long j7 = unspecified != 16L ? unspecified : fieldColors.errorContainerColor;
            long j8 = accentColor != 16L ? accentColor : fieldColors.cursorColor;
            long j9 = unspecified != 16L ? unspecified : fieldColors.errorCursorColor;
            long j10 = accentColor != 16L ? accentColor : fieldColors.focusedIndicatorColor;
            long j11 = unspecified != 16L ? unspecified : fieldColors.unfocusedIndicatorColor;
            long j12 = unspecified != 16L ? unspecified : fieldColors.disabledIndicatorColor;
            long j13 = unspecified != 16L ? unspecified : fieldColors.errorIndicatorColor;
            long j14 = unspecified != 16L ? unspecified : fieldColors.focusedLeadingIconColor;
            long j15 = unspecified != 16L ? unspecified : fieldColors.unfocusedLeadingIconColor;
            long j16 = unspecified != 16L ? unspecified : fieldColors.disabledLeadingIconColor;
            long j17 = unspecified != 16L ? unspecified : fieldColors.errorLeadingIconColor;
            long j18 = unspecified != 16L ? unspecified : fieldColors.focusedTrailingIconColor;
            long j19 = unspecified != 16L ? unspecified : fieldColors.unfocusedTrailingIconColor;
            long j20 = unspecified != 16L ? unspecified : fieldColors.disabledTrailingIconColor;
            long j21 = unspecified != 16L ? unspecified : fieldColors.errorTrailingIconColor;
            long j22 = unspecified != 16L ? unspecified : fieldColors.focusedLabelColor;
            long j23 = unspecified != 16L ? unspecified : fieldColors.unfocusedLabelColor;
            long j24 = unspecified != 16L ? unspecified : fieldColors.disabledLabelColor;
            long j25 = unspecified != 16L ? unspecified : fieldColors.errorLabelColor;
            long j26 = unspecified != 16L ? unspecified : fieldColors.focusedPlaceholderColor;
            long j27 = unspecified != 16L ? unspecified : fieldColors.unfocusedPlaceholderColor;
            long j28 = unspecified != 16L ? unspecified : fieldColors.disabledPlaceholderColor;
            long j29 = unspecified != 16L ? unspecified : fieldColors.errorPlaceholderColor;
            long j30 = unspecified != 16L ? unspecified : fieldColors.focusedSupportingTextColor;
            long j31 = unspecified != 16L ? unspecified : fieldColors.unfocusedSupportingTextColor;
            long j32 = unspecified != 16L ? unspecified : fieldColors.disabledSupportingTextColor;
            long j33 = unspecified != 16L ? unspecified : fieldColors.errorSupportingTextColor;
            long j34 = unspecified != 16L ? unspecified : fieldColors.focusedPrefixColor;
            long j35 = unspecified != 16L ? unspecified : fieldColors.unfocusedPrefixColor;
            long j36 = unspecified != 16L ? unspecified : fieldColors.disabledPrefixColor;
            long j37 = unspecified != 16L ? unspecified : fieldColors.errorPrefixColor;
            long j38 = unspecified != 16L ? unspecified : fieldColors.focusedSuffixColor;
            long j39 = unspecified != 16L ? unspecified : fieldColors.unfocusedSuffixColor;
            long j40 = unspecified != 16L ? unspecified : fieldColors.disabledSuffixColor;
            long j41 = unspecified != 16L ? unspecified : fieldColors.errorSuffixColor;
            // Both selection colours are the accent colour. This object is rebuilt on each
            // composition that reaches this point.
            FieldColors fieldColors2 = new FieldColors(j0, j1, j2, j3, j4, j5, j6, j7, j8, j9, selectionColors, j10, j11, j12, j13, j14,
                    j15, j16, j17, j18, j19, j20, j21, j22, j23, j24, j25, j26, j27, j28, j29, j30, j31, j32, j33, j34, j35, j36,
                    j37, j38, j39, j40, j41);
            // The field is tied to refreshState so the effect at the end of the row can act on it.
            Modifier fieldModifier = androidx.compose.ui.focus.a_2.a(androidx.compose.foundation.layout.b_2.i(companion, f7, 0.0F, f7, 32,
                    2), refreshState);
            composer.startReplaceGroup(1713299690);
            Object rememberedValue3 = composer.rememberedValue();
            ReadableState state;
            if (rememberedValue3 == empty) {
                // Remembered with no keys, so the handler always writes into the one text state
                // created above.
                rememberedValue3 = new StateSetter(1, state = textState);
                composer.updateRememberedValue(rememberedValue3);
            } else {
                // Both branches set state to textState, so the confirm action below gets that same
                // instance.
                state = textState;
            }
            Mapper onValueChange = (Mapper) rememberedValue3;
            composer.end(false);
            OutlinedFields.OutlinedTextField(textValue, onValueChange, fieldModifier, false, null, null, null, null, 0, 0, null, fieldColors2, composer, 48);
            // Closes the field box.
            composer.end(true);
            Dividers.HorizontalDivider(null, 0.0F, itemColors.dividerColor, composer, 0, 3);
            Modifier rowModifier = androidx.compose.foundation.layout.b_2.c();
            RowMeasurePolicy rowMeasurePolicy = RowLayout.measurePolicy(Arrangements.start, Alignments.top, composer, 0);
            int i12 = composer.compoundKeyHash;
            CompositionLocals currentCompositionLocalMap4 = composer.currentCompositionLocalMap();
            Modifier materializeModifier4 = ComposeModifier.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, rowMeasurePolicy, setMeasurePolicy);
            ComposeUtils.set(composer, currentCompositionLocalMap4, setCompositionLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), i12)) {
                HashCombiner.updateCompositeKeyHash(i12, composer, i12, setCompositeKeyHash);
            }
            ComposeUtils.set(composer, materializeModifier4, setModifier);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            // Each button gets weight 1, so the two split the row's width evenly around the
            // vertical divider.
            Modifier weight = rowScope.weight(1.0F);
            composer.startReplaceGroup(1713331898);
            Thunk thunk = this.onClick;
            // The wrapper is rebuilt only when the onClick instance changes. Otherwise the
            // remembered one is kept, so a new callback is never dropped in favour of a stale one.
            boolean changed = composer.changed(thunk);
            Object rememberedValue4 = composer.rememberedValue();
            if (changed || rememberedValue4 == empty) {
                rememberedValue4 = new ClickForwarder(thunk, 0);
                composer.updateRememberedValue(rememberedValue4);
            }
            Thunk clickAction = (Thunk) rememberedValue4;
            composer.end(false);
            Modifier clickable = androidx.compose.foundation.a_2.d(weight, false, null, clickAction, 7);
            MeasurePolicy boxMeasurePolicy3 = BoxLayout.boxMeasurePolicy(topStart, false);
            int i13 = composer.compoundKeyHash;
            CompositionLocals currentCompositionLocalMap5 = composer.currentCompositionLocalMap();
            Modifier materializeModifier5 = ComposeModifier.materializeModifier(composer, clickable);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, boxMeasurePolicy3, setMeasurePolicy);
            ComposeUtils.set(composer, currentCompositionLocalMap5, setCompositionLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), i13)) {
                HashCombiner.updateCompositeKeyHash(i13, composer, i13, setCompositeKeyHash);
            }
            ComposeUtils.set(composer, materializeModifier5, setModifier);
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            Alignment center = Alignments.center;
            Modifier buttonPadding = androidx.compose.foundation.layout.b_2.f(boxScope.a(companion, center), f7);
            TextLabels.Text(this.supportingText, buttonPadding, itemColors.accentColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131064);
            composer.end(true);
            Dividers.VerticalDivider(androidx.compose.foundation.layout.c_2.b, 0.0F, itemColors.dividerColor, composer, 6, 2);
            Modifier weight2 = rowScope.weight(1.0F);
            composer.startReplaceGroup(1713352259);
            Mapper mapper = this.onSelected;
            boolean changed2 = composer.changed(mapper);
            Object rememberedValue5 = composer.rememberedValue();
            if (changed2 || rememberedValue5 == empty) {
                // Rebuilt when onSelected changes. It receives the same text state the field
                // edits.
                rememberedValue5 = new ConfirmAction(mapper, 1, state);
                composer.updateRememberedValue(rememberedValue5);
            }
            Thunk confirmAction = (Thunk) rememberedValue5;
            composer.end(false);
            Modifier clickable2 = androidx.compose.foundation.a_2.d(weight2, false, null, confirmAction, 7);
            MeasurePolicy boxMeasurePolicy4 = BoxLayout.boxMeasurePolicy(topStart, false);
            int i14 = composer.compoundKeyHash;
            CompositionLocals currentCompositionLocalMap6 = composer.currentCompositionLocalMap();
            Modifier materializeModifier6 = ComposeModifier.materializeModifier(composer, clickable2);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, boxMeasurePolicy4, setMeasurePolicy);
            ComposeUtils.set(composer, currentCompositionLocalMap6, setCompositionLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), i14)) {
                HashCombiner.updateCompositeKeyHash(i14, composer, i14, setCompositeKeyHash);
            }
            ComposeUtils.set(composer, materializeModifier6, setModifier);
            Modifier buttonPadding2 = androidx.compose.foundation.layout.b_2.f(boxScope.a(companion, center), f7);
            TextLabels.Text(this.trailingText, buttonPadding2, itemColors.accentColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131064);
            // The first end closes the second button's box and the second closes the row.
            composer.end(true);
            composer.end(true);
            composer.startReplaceGroup(76857711);
            Object rememberedValue6 = composer.rememberedValue();
            if (rememberedValue6 == empty) {
                // Remembered once and passed with the constant Unit as key, so every recomposition
                // supplies the same key and block.
                rememberedValue6 = new RefreshCoroutine(refreshState, null);
                composer.updateRememberedValue(rememberedValue6);
            }
            BiMapper effect = (BiMapper) rememberedValue6;
            composer.end(false);
            ComposeUtils.compose(composer, unit, effect);
            // Closes the outer column opened at the top of the body.
            composer.end(true);
        }
        return unit;
    }
}
