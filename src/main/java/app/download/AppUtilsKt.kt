/*
 * Shared static helpers used from Java through JvmStatic and JvmField: hex and Base64 encoding,
 * naming and locating cache files, human-readable sizes, drawable-to-PNG conversion, the Shizuku
 * permission state and the "Open With" chooser. Each function works only on its arguments. The
 * exceptions are sizeFormat, which is built on first use and kept, and isSzkSolutionEnabled, which
 * combines getShizukuStatus with the stored "solution" preference.
 */
package app.download

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.util.Base64
import app.installer.ui2.ArrayResources
import rikka.shizuku.Shizuku
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.Stack
import java.util.UUID
import java.util.zip.ZipEntry

/**
 * The app's helpers written in Kotlin, beside the Java ones in AppUtils: file names, sizes and cache
 * files, drawables, the Shizuku state, system properties and the open-with chooser.
 */
object AppUtilsKt {
    /**
     * One Handler bound to the main looper, shared by callers that need to post work to the UI
     * thread.
     */
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())

    @JvmField
    val hexDigits = "0123456789ABCDEF".toCharArray()

    @JvmStatic
    fun toHex(bytes: ByteArray): String {
        val chars = CharArray(bytes.size * 2)
        for (i in bytes.indices) {
            val b = bytes[i]
            // The mask with 255 stops a negative byte from sign-extending before the shift, so the
            // byte -1 gives "FF" and not an index out of range.
            chars[i * 2] = hexDigits[(b.toInt() and 255) ushr 4]
            chars[i * 2 + 1] = hexDigits[b.toInt() and 15]
        }
        return String(chars)
    }

    @JvmStatic
    fun getShizukuStatus(): Int {
        // -2 means the Shizuku binder did not answer or a call threw. Otherwise 1 means permission
        // is granted, -1 means a rationale should be shown, and 0 means permission was not
        // granted.
        var status = -2
        try {
            if (Shizuku.pingBinder()) {
                status = if (Shizuku.checkSelfPermission() == PackageManager.PERMISSION_GRANTED) 1
                    else if (Shizuku.shouldShowRequestPermissionRationale()) -1
                    else 0
            }
        } catch (ignored: Exception) {
        }
        return status
    }

    @JvmStatic
    fun createOpenWithIntent(activity: Activity, url: String): Intent {
        var intent: Intent? = null
        val intents = Stack<Intent>()
        val uri = Uri.parse(url)
        try {
            // Links with an "intent:" scheme are parsed as full intent URIs, and every other link
            // as an android-app URI. If parsing fails, a plain ACTION_VIEW on the URI is used.
            intent = if ("intent".equals(uri.scheme, ignoreCase = true)) {
                Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME)
            } else {
                Intent.parseUri(uri.toString(), Intent.URI_ANDROID_APP_SCHEME)
            }
        } catch (e: Exception) {
            intent = Intent(Intent.ACTION_VIEW).setData(uri)
        }
        // A page may not name the component or selector that is started
        intent!!.component = null
        intent.selector = null

        // Builds one copy of the intent per resolving package. With three handlers, the first
        // becomes the chooser's target and the other two are passed as EXTRA_INITIAL_INTENTS.
        for (resolveInfo in activity.packageManager.queryIntentActivities(intent!!, PackageManager.MATCH_ALL)) {
            intents.add(
                Intent(intent).setPackage(resolveInfo.activityInfo.packageName)
            )
        }

        return if (!intents.isEmpty()) {
            val first = intents.removeAt(0)
            Intent.createChooser(first, "Open With ...").putExtra(
                Intent.EXTRA_INITIAL_INTENTS,
                intents.toTypedArray<Parcelable>()
            )
        } else {
            // No activity resolved, so the bare intent is still wrapped in a chooser.
            Intent.createChooser(intent, "Open With ...")
        }
    }

    @JvmStatic
fun createCacheFile(context: Context, dirName: String, name: String, extension: String): File? {
    var file: File? = null
    val dir = File(context.cacheDir, dirName)
    // Returns null only when the directory is missing and mkdir fails. The file itself is never
    // created here, only its path.
    if (!(!dir.exists() && !dir.mkdir())) {
        if (file == null) {
            file = File(dir, "$name.$extension")
        }
    }
    return file
}

    @JvmStatic
fun createRandomCacheFile(context: Context, dirName: String, extension: String): File? {
    // A random UUID as the name keeps repeated calls from colliding in the same directory.
    return createCacheFile(context, dirName, UUID.randomUUID().toString(), extension)
}

    @JvmStatic
    fun drawableToBase64(drawable: Drawable): String {
        // A BitmapDrawable's own bitmap is used directly. Any other drawable is rendered into a
        // new ARGB bitmap of its intrinsic size.
        val bitmap: Bitmap = if (drawable is BitmapDrawable) {
            drawable.bitmap
        } else {
            Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888).also {
                val canvas = Canvas(it)
                drawable.setBounds(0, 0, canvas.width, canvas.height)
                drawable.draw(canvas)
            }
        }

        val byteArrayOutputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
        
        // Base64.DEFAULT inserts line breaks into the output.
        return Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT)
    }

    @JvmStatic
    fun sanitizeFileName(name: String): String {
        // Each of \ / : * ? " < > | becomes an underscore, so "a/b:c" gives "a_b_c".
        return name.replace("[\\\\/:*?\"<>|]".toRegex(), "_")
    }

    /**
     * Built lazily on first formatFileSize call and then reused. US symbols keep the decimal point
     * a dot in every locale.
     */
    @JvmField
    var sizeFormat: DecimalFormat? = null

    @JvmStatic
fun formatFileSize(context: Context, fileSize: Long): String {
    if (sizeFormat == null) {
        sizeFormat = DecimalFormat("#.##")
        sizeFormat?.decimalFormatSymbols = DecimalFormatSymbols.getInstance(Locale.US)
    }

    val units = context.resources.getStringArray(ArrayResources.size_units)
    
    for (i in units.indices) {
        // Divides by 1024 to the unit's index until the value drops below 1024. For 1536 bytes,
        // i=0 gives 1536, and i=1 gives 1.5, formatted as "1.5" with units[1].
        val size = fileSize.toFloat() / Math.pow(1024.0, i.toDouble()).toFloat()
        if (size < 1024f) {
            return String.format(Locale.getDefault(), "%s %s", sizeFormat!!.format(size), units[i])
        }
    }

    // Reached only when the size is at least 1024 of the largest unit, or when the unit array is
    // empty.
    return "$fileSize B"
}

    @JvmStatic
    fun getFileExtension(name: String?): String? {
        // Splits at the last dot: "com.x.apkm" gives "apkm". No dot, or a null name, gives null.
        val index = name?.lastIndexOf('.') ?: -1
        return if (index == -1) null else name?.substring(index + 1)
    }

    @JvmStatic
    fun getEntryName(entry: ZipEntry?): String? {
        var name = entry?.name

        if (name != null) {
            // Keeps only the part after the last slash, so "lib/arm64/x.so" gives "x.so", and a
            // directory entry ending in "/" gives an empty string.
            val index = name.lastIndexOf('/')
            if (index != -1) {
                name = name.substring(index + 1)
            }
        }

        return name
    }

    @JvmStatic
    fun getSystemProperty(key: String): String? {
        return try {
            // SystemProperties is not public API, so it is reached by reflection. Any lookup or
            // invocation failure yields null.
            Class.forName("android.os.SystemProperties").getDeclaredMethod("get", String::class.java)
                .invoke(null, key) as String
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
fun isSzkSolutionEnabled(): Boolean {
    // True only when Shizuku permission is granted and the saved "solution" preference equals
    // "szk". Missing prefs count as "default".
    return if (getShizukuStatus() == 1) {
        val prefs: SharedPreferences? = AppUtils.prefs
        val solution = prefs?.getString("solution", "default") ?: "default"
        if ("szk" == solution) {
            true
        } else {
            false
        }
    } else {
        false
    }
}

    @JvmStatic
    @Throws(IOException::class)
    fun saveDrawableAsPng(drawable: Drawable, file: File) {
        // createBitmap throws for a drawable whose intrinsic width or height is not positive.
        val bitmap =
            Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)

        try {
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            drawable.draw(canvas)

            FileOutputStream(file).use {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
                it.flush()
            }
        } finally {
            // Recycling in finally frees the bitmap's pixels even when writing the file throws.
            bitmap.recycle()
        }
    }

    @JvmStatic
    fun stackTraceToString(e: Exception): String {
        val stringWriter = StringWriter(1024)
        val printWriter = PrintWriter(stringWriter)
        e.printStackTrace(printWriter)
        printWriter.close()
        return stringWriter.toString()
    }
}
