/*
 * Declares the interview operations as abstract methods and provides CppProxy, which carries them
 * out by calling JNI functions on a native object handle. Every proxy method follows the same
 * path: it reports its own signature string to Instrumentator, checks that the proxy has not been
 * destroyed, then passes nativeRef, isRef and its arguments to the matching external function and
 * returns that result unchanged. The destroyed flag is the only state the methods share, apart
 * from the handle. The required order is to construct the proxy with a nonzero handle, make calls,
 * then destroy it once, either directly or through finalize.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.common.generated.CommandStatus

@Keep
abstract class InterviewController {
    /**
     * Returns null when the native side yields no interview; the proxy does not check or replace
     * the value.
     */
    abstract fun readRefresh(interview: UUID, screenId: Long): Interview?
    abstract fun onInterviewUpdate(): OnInterviewUpdateEvent
    /**
     * [CommandStatus]
     */
    abstract fun answer(question: UUID, screenId: Long): CommandStatus
    /**
     * The select, unselect and set methods return nothing, so a caller gets no status back from
     * them; screenId and revisionId are forwarded to native code unchanged.
     */
    abstract fun selectPossibleAnswer(question: UUID, possibleAnswer: UUID, screenId: Long, revisionId: Int)
    abstract fun unselectPossibleAnswer(question: UUID, possibleAnswer: UUID, screenId: Long, revisionId: Int)
    abstract fun selectArbitraryPossibleAnswer(question: UUID, screenId: Long, revisionId: Int)
    abstract fun unselectArbitraryPossibleAnswer(question: UUID, screenId: Long, revisionId: Int)
    abstract fun setTextToArbitraryPossibleAnswer(question: UUID, text: String, screenId: Long, revisionId: Int)
    abstract fun setComment(question: UUID, possibleAnswer: UUID, comment: String?, screenId: Long, revisionId: Int)
    abstract fun setCommentToArbitraryPossibleAnswer(question: UUID, comment: String?, screenId: Long, revisionId: Int)
    /**
     * The proxy makes a new native call on every request and does not cache the returned
     * controller.
     */
    abstract fun getRespondentsController(): InterviewRespondentsController
    /**
     * [CommandStatus]
     */
    abstract fun start(interview: UUID): CommandStatus
    /**
     * [CommandStatus]
     */
    abstract fun stop(interview: UUID): CommandStatus
    abstract fun getPossibleAnswerController(): InterviewPossibleAnswerController
    /**
     * Wraps one native object handle; isRef goes along with every forwarding call and with
     * nativeDestroy, and no code here reassigns either field.
     */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : InterviewController() {
        init {
            // A zero handle is rejected at construction, so no proxy is returned to the caller
            // without a nonzero nativeRef.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        /**
         * Shared by every forwarding method and by destroy; it starts false and is only ever set
         * to true.
         */
        private val destroyed = AtomicBoolean(false)

        /**
         * Each external function takes the handle and isRef first, then the public method's own
         * arguments in the same order.
         */
        private external fun native_readRefresh(_this: Long, isRef: Boolean, interview: UUID, screenId: Long): Interview?

        override fun readRefresh(interview: UUID, screenId: Long): Interview? {
            // Each method first passes Instrumentator a string naming the class, the method and
            // its JVM parameter types, for example java.util.UUID,long for readRefresh.
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.InterviewController\$CppProxy.readRefresh(java.util.UUID,long)")
            // This check is a Kotlin assert, so it throws AssertionError only when assertions are
            // enabled; callers must stop using the proxy after destroy rather than rely on it.
            assert(!destroyed.get())
            return native_readRefresh(this.nativeRef, this.isRef, interview, screenId)
        }

        private external fun native_onInterviewUpdate(_this: Long, isRef: Boolean): OnInterviewUpdateEvent

        override fun onInterviewUpdate(): OnInterviewUpdateEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.InterviewController\$CppProxy.onInterviewUpdate()")
            assert(!destroyed.get())
            return native_onInterviewUpdate(this.nativeRef, this.isRef)
        }

        private external fun native_answer(_this: Long, isRef: Boolean, question: UUID, screenId: Long): CommandStatus

        override fun answer(question: UUID, screenId: Long): CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.InterviewController\$CppProxy.answer(java.util.UUID,long)")
            assert(!destroyed.get())
            return native_answer(this.nativeRef, this.isRef, question, screenId)
        }

        private external fun native_selectPossibleAnswer(_this: Long, isRef: Boolean, question: UUID, possibleAnswer: UUID, screenId: Long, revisionId: Int)

        override fun selectPossibleAnswer(question: UUID, possibleAnswer: UUID, screenId: Long, revisionId: Int) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.InterviewController\$CppProxy.selectPossibleAnswer(java.util.UUID,java.util.UUID,long,int)")
            assert(!destroyed.get())
            native_selectPossibleAnswer(this.nativeRef, this.isRef, question, possibleAnswer, screenId, revisionId)
        }

        private external fun native_unselectPossibleAnswer(_this: Long, isRef: Boolean, question: UUID, possibleAnswer: UUID, screenId: Long, revisionId: Int)

        override fun unselectPossibleAnswer(question: UUID, possibleAnswer: UUID, screenId: Long, revisionId: Int) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.InterviewController\$CppProxy.unselectPossibleAnswer(java.util.UUID,java.util.UUID,long,int)")
            assert(!destroyed.get())
            native_unselectPossibleAnswer(this.nativeRef, this.isRef, question, possibleAnswer, screenId, revisionId)
        }

        private external fun native_selectArbitraryPossibleAnswer(_this: Long, isRef: Boolean, question: UUID, screenId: Long, revisionId: Int)

        override fun selectArbitraryPossibleAnswer(question: UUID, screenId: Long, revisionId: Int) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.InterviewController\$CppProxy.selectArbitraryPossibleAnswer(java.util.UUID,long,int)")
            assert(!destroyed.get())
            native_selectArbitraryPossibleAnswer(this.nativeRef, this.isRef, question, screenId, revisionId)
        }

        private external fun native_unselectArbitraryPossibleAnswer(_this: Long, isRef: Boolean, question: UUID, screenId: Long, revisionId: Int)

        override fun unselectArbitraryPossibleAnswer(question: UUID, screenId: Long, revisionId: Int) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.InterviewController\$CppProxy.unselectArbitraryPossibleAnswer(java.util.UUID,long,int)")
            assert(!destroyed.get())
            native_unselectArbitraryPossibleAnswer(this.nativeRef, this.isRef, question, screenId, revisionId)
        }

        private external fun native_setTextToArbitraryPossibleAnswer(_this: Long, isRef: Boolean, question: UUID, text: String, screenId: Long, revisionId: Int)

        override fun setTextToArbitraryPossibleAnswer(question: UUID, text: String, screenId: Long, revisionId: Int) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.InterviewController\$CppProxy.setTextToArbitraryPossibleAnswer(java.util.UUID,java.lang.String,long,int)")
            assert(!destroyed.get())
            native_setTextToArbitraryPossibleAnswer(this.nativeRef, this.isRef, question, text, screenId, revisionId)
        }

        /**
         * comment is nullable and reaches native code as null when absent, whereas text in
         * setTextToArbitraryPossibleAnswer cannot be null.
         */
        private external fun native_setComment(_this: Long, isRef: Boolean, question: UUID, possibleAnswer: UUID, comment: String?, screenId: Long, revisionId: Int)

        override fun setComment(question: UUID, possibleAnswer: UUID, comment: String?, screenId: Long, revisionId: Int) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.InterviewController\$CppProxy.setComment(java.util.UUID,java.util.UUID,java.lang.String,long,int)")
            assert(!destroyed.get())
            native_setComment(this.nativeRef, this.isRef, question, possibleAnswer, comment, screenId, revisionId)
        }

        private external fun native_setCommentToArbitraryPossibleAnswer(_this: Long, isRef: Boolean, question: UUID, comment: String?, screenId: Long, revisionId: Int)

        override fun setCommentToArbitraryPossibleAnswer(question: UUID, comment: String?, screenId: Long, revisionId: Int) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.InterviewController\$CppProxy.setCommentToArbitraryPossibleAnswer(java.util.UUID,java.lang.String,long,int)")
            assert(!destroyed.get())
            native_setCommentToArbitraryPossibleAnswer(this.nativeRef, this.isRef, question, comment, screenId, revisionId)
        }

        private external fun native_getRespondentsController(_this: Long, isRef: Boolean): InterviewRespondentsController

        override fun getRespondentsController(): InterviewRespondentsController {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.InterviewController\$CppProxy.getRespondentsController()")
            assert(!destroyed.get())
            return native_getRespondentsController(this.nativeRef, this.isRef)
        }

        private external fun native_start(_this: Long, isRef: Boolean, interview: UUID): CommandStatus

        /**
         * start and stop both take the interview id and return the native CommandStatus without
         * inspecting it.
         */
        override fun start(interview: UUID): CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.InterviewController\$CppProxy.start(java.util.UUID)")
            assert(!destroyed.get())
            return native_start(this.nativeRef, this.isRef, interview)
        }

        private external fun native_stop(_this: Long, isRef: Boolean, interview: UUID): CommandStatus

        override fun stop(interview: UUID): CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.InterviewController\$CppProxy.stop(java.util.UUID)")
            assert(!destroyed.get())
            return native_stop(this.nativeRef, this.isRef, interview)
        }

        private external fun native_getPossibleAnswerController(_this: Long, isRef: Boolean): InterviewPossibleAnswerController

        override fun getPossibleAnswerController(): InterviewPossibleAnswerController {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.InterviewController\$CppProxy.getPossibleAnswerController()")
            assert(!destroyed.get())
            return native_getPossibleAnswerController(this.nativeRef, this.isRef)
        }

        /**
         * Receives the same handle and isRef pair that the forwarding calls use.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        fun destroy() {
            // getAndSet atomically returns the previous value, so only one caller ever sees false:
            // the first destroy reads false and frees the native object, and a second call,
            // including one from another thread, reads true and does nothing.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }
        /**
         * Calls destroy when the garbage collector finalizes the proxy, so a proxy dropped without
         * destroy still releases its native object; if destroy already ran, the flag turns this
         * into a no-op.
         */
        fun finalize() {
            destroy()
        }
    }
}
