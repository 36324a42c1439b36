/*
 * Exposes a data source of Respondent items filtered by RespondentListFilter, extended with
 * per-question results and a per-question update event, all served from native code through
 * CppProxy. The three abstract methods take a question UUID, and the result methods also take a
 * Short count. CppProxy implements these alongside the DataSource members. Every CppProxy method
 * keeps one order: pass its signature to Instrumentator.invokeSteps, assert the proxy has not been
 * destroyed, then call the matching external function with the stored handle, the isRef flag and
 * its arguments. destroy() and finalize() share one AtomicBoolean, so the native object is
 * released at most once.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

@Keep
abstract class InterviewRespondentsController : DataSource<Respondent, RespondentListFilter, HashMap<String, String>, HashMap<String, String>, DataRefreshedInterviewRespondentsControllerEvent> {
    /**
     * Returns an ArrayList of PossibleAnswerRespondents for one question. count is a Short, so an
     * Int must be converted explicitly by the caller, and values above 32767 do not fit.
     */
    abstract fun getQuestionResult(question: UUID, count: Short): ArrayList<PossibleAnswerRespondents>

    /**
     * Takes a single questionId, whereas dataRefreshed takes no argument and covers the whole
     * source.
     */
    abstract fun onQuestionUpdate(questionId: UUID): OnQuestionUpdateEvent

    /**
     * Mirrors getQuestionResult in parameters and result type, the same way refresh mirrors list.
     */
    abstract fun refreshQuestionResult(question: UUID, count: Short): ArrayList<PossibleAnswerRespondents>

    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : InterviewRespondentsController() {
        private var destroyed: AtomicBoolean

        init {
            destroyed = AtomicBoolean(false)
            // Construction fails with RuntimeException on a zero handle, before any method can
            // forward it.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun finalize() {
            destroy()
        }

        fun destroy() {
            // Only the first caller gets false back from getAndSet, so concurrent destroy() and
            // finalize() calls cannot both reach nativeDestroy.
            val destroying = destroyed.getAndSet(true)
            if (!destroying)
                nativeDestroy(nativeRef, isRef)
        }

        override fun dataRefreshed(): DataRefreshedInterviewRespondentsControllerEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.InterviewRespondentsController\$CppProxy.dataRefreshed()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_dataRefreshed(nativeRef, isRef)
        }

        override fun getQuestionResult(question: UUID, count: Short): ArrayList<PossibleAnswerRespondents> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.InterviewRespondentsController\$CppProxy.getQuestionResult(java.util.UUID,short)")
            // This destroyed-state check runs only when JVM assertions are enabled.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getQuestionResult(nativeRef, isRef, question, count)
        }

        override fun onQuestionUpdate(questionId: UUID): OnQuestionUpdateEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.InterviewRespondentsController\$CppProxy.onQuestionUpdate(java.util.UUID)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_onQuestionUpdate(nativeRef, isRef, questionId)
        }

        override fun refreshQuestionResult(question: UUID, count: Short): ArrayList<PossibleAnswerRespondents> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.InterviewRespondentsController\$CppProxy.refreshQuestionResult(java.util.UUID,short)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_refreshQuestionResult(nativeRef, isRef, question, count)
        }

        // @Throws declares SbisException for Java callers of list; Kotlin callers are not forced
        // to catch it.
        @Throws(SbisException::class)
        override fun list(f: RespondentListFilter): ListResult<Respondent, HashMap<String, String>> {
            // Both the erased Object signature and the typed filter signature are reported, in
            // that order.
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.InterviewRespondentsController\$CppProxy.list(java.lang.Object)")
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.InterviewRespondentsController\$CppProxy.list(ru.gardetra.sbis.socnet.generated.RespondentListFilter)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_list(nativeRef, isRef, f)
        }

        @Throws(SbisException::class)
        override fun refresh(f: RespondentListFilter): ListResult<Respondent, HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.InterviewRespondentsController\$CppProxy.refresh(java.lang.Object)")
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.InterviewRespondentsController\$CppProxy.refresh(ru.gardetra.sbis.socnet.generated.RespondentListFilter)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_refresh(nativeRef, isRef, f)
        }

        private external fun native_dataRefreshed(_nativeRef: Long, _isRef: Boolean): DataRefreshedInterviewRespondentsControllerEvent
        // Each external function takes the handle and isRef first, then the Kotlin method's own
        // arguments in the same order.
        private external fun native_getQuestionResult(_nativeRef: Long, _isRef: Boolean, question: UUID, count: Short): ArrayList<PossibleAnswerRespondents>
        private external fun native_list(_nativeRef: Long, _isRef: Boolean, f: RespondentListFilter): ListResult<Respondent, HashMap<String, String>>
        private external fun native_onQuestionUpdate(_nativeRef: Long, _isRef: Boolean, questionId: UUID): OnQuestionUpdateEvent
        private external fun native_refresh(_nativeRef: Long, _isRef: Boolean, f: RespondentListFilter): ListResult<Respondent, HashMap<String, String>>
        private external fun native_refreshQuestionResult(_nativeRef: Long, _isRef: Boolean, question: UUID, count: Short): ArrayList<PossibleAnswerRespondents>
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
