/*
 * Reads a hardware ID, a device ID and a machine name from a native object, and hands that object
 * a DeviceInfoProvider. The companion's instance() returns the native-backed CppProxy. Each proxy
 * method calls Instrumentator.invokeSteps with its own full signature, asserts the proxy is not
 * destroyed, and then delegates to the JNI function of the same name using the stored handle.
 */
package ru.gardetra.sbis.desktop.sbis_systeminfo_min.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator

@Keep
abstract class DeviceIdentification {
    abstract fun hardwareId(): String

    abstract fun deviceId(): String

    abstract fun machineName(): String

    abstract fun setDeviceInfoProvider(provider: DeviceInfoProvider?)

    class CppProxy(private val nativeRef: Long, private val isRef: Boolean) : DeviceIdentification() {

        private val destroyed = AtomicBoolean(false)

        init {
            // Construction fails before any native call can be made with a zero handle.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        // Covers the case where no caller ever invoked destroy. The shared destroyed flag keeps
        // this path and an explicit destroy from both releasing the native object.
        fun finalize() {
            destroy()
        }

        fun destroy() {
            if (destroyed.getAndSet(true)) return
            nativeDestroy(nativeRef, isRef)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        override fun hardwareId(): String {
            // The string passed here is the method's fully qualified JVM name with its parameter
            // list. The same pattern runs before every proxied call.
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.sbis_systeminfo_min.generated.DeviceIdentification\$CppProxy.hardwareId()")
            assert(!destroyed.get())
            return native_hardwareId(nativeRef, isRef)
        }

        private external fun native_hardwareId(nativeRef: Long, isRef: Boolean): String

        override fun deviceId(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.sbis_systeminfo_min.generated.DeviceIdentification\$CppProxy.deviceId()")
            assert(!destroyed.get())
            return native_deviceId(nativeRef, isRef)
        }

        private external fun native_deviceId(nativeRef: Long, isRef: Boolean): String

        override fun machineName(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.sbis_systeminfo_min.generated.DeviceIdentification\$CppProxy.machineName()")
            assert(!destroyed.get())
            return native_machineName(nativeRef, isRef)
        }

        private external fun native_machineName(nativeRef: Long, isRef: Boolean): String

        // The provider may be null and is passed to native code as it is.
        override fun setDeviceInfoProvider(provider: DeviceInfoProvider?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.sbis_systeminfo_min.generated.DeviceIdentification\$CppProxy.setDeviceInfoProvider(ru.gardetra.sbis.desktop.sbis_systeminfo_min.generated.DeviceInfoProvider)")
            assert(!destroyed.get())
            native_setDeviceInfoProvider(nativeRef, isRef, provider)
        }

        private external fun native_setDeviceInfoProvider(nativeRef: Long, isRef: Boolean, provider: DeviceInfoProvider?)
    }

    companion object {
        @JvmStatic
        external fun instance(): DeviceIdentification
    }
}
