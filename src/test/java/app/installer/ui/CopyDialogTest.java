/*
 * Composes an ItemRow dialog from a file name, a message, cancel and save callbacks and two button
 * labels, then drives it with the ComposeContent helpers. It checks that the rendered tree shows
 * the message, a text field holding the name and both buttons; that Save passes the edited text to
 * the save callback without cancelling; and that Cancel only raises the counter.
 */
package app.installer.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.filepicker.task.ItemColors;

import compose.ComposeContent;
import compose.Composition;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CopyDialogTest {
    @Test
    public void saveSendsTheEditedNameAndCancelCallsTheOther() {
        List<Object> saved = new ArrayList<>();
        // A one-element array, so the cancel lambda can change the count.
        int[] cancelled = {0};
        ItemRow body = new ItemRow(new ItemColors(), "base.apk", "Copy the file to Download",
                () -> cancelled[0]++, name -> saved.add(name), "Cancel", "Save");
        Composition dialog = ComposeContent.compose(RuntimeEnvironment.getApplication(), body);

        String tree = ComposeContent.tree(dialog);
        assertTrue(tree, tree.contains("Copy the file to Download"));
        assertTrue(tree, tree.contains("TextField \"base.apk\""));
        assertTrue(tree, tree.contains("\"Cancel\"") && tree.contains("\"Save\""));

        ComposeContent.type(dialog, "base.apk", "renamed.apk");
        ComposeContent.click(dialog, "Save");
        assertEquals(List.of("renamed.apk"), saved);
        assertEquals(0, cancelled[0]);

        ComposeContent.click(dialog, "Cancel");
        assertEquals(1, cancelled[0]);
        assertEquals(1, saved.size());
    }
}
