/*
 * Provides string-keyed settings reads and writes as an abstract contract, implemented by
 * CppProxy, which forwards each call to a native object identified by a handle. The shared
 * instance comes from the static external instance(), and init hands a platform-side
 * SharedSettingsNative to native code. Every proxy method passes the same nativeRef and isRef to
 * its external counterpart, so those two constructor values are the only state the calls share. A
 * proxy releases its native object once, through destroy or, failing that, finalization.
 */
package ru.gardetra.sbis.desktop.shared_settings.generated

import androidx.annotation.Keep

import java.util.ArrayList
import java.util.HashMap

/**
 * Контроллер доступа к настройкам приложения.
 */
@Keep
abstract class ISharedSettings {

    abstract fun isSet(keys: ArrayList<String>): ArrayList<String>

    abstract fun get(key: String): String?

    abstract fun get(keys: ArrayList<String>): HashMap<String, String>

    abstract fun set(keysValues: HashMap<String, String>)

    /**
     * The value is nullable, so null can be written for a key, just as the single-key get can
     * return null.
     */
    abstract fun set(key: String, value: String?)

    /**
     * Получает список всех значений настроек, связанных с ключом key.
     */
    abstract fun getAll(key: String): ArrayList<String>

    /**
     * Accepts null and passes the argument to native code unchanged.
     */
    abstract fun init(impl: SharedSettingsNative?)

    /**
     * Holds no settings itself: each override calls Instrumentator.invokeSteps with its own full
     * signature string, then returns the result of a private external function of the same shape.
     */
    class CppProxy constructor(
        nativeRef: Long,
        isRef: Boolean
    ) : ISharedSettings() {

        private var nativeRef: Long = 0

        private var isRef: Boolean = false

        private val destroyed = java.util.concurrent.atomic.AtomicBoolean(false)

        public override fun isSet(keys: ArrayList<String>): ArrayList<String> {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.shared_settings.generated.ISharedSettings\$CppProxy.isSet(java.util.ArrayList)")
            destroyed.get()
            return native_isSet(this.nativeRef, this.isRef, keys)
        }

        private external fun native_isSet(
            _nativeRef: Long,
            _isRef: Boolean,
            keys: ArrayList<String>
        ): ArrayList<String>

        public override fun get(key: String): String? {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.shared_settings.generated.ISharedSettings\$CppProxy.get(java.lang.String)")
            destroyed.get()
            return native_get(this.nativeRef, this.isRef, key)
        }

        // Overloads native_get by parameter type; JNI binds these private externals by name and
        // signature, so renaming one or changing its parameters breaks the link to the native
        // library.
        private external fun native_get(_nativeRef: Long, _isRef: Boolean, key: String): String?

        public override fun get(keys: ArrayList<String>): HashMap<String, String> {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.shared_settings.generated.ISharedSettings\$CppProxy.get(java.util.ArrayList)")
            destroyed.get()
            return native_get(this.nativeRef, this.isRef, keys)
        }

        private external fun native_get(
            _nativeRef: Long,
            _isRef: Boolean,
            keys: ArrayList<String>
        ): HashMap<String, String>

        public override fun set(keysValues: HashMap<String, String>) {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.shared_settings.generated.ISharedSettings\$CppProxy.set(java.util.HashMap)")
            destroyed.get()
            native_set(this.nativeRef, this.isRef, keysValues)
        }

        private external fun native_set(
            _nativeRef: Long,
            _isRef: Boolean,
            keysValues: HashMap<String, String>
        )

        public override fun set(key: String, value: String?) {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.shared_settings.generated.ISharedSettings\$CppProxy.set(java.lang.String,java.lang.String)")
            destroyed.get()
            native_set(this.nativeRef, this.isRef, key, value)
        }

        private external fun native_set(
            _nativeRef: Long,
            _isRef: Boolean,
            key: String,
            value: String?
        )

        public override fun getAll(key: String): ArrayList<String> {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.shared_settings.generated.ISharedSettings\$CppProxy.getAll(java.lang.String)")
            destroyed.get()
            return native_getAll(this.nativeRef, this.isRef, key)
        }

        private external fun native_getAll(
            _nativeRef: Long,
            _isRef: Boolean,
            key: String
        ): ArrayList<String>

        public override fun init(impl: SharedSettingsNative?) {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.shared_settings.generated.ISharedSettings\$CppProxy.init(ru.gardetra.sbis.desktop.shared_settings.generated.SharedSettingsNative)")
            destroyed.get()
            native_init(this.nativeRef, this.isRef, impl)
        }

        private external fun native_init(
            _nativeRef: Long,
            _isRef: Boolean,
            impl: SharedSettingsNative?
        )

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        // Runs after the field initializers above, so its assignments stick; moved above them,
        // they would be overwritten by the defaults 0 and false. A zero handle throws
        // RuntimeException, so a built proxy always holds a non-zero nativeRef.
        init {
            this.nativeRef = nativeRef
            this.isRef = isRef
            if (this.nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        public fun destroy() {
            // getAndSet reads and sets the flag in one atomic step, so an explicit destroy
            // followed by finalization, or two threads racing, still call nativeDestroy only once.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef, this.isRef)
            }
        }

        // Lets garbage collection release a proxy that was never destroyed explicitly; an earlier
        // destroy call makes this a no-op.
        fun finalize() {
            destroy()
        }
    }

    companion object {

        @JvmStatic
        external fun instance(): ISharedSettings

    }
}
