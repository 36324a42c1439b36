/*
 * Looks up an address view model either from coordinates or from an address string. The
 * companion's native instance() supplies an AddressFacade, and CppProxy forwards each lookup to
 * native code together with its nativeRef handle and isRef flag. The destroyed flag links the
 * lookups and destroy(): lookups assert it is still false, and destroy() releases the native side
 * at most once.
 */
package ru.gardetra.sbis.address_chooser.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.quadkey.generated.GeoPoint

/**
 * Address facade.
 */
@Keep
abstract class AddressFacade protected constructor() {
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : AddressFacade() {
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // A zero handle is rejected at construction, so every later native call receives a
            // nonzero nativeRef.
            if (this.nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        @Throws(SbisException::class)
        public override fun getAddressByCoords(coords: GeoPoint): HAddressViewModel? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.address_chooser.generated.AddressFacade\$CppProxy.getAddressByCoords(ru.gardetra.sbis.quadkey.generated.GeoPoint)")
            // Kotlin assert checks only when JVM assertions are enabled, so outside that mode this
            // guard does nothing.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getAddressByCoords(nativeRef, isRef, coords)
        }

        private external fun native_getAddressByCoords(
            _nativeRef: Long,
            _isRef: Boolean,
            coords: GeoPoint,
        ): HAddressViewModel?

        @Throws(SbisException::class)
        public override fun getAddressByString(address: String): HAddressViewModel? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.address_chooser.generated.AddressFacade\$CppProxy.getAddressByString(java.lang.String)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getAddressByString(nativeRef, isRef, address)
        }

        private external fun native_getAddressByString(
            _nativeRef: Long,
            _isRef: Boolean,
            address: String,
        ): HAddressViewModel?

        public fun destroy() {
            // getAndSet returns the previous value, so only the first of repeated or concurrent
            // calls (for example destroy() and then finalize()) reaches nativeDestroy.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, isRef)
        }

        /**
         * Lets garbage collection release the native side if destroy() was never called; the flag
         * makes it a no-op otherwise.
         */
        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }

    companion object {
        /**
         * JvmStatic puts instance() on AddressFacade itself as a static method rather than on the
         * companion object.
         */
        @JvmStatic
        @Throws(SbisException::class)
        public external fun `instance`(): AddressFacade
    }

    /**
     * Основная конструкция, выбор адреса по координатам.
     *
     * @param coords Координаты
     */
    @Throws(SbisException::class)
    public abstract fun getAddressByCoords(coords: GeoPoint): HAddressViewModel?

    /**
     * Основная конструкция, выбор адреса по строке.
     *
     * @param address Адрес
     */
    @Throws(SbisException::class)
    public abstract fun getAddressByString(address: String): HAddressViewModel?
}
