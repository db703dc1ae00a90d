/*
 * Acts on OaidHelper's shared state, so it needs supplierClass loaded and latch set by fetchOaid
 * before the SDK calls back.
 */
package oaid

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

// Receives the SDK's OnSupport callback, stores the OAID and releases the waiting caller
class OaidListenerHandler : InvocationHandler {
    override fun invoke(proxy: Any, method: Method, args: Array<Any?>): Any? {
        try {
            if ("OnSupport".equals(method.name, ignoreCase = true)) {
                // With one argument the supplier is args[0], and with more it is taken from
                // args[1]; calls with other method names are ignored and return null.
                if (args.size == 1) {
                    OaidHelper.oaid = OaidHelper.supplierClass!!.getDeclaredMethod("getOAID").invoke(args[0]) as String
                } else {
                    OaidHelper.oaid = OaidHelper.supplierClass!!.getDeclaredMethod("getOAID").invoke(args[1]) as String
                }
                OaidHelper.latch!!.countDown()
            }
        } catch (e: Throwable) {
            OaidHelper.latch!!.countDown()
        }
        return null
    }
}
