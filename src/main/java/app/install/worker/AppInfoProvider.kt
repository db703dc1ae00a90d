/*
 * Reads app metadata out of bundle archives, reads an advertising identifier from device content
 * providers and resolves display names for URIs, with the integer type choosing which behaviour
 * runs. For metadata, extractMeta dispatches on type, and type 1 picks a format-specific instance
 * from the file extension, then falls back to BruteAppMetaExtractor when that yields nothing. Each
 * format extractor walks the archive entries once, fills a fresh AppMeta from its JSON entry and
 * copies icon.png into a random cache file. It returns the meta only if the JSON was read. Shared
 * helpers read entries fully into memory and close their streams, and initAsync hands this
 * instance to an InstallTask on a single-thread executor.
 */
package app.install.worker

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import app.download.AppUtils
import app.download.AppUtilsKt
import app.installer2.InstallerUtilsKt
import app.apkinfo.AppMetaExtractor
import app.apkinfo.BruteAppMetaExtractor
import app.apkinfo.BundleJsonReader
import appinfo.AppMeta
import core.AppRequest as ArchiveFile
import core.FileItem as ArchiveEntry
import S2.BundleMeta
import executor.NamedThreadFactory
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.nio.charset.StandardCharsets
import java.util.Locale
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import oaid.IdProvider
import shizuku.ServiceBinder

/**
 * Extracts [AppMeta] from an [ArchiveFile], reads the OAID from vendor providers
 * and resolves file names; [type] selects the behaviour.
 */
class AppInfoProvider
/**
 * The private primary constructor stores type and context unchanged; the two secondary
 * constructors reach it and differ only in whether the context may be swapped for the application
 * context.
 */
private constructor(val type: Int, val context: Context) :
    AppInfoSource, AppMetaExtractor, IdProvider {

    /** Delegating secondary constructor selects the context once. */
    constructor(context: Context, type: Int) : this(type, contextFor(context, type))

    /** Keeps [context] as given, whatever the type. */
    constructor(
        context: Context,
        type: Int,
        @Suppress("UNUSED_PARAMETER") unused: Boolean,
    ) : this(type, context)

    // ---- AppMetaExtractor ---------------------------------------------------
    override fun extractMeta(archive: ArchiveFile, baseEntry: ArchiveEntry?): AppMeta? =
        when (type) {
            // Type 1 inspects the file name and delegates, while types 2 to 5 go straight to one
            // format.
            1 -> extractAuto(archive, baseEntry)
            2 -> extractApkm(archive)
            3 -> extractApks(archive)
            4 -> extractApkz(archive)
            5 -> extractXapkIo(archive)
            else -> extractXapk(archive) // every other type extracts XAPK meta
        }

    // Maps the extension, compared in lower case, to a fresh instance of this class with the
    // matching type; for example Base.APKS gives type 3, and io gives type 5. A null or unknown
    // extension leaves delegate null, so only the fallback runs.
    private fun extractAuto(archive: ArchiveFile, baseEntry: ArchiveEntry?): AppMeta? {
        val ext = AppUtilsKt.getFileExtension(archive.name)
        val delegate: AppMetaExtractor? =
            when (ext?.lowercase(Locale.getDefault())) {
                "apkm" -> AppInfoProvider(context, 2)
                "apks" -> AppInfoProvider(context, 3)
                "apkz" -> AppInfoProvider(context, 4)
                "xapk" -> AppInfoProvider(context, 6)
                "io" -> AppInfoProvider(context, 5)
                else -> null
            }
        // meta stays null when there is no delegate or the delegate returns null, and either case
        // sends control to the fallback below.
        var meta = delegate?.let {
            String.format(
                Locale.getDefault(),
                "Using %s to extract meta from %s",
                it.javaClass.simpleName,
                archive.name,
            )
            it.extractMeta(archive, baseEntry)
        }
        if (meta == null) {
            String.format(
                Locale.getDefault(),
                "Using BruteAppMetaExtractor to extract meta from %s, baseApkEntry.name %s",
                archive.name,
                baseEntry?.name ?: "null",
            )
            // The fallback gets the same base entry, so a recognised extension whose metadata
            // entry is absent or unreadable still gets a second attempt.
            meta = BruteAppMetaExtractor(context).extractMeta(archive, baseEntry)
        }
        return meta
    }

    // Accepts only an info.json whose apkm_version is 5; any other version leaves found false, and
    // the call returns null even if an icon was saved. A missing apkm_version key or malformed
    // JSON throws, and the outer catch turns that into null too.
    private fun extractApkm(archive: ArchiveFile): AppMeta? {
        return try {
            val out = AppMeta()
            var found = false
            for (e in archive.entries) {
                when (e.name) {
                    "info.json" -> {
                        val json = JSONObject(readText(archive, e))
                        if (json.getInt("apkm_version") == 5) {
                            readMetaJson(json, out)
                            found = true
                        }
                    }
                    "icon.png" -> {
                        // A null cache file or an icon that cannot be opened skips just this entry
                        // through continue, and the loop goes on with the next entry.
                        val dst = AppUtilsKt.createRandomCacheFile(
                            context,
                            "ApkmAppMetaExtractor", "png"
                        ) ?: continue
                        val src = openIcon(archive, e) ?: continue
                        saveIcon(src, dst, out)
                    }
                }
            }
            if (found) out else null
        } catch (ignored: Exception) {
            null
        }
    }

    // Unlike the APKM path, a bad SAI meta entry is caught locally, so a meta.sai_v2.json can
    // still succeed after a failed meta.sai_v1.json. The outer catch only covers failures outside
    // that inner try, such as listing entries or creating the cache file.
    private fun extractApks(archive: ArchiveFile): AppMeta? {
        return try {
            val out = AppMeta()
            var saiParsed = false
            for (e in archive.entries) {
                val n = e.name
                // Which of the two names is used depends on archive order: the first one that
                // parses wins, and later ones are ignored once saiParsed is true.
                if (n == "meta.sai_v1.json" || n == "meta.sai_v2.json") {
                    // Only the first SAI meta that parses is used.
                    if (!saiParsed) {
                        try {
                            applyParsed(out, BundleJsonReader.parseSaiJson(readBytes(archive, e)))
                            saiParsed = true
                        } catch (ignored: Exception) {
                            // unreadable meta is skipped
                        }
                    }
                } else if (n == "icon.png") {
                    val dst = AppUtilsKt.createRandomCacheFile(
                        context,
                        "ApksAppMetaExtractor",
                        "png"
                    ) ?: continue
                    val src = openIcon(archive, e) ?: continue
                    saveIcon(src, dst, out)
                }
            }
            if (saiParsed) out else null
        } catch (ignored: Exception) {
            null
        }
    }

    // Follows the extractApks pattern with a single apkz.json entry parsed by
    // InstallerUtilsKt.parseManifestJson; a duplicate apkz.json is ignored once one has parsed.
    private fun extractApkz(archive: ArchiveFile): AppMeta? {
        return try {
            val out = AppMeta()
            var found = false
            for (e in archive.entries) {
                if (e.name == "apkz.json") {
                    if (!found) {
                        try {
                            applyParsed(out, InstallerUtilsKt.parseManifestJson(readBytes(archive, e)))
                            found = true
                        } catch (ignored: Exception) {
                            // unreadable meta is skipped
                        }
                    }
                } else if (e.name == "icon.png") {
                    val dst = AppUtilsKt.createRandomCacheFile(
                        context,
                        "ApkzAppMetaExtractor", "png"
                    ) ?: continue
                    val src = openIcon(archive, e) ?: continue
                    saveIcon(src, dst, out)
                }
            }
            if (found) out else null
        } catch (ignored: Exception) {
            null
        }
    }

    // Only xapk.json is read here, through BundleJsonReader.parseXapkJson; manifest.json is
    // ignored, unlike in extractXapk.
    private fun extractXapkIo(archive: ArchiveFile): AppMeta? {
        return try {
            val out = AppMeta()
            var parsed = false
            for (e in archive.entries) {
                if (e.name == "xapk.json") {
                    if (!parsed) {
                        try {
                            applyParsed(out, BundleJsonReader.parseXapkJson(readBytes(archive, e)))
                            parsed = true
                        } catch (ignored: Exception) {
                            // unreadable meta is skipped
                        }
                    }
                } else if (e.name == "icon.png") {
                    val dst = AppUtilsKt.createRandomCacheFile(
                        context,
                        "XApkIoAppMetaExtractor", "png"
                    ) ?: continue
                    val src = openIcon(archive, e) ?: continue
                    saveIcon(src, dst, out)
                }
            }
            if (parsed) out else null
        } catch (ignored: Exception) {
            null
        }
    }

    // Both manifest.json and xapk.json are accepted, and each one overwrites all seven fields, so
    // when both exist the later entry in archive order wins. Malformed JSON in either entry throws
    // to the outer catch and discards everything read so far.
    private fun extractXapk(archive: ArchiveFile): AppMeta? {
        return try {
            val out = AppMeta()
            var found = false
            for (e in archive.entries) {
                val n = e.name
                if (n == "manifest.json" || n == "xapk.json") {
                    val json = JSONObject(readText(archive, e))
                    out.packageName = json.optString("package_name")
                    out.appName = json.optString("name")
                    out.versionName = json.optString("version_name")
                    // The opt getters fill absent keys with an empty string or zero instead of
                    // failing; a missing version_code becomes 0.
                    out.versionCode = json.optLong("version_code")
                    out.minApi = json.optInt("min_sdk")
                    out.targetApi = json.optInt("target_sdk")
                    out.maxApi = json.optInt("max_sdk")
                    found = true
                } else if (n == "icon.png") {
                    val dst = AppUtilsKt.createRandomCacheFile(
                        context,
                        "XapkAppMetaExtractor", "png"
                    ) ?: continue
                    val src = openIcon(archive, e) ?: continue
                    saveIcon(src, dst, out)
                }
            }
            if (found) out else null
        } catch (ignored: Exception) {
            null
        }
    }

    // ---- IdProvider ---------------------------------------------------------
    override fun isSupported(): Boolean =
        when (type) {
            // Type 8 always reports support, type 9 requires Android 10 (API 29) or newer, and
            // every other type reads a system property through reflection.
            8 -> true
            9 -> Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
            else -> {
                var result = false
                try {
                    var id: String? = null
                    try {
                        // SystemProperties is a hidden platform class, so it is reached by
                        // reflection; the class is passed as the receiver for the static get, and
                        // the default "0" comes back when the property is unset.
                        val cls = Class.forName("android.os.SystemProperties")
                        val get = cls.getMethod("get", String::class.java, String::class.java)
                        id = get.invoke(cls, "persist.sys.identifierid.supported", "0") as? String
                    } catch (ignored: Throwable) {
                        // ignore
                    }
                    // Support holds only when the property equals "1"; a failed lookup leaves id
                    // null, which compares as empty, so the result is false.
                    result = (id ?: "") == "1"
                } catch (ignored: Throwable) {
                    // ignore
                }
                result
            }
        }

    // Each branch asks one content provider for the identifier and returns null on any throwable,
    // on a missing provider or cursor, or when no row comes back.
    override fun getOaid(): String? {
        when (type) {
            8 -> {
                var id: String? = null
                try {
                    val uri = Uri.parse("content://com.meizu.flyme.openidsdk/")
                    // The key goes in as the single selection argument, with no projection and no
                    // selection string.
                    val c = context.contentResolver.query(uri, null, null, arrayOf("oaid"), null)
                    // The cursor is closed on every path, with or without a row.
                    c?.use {
                        if (c.moveToFirst()) {
                            id = c.getString(c.getColumnIndex("value"))
                        }
                    }
                } catch (ignored: Throwable) {
                    // ignore
                }
                return id
            }
            9 -> {
                var id: String? = null
                // Checking isSupported first means devices below Android 10 get null without the
                // provider being touched.
                if (isSupported()) {
                    try {
                        val authority = Uri.parse("content://cn.nubia.identity/identity")
                        val provider =
                            context.contentResolver.acquireContentProviderClient(authority)
                        if (provider != null) {
                            val bundle = provider.call("getOAID", null, null)
                            provider.close()
                            // A code of 0 in the result bundle counts as success; a missing code
                            // reads as -1, and the id is left null.
                            if (bundle != null && bundle.getInt("code", -1) == 0) {
                                id = bundle.getString("id")
                            }
                        }
                    } catch (ignored: Throwable) {
                        // ignore
                    }
                }
                return id
            }
            else -> {
                // An explicit finally closes the cursor whether the query or the read throws, and
                // also when the cursor has no rows.
                var id: String? = null
                var c: Cursor? = null
                try {
                    val uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID")
                    c = context.contentResolver.query(uri, null, null, null, null)
                    if (c != null && c.moveToFirst()) {
                        id = c.getString(c.getColumnIndex("value"))
                    }
                } catch (ignored: Throwable) {
                    // ignore
                } finally {
                    c?.close()
                }
                return id
            }
        }
    }

    // ---- AppInfoSource ------------------------------------------------------
    override fun initAsync(callback: InstallCallback) {
        // The executor has no core threads and at most one worker that ends after 15 idle seconds,
        // so queued tasks run one at a time on the unbounded deque and no thread lingers when
        // idle.
        val factory: ThreadFactory = NamedThreadFactory("EmojiCompatInitializer")
        val executor = ThreadPoolExecutor(
            0,
            1,
            15,
            TimeUnit.SECONDS,
            LinkedBlockingDeque(),
            factory
        )
        executor.allowCoreThreadTimeOut(true)
        executor.execute(InstallTask(this, callback, executor, 0))
    }

    // For file URIs the path is first looked up through the bound service. If the service is
    // absent, returns no info or throws, AppUtils.getDisplayName answers instead, and it also
    // handles every other scheme.
    fun resolveFileName(uri: Uri): String? {
        if ("file" == uri.scheme) {
            try {
                val svc = ServiceBinder.service
                if (svc != null) {
                    val info = svc.getFileInfo(uri.path)
                    if (info != null) return info.filename
                }
            } catch (t: Throwable) {
                t.message
            }
        }
        return AppUtils.getDisplayName(context, uri)
    }

    // ---- helpers -------------------------------------------------------------
    private fun applyParsed(out: AppMeta, parsed: BundleMeta) {
        // Copies all seven fields, overwriting any values an earlier entry set on the same
        // AppMeta.
        out.packageName = parsed.packageName
        out.appName = parsed.appName
        out.versionName = parsed.versionName
        out.versionCode = parsed.versionCode
        out.minApi = parsed.minApi
        out.targetApi = parsed.targetApi
        out.maxApi = parsed.maxApi
    }

    // Reads in 1 MiB chunks until end of stream; a 2.5 MiB entry takes reads of 1 MiB, 1 MiB and
    // 0.5 MiB, then -1 ends the loop.
    private fun readAll(input: InputStream): ByteArray {
        val bos = ByteArrayOutputStream()
        val buf = ByteArray(1024 * 1024)
        while (true) {
            val n = input.read(buf)
            if (n <= 0) break
            bos.write(buf, 0, n)
        }
        return bos.toByteArray()
    }

    // The entry stream is closed once read.
    private fun readBytes(archive: ArchiveFile, entry: ArchiveEntry): ByteArray =
        requireNotNull(archive.openStream(entry)).use { readAll(it) }

    // The entry bytes are decoded as UTF-8 before being handed to JSONObject.
    private fun readText(archive: ArchiveFile, entry: ArchiveEntry): String =
        String(readBytes(archive, entry), StandardCharsets.UTF_8)

    // An icon entry that cannot be opened is skipped.
    private fun openIcon(archive: ArchiveFile, entry: ArchiveEntry): InputStream? =
        try {
            // Only IOException is turned into null here; any other exception propagates to the
            // caller's outer catch.
            archive.openStream(entry)
        } catch (ignored: IOException) {
            null
        }

    // iconUri is set only after the copy finishes inside both use blocks, so a failed copy leaves
    // any earlier iconUri untouched; with several icon.png entries, the last successful copy wins.
    private fun saveIcon(input: InputStream, dst: File, out: AppMeta) {
        try {
            input.use { src ->
                dst.outputStream().use { o ->
                    src.copyTo(o, 1024 * 1024)
                    out.iconUri = Uri.fromFile(dst)
                }
            }
        } catch (ignored: IOException) {
            // an icon that cannot be copied is skipped
        }
    }

    companion object {
        @JvmStatic
        fun readMetaJson(json: JSONObject, out: AppMeta) {
            // Reads the APKM info.json keys into the shared AppMeta fields; absent keys become
            // empty strings or 0 through the opt getters.
            out.packageName = json.optString("pname")
            out.appName = json.optString("app_name")
            out.versionName = json.optString("release_version")
            out.versionCode = json.optLong("versioncode")

            // optString returns an empty string for a missing key, so toIntOrNull maps "" or "21a"
            // to null and minApi becomes 0, while "21" gives 21.
            val minApi = try {
                json.optString("min_api")
            } catch (ignored: Throwable) {
                "0"
            }
            out.minApi = minApi.toIntOrNull() ?: 0
        }

        // Types 6 to 8 keep the given context; all others use the application context.
        private fun contextFor(context: Context, type: Int): Context =
            if (type in 6..8) context else context.applicationContext
    }
}
