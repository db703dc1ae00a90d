package app.importer;

import java.util.ArrayList;

/**
 * State holding the items list by reference, so later changes show through.
 */
public final class ListState extends ImportState2 {
    public final ArrayList items;

    public ListState(ArrayList items) {
        this.items = items;
    }
}
