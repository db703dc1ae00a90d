package app.filepicker.task

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import io.xapk.installer.filepicker.FileListItem
import java.io.File
import kotlinx.coroutines.CoroutineScope

fun MarkToggler(
    clickedItem: FileListItem,
    markedItems: SnapshotStateMap<String?, FileListItem>,
    fileRows: SnapshotStateList<FileListItem>,
    position: Int,
    onPicked: (List<File>) -> Unit,
    afterPick: () -> Unit,
    propertiesState: MutableState<FilePickerProperties>
) {
    // .obb files cannot be marked, so the click is ignored.
    if (clickedItem.filename?.lowercase()?.endsWith(".obb") == true) return
    val location = clickedItem.location
    // The toggle follows membership in markedItems, not the item's own isMarked flag.
    val updatedItem = clickedItem.copy(isMarked = !markedItems.containsKey(location))
    val isNowMarked = updatedItem.isMarked
    if (isNowMarked) {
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
    } else {
        markedItems.remove(clickedItem.location)
    }
    // The clicked row is written after old marks are cleared, so it ends with its new state.
    fileRows[position] = updatedItem

    // The onPicked runs on unmarking too, and then receives an empty list.
    val selectedPaths = markedItems.keys.map { it as String }.sorted()
    val files = selectedPaths.map { File(it) }
    onPicked(files)
    afterPick()
}

/**
 * The form Java callers start with launch: the row's flag holder and a trailing (unused)
 * continuation come along; runs [MarkToggler].
 */
class MarkToggler(private val run: () -> Unit) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    constructor(clickedItem: FileListItem, markedItems: SnapshotStateMap<String?, FileListItem>, fileRows: SnapshotStateList<FileListItem>, position: Int, onPicked: Function1<*, *>, afterPick: Function0<*>, flags: Any?, propertiesState: MutableState<*>, completion: Any?) :
        this({ MarkToggler(clickedItem, markedItems, fileRows, position, onPicked.cast(), { afterPick() }, propertiesState as MutableState<FilePickerProperties>) })

    override suspend fun invoke(scope: CoroutineScope) = run()
}
