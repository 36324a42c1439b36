/*
 * Declares the rating controller contract and a proxy that forwards each call to a native object
 * through JNI. CppProxy holds a native handle plus a flag, and passes both unchanged to every
 * external call. Each public method first reports its own signature string to Instrumentator. It
 * then delegates to the matching private external function and returns that result as is. The
 * native object is released through destroy, which runs the native release at most once, whether
 * triggered explicitly or by finalization.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

@Keep
abstract class RatingController : DataSource<ActionAuthor, ActionAuthorListFilter, HashMap<String, String>, HashMap<String, String>, DataRefreshedRatingControllerEvent> {
    /**
     * Each on...Update method returns an event object rather than data; the overloads taking a
     * UUID receive the id of the item concerned.
     */
    abstract fun onRatingDataUpdateById(id: UUID): OnRatingDataUpdateByIdEvent
    abstract fun onRatingDataUpdate(): OnRatingDataUpdateEvent
    abstract fun onRatingPanelUpdate(id: UUID): OnRatingPanelUpdateEvent
    abstract fun onTopAuthorsWindowUpdate(): OnTopAuthorsWindowUpdateEvent
    abstract fun setMyEmotion(id: UUID, emotion: EmotionType): CommandStatus
    abstract fun refreshRating(id: UUID): Rating
    /**
     * getPanel and refreshPanel each exist in a UUID form and a RatingPanelParams form, so the
     * native side must tell the overloads apart by argument signature.
     */
    abstract fun getPanel(id: UUID): RatingPanel
    abstract fun refreshPanel(id: UUID): RatingPanel
    abstract fun getPanel(params: RatingPanelParams): RatingPanel
    abstract fun refreshPanel(params: RatingPanelParams): RatingPanel
    abstract fun getTopAuthorsWindow(params: TopAuthorsWindowParams): ArrayList<TopAuthorsWindowItem>
    abstract fun refreshTopAuthorsWindow(params: TopAuthorsWindowParams): ArrayList<TopAuthorsWindowItem>
    /**
     * Overload of setMyEmotion that also takes a nullable key; it is a separate abstract method,
     * not a default-argument form of the two-argument one.
     */
    abstract fun setMyEmotion(id: UUID, emotion: EmotionType, key: String?): CommandStatus
    /**
     * Wraps a native object handle: nativeRef is the handle, and isRef is passed along on every
     * native call and on release, with its meaning decided on the native side.
     */
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : RatingController() {
        init {
            // A zero handle would mean there is no native object, so construction fails at once
            // instead of letting later calls pass zero to native code; for example, CppProxy(0,
            // false) throws RuntimeException before any method can run.
            if (nativeRef == 0.toLong()) throw RuntimeException("nativeRef is zero")
        }

        /**
         * Finalization is a fallback release path. It goes through destroy, so a proxy already
         * destroyed explicitly is not released a second time.
         */
        fun finalize() {
            destroy()
        }

        /**
         * Starts false and is set true by the first destroy; destroy and finalize share this flag.
         */
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        fun destroy() {
            // getAndSet returns the previous value atomically, so among repeated or concurrent
            // calls only the first sees false. For example, after destroy() then finalize(), the
            // first call gets false and releases, and the second gets true and does nothing.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef, isRef)
        }

        /**
         * Releases the native object; the flag in destroy limits this to one call per proxy.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        /**
         * Same pattern as every override below: record the call with Instrumentator under the full
         * method signature, pass the handle, flag and arguments to the native counterpart, and
         * return its result unchanged.
         */
        override fun dataRefreshed(): DataRefreshedRatingControllerEvent {
            // The string includes parameter types, so overloads such as the two getPanel methods
            // pass different strings.
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.RatingController\$CppProxy.dataRefreshed()")
            destroyed.get()
            return native_dataRefreshed(nativeRef, isRef)
        }

        private external fun native_dataRefreshed(
            _nativeRef: Long,
            _isRef: Boolean
        ): DataRefreshedRatingControllerEvent

        @Throws(SbisException::class)
        override fun list(f: ActionAuthorListFilter): ListResult<ActionAuthor,
            HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.RatingController\$CppProxy.list(ru.gardetra.sbis.socnet.generated.ActionAuthorListFilter)")
            destroyed.get()
            return native_list(nativeRef, isRef, f)
        }

        private external fun native_list(_nativeRef: Long, _isRef: Boolean, f:
            ActionAuthorListFilter): ListResult<ActionAuthor, HashMap<String, String>>

        /**
         * Takes the same filter and returns the same result type as list; any difference between
         * the two lies on the native side.
         */
        @Throws(SbisException::class)
        override fun refresh(f: ActionAuthorListFilter): ListResult<ActionAuthor,
            HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.RatingController\$CppProxy.refresh(ru.gardetra.sbis.socnet.generated.ActionAuthorListFilter)")
            destroyed.get()
            return native_refresh(nativeRef, isRef, f)
        }

        private external fun native_refresh(_nativeRef: Long, _isRef: Boolean, f:
            ActionAuthorListFilter): ListResult<ActionAuthor, HashMap<String, String>>

        /**
         * The id is handed straight to native code; no check is made on the Kotlin side.
         */
        override fun onRatingDataUpdateById(id: UUID): OnRatingDataUpdateByIdEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.RatingController\$CppProxy.onRatingDataUpdateById(java.util.UUID)")
            destroyed.get()
            return native_onRatingDataUpdateById(nativeRef, isRef, id)
        }

        private external fun native_onRatingDataUpdateById(
            _nativeRef: Long,
            _isRef: Boolean,
            id: UUID
        ): OnRatingDataUpdateByIdEvent

        override fun onRatingDataUpdate(): OnRatingDataUpdateEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.RatingController\$CppProxy.onRatingDataUpdate()")
            destroyed.get()
            return native_onRatingDataUpdate(nativeRef, isRef)
        }

        private external fun native_onRatingDataUpdate(_nativeRef: Long, _isRef: Boolean):
            OnRatingDataUpdateEvent

        override fun onRatingPanelUpdate(id: UUID): OnRatingPanelUpdateEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.RatingController\$CppProxy.onRatingPanelUpdate(java.util.UUID)")
            destroyed.get()
            return native_onRatingPanelUpdate(nativeRef, isRef, id)
        }

        private external fun native_onRatingPanelUpdate(
            _nativeRef: Long,
            _isRef: Boolean,
            id: UUID
        ): OnRatingPanelUpdateEvent

        override fun onTopAuthorsWindowUpdate(): OnTopAuthorsWindowUpdateEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.RatingController\$CppProxy.onTopAuthorsWindowUpdate()")
            destroyed.get()
            return native_onTopAuthorsWindowUpdate(nativeRef, isRef)
        }

        private external fun native_onTopAuthorsWindowUpdate(_nativeRef: Long, _isRef: Boolean):
            OnTopAuthorsWindowUpdateEvent

        /**
         * Calls the four-argument native setMyEmotion. It does not route through the keyed
         * overload with a null key, because each overload has its own external function.
         */
        override fun setMyEmotion(id: UUID, emotion: EmotionType): CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.RatingController\$CppProxy.setMyEmotion(java.util.UUID,ru.gardetra.sbis.socnet.generated.EmotionType)")
            destroyed.get()
            return native_setMyEmotion(nativeRef, isRef, id, emotion)
        }

        private external fun native_setMyEmotion(
            _nativeRef: Long,
            _isRef: Boolean,
            id: UUID,
            emotion: EmotionType
        ): CommandStatus

        /**
         * The returned Rating is built by native code, so its counters and myEmotion are whatever
         * that side fills in.
         */
        override fun refreshRating(id: UUID): Rating {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.RatingController\$CppProxy.refreshRating(java.util.UUID)")
            destroyed.get()
            return native_refreshRating(nativeRef, isRef, id)
        }

        private external fun native_refreshRating(_nativeRef: Long, _isRef: Boolean, id: UUID):
            Rating

        /**
         * The UUID form of getPanel; the params form below reaches a different native function of
         * the same name.
         */
        override fun getPanel(id: UUID): RatingPanel {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.RatingController\$CppProxy.getPanel(java.util.UUID)")
            destroyed.get()
            return native_getPanel(nativeRef, isRef, id)
        }

        private external fun native_getPanel(_nativeRef: Long, _isRef: Boolean, id: UUID):
            RatingPanel

        /**
         * Same arguments as getPanel(UUID) but forwards to native_refreshPanel instead.
         */
        override fun refreshPanel(id: UUID): RatingPanel {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.RatingController\$CppProxy.refreshPanel(java.util.UUID)")
            destroyed.get()
            return native_refreshPanel(nativeRef, isRef, id)
        }

        private external fun native_refreshPanel(_nativeRef: Long, _isRef: Boolean, id: UUID):
            RatingPanel

        override fun getPanel(params: RatingPanelParams): RatingPanel {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.RatingController\$CppProxy.getPanel(ru.gardetra.sbis.socnet.generated.RatingPanelParams)")
            destroyed.get()
            return native_getPanel(nativeRef, isRef, params)
        }

        private external fun native_getPanel(_nativeRef: Long, _isRef: Boolean, params:
            RatingPanelParams): RatingPanel

        override fun refreshPanel(params: RatingPanelParams): RatingPanel {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.RatingController\$CppProxy.refreshPanel(ru.gardetra.sbis.socnet.generated.RatingPanelParams)")
            destroyed.get()
            return native_refreshPanel(nativeRef, isRef, params)
        }

        private external fun native_refreshPanel(_nativeRef: Long, _isRef: Boolean, params:
            RatingPanelParams): RatingPanel

        /**
         * The list is returned exactly as the native function produced it, with no copy made here.
         */
        override fun getTopAuthorsWindow(params: TopAuthorsWindowParams):
            ArrayList<TopAuthorsWindowItem> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.RatingController\$CppProxy.getTopAuthorsWindow(ru.gardetra.sbis.socnet.generated.TopAuthorsWindowParams)")
            destroyed.get()
            return native_getTopAuthorsWindow(nativeRef, isRef, params)
        }

        private external fun native_getTopAuthorsWindow(
            _nativeRef: Long,
            _isRef: Boolean,
            params: TopAuthorsWindowParams
        ): ArrayList<TopAuthorsWindowItem>

        /**
         * Mirrors getTopAuthorsWindow with the same params type, but calls the refresh native
         * function.
         */
        override fun refreshTopAuthorsWindow(params: TopAuthorsWindowParams):
            ArrayList<TopAuthorsWindowItem> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.RatingController\$CppProxy.refreshTopAuthorsWindow(ru.gardetra.sbis.socnet.generated.TopAuthorsWindowParams)")
            destroyed.get()
            return native_refreshTopAuthorsWindow(nativeRef, isRef, params)
        }

        private external fun native_refreshTopAuthorsWindow(
            _nativeRef: Long,
            _isRef: Boolean,
            params: TopAuthorsWindowParams
        ): ArrayList<TopAuthorsWindowItem>

        /**
         * key is nullable and is passed through unchanged, including null.
         */
        override fun setMyEmotion(
            id: UUID,
            emotion: EmotionType,
            key: String?
        ): CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.RatingController\$CppProxy.setMyEmotion(java.util.UUID,ru.gardetra.sbis.socnet.generated.EmotionType,java.lang.String)")
            destroyed.get()
            return native_setMyEmotion(nativeRef, isRef, id, emotion, key)
        }

        /**
         * Shares its name with the four-argument external function above and differs only by the
         * trailing key parameter.
         */
        private external fun native_setMyEmotion(
            _nativeRef: Long,
            _isRef: Boolean,
            id: UUID,
            emotion: EmotionType,
            key: String?
        ): CommandStatus
    }
}
