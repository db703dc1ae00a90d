// Stand-in for Material3 OutlinedTextField(TextFieldValue) under a renamed name; recorded as a
// TextField node that can be typed into (a new TextValue with the cursor at the end).
package material;

public final class OutlinedFields {
    public static void OutlinedTextField(text.TextValue value, Object onValueChange, e0.p_2 modifier, boolean enabled,
                                         Object textStyle, Object label, Object placeholder, Object keyboardOptions,
                                         int maxLines, int minLines, Object shape, FieldColors colors, Object composer, int changed) {
        kotlin.jvm.functions.Function1<Object, Object> factory = typed -> {
            String s = (String) typed;
            return new text.TextValue(s, ranges.Ranges.textRange(s.length(), s.length()), 4);
        };
        compose.Material.field(composer, value == null ? "" : value.getText(), onValueChange, factory, modifier,
                label instanceof String ? (String) label : null);
    }
}
