// Stand-in for Material3 OutlinedTextFieldDefaults under a renamed name.
package material;

public final class FieldDefaults {
    public static final FieldDefaults INSTANCE = new FieldDefaults();
}
