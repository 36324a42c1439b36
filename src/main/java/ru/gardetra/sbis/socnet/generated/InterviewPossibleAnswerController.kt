/*
 * Exposes a list data source of PossibleAnswer items, filtered by PossibleAnswerListFilter, whose
 * work is done in native code reached through CppProxy. CppProxy holds a nonzero native handle and
 * an isRef flag. Each of its public methods passes its signature to Instrumentator.invokeSteps,
 * asserts the proxy is not yet destroyed, and then hands the handle, the flag and its arguments to
 * the matching external function. That function's result is returned unchanged. destroy(), called
 * directly or from finalize(), releases the native object once.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

@Keep
abstract class InterviewPossibleAnswerController : DataSource<PossibleAnswer, PossibleAnswerListFilter, HashMap<String, String>, HashMap<String, String>, DataRefreshedInterviewPossibleAnswerControllerEvent> {
    /**
     * nativeRef and isRef are never reassigned here, and both travel with every native call,
     * including nativeDestroy.
     */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : InterviewPossibleAnswerController() {
        private var destroyed: AtomicBoolean

        init {
            destroyed = AtomicBoolean(false)
            // A zero handle is refused at construction, so no proxy can forward 0 to native code.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun finalize() {
            destroy()
        }

        fun destroy() {
            // getAndSet returns the previous value, so only the first destroy call sees false. For
            // example, an explicit destroy() followed later by finalize() frees the native object
            // once, not twice.
            val destroying = destroyed.getAndSet(true)
            if (!destroying)
                nativeDestroy(nativeRef, isRef)
        }

        override fun dataRefreshed(): DataRefreshedInterviewPossibleAnswerControllerEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.InterviewPossibleAnswerController\$CppProxy.dataRefreshed()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_dataRefreshed(nativeRef, isRef)
        }

        @Throws(SbisException::class)
        override fun list(f: PossibleAnswerListFilter): ListResult<PossibleAnswer, HashMap<String, String>> {
            // The erased list(java.lang.Object) signature is reported first and the typed one
            // second, so both reach Instrumentator on every call.
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.InterviewPossibleAnswerController\$CppProxy.list(java.lang.Object)")
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.InterviewPossibleAnswerController\$CppProxy.list(ru.gardetra.sbis.socnet.generated.PossibleAnswerListFilter)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_list(nativeRef, isRef, f)
        }

        @Throws(SbisException::class)
        override fun refresh(f: PossibleAnswerListFilter): ListResult<PossibleAnswer, HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.InterviewPossibleAnswerController\$CppProxy.refresh(java.lang.Object)")
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.InterviewPossibleAnswerController\$CppProxy.refresh(ru.gardetra.sbis.socnet.generated.PossibleAnswerListFilter)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_refresh(nativeRef, isRef, f)
        }

        private external fun native_dataRefreshed(_nativeRef: Long, _isRef: Boolean): DataRefreshedInterviewPossibleAnswerControllerEvent
        private external fun native_list(_nativeRef: Long, _isRef: Boolean, f: PossibleAnswerListFilter): ListResult<PossibleAnswer, HashMap<String, String>>
        private external fun native_refresh(_nativeRef: Long, _isRef: Boolean, f: PossibleAnswerListFilter): ListResult<PossibleAnswer, HashMap<String, String>>
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
