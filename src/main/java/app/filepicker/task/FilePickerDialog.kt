@file:JvmName("FilePickerDialogKt")

package app.filepicker.task

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.installer.AppContext
import app.installer.ui2.StringResourceIds
import compose.Material
import compose.SnapshotState
import compose.UiNode
import io.xapk.installer.filepicker.FileListItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.io.File

/**
 * The picker's states, made once for the properties it opens with: the folders of the folder
 * shown (with the "..." up entry first) and its package files, the marked file, the folder shown
 * and the files picked so far.
 */
class FilePickerState(val properties: FilePickerProperties) {
    val scope: CoroutineScope = MainScope()
    val folders = SnapshotStateList<FileListItem>()
    val files = SnapshotStateList<FileListItem>()
    val marked = SnapshotStateMap<String?, FileListItem>()
    val propertiesState: MutableState<FilePickerProperties> = SnapshotState(properties) as MutableState<FilePickerProperties>
    val filePath: MutableState<String> = SnapshotState("") as MutableState<String>
    val label: MutableState<String> = SnapshotState("") as MutableState<String>
    val currentPath: MutableState<String> = SnapshotState("") as MutableState<String>
    val folderScroll = LazyListState()
    val fileScroll = LazyListState()
    var picked: List<File> = emptyList()
    var failedFolder: File? = null
}

const val UP_ENTRY = "..."

/**
 * The native file picker: a dialog listing the folder the properties point at (folders first,
 * then package files). Clicking a folder opens it ("..." goes up); a folder that needs a grant or
 * Shizuku is handed to onRequestUriPermission / onNeedsShizuku; clicking a file marks it; confirm
 * hands the marked files to onImport and closes the dialog (onDismiss). onStart is told the folder
 * first shown.
 */
fun FilePickerDialog(
    title: String?,
    unused1: Any?,
    unused2: Any?,
    properties: FilePickerProperties,
    colors: ItemColors,
    onDismiss: () -> Any?,
    onStart: (Any?) -> Any?,
    onRequestUriPermission: (Any?) -> Any?,
    onNeedsShizuku: (Any?) -> Any?,
    onImport: (Any?) -> Any?,
    composer: R.p_2,
    changed: Int
) {
    composer.T(-1501460912)
    var remembered = composer.J()
    if (remembered !is FilePickerState || remembered.properties != properties) {
        (remembered as? FilePickerState)?.scope?.cancel()
        val state = FilePickerState(properties)
        state.scope.launch(Dispatchers.Main) {
            DirectoryLoader(state.folders, state.files, { state.failedFolder = it }, state.filePath,
                state.propertiesState, UP_ENTRY, state.label, state.currentPath)
            onStart(state.currentPath.value)
        }
        composer.d0(state)
        remembered = state
    }
    val state = remembered as FilePickerState
    composer.s()

    val dialog = Material.leaf(composer, "Dialog", null)
    dialog.onDismiss = { onDismiss() }
    dialog.text = title ?: state.label.value
    Material.text(composer, state.currentPath.value, null)

    for (item in state.folders.toList()) {
        button(composer, item.filename) {
            state.scope.launch(Dispatchers.Main) {
                if (item.filename == UP_ENTRY) {
                    PathNavigator(state.folders, { onNeedsShizuku(it) }, state.files, UP_ENTRY,
                        { state.failedFolder = it }, state.folderScroll, state.fileScroll, {}, state.label,
                        state.currentPath, state.filePath, state.propertiesState)
                } else {
                    DirectoryOpener(item, { onRequestUriPermission(it) }, state.marked, state.folders, state.files,
                        UP_ENTRY, { state.failedFolder = it }, state.folderScroll, state.fileScroll,
                        { name -> if (name != null) onRequestUriPermission(item.location) }, state.propertiesState,
                        state.label, state.currentPath)
                }
            }
        }
    }
    state.files.toList().forEachIndexed { index, item ->
        val row = Material.toggle(composer, "Checkbox", item.isMarked, { checked: Any? ->
            SelectionToggler(item, checked as Boolean, state.marked, state.files, index, { state.picked = it }, {},
                state.propertiesState)
        }, null)
        row.text = item.filename
    }

    val context = AppContext.getApplication()
    button(composer, context?.getString(StringResourceIds.cancel) ?: "Cancel") {
        onDismiss()
    }
    button(composer, context?.getString(StringResourceIds.confirm) ?: "Confirm") {
        val picked = state.picked.filter { file -> state.marked.containsKey(file.absolutePath) }
        onDismiss()
        onImport(picked)
    }
}

private fun button(composer: Any, text: String, onClick: () -> Unit): UiNode {
    val node = Material.leaf(composer, "Button", null)
    node.text = text
    node.onClick = { onClick() }
    return node
}
