/*
 * Exposes meeting counters through an abstract controller that the native instance() call
 * supplies. Its CppProxy passes getMeetingCounters, refreshMeetingCounters and countersChanged on
 * to external functions. Each call first reports its signature to Instrumentator.invokeSteps,
 * asserts the proxy is alive, and then passes nativeRef and isRef to native code. destroy is
 * guarded by an atomic flag, so nativeDestroy runs at most once, whether destroy is called
 * explicitly or from finalize.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator

@Keep
abstract class IMeetingCountersController {
    companion object {
        @JvmStatic
        external fun instance(): IMeetingCountersController
    }

    abstract fun getMeetingCounters(): MeetingCounters

    abstract fun refreshMeetingCounters(): MeetingCounters

    /**
     * Событие изменения счётчиков.
     */
    abstract fun countersChanged(): CountersChangedEvent

    /**
     * The proxy keeps no cached counters; each getter goes back to native code every time it is
     * called.
     */
    class CppProxy : IMeetingCountersController {
        private val nativeRef: Long
        private val isRef: Boolean
        private val destroyed = AtomicBoolean(false)

        constructor(nativeRef: Long, isRef: Boolean) {
            this.nativeRef = nativeRef
            this.isRef = isRef
            // A zero handle makes construction fail with RuntimeException, so every live proxy
            // holds a nonzero nativeRef.
            if (java.lang.Long.valueOf(nativeRef).equals(0L)) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        override fun countersChanged(): CountersChangedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IMeetingCountersController${'$'}CppProxy.countersChanged()")
            // This check is active only with JVM assertions enabled, so callers must stop using
            // the proxy once destroy has run.
            assert(!destroyed.get())
            return native_countersChanged(nativeRef, isRef)
        }

        private external fun native_countersChanged(nativeRef: Long, isRef: Boolean): CountersChangedEvent
        fun destroy() {
            // Only the caller that flips the flag from false to true runs nativeDestroy; any later
            // call, including the one from finalize, returns at once.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        fun finalize() {
            destroy()
        }

        override fun getMeetingCounters(): MeetingCounters {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IMeetingCountersController${'$'}CppProxy.getMeetingCounters()")
            assert(!destroyed.get())
            return native_getMeetingCounters(nativeRef, isRef)
        }

        private external fun native_getMeetingCounters(nativeRef: Long, isRef: Boolean): MeetingCounters
        override fun refreshMeetingCounters(): MeetingCounters {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IMeetingCountersController${'$'}CppProxy.refreshMeetingCounters()")
            assert(!destroyed.get())
            return native_refreshMeetingCounters(nativeRef, isRef)
        }

        private external fun native_refreshMeetingCounters(nativeRef: Long, isRef: Boolean): MeetingCounters
    }
}
