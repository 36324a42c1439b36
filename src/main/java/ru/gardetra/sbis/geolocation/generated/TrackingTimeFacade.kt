/*
 * Exposes the geolocation schedule through a facade whose CppProxy forwards every call to native
 * code. refresh returns the current list of TrackingTime entries, replaceSchedule hands a new list
 * and a Date across, and dataRefreshed returns the event object for data updates. Each override
 * logs its signature through Instrumentator, asserts the proxy is alive and passes nativeRef with
 * isRef. destroy and finalize share the once-only release guarded by the destroyed flag.
 */
package ru.gardetra.sbis.geolocation.generated

import androidx.annotation.Keep

import java.util.ArrayList
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator

@Keep
/**
 * Фасад расписания геолокации
 */
abstract class TrackingTimeFacade {

    /**
     * Событие обновления данных
     */
    abstract fun dataRefreshed(): DataRefreshedTrackingTimeFacadeEvent

    /**
     * Актуализирует данные о расписании отслеживания
     *
     * @return список расписаний отслеживания
     */
    abstract fun refresh(): ArrayList<TrackingTime>

    /**
     * Заменяет расписание по данным из переданного расписания
     *
     * @param trackingTimes новое расписание
     * @param date дата расписания
     */
    abstract fun replaceSchedule(
        trackingTimes: ArrayList<TrackingTime>,
        date: Date
    )

    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ): TrackingTimeFacade() {
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // A zero handle is rejected before the proxy can be used.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero");
            }
        }

        override fun dataRefreshed(): DataRefreshedTrackingTimeFacadeEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.geolocation.generated.TrackingTimeFacade\$CppProxy.dataRefreshed()")
            assert(!this.destroyed.get())
            return this.native_dataRefreshed(this.nativeRef, this.isRef)
        }

        private external fun native_dataRefreshed(_nativeRef: Long, _isRef: Boolean): DataRefreshedTrackingTimeFacadeEvent

        override fun refresh(): ArrayList<TrackingTime> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.geolocation.generated.TrackingTimeFacade\$CppProxy.refresh()")
            assert(!this.destroyed.get())
            // The list comes straight from the native call; the proxy neither copies nor caches
            // it.
            return this.native_refresh(this.nativeRef, this.isRef)
        }

        private external fun native_refresh(_nativeRef: Long, _isRef: Boolean): ArrayList<TrackingTime>

        override fun replaceSchedule(
                trackingTimes: ArrayList<TrackingTime>,
                date: Date
        ) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.geolocation.generated.TrackingTimeFacade\$CppProxy.replaceSchedule(java.util.ArrayList,java.util.Date)")
            assert(!this.destroyed.get())
            // The list and the date are passed as given, with no check here for an empty list.
            // Both parameters are non-null Kotlin types.
            this.native_replaceSchedule(
                    this.nativeRef,
                    this.isRef,
                        trackingTimes,
                        date
            )
        }

        private external fun native_replaceSchedule(
                _nativeRef: Long,
                _isRef: Boolean,
                    trackingTimes: ArrayList<TrackingTime>,
                    date: Date
        )

        fun finalize() {
            destroy()
        }

        fun destroy() {
            val destroyed: Boolean = this.destroyed.getAndSet(true)
            // A proxy already marked destroyed skips nativeDestroy, so a repeated destroy or a
            // later finalize releases nothing twice.
            if (!destroyed) this.nativeDestroy(this.nativeRef, this.isRef)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

    }
}
