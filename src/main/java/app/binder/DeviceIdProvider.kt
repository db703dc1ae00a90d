/*
 * Reads an advertising device identifier from the system service picked by the variant number, and
 * implements IdProvider. Each variant binds to a service, waits up to five seconds for an IBinder
 * from the queue on ServiceBinderConnection, sends one raw Binder transaction headed by an
 * interface token, reads a string reply, then unbinds. Variant 2 first checks a global setting,
 * and variant 5 on releases after Android 10 uses reflection instead of binding. Every call runs
 * bind, poll, transact, unbind in that order and blocks the calling thread while it waits.
 * Failures are swallowed and come back as null, or as an empty string in one path.
 */
package app.binder

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.os.Parcel
import android.provider.Settings
import android.text.TextUtils
import java.lang.reflect.Constructor
import java.util.concurrent.TimeUnit
import oaid.IdProvider

/**
 * variant selects the query: 0 to 4 map to fixed branches in getOaid, and any other value falls
 * through to the last branch.
 */
internal class DeviceIdProvider(
    private val context: Context,
    private val variant: Int,
) : IdProvider {
    /**
     * One connection object is passed to every bindService and unbindService call in this
     * instance; the binder itself is taken from ServiceBinderConnection.queue, not from this
     * field.
     */
    private val connection = ServiceBinderConnection()

    /**
     * Any variant value, including ones outside 0 to 5, reports support, so whether an identifier
     * is really available only shows when getOaid runs.
     */
    override fun isSupported(): Boolean {
        return when (variant) {
            0, 1, 2, 3, 4, 5 -> true
            else -> true
        }
    }

    // Each variant queries a different vendor's device identifier service.
    override fun getOaid(): String? {
        // Example: variant 7 matches none of 0 to 4, so it takes the else branch, the same as
        // variant 5.
        return when (variant) {
            0 -> getOaidFromAsus()
            1 -> getOaidFromCoolpad()
            2 -> getOaidFromHuawei()
            3 -> getOaidFromLenovo()
            4 -> getOaidFromSamsung()
            else -> getOaidFromZte(context)
        }
    }

    private fun getOaidFromZte(context: Context): String? {
        var oaid: String? = null
        // Up to Android 10 (API 29) the value comes from a bound service; on later releases it
        // comes from a framework class found by reflection.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            kotlin.runCatching {
                val packageName = context.packageName
                Intent().run {
                    setClassName("com.mdid.msa", "com.mdid.msa.service.MsaKlService")
                    action = "com.bun.msa.action.start.service"
                    putExtra("com.bun.msa.param.pkgname", packageName)
                    // The start request has its own runCatching, so a refused startService does
                    // not skip the bind attempt below.
                    kotlin.runCatching {
                        putExtra("com.bun.msa.param.runinset", true)
                        context.startService(this)
                    }
                }

                Intent().run {
                    setClassName("com.mdid.msa", "com.mdid.msa.service.MsaIdService")
                    action = "com.bun.msa.action.bindto.service"
                    putExtra("com.bun.msa.param.pkgname", packageName)
                    if (context.bindService(this, connection, Context.BIND_AUTO_CREATE)) {
                        // poll returns null if nothing arrives within five seconds; the binder!!
                        // below then throws inside runCatching, and oaid stays null.
                        val binder = ServiceBinderConnection.queue.poll(5, TimeUnit.SECONDS) as IBinder?
                        kotlin.runCatching {
                            val data = Parcel.obtain()
                            val reply = Parcel.obtain()
                            data.writeInterfaceToken("com.bun.lib.MsaIdInterface")
                            binder!!.transact(3, data, reply, 0)
                            // readException rethrows any error the remote side wrote, before the
                            // string is read.
                            reply.readException()
                            oaid = reply.readString()
                            data.recycle()
                            reply.recycle()
                        }
                        // This is outside the inner runCatching, so the unbind runs whether or not
                        // the transaction succeeded.
                        context.unbindService(connection)
                    }
                }
            }
        } else {
            kotlin.runCatching {
                // If the class is absent, forName throws, and the outer runCatching leaves oaid
                // null.
                val manager = Class.forName("android.app.ZteDeviceIdentifyManager")
                val constructor: Constructor<*>? = manager.getDeclaredConstructor(Context::class.java)
                // If getOAID returns null, the cast to String throws and oaid stays null.
                constructor?.newInstance(context)?.let { obj ->
                    oaid = (manager.getDeclaredMethod("getOAID", Context::class.java)).invoke(
                        obj, context
                    ) as String
                }
            }
        }
        return oaid
    }

    private fun getOaidFromHuawei(): String? {
        return kotlin.runCatching {
            kotlin.runCatching {
                // A non-empty value in this global setting is returned at once; an empty or
                // missing one makes the inner block yield null, so the ?: falls through to the
                // binding loop.
                val oaid = Settings.Global.getString(context.contentResolver, "pps_oaid")
                if (!TextUtils.isEmpty(oaid)) {
                    return@runCatching oaid
                } else {
                    return@runCatching null
                }
            }.getOrNull() ?: run {
                val packages = arrayOf("com.huawei.hwid", "com.huawei.hwid.tv", "com.huawei.hms")
                var oaid: String? = null
                // Example: the first package refuses the bind, so oaid becomes ""; the second
                // binds and returns a value; the third is skipped because oaid is no longer empty.
                for (i in 0..2) {
                    val pkg = packages[i]
                    if (TextUtils.isEmpty(oaid)) {
                        kotlin.runCatching {
                            Intent().run {
                                action = "com.uodis.opendevice.OPENIDS_SERVICE"
                                `package` = pkg
                                if (context.bindService(this, connection, Context.BIND_AUTO_CREATE)) {
                                    val binder = ServiceBinderConnection.queue.poll(5, TimeUnit.SECONDS) as IBinder?
                                    oaid = null
                                    kotlin.runCatching {
                                        val data = Parcel.obtain()
                                        val reply = Parcel.obtain()
                                        data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService")
                                        binder!!.transact(1, data, reply, 0)
                                        reply.readException()
                                        oaid = reply.readString()
                                        data.recycle()
                                        reply.recycle()
                                    }
                                    context.unbindService(connection)
                                } else {
                                    // A refused bind sets "" so the loop moves to the next
                                    // package; if all three are refused, the method returns ""
                                    // rather than null.
                                    oaid = ""
                                }
                            }
                        }.onFailure {
                            // Any exception while building the intent or binding is also turned
                            // into "", which lets the loop keep going.
                            oaid = ""
                        }
                    }
                }
                oaid
            }
        }.getOrNull()
    }

    private fun getOaidFromCoolpad(): String? {
        var oaid: String? = null
        kotlin.runCatching {
            Intent().run {
                component = ComponentName(
                    "com.coolpad.deviceidsupport", "com.coolpad.deviceidsupport.DeviceIdService"
                )
                if (context.bindService(this, connection, Context.BIND_AUTO_CREATE)) {
                    val binder = ServiceBinderConnection.queue.poll(5, TimeUnit.SECONDS) as IBinder?
                    val packageName = context.packageName


                    kotlin.runCatching {
                        val data = Parcel.obtain()
                        val reply = Parcel.obtain()
                        data.writeInterfaceToken("com.coolpad.deviceidsupport.IDeviceIdManager")
                        // The caller's own package name is sent as the request argument after the
                        // interface token.
                        data.writeString(packageName)
                        binder!!.transact(2, data, reply, 0)
                        reply.readException()
                        oaid = reply.readString()
                        data.recycle()
                        reply.recycle()
                    }

                    context.unbindService(connection)
                }
            }
        }
        return oaid
    }

    private fun getOaidFromAsus(): String? {
        var oaid: String? = null
        kotlin.runCatching {
            Intent().run {
                // Both an action and an explicit component are set; the component decides which
                // service is bound.
                action = "com.asus.msa.action.ACCESS_DID"
                component = ComponentName(
                    "com.asus.msa.SupplementaryDID", "com.asus.msa.SupplementaryDID.SupplementaryDIDService"
                )
                if (context.bindService(this, connection, Context.BIND_AUTO_CREATE)) {
                    val binder = ServiceBinderConnection.queue.poll(5, TimeUnit.SECONDS) as IBinder?
                    kotlin.runCatching {
                        val data = Parcel.obtain()
                        val reply = Parcel.obtain()
                        data.writeInterfaceToken("com.asus.msa.SupplementaryDID.IDidAidlInterface")
                        binder!!.transact(3, data, reply, 0)
                        reply.readException()
                        oaid = reply.readString()
                        data.recycle()
                        reply.recycle()
                    }

                    context.unbindService(connection)
                }
            }
        }
        return oaid
    }

    private fun getOaidFromLenovo(): String? {
        var oaid: String? = null
        kotlin.runCatching {
            Intent().run {
                component = ComponentName(
                    "com.zui.deviceidservice", "com.zui.deviceidservice.DeviceidService"
                )
                if (context.bindService(this, connection, Context.BIND_AUTO_CREATE)) {
                    // Same bind, wait, transact and unbind sequence as the other variants, with
                    // transaction code 1 and no arguments after the token.
                    val binder = ServiceBinderConnection.queue.poll(5, TimeUnit.SECONDS) as IBinder?


                    kotlin.runCatching {
                        val data = Parcel.obtain()
                        val reply = Parcel.obtain()
                        data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface")
                        binder!!.transact(1, data, reply, 0)
                        reply.readException()
                        oaid = reply.readString()
                        data.recycle()
                        reply.recycle()
                    }

                    context.unbindService(connection)
                }
            }
        }
        return oaid
    }

    private fun getOaidFromSamsung(): String? {
        var oaid: String? = null
        Intent().run {
            component = ComponentName(
                "com.samsung.android.deviceidservice",
                "com.samsung.android.deviceidservice.DeviceIdService"
            )

            // Only the bind and what follows are guarded here; building the intent happens outside
            // runCatching.
            kotlin.runCatching {
                if (context.bindService(this, connection, Context.BIND_AUTO_CREATE)) {
                    val binder = ServiceBinderConnection.queue.poll(5, TimeUnit.SECONDS) as IBinder?
                    kotlin.runCatching {
                        val data = Parcel.obtain()
                        val reply = Parcel.obtain()
                        data.writeInterfaceToken("com.samsung.android.deviceidservice.IDeviceIdService")
                        binder!!.transact(1, data, reply, 0)
                        reply.readException()
                        oaid = reply.readString()
                        reply.recycle()
                        data.recycle()
                    }
                    // Runs after the transaction attempt whether or not it threw, so a successful
                    // bind is always undone.
                    context.unbindService(connection)
                }
            }
        }
        return oaid
    }
}
