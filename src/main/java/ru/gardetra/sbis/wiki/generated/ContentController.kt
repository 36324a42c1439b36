/*
 * Combines the generic DataSource contract over ContentItem rows filtered by ContentItemListFilter
 * with per-screen tree actions, each addressed by an Int screenId. CppProxy implements all of them
 * by forwarding to external functions bound to a native handle. list and refresh return a
 * ListResult built natively, while dataRefreshed, onContentUpdate, onFilterUpdate and
 * setContentCallback return event objects. Each override asserts the shared destroyed flag before
 * its native call, and every override except dataRefreshed first reports its signature to
 * Instrumentator.invokeSteps. destroy flips that flag atomically so nativeDestroy runs at most
 * once.
 */
package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep

import java.util.HashMap
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

@Keep
abstract class ContentController : DataSource<ContentItem, ContentItemListFilter, HashMap<String, String>, HashMap<String, String>, DataRefreshedContentControllerEvent> {
    /**
     * openNode and closeNode take the same screenId and node UUID pair. The proxy forwards them
     * unchanged and does not check whether the node exists or is already open.
     */
    abstract fun closeNode(screenId: Int, nodeId: UUID)

    abstract fun loadMore(screenId: Int, action: LoadMoreAction)

    /**
     * Returns an event for the given screenId. onFilterUpdate, by contrast, takes no screen and
     * returns one event for the whole controller.
     */
    abstract fun onContentUpdate(screenId: Int): OnContentUpdateEvent

    abstract fun onFilterUpdate(): OnFilterUpdateEvent

    abstract fun openNode(screenId: Int, nodeId: UUID)

    abstract fun selectArticle(screenId: Int, fileId: UUID)

    /**
     * callback is nullable, and the proxy hands a null callback to native code unchanged. The
     * returned SetContentCallbackEvent comes straight from the native call.
     */
    abstract fun setContentCallback(screenId: Int, callback: ContentCallback?): SetContentCallbackEvent

    /**
     * Holds a native handle for the lifetime of the proxy. Every method except destroy and
     * finalize requires the proxy not to be destroyed, but this is checked only by assert.
     */
    class CppProxy(nativeRef: Long, isRef: Boolean) : ContentController() {
        private var nativeRef: Long

        private var isRef: Boolean

        private var destroyed: AtomicBoolean = AtomicBoolean(false)


        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        /**
         * Throws RuntimeException for a zero handle, so a constructed proxy never forwards a zero
         * nativeRef.
         */
        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
            this.nativeRef = nativeRef
            this.isRef = isRef
        }

        /**
         * list and refresh both take a non-null filter, although the native bindings accept a
         * nullable one. Either may throw SbisException, and each returns the native ListResult
         * without further processing.
         */
        @Throws(SbisException::class)
        override fun list(f: ContentItemListFilter): ListResult<ContentItem, HashMap<String, String>> {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.wiki.generated.ContentController\$CppProxy.list(ru.gardetra.sbis.wiki.generated.ContentItemListFilter)")
            assert(!destroyed.get())
            return native_list(nativeRef, isRef, f)
        }

        private external fun native_list(nativeRef: Long,
                                         isRef: Boolean,
                                         f: ContentItemListFilter?): ListResult<ContentItem, HashMap<String, String>>

        @Throws(SbisException::class)
        override fun refresh(f: ContentItemListFilter): ListResult<ContentItem, HashMap<String, String>> {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.wiki.generated.ContentController\$CppProxy.refresh(ru.gardetra.sbis.wiki.generated.ContentItemListFilter)")
            assert(!destroyed.get())
            return native_refresh(nativeRef, isRef, f)
        }

        private external fun native_refresh(nativeRef: Long,
                                            isRef: Boolean,
                                            f: ContentItemListFilter?): ListResult<ContentItem, HashMap<String, String>>

        /**
         * The one override here with no Instrumentator.invokeSteps step: it only asserts the flag
         * and forwards the call.
         */
        override fun dataRefreshed(): DataRefreshedContentControllerEvent {
            assert(!destroyed.get())
            return native_dataRefreshed(nativeRef, isRef)
        }

        private external fun native_dataRefreshed(nativeRef: Long, isRef: Boolean): DataRefreshedContentControllerEvent

        override fun openNode(screenId: Int, nodeId: UUID) {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.wiki.generated.ContentController\$CppProxy.openNode(int,java.util.UUID)")
            assert(!destroyed.get())
            native_openNode(nativeRef, isRef, screenId, nodeId)
        }

        private external fun native_openNode(nativeRef: Long, isRef: Boolean, screenId: Int, nodeId: UUID?)

        override fun closeNode(screenId: Int, nodeId: UUID) {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.wiki.generated.ContentController\$CppProxy.closeNode(int,java.util.UUID)")
            assert(!destroyed.get())
            native_closeNode(nativeRef, isRef, screenId, nodeId)
        }

        private external fun native_closeNode(nativeRef: Long, isRef: Boolean, screenId: Int, nodeId: UUID?)

        override fun selectArticle(screenId: Int, fileId: UUID) {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.wiki.generated.ContentController\$CppProxy.selectArticle(int,java.util.UUID)")
            assert(!destroyed.get())
            native_selectArticle(nativeRef, isRef, screenId, fileId)
        }

        private external fun native_selectArticle(nativeRef: Long, isRef: Boolean, screenId: Int, fileId: UUID?)

        /**
         * screenId and action are passed through unchanged. Any validation of the action is left
         * to native code.
         */
        override fun loadMore(screenId: Int, action: LoadMoreAction) {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.wiki.generated.ContentController\$CppProxy.loadMore(int,ru.gardetra.sbis.wiki.generated.LoadMoreAction)")
            assert(!destroyed.get())
            native_loadMore(nativeRef, isRef, screenId, action)
        }

        private external fun native_loadMore(nativeRef: Long, isRef: Boolean, screenId: Int, action: LoadMoreAction?)

        /**
         * Runs destroy when the proxy is finalized. If destroy already ran explicitly, the flag
         * turns this into a no-op.
         */
        fun finalize() {
            destroy()
        }

        fun destroy() {
            // getAndSet(true) returns the previous value. The first call gets false, so
            // nativeDestroy runs, while any repeat or racing call gets true and skips it.
            val callDestroy: Boolean = !destroyed.getAndSet(true)
            if (callDestroy) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        override fun onContentUpdate(screenId: Int): OnContentUpdateEvent {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.wiki.generated.ContentController\$CppProxy.onContentUpdate(int)")
            assert(!destroyed.get())
            return native_onContentUpdate(nativeRef, isRef, screenId)
        }

        private external fun native_onContentUpdate(nativeRef: Long, isRef: Boolean, screenId: Int): OnContentUpdateEvent

        override fun onFilterUpdate(): OnFilterUpdateEvent {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.wiki.generated.ContentController\$CppProxy.onFilterUpdate()")
            assert(!destroyed.get())
            return native_onFilterUpdate(nativeRef, isRef)
        }

        private external fun native_onFilterUpdate(nativeRef: Long, isRef: Boolean): OnFilterUpdateEvent

        /**
         * Like the other per-screen calls, this asserts the flag, then passes screenId and
         * callback through.
         */
        override fun setContentCallback(screenId: Int, callback: ContentCallback?): SetContentCallbackEvent {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.wiki.generated.ContentController\$CppProxy.setContentCallback(int,ru.gardetra.sbis.wiki.generated.ContentCallback)")
            assert(!destroyed.get())
            return native_setContentCallback(nativeRef, isRef, screenId, callback)
        }

        private external fun native_setContentCallback(nativeRef: Long, isRef: Boolean, screenId: Int, callback: ContentCallback?): SetContentCallbackEvent
    }
}
