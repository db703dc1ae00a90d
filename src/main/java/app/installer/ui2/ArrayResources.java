/*
 * Holds the integer identifier of one array resource.
 */
package app.installer.ui2;

public abstract class ArrayResources {
    public static int size_units = 2130903040;
}
