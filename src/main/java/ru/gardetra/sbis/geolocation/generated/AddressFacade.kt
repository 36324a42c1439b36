/*
 * Declares a set of address operations: parsing a suggestion string, lookup by IP, coordinates for
 * an address, settlement and street lists, reverse geocoding and suggestions. The nested CppProxy
 * implements each one by forwarding to a matching external (JNI) function, passing along the
 * stored nativeRef and isRef. Every proxy method first reports its JVM-style signature to
 * Instrumentator.invokeSteps, then asserts the proxy is not destroyed, then makes the native call.
 * The shared destroyed flag makes destroy(), whether called directly or from finalize(), release
 * the native object at most once.
 */
package ru.gardetra.sbis.geolocation.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator

/**
 * Набор методов для работы с адресами.
 */
@Keep
abstract class AddressFacade {
    /**
     * Преобразовать строку адреса, возвращённую сервером AddressSuggestion в заполненный разобранный адрес.
     */
    @Throws(GeolocationException::class, SbisException::class)
    abstract fun fetchAddress(address: String): Address?

    /**
     * Получить адрес по IP адресу
     */
    @Throws(GeolocationException::class, SbisException::class)
    abstract fun getAddressByIp(ip: String): Address

    /**
     * Получить широту и долготу для адреса. Если адрес конечный точный, то он и так содержит в себе координаты.
     */
    @Throws(GeolocationException::class, NoAddressFoundException::class, SbisException::class)
    abstract fun getLatLon(address: Address): Address

    /**
     * Возвращает список населённых пунктов
     */
    @Throws(GeolocationException::class, SbisException::class)
    abstract fun getSettlement(name: String): ArrayList<Address>

    /**
     * Возвращает список улиц
     */
    @Throws(GeolocationException::class, SbisException::class)
    abstract fun getStreet(code: String, name: String): ArrayList<Address>

    /**
     * Обратное геокодирование.
     */
    @Throws(GeolocationException::class, SbisException::class)
    abstract fun reverseGeoCode(addresses: ArrayList<Address>, levels: ArrayList<Long>, getAddressParts: Boolean): ArrayList<Address>

    /**
     * Получить список "похожих" адресов для адреса. Для конечных адресов он будет содержать только входной адрес при условии,
     *  что мы "нашли" его в базе. Если адрес не конечный, то он может содержать тот же адрес, с пометкой 'isNotExistent',
     *  а другие будут более точны.
     */
    @Throws(GeolocationException::class, SbisException::class)
    abstract fun suggestAddress(address: String): ArrayList<Address>

    /**
     * Wraps one native object handle; nativeRef is rejected when zero, and isRef is never read
     * here but is passed unchanged to every native call, including nativeDestroy.
     */
    class CppProxy(private val nativeRef: Long, private val isRef: Boolean) : AddressFacade() {
        // Atomic so that destroy() racing from a caller thread and the finalizer thread still
        // flips the flag exactly once.
        private val destroyed = AtomicBoolean(false)

        init {
            // Failing here means a proxy can never hold a zero handle, so later native calls
            // always receive a non-zero nativeRef.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        fun destroy() {
            // getAndSet returns the old value: the first call sees false and frees the native
            // object, and every later call sees true and skips nativeDestroy.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }

        // Run by the garbage collector; going through destroy() means an explicit destroy followed
        // by finalization does not free the native object twice.
        fun finalize() {
            destroy()
        }

        // The nullable return matches fetchAddress, so the native side may report "no address" as
        // null rather than throwing.
        private external fun native_fetchAddress(nativeRef: Long, isRef: Boolean, address: String): Address?
        @Throws(GeolocationException::class, SbisException::class)
        override fun fetchAddress(address: String): Address? {
            // The string is the method's JVM signature written by hand, with $ joining the nested
            // class name, so it must be edited if the parameter types change.
            Instrumentator.invokeSteps("ru.gardetra.sbis.geolocation.generated.AddressFacade\$CppProxy.fetchAddress(java.lang.String)")
            // Kotlin assert only checks when JVM assertions are enabled; the message lambda is
            // evaluated only on failure.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_fetchAddress(nativeRef, isRef, address)
        }

        private external fun native_getAddressByIp(nativeRef: Long, isRef: Boolean, ip: String): Address
        @Throws(GeolocationException::class, SbisException::class)
        override fun getAddressByIp(ip: String): Address {
            Instrumentator.invokeSteps("ru.gardetra.sbis.geolocation.generated.AddressFacade\$CppProxy.getAddressByIp(java.lang.String)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getAddressByIp(nativeRef, isRef, ip)
        }

        private external fun native_getLatLon(nativeRef: Long, isRef: Boolean, address: Address): Address
        // Unlike the other methods, this one also declares NoAddressFoundException, so Java
        // callers must handle a lookup that finds nothing.
        @Throws(GeolocationException::class, NoAddressFoundException::class, SbisException::class)
        override fun getLatLon(address: Address): Address {
            Instrumentator.invokeSteps("ru.gardetra.sbis.geolocation.generated.AddressFacade\$CppProxy.getLatLon(ru.gardetra.sbis.geolocation.generated.Address)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getLatLon(nativeRef, isRef, address)
        }

        private external fun native_getSettlement(nativeRef: Long, isRef: Boolean, name: String): ArrayList<Address>
        @Throws(GeolocationException::class, SbisException::class)
        override fun getSettlement(name: String): ArrayList<Address> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.geolocation.generated.AddressFacade\$CppProxy.getSettlement(java.lang.String)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getSettlement(nativeRef, isRef, name)
        }

        private external fun native_getStreet(nativeRef: Long, isRef: Boolean, code: String, name: String): ArrayList<Address>
        @Throws(GeolocationException::class, SbisException::class)
        override fun getStreet(code: String, name: String): ArrayList<Address> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.geolocation.generated.AddressFacade\$CppProxy.getStreet(java.lang.String,java.lang.String)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getStreet(nativeRef, isRef, code, name)
        }

        // Both lists go to native code as Java ArrayList objects; levels holds boxed Long values,
        // and getAddressParts is forwarded as is.
        private external fun native_reverseGeoCode(nativeRef: Long, isRef: Boolean, addresses: ArrayList<Address>, levels: ArrayList<Long>, getAddressParts: Boolean): ArrayList<Address>
        @Throws(GeolocationException::class, SbisException::class)
        override fun reverseGeoCode(addresses: ArrayList<Address>, levels: ArrayList<Long>, getAddressParts: Boolean): ArrayList<Address> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.geolocation.generated.AddressFacade\$CppProxy.reverseGeoCode(java.util.ArrayList,java.util.ArrayList,boolean)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_reverseGeoCode(nativeRef, isRef, addresses, levels, getAddressParts)
        }

        // Like every other external function here, it takes the handle and isRef as its first two
        // arguments, ahead of the method's own parameters.
        private external fun native_suggestAddress(nativeRef: Long, isRef: Boolean, address: String): ArrayList<Address>

        @Throws(GeolocationException::class, SbisException::class)
        override fun suggestAddress(address: String): ArrayList<Address> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.geolocation.generated.AddressFacade\$CppProxy.suggestAddress(java.lang.String)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_suggestAddress(nativeRef, isRef, address)
        }
    }
}
