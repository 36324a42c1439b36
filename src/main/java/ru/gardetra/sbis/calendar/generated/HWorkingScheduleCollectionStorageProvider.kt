/*
 * Defines a schedule collection provider over schedule views, keyed by a (Long, String) pair,
 * filtered by the schedule filter and paged by the index anchor. Its CppProxy subclass holds a
 * native handle and forwards each data request to native code along with that handle and its
 * reference flag. The handle is released once, through destroy or finalize. Companion functions
 * bridge native asynchronous results into coroutines through a Promise, and the provider object
 * itself comes from native code.
 */
package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.job

import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.CXX.Promise
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.CollectionStorage
import ru.gardetra.sbis.service.generated.CollectionStorageProvider
import ru.gardetra.sbis.service.generated.HierarchyPagination

@Keep
abstract class HWorkingScheduleCollectionStorageProvider :
    CollectionStorageProvider<HViewWorkingSchedule, ParcelableTuple2<Long, String>, HWorkingScheduleFilter, HWorkingScheduleAnchor> {

    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : HWorkingScheduleCollectionStorageProvider() {

        /**
         * Records whether the native handle has been released, so that nativeDestroy runs at most
         * once, even if destroy and finalize are both called.
         */
        private val destroyed = AtomicBoolean(false)

        init {
            // A zero handle is rejected at construction, so every live proxy carries a non-zero
            // native handle.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun finalize() {
            // Releases the native side when the collector finalizes the proxy, if destroy was not
            // called earlier.
            destroy()
        }

        fun destroy() {
            // getAndSet returns the old value, so only the first caller sees false and triggers
            // the native release.
            val destroy = destroyed.getAndSet(true)
            if (!destroy) nativeDestroy(this.nativeRef, this.isRef)
        }

        /** функция получения данных */
        override fun get(
            /** параметры фильтрации */
            f: HWorkingScheduleFilter,
            /** параметры пейджинга */
            p: HierarchyPagination<ParcelableTuple2<Long, String>, HWorkingScheduleAnchor>
        ): CollectionStorage<HViewWorkingSchedule, ParcelableTuple2<Long, String>, HWorkingScheduleFilter> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.HWorkingScheduleCollectionStorageProvider\$CppProxy.get(ru.gardetra.sbis.calendar.generated.HWorkingScheduleFilter,ru.gardetra.sbis.service.generated.HierarchyPagination)")
            destroyed.get()
            return native_get(this.nativeRef, this.isRef, f, p)
        }

        private external fun native_get(
            _nativeRef: Long,
            _isRef: Boolean,
            f: HWorkingScheduleFilter,
            p: HierarchyPagination<ParcelableTuple2<Long, String>, HWorkingScheduleAnchor>
        ): CollectionStorage<HViewWorkingSchedule, ParcelableTuple2<Long, String>, HWorkingScheduleFilter>

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }

    companion object {
        suspend fun getInitialSettings(config: HWorkingScheduleSettingsConfig): ParcelableTuple2<HWorkingScheduleFilter, ParcelableTuple2<Long, String>> {
            // The promise is tied to the calling coroutine's job, native code completes it, and
            // await suspends until then.
            val promise = Promise<ParcelableTuple2<HWorkingScheduleFilter, ParcelableTuple2<Long, String>>>(coroutineContext.job)
            native_getInitialSettings(config, promise)
            return promise.await()
        }

        suspend fun getPersonalCalendarUuid(): UUID {
            val promise = Promise<UUID>(coroutineContext.job)
            native_getPersonalCalendarUuid(promise)
            return promise.await()
        }

        /**
         * Returns the provider object that native code supplies.
         */
        @JvmStatic
        external fun instance(): HWorkingScheduleCollectionStorageProvider

        /** получить последние настройки фильтрации */
        @JvmStatic
        external fun getLastCachedFilter(): HWorkingScheduleFilter?

        @JvmStatic
        private external fun native_getInitialSettings(config: HWorkingScheduleSettingsConfig, promise: Promise<ParcelableTuple2<HWorkingScheduleFilter, ParcelableTuple2<Long, String>>>)

        @JvmStatic
        private external fun native_getPersonalCalendarUuid(promise: Promise<UUID>)
    }
}
