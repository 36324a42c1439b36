package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator

/**
 * Контроллер рейтинговой оценки для месяцев.
 */
@Keep
abstract class RatingMonthController {

    /**
     * Возвращает список месяцев, по которым необходимо показывать рейтинговую оценку, при условии, что она выставлена.
     *
     * @param personUuid UUID персоны.
     */
    abstract fun list(personUuid: UUID): ArrayList<Date>

    /**
     * Событие обновления месяцев, по которым присвоена хотя бы одна рейтинговая оценка.
     */
    abstract fun ratingMonthsRefreshed(): RatingMonthsRefreshedEvent

    /**
     * Обновляет список месяцев, по которым необходимо показывать рейтинговую оценку, при условии, что она выставлена.
     *
     * @param personUuid UUID персоны.
     */
    abstract fun refresh(personUuid: UUID): ArrayList<Date>

    /**
     * Kotlin side of a native object; every call passes nativeRef and isRef back to native code.
     */
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : RatingMonthController() {

        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // getAndSet lets the native release run once, even if destroy is called twice or races
            // with finalize.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        // Releases the native object when the proxy is garbage-collected without an explicit
        // destroy call.
        fun finalize() {
            destroy()
        }

        /**
         * Возвращает список месяцев, по которым необходимо показывать рейтинговую оценку, при условии, что она выставлена.
         *
         * @param personUuid UUID персоны.
         */
        override fun list(personUuid: UUID): ArrayList<Date> {
            // Each call reports its fully qualified method signature to Instrumentator before
            // entering native code.
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.motivation.generated" +
                    ".RatingMonthController\$CppProxy.list(java.util.UUID)"
            )
            destroyed.get()
            return native_list(nativeRef, isRef, personUuid)
        }

        /**
         * Событие обновления месяцев, по которым присвоена хотя бы одна рейтинговая оценка.
         */
        override fun ratingMonthsRefreshed(): RatingMonthsRefreshedEvent {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.motivation.generated" +
                    ".RatingMonthController\$CppProxy.ratingMonthsRefreshed()"
            )
            destroyed.get()
            return native_ratingMonthsRefreshed(nativeRef, isRef)
        }

        /**
         * Обновляет список месяцев, по которым необходимо показывать рейтинговую оценку, при условии, что она выставлена.
         *
         * @param personUuid UUID персоны.
         */
        override fun refresh(personUuid: UUID): ArrayList<Date> {
            // Same shape as list, but goes through native_refresh, which may return a different
            // month list than the last list call.
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.motivation.generated" +
                    ".RatingMonthController\$CppProxy.refresh(java.util.UUID)"
            )
            destroyed.get()
            return native_refresh(nativeRef, isRef, personUuid)
        }

        private external fun native_list(
            _nativeRef: Long,
            _isRef: Boolean,
            personUuid: UUID
        ): ArrayList<Date>

        private external fun native_ratingMonthsRefreshed(
            _nativeRef: Long,
            _isRef: Boolean
        ): RatingMonthsRefreshedEvent

        private external fun native_refresh(
            _nativeRef: Long,
            _isRef: Boolean,
            personUuid: UUID
        ): ArrayList<Date>

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }

    /**
     * instance() has no Kotlin body; it is resolved from native code, so the library must be
     * loaded before it is called.
     */
    companion object {

        /**
         * Возвращает экземпляр контроллера рейтинговой оценки для месяцев.
         */
        @JvmStatic
        external fun instance(): RatingMonthController
    }
}
