/*
 * Describes one entry in a file list, built from a java.io.File, from explicit values, or from a
 * Parcel. compareTo puts directories before files and orders names case-insensitively within each
 * group, using the default locale. writeToParcel and the Parcel constructor must keep the same
 * field order for the round trip to work.
 */
package io.xapk.installer.filepicker

import android.os.Parcel
import android.os.Parcelable
import app.filepicker.task.FileListItemCreator
import java.io.File
import java.util.Date
import java.util.Locale

data class FileListItem(
    val filename: String,
    val location: String? = null,
    val isDirectory: Boolean = false,
    val isMarked: Boolean = false,
    val time: Long = 0,
    val size: Long = 0,
    val isGrantedPath: Boolean = false,
    val pathPackageName: String? = null
) : Comparable<FileListItem?>, Parcelable {

    /**
     * Takes name, absolute path, directory flag, modification time and length from the file;
     * isMarked is false and the grant fields keep their defaults.
     */
    constructor(file: File) : this(file.name, file.absolutePath, file.isDirectory, false, file.lastModified(), file.length())
    constructor(filename: String, isDirectory: Boolean, location: String?, file: File) : this(filename, location, isDirectory, false, file.lastModified(), file.length())
    /**
     * Reads fields in exactly the order writeToParcel writes them; a null filename becomes "".
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readByte() != 0.toByte(),
        parcel.readString()
    )

    /**
     * Example: this is a directory and item is a file, so the third branch returns -1 and the
     * directory sorts first; the reverse case falls to the else and returns 1.
     */
    override fun compareTo(item: FileListItem?): Int {
        return if (item != null && item.isDirectory && this.isDirectory) {
            filename.lowercase(Locale.getDefault()).compareTo(item.filename.lowercase(Locale.getDefault()))
        } else if (item != null && !item.isDirectory && !this.isDirectory) {
            filename.lowercase(Locale.getDefault()).compareTo(item.filename.lowercase(Locale.getDefault()))
        } else if (item != null && !item.isDirectory) {
            -1
        } else {
            // A null item also lands here, so any item compared with null returns 1.
            1
        }
    }

    /**
     * time is in milliseconds since the epoch, as lastModified gives it; the default 0 yields the
     * epoch itself.
     */
    fun getDate(): Date = Date(time)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(filename)
        parcel.writeString(location)
        // Booleans are stored as bytes 1 or 0, and the constructor reads any nonzero byte as true.
        parcel.writeByte(if (isDirectory) 1 else 0)
        parcel.writeByte(if (isMarked) 1 else 0)
        parcel.writeLong(time)
        parcel.writeLong(size)
        parcel.writeByte(if (isGrantedPath) 1 else 0)
        parcel.writeString(pathPackageName)
    }

    companion object {
        @JvmField
        val CREATOR = FileListItemCreator()

        /**
         * One shared instance with filename "loading" and every other field at its default.
         */
        @JvmField
        val sLoading = FileListItem("loading")
    }
}
