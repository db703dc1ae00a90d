package app.filepicker.task

import java.io.File

/** The picker's properties under the name the folder loaders use. */
typealias ProviderLoader = FilePickerProperties

/** The folder the picker shows (its offset). */
val FilePickerProperties.path: File
    get() = offset
