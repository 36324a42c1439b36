/*
 * Connects the Kotlin side to a user-devices collection provider that is implemented in native
 * code. The companion's external instance() hands out a provider, and CppProxy wraps a native
 * handle. Its get forwards the filter and pagination, together with the handle, to native_get. The
 * handle is released through destroy, at most once, with finalize calling destroy as a fallback.
 */
package ru.gardetra.sbis.userdevices.generated

import androidx.annotation.Keep
import kotlin.jvm.JvmStatic

/**
 * Провайдер коллекции устройств пользователя.
 *
 * Обеспечивает получение массива данных о устройствах пользователя с учётом применяемых к коллекции фильтра и пагинации.
 *
 */
@Keep
@SuppressWarnings(value=[ "unchecked", "deprecation", "all" ])
abstract class UserDevicesCollectionProvider : ru.gardetra.sbis.service.generated.SingletonCollectionProvider<ru.gardetra.sbis.userdevices.generated.DeviceElement, ru.gardetra.sbis.userdevices.generated.DeviceFilter, ru.gardetra.sbis.userdevices.generated.DeviceAnchor> {

    class CppProxy : UserDevicesCollectionProvider
    {
        private val nativeRef : Long
        private val isRef : Boolean
        private val destroyed = java.util.concurrent.atomic.AtomicBoolean(false)
        constructor(nativeRef : Long, isRef : Boolean)
        {
            // A zero handle is rejected here, so every proxy that gets built holds a nonzero
            // native reference.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
            this.isRef = isRef
        }
        fun destroy()
        {
            // getAndSet flips the flag and returns its old value. The first call sees false and
            // releases the handle; any later call sees true and returns, including finalize after
            // an explicit destroy.
            if (destroyed.getAndSet(true)) return
            nativeDestroy(nativeRef, this.isRef)
        }
        fun finalize() { destroy() }
        /**
         * Возвращает коллекцию элементов с учетом фильтра и пагинации.
         *
         * @param f           Фильтр загрузки данных.
         * @param p           Настройки пагинации.
         *
         * @return Коллекция элементов, удовлетворяющих условиям.
         */
        override fun get(f: ru.gardetra.sbis.userdevices.generated.DeviceFilter, p: ru.gardetra.sbis.service.generated.Pagination<ru.gardetra.sbis.userdevices.generated.DeviceAnchor>): ru.gardetra.sbis.service.generated.Collection<ru.gardetra.sbis.userdevices.generated.DeviceElement> {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.userdevices.generated.UserDevicesCollectionProvider\$CppProxy.get(ru.gardetra.sbis.userdevices.generated.DeviceFilter,ru.gardetra.sbis.service.generated.Pagination)")
            destroyed.get()
            // Passes the stored handle and isRef flag along with both arguments to the native
            // side.
            return native_get(this.nativeRef,this.isRef,f,p)
        }
        private external fun native_get(_nativeRef: Long, _isRef: Boolean, f: ru.gardetra.sbis.userdevices.generated.DeviceFilter?, p: ru.gardetra.sbis.service.generated.Pagination<ru.gardetra.sbis.userdevices.generated.DeviceAnchor>?): ru.gardetra.sbis.service.generated.Collection<ru.gardetra.sbis.userdevices.generated.DeviceElement>
        private external fun nativeDestroy(_nativeRef: Long, isRef: Boolean)
    }

    companion object 
    {
        // JvmStatic also exposes instance as a static method on the outer class for Java callers.
        @JvmStatic
        external fun instance() : ru.gardetra.sbis.userdevices.generated.UserDevicesCollectionProvider
    }
}
