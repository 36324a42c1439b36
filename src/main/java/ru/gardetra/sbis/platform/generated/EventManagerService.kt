/*
 * Bridges a native event manager. Callers get one from the companion's instance(), register
 * EventCallback listeners under a manager id string, and send events as maps of string keys to
 * string values. Each override passes the call to an external function together with the stored
 * handle and isRef flag. As with the other proxies, nativeDestroy runs at most once, through
 * destroy() or finalize().
 */
package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator

@Keep
abstract class EventManagerService {
    abstract fun addEventCallback(managerId: String, eventCb: EventCallback?): Subscription
    abstract fun sendEvent(managerId: String, params: HashMap<String, String>)


    class CppProxy (private var nativeRef: Long, private var isRef: Boolean) : EventManagerService() {

        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        // managerId selects the manager the callback is attached to. eventCb is nullable and is
        // handed to native code as given, and the returned Subscription comes straight from
        // native_addEventCallback.
        override fun addEventCallback(managerId: String, eventCb: EventCallback?): Subscription {
Instrumentator.invokeSteps("ru.gardetra.sbis.platform.generated.EventManagerService\$CppProxy.addEventCallback(java.lang.String,ru.gardetra.sbis.platform.generated.EventCallback)")
destroyed.get()
            return native_addEventCallback(this.nativeRef, isRef, managerId, eventCb);

        }

        private external fun native_addEventCallback(nativeRef: Long, isRef: Boolean, managerId: String, eventCb: EventCallback?): Subscription

        // params is declared as HashMap rather than Map, so callers must pass a HashMap. managerId
        // names the target manager in the same way as in addEventCallback.
        override fun sendEvent(managerId: String, params: HashMap<String, String>) {
Instrumentator.invokeSteps("ru.gardetra.sbis.platform.generated.EventManagerService\$CppProxy.sendEvent(java.lang.String,java.util.HashMap)")
destroyed.get()
            native_sendEvent(this.nativeRef, isRef, managerId, params);

        }

        private external fun native_sendEvent(nativeRef: Long, isRef: Boolean, managerId: String, params: HashMap<String, String>)

        
        fun finalize()
        {
            destroy()
        }
    }

    companion object {
        @JvmStatic external fun instance(): EventManagerService
    }
}
