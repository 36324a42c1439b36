/*
 * Gives access to six news-service controllers through abstract properties, and the companion's
 * native instance() supplies the service object. CppProxy implements every property over a native
 * handle. Each getter logs its step through Instrumentator.invokeSteps, asserts the proxy has not
 * been destroyed, then returns whatever the matching external function yields for nativeRef and
 * isRef. The destroyed flag is the only mutable state. destroy() flips it once and releases the
 * native side, and finalize() also calls destroy(), so the getters are meant to be used before
 * destroy().
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator

/**
 * Сервис новостей: точка получения его контроллеров.
 */
@Keep
abstract class SocnetService {

    /** Контроллер ленты */
    abstract val feedController: FeedController

    /** Контроллер фильтра ленты */
    abstract val feedFilterController: FeedFilterController

    /** Контроллер опросов */
    abstract val interviewController: InterviewController

    /** Контроллер рейтинга */
    abstract val ratingController: RatingController

    /** Контроллер счётчика непрочитанных */
    abstract val unreadCountController: UnreadCountController

    /** Контроллер новостей разделов */
    abstract val wallController: WallController

    /**
     * Wraps a native handle; nativeRef and isRef are passed unchanged to every external function
     * of this proxy, nativeDestroy included.
     */
    class CppProxy(
        private val nativeRef: Long,
        private val isRef: Boolean
    ) : SocnetService() {
        /**
         * Set by destroy() through getAndSet, so only the first caller releases the handle, even
         * when calls come from several threads.
         */
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // A zero handle is rejected at construction, so later native calls never receive
            // nativeRef equal to 0.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        override val feedController: FeedController
            get() {
                Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.SocnetService\$CppProxy.getFeedController()")
                // Kotlin's assert checks only when JVM assertions are enabled; with them on, a
                // call after destroy() throws AssertionError here.
                assert(!destroyed.get())
                return native_getFeedController(nativeRef, isRef)
            }

        private external fun native_getFeedController(_nativeRef: Long, _isRef: Boolean): FeedController

        override val feedFilterController: FeedFilterController
            get() {
                Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.SocnetService\$CppProxy.getFeedFilterController()")
                assert(!destroyed.get())
                return native_getFeedFilterController(nativeRef, isRef)
            }

        private external fun native_getFeedFilterController(_nativeRef: Long, _isRef: Boolean): FeedFilterController

        override val interviewController: InterviewController
            get() {
                Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.SocnetService\$CppProxy.getInterviewController()")
                assert(!destroyed.get())
                return native_getInterviewController(nativeRef, isRef)
            }

        private external fun native_getInterviewController(_nativeRef: Long, _isRef: Boolean): InterviewController

        override val ratingController: RatingController
            get() {
                Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.SocnetService\$CppProxy.getRatingController()")
                assert(!destroyed.get())
                return native_getRatingController(nativeRef, isRef)
            }

        private external fun native_getRatingController(_nativeRef: Long, _isRef: Boolean): RatingController

        override val unreadCountController: UnreadCountController
            get() {
                Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.SocnetService\$CppProxy.getUnreadCountController()")
                assert(!destroyed.get())
                return native_getUnreadCountController(nativeRef, isRef)
            }

        private external fun native_getUnreadCountController(_nativeRef: Long, _isRef: Boolean): UnreadCountController

        override val wallController: WallController
            get() {
                Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.SocnetService\$CppProxy.getWallController()")
                assert(!destroyed.get())
                return native_getWallController(nativeRef, isRef)
            }

        private external fun native_getWallController(_nativeRef: Long, _isRef: Boolean): WallController

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        fun destroy() {
            // getAndSet returns the previous value: the first call sees false and runs
            // nativeDestroy, and any later call sees true and does nothing.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef, isRef)
        }

        /**
         * Runs destroy() when the proxy is finalized; if destroy() was already called, the flag
         * turns this into a no-op.
         */
        fun finalize() {
            destroy()
        }
    }

    companion object {
        /** Получить экземпляр сервиса */
        @JvmStatic
        external fun instance(): SocnetService
    }
}
