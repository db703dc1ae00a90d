/*
 * Gets a device advertising identifier, first from an SDK reached by reflection and then from a
 * provider chosen by manufacturer and brand. getIdentifier is the entry point: fetchOaid resets
 * latch, loads the SDK classes and calls initSdk, which registers a proxy listener, and the
 * calling thread waits on latch until OaidListenerHandler stores oaid or the retries run out. An
 * empty or all-zero SDK value falls back to getBrandId. oaid, the class fields and latch are
 * mutable state shared with OaidListenerHandler.
 */
package oaid

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Looper
import android.text.TextUtils
import app.binder.DeviceIdProvider
import app.install.worker.AppInfoProvider
import app.install.worker.DrawParams
import common.DefaultIdProvider
import app.download.AppUtilsKt
import device.IdProviderHolder
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.lang.reflect.Proxy
import java.util.Locale
import java.util.concurrent.CountDownLatch

object OaidHelper {
    var oaid = ""
        set

    var brandId = ""
        set

    var helperClass: Class<*>? = null
        set

    var listenerClass: Class<*>? = null
        set

    var supplierClass: Class<*>? = null
        set

    var libraryClass: Class<*>? = null
        set

    var latch: CountDownLatch? = null
        set

    init {
        // Loads the first of these native libraries that is available
        val libraries = ArrayList<String>()
        libraries.add("msaoaidsec")
        libraries.add("nllvm1632808251147706677")
        libraries.add("nllvm1630571663641560568")
        libraries.add("nllvm1623827671")
        val iterator: Iterator<*> = libraries.iterator()
        while (iterator.hasNext()) {
            val library = iterator.next() as String
            try {
                System.loadLibrary(library)
                // break stops after the first success, so a later name is tried only when every
                // earlier load has thrown; if all fail, the object is still created.
                break
            } catch (ignore: Throwable) {
            }
        }
    }

    /**
     * Returns true only when every char left after the replace calls is '0' (code 48). For example,
     * "0000-0000" gives true, and an empty remainder also gives true. A null argument throws.
     */
    fun isAllZeros(str: String?): Boolean {
        var str = str
        str = str!!.replace("-", "")
        str = str.replace("#", "")
        str = str.replace("_", "")
        val chars = str.toCharArray()
        val length = chars.size
        for (i in 0 until length) {
            val c = chars[i]
            if (c.code != 48) {
                return false
            }
        }
        return true
    }

    fun fetchOaid(context: Context): String {
        try {
            // A fresh latch on each call means a countDown left over from an earlier attempt
            // cannot release this wait.
            latch = CountDownLatch(1)
            loadClasses()
            // Without the helper, listener and supplier classes the SDK cannot be called, so an
            // empty string is returned at once; libraryClass is optional.
            if (helperClass == null || listenerClass == null || supplierClass == null) {
                return ""
            }
            // A cached oaid skips the SDK; otherwise two attempts are allowed and this thread
            // blocks until the listener or initSdk counts the latch down. An interrupt ends the
            // wait early and whatever oaid holds then is returned.
            if (TextUtils.isEmpty(oaid)) {
                initSdk(context, 2)
                try {
                    latch!!.await()
                } catch (ignored: InterruptedException) {
                }
            }
            return oaid
        } catch (e: Throwable) {
            e.message
            return ""
        }
    }

    fun initSdk(context: Context, retry: Int) {
        // retry is the number of attempts left; zero ends the recursion.
        if (retry == 0) {
            return
        }
        try {
            // The certificate step is best effort: a missing asset or a failed InitCert call is
            // ignored and SDK init still runs.
            try {
                val pem: String = readCert(context)
                if (!TextUtils.isEmpty(pem)) {
                    helperClass!!.getDeclaredMethod("InitCert", Context::class.java, String::class.java).invoke(null, context, pem)
                }
            } catch (e: Throwable) {
                e.message
            }
            // libraryClass is set only by the two fallback layouts in loadClasses, so this entry
            // call runs only for them.
            if (libraryClass != null) {
                libraryClass!!.getDeclaredMethod("InitEntry", Context::class.java).invoke(null, context)
            }
            // The listener is a dynamic proxy over listenerClass whose calls go to
            // OaidListenerHandler, which fills oaid and counts down latch.
            val code = helperClass!!.getDeclaredMethod("InitSdk", Context::class.java, Boolean::class.javaPrimitiveType, listenerClass).invoke(null, context, true, Proxy.newProxyInstance(context.classLoader, arrayOf(listenerClass), OaidListenerHandler())) as Int
            // Any other result code is retried with one attempt less
            if (code != 1008614 && code != 1008610) {
                initSdk(context, retry - 1)
                // With retry 2 and two rejected codes, initSdk(1) calls initSdk(0), which returns
                // at once; back in the retry-1 call, retry - 1 is 0, so the latch is released and
                // fetchOaid stops waiting with oaid unchanged.
                if (retry - 1 == 0) {
                    latch!!.countDown()
                }
            }
            // This runs after every attempt that returns normally, including the ones that already
            // retried.
            Thread(OaidTimeout()).start()
        } catch (e: Throwable) {
            e.message
            initSdk(context, retry - 1)
            if (retry - 1 == 0) {
                latch!!.countDown()
            }
        }
    }

    fun getBrandId(context: Context): String {
        var context = context
        // The provider is cached in IdProviderHolder.provider, so only the application context is
        // handed to it.
        if (context !is Application) {
            context = context.applicationContext
        }
        // A cached provider is reused on every later call; detection below runs only while the
        // holder is empty.
        var idProvider = IdProviderHolder.provider
        if (idProvider == null) {
            val manufacturer = Build.MANUFACTURER
            // Manufacturer, brand, a vendor system property or Build.DISPLAY pick the provider
            // class and its integer argument. The checks run in order and the first match wins, so
            // a device matching two groups gets the earlier group's provider.
            idProvider = run {
                val brand = Build.BRAND
                if (manufacturer.equals("HUAWEI", true) || brand.equals("HUAWEI", true) || brand.equals("HONOR", true) || !TextUtils.isEmpty(AppUtilsKt.getSystemProperty("ro.build.version.emui"))) {
                    return@run DeviceIdProvider(context, 2)
                } else if (manufacturer.equals("XIAOMI", true) || brand.equals("XIAOMI", true) || brand.equals("REDMI", true) || !TextUtils.isEmpty(AppUtilsKt.getSystemProperty("ro.miui.ui.version.name")) || manufacturer.equals("BLACKSHARK", true) || brand.equals("BLACKSHARK", true)) {
                    return@run DrawParams(context, 17)
                } else if (manufacturer.equals("VIVO", true) || brand.equals("VIVO", true) || !TextUtils.isEmpty(AppUtilsKt.getSystemProperty("ro.vivo.os.version"))) {
                    return@run AppInfoProvider(context, 10, false)
                } else if (manufacturer.equals("OPPO", true) || brand.equals("OPPO", true) || brand.equals("REALME", true) || !TextUtils.isEmpty(AppUtilsKt.getSystemProperty("ro.build.version.opporom")) || manufacturer.equals("ONEPLUS", true) || brand.equals("ONEPLUS", true)) {
                    return@run DrawParams(context, 16)
                } else if (manufacturer.equals("MEIZU", true) || brand.equals("MEIZU", true) || Build.DISPLAY.uppercase(Locale.getDefault()).contains("FLYME")) {
                    return@run AppInfoProvider(context, 8)
                } else if (manufacturer.equals("SAMSUNG", true) || brand.equals("SAMSUNG", true)) {
                    return@run DeviceIdProvider(context, 4)
                } else if (manufacturer.equals("NUBIA", true) || brand.equals("NUBIA", true)) {
                    return@run AppInfoProvider(context, 9, false)
                } else {
                    // A device matching no listed name gets null, and the try around the last
                    // check also turns an exception there into null.
                    return@run if (manufacturer.equals("ASUS", true) || brand.equals("ASUS", true)) DeviceIdProvider(context, 0) else if (manufacturer.equals("LENOVO", true) || brand.equals("LENOVO", true) || brand.equals("ZUK", true) || manufacturer.equals("MOTOLORA", true) || brand.equals("MOTOLORA", true)) DeviceIdProvider(context, 3) else if (manufacturer.equals("ZTE", true) || brand.equals("ZTE", true)) DeviceIdProvider(context, 5) else if (try { !manufacturer.equals("COOLPAD", true) && !brand.equals("COOLPAD", true) } catch (e: Exception) { true }) null else DeviceIdProvider(context, 1)
                }
            }
            // The choice is cached before the support check, then replaced with
            // DefaultIdProvider(15) when it is null or isSupported() is false, so the holder is
            // not left null after this block.
            IdProviderHolder.provider = idProvider
            if (idProvider == null || !idProvider.isSupported()) {
                idProvider = DefaultIdProvider(15)
                IdProviderHolder.provider = idProvider
            }
        }
        return idProvider?.getOaid() ?: ""
    }

    /**
     * Synchronized so concurrent callers share one lookup: a second caller waits, then returns the
     * oaid the first one stored.
     */
    @Synchronized
    fun getIdentifier(context: Context): String {
        // The main thread gets an empty string without any lookup, since fetchOaid can block on
        // latch.await().
        if (Looper.getMainLooper() == Looper.myLooper()) {
            return ""
        } else if (!TextUtils.isEmpty(oaid)) {
            return oaid
        } else {
            oaid = fetchOaid(context)
            // For example, an SDK value of "0000-0000" counts as all zeros, so the brand provider
            // is asked; if that is also empty or all zeros, oaid becomes "" and the next call
            // fetches again.
            if (TextUtils.isEmpty(oaid) || isAllZeros(oaid)) {
                brandId = getBrandId(context)
                if (TextUtils.isEmpty(brandId) || isAllZeros(brandId)) {
                    brandId = ""
                }
                oaid = brandId
            }
            return oaid
        }
    }

    fun loadClasses() {
        // Without the helper class nothing else is looked up, and the other class fields keep
        // their earlier values.
        try {
            helperClass = Class.forName("com.bun.miitmdid.core.MdidSdkHelper")
        } catch (e: ClassNotFoundException) {
            e.message
            return
        }
        // Three package layouts are tried in turn for the listener and supplier types, and only
        // the two fallbacks also load libraryClass. If all fail, listenerClass or supplierClass
        // can stay null and fetchOaid returns an empty string.
        try {
            listenerClass = Class.forName("com.bun.miitmdid.interfaces.IIdentifierListener")
            supplierClass = Class.forName("com.bun.miitmdid.interfaces.IdSupplier")
        } catch (e1: Exception) {
            try {
                listenerClass = Class.forName("com.bun.supplier.IIdentifierListener")
                supplierClass = Class.forName("com.bun.supplier.IdSupplier")
                libraryClass = Class.forName("com.bun.miitmdid.core.JLibrary")
            } catch (e2: Exception) {
                try {
                    listenerClass = Class.forName("com.bun.miitmdid.core.IIdentifierListener")
                    supplierClass = Class.forName("com.bun.miitmdid.supplier.IdSupplier")
                    libraryClass = Class.forName("com.bun.miitmdid.core.JLibrary")
                } catch (ignored: Exception) {
                }
            }
        }
    }

    fun readCert(context: Context): String {
        try {
            // The certificate asset is named after the package: a package "a.b" reads
            // "a.b.cert.pem".
            val certFileName: String = context.packageName+".cert.pem"
            val assetManager = context.assets
            var inputStream: InputStream
            if (!TextUtils.isEmpty(null)) {
                try {
                    inputStream = assetManager.open(null as String)
                } catch (ignored: IOException) {
                    inputStream = assetManager.open(certFileName)
                }
            } else {
                inputStream = assetManager.open(certFileName)
            }
            val bufferedReader = BufferedReader(InputStreamReader(inputStream))
            val builder = StringBuilder()
            // The reader, and the asset under it, is closed after a read or a read error
            bufferedReader.use {
                while (true) {
                    val line = bufferedReader.readLine() ?: break
                    // readLine drops line endings, so each line gets a newline back and the PEM
                    // text ends with one.
                    builder.append(line).append('\n')
                }
            }
            return builder.toString()
        } catch (e: IOException) {
            return ""
        }
    }

}
