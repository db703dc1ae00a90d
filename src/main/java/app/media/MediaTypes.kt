@file:JvmName("MediaTypes")

package app.media

import java.util.Locale

private val IMAGE_EXTENSIONS = setOf("jpg", "jpeg", "png", "gif", "webp", "bmp", "heic", "heif", "avif", "svg", "ico")
private val VIDEO_EXTENSIONS = setOf("mp4", "m4v", "mkv", "webm", "3gp", "3g2", "avi", "mov", "wmv", "flv", "ts", "mpeg", "mpg")

private fun extensionOf(name: String): String =
    name.substringAfterLast('.', "").lowercase(Locale.ROOT)

/** Whether a file name names an image, by its extension. */
fun isImage(name: String): Boolean = extensionOf(name) in IMAGE_EXTENSIONS

/** Whether a file name names a video, by its extension. */
fun isVideo(name: String): Boolean = extensionOf(name) in VIDEO_EXTENSIONS
