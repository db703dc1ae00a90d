/*
 * Sets one row's mark to isMarked while keeping at most one entry in markedItems. Marking unmarks
 * the previously marked rows still present in fileRows, then stores the clicked row under its
 * location; unmarking just removes it. Only marking reports the choice through onPicked and
 * afterPick. A class of the same name wraps the call for Java callers.
 */
package app.filepicker.task

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import io.xapk.installer.filepicker.FileListItem
import java.io.File
import kotlinx.coroutines.CoroutineScope

fun SelectionToggler(
    clickedItem: FileListItem,
    isMarked: Boolean,
    markedItems: SnapshotStateMap<String?, FileListItem>,
    fileRows: SnapshotStateList<FileListItem>,
    position: Int,
    onPicked: (List<File>) -> Unit,
    afterPick: () -> Unit,
    propertiesState: MutableState<FilePickerProperties>
) {
    val updatedItem = clickedItem.copy(isMarked = isMarked)
    var toPick = false
    if (isMarked) {
        // Only one item stays marked: unmark the previously marked ones shown in the list
        markedItems.entries.forEach { entry ->
            val old = fileRows.firstOrNull { it.location == entry.value.location }
            if (old != null) {
                val oldIdx = fileRows.indexOf(old)
                if (oldIdx != -1) {
                    fileRows[oldIdx] = old.copy(isMarked = false)
                }
            }
        }
        markedItems.clear()
        markedItems[clickedItem.location] = updatedItem
        toPick = true
    } else {
        markedItems.remove(clickedItem.location)
    }
    // position must be a valid index into fileRows, otherwise the set throws
    // IndexOutOfBoundsException.
    fileRows[position] = updatedItem
    if (toPick) {
        // Sorted so the onPicked receives the paths in a stable order.
        val selectedPaths = markedItems.keys.map { it as String }.sorted()
        val files = selectedPaths.map { File(it) }
        // After marking, markedItems holds exactly one key, so onPicked gets a one-element list.
        onPicked(files)
        afterPick()
    }
}

/** The form Java callers start with launch, with a trailing (unused) continuation: runs [SelectionToggler]. */
class SelectionToggler(private val run: () -> Unit) : suspend (CoroutineScope) -> Unit {
    /**
     * afterPick is wrapped so its result is dropped; completion is not used.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(clickedItem: FileListItem, isMarked: Boolean, markedItems: SnapshotStateMap<String?, FileListItem>, fileRows: SnapshotStateList<FileListItem>, position: Int, onPicked: Function1<*, *>, afterPick: Function0<*>, propertiesState: MutableState<*>, completion: Any?) :
        this({ SelectionToggler(clickedItem, isMarked, markedItems, fileRows, position, onPicked.cast(), { afterPick() }, propertiesState as MutableState<FilePickerProperties>) })

    override suspend fun invoke(scope: CoroutineScope) = run()
}
