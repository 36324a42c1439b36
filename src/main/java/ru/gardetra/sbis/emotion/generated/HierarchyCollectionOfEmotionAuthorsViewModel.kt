/*
 * Binds a native hierarchical collection of EmotionAuthorsViewModel items, identified by
 * ParcelableTuple2<UUID, String> keys, to the HierarchyCollection interface. CppProxy forwards
 * observer registration, paging by anchor index, marking, selection, expand and collapse, root
 * change, connect, disconnect and dispose to private external counterparts, with nativeRef and
 * isRef put first. changeRoot and eraseSelected also have Any? entry points under distinct JVM
 * names, which cast their argument and call the typed override. destroy and finalize share an
 * AtomicBoolean so nativeDestroy runs at most once; dispose is a separate native call and leaves
 * that flag alone.
 */
package ru.gardetra.sbis.emotion.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.HierarchyCollection
import ru.gardetra.sbis.service.generated.HierarchyCollectionObserver
import ru.gardetra.sbis.service.generated.SelectionData

/**
 * The first type argument is the item type and the second the identifier type, which is what
 * changeRoot, eraseSelected and getSelection work with.
 */
@Keep
abstract class HierarchyCollectionOfEmotionAuthorsViewModel : HierarchyCollection<EmotionAuthorsViewModel, ParcelableTuple2<UUID, String>> {
    class CppProxy(private var nativeRef: Long,
                   private var isRef: Boolean) : HierarchyCollectionOfEmotionAuthorsViewModel() {
        /**
         * Written only by destroy; dispose and disconnect do not change it.
         */
        private var destroyed = AtomicBoolean(false)

        init {
            // A zero handle is rejected at construction, so the native functions never receive
            // nativeRef 0 from this proxy.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        /**
         * The observer is nullable and is forwarded unchanged, null included; the proxy keeps no
         * reference of its own to it.
         */
        override fun setObserver(observer: HierarchyCollectionObserver<EmotionAuthorsViewModel, ParcelableTuple2<UUID, String>>?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.emotion.generated.HierarchyCollectionOfEmotionAuthorsViewModel\$CppProxy.setObserver(ru.gardetra.sbis.service.generated.HierarchyCollectionObserver)")
            destroyed.get()
            native_setObserver(this.nativeRef, this.isRef, observer)
        }

        private external fun native_setObserver(thisRef: Long, isRef: Boolean, observer: HierarchyCollectionObserver<EmotionAuthorsViewModel, ParcelableTuple2<UUID, String>>?)
        override fun refresh() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.emotion.generated.HierarchyCollectionOfEmotionAuthorsViewModel\$CppProxy.refresh()")
            destroyed.get()
            native_refresh(this.nativeRef, this.isRef)
        }

        private external fun native_refresh(thisRef: Long, isRef: Boolean)
        /**
         * next and prev take a Long anchor index, which shows as a JVM long in the signature
         * string, and declare SbisException so Java callers must handle it.
         */
        @Throws(SbisException::class)
        override fun next(anchorIndex: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.emotion.generated.HierarchyCollectionOfEmotionAuthorsViewModel\$CppProxy.next(long)")
            destroyed.get()
            native_next(this.nativeRef, this.isRef, anchorIndex)
        }

        private external fun native_next(thisRef: Long, isRef: Boolean, anchorIndex: Long)
        @Throws(SbisException::class)
        override fun prev(anchorIndex: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.emotion.generated.HierarchyCollectionOfEmotionAuthorsViewModel\$CppProxy.prev(long)")
            destroyed.get()
            native_prev(this.nativeRef, this.isRef, anchorIndex)
        }

        private external fun native_prev(thisRef: Long, isRef: Boolean, anchorIndex: Long)
        /**
         * The position is forwarded as given; the Kotlin side does no range check on pos.
         */
        override fun mark(pos: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.emotion.generated.HierarchyCollectionOfEmotionAuthorsViewModel\$CppProxy.mark(long)")
            destroyed.get()
            native_mark(this.nativeRef, this.isRef, pos)
        }

        private external fun native_mark(thisRef: Long, isRef: Boolean, pos: Long)
        /**
         * direction may be null and is passed to the native side as null.
         */
        override fun select(pos: Long, direction: DirectionType?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.emotion.generated.HierarchyCollectionOfEmotionAuthorsViewModel\$CppProxy.select(long,ru.gardetra.sbis.service.generated.DirectionType)")
            destroyed.get()
            native_select(this.nativeRef, this.isRef, pos, direction)
        }

        private external fun native_select(thisRef: Long, isRef: Boolean, pos: Long, direction: DirectionType?)
        override fun resetSelection() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.emotion.generated.HierarchyCollectionOfEmotionAuthorsViewModel\$CppProxy.resetSelection()")
            destroyed.get()
            native_resetSelection(this.nativeRef, this.isRef)
        }

        private external fun native_resetSelection(thisRef: Long, isRef: Boolean)
        override fun collapse(pos: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.emotion.generated.HierarchyCollectionOfEmotionAuthorsViewModel\$CppProxy.collapse(long)")
            destroyed.get()
            native_collapse(this.nativeRef, this.isRef, pos)
        }

        private external fun native_collapse(thisRef: Long, isRef: Boolean, pos: Long)
        override fun expand(pos: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.emotion.generated.HierarchyCollectionOfEmotionAuthorsViewModel\$CppProxy.expand(long)")
            destroyed.get()
            native_expand(this.nativeRef, this.isRef, pos)
        }

        private external fun native_expand(thisRef: Long, isRef: Boolean, pos: Long)
        /**
         * Untyped entry. The argument is cast and handed to the typed
         * changeRoot overload, which makes the native call.
         */
        @JvmName("changeRootUntyped")
        fun changeRoot(`object`: Any?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.emotion.generated.HierarchyCollectionOfEmotionAuthorsViewModel\$CppProxy.changeRoot(java.lang.Object)")
            // The cast checks only the ParcelableTuple2 class, since generic arguments are erased:
            // null passes through, a tuple with other element types passes too, and any other
            // class throws ClassCastException before the typed changeRoot is reached.
            val `object_casted`: ParcelableTuple2<UUID, String>? = `object` as ParcelableTuple2<UUID, String>?
            changeRoot(`object_casted`)
        }

        override fun invertSelection() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.emotion.generated.HierarchyCollectionOfEmotionAuthorsViewModel\$CppProxy.invertSelection()")
            destroyed.get()
            native_invertSelection(this.nativeRef, this.isRef)
        }

        private external fun native_invertSelection(thisRef: Long, isRef: Boolean)
        override fun selectAll() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.emotion.generated.HierarchyCollectionOfEmotionAuthorsViewModel\$CppProxy.selectAll()")
            destroyed.get()
            native_selectAll(this.nativeRef, this.isRef)
        }

        private external fun native_selectAll(thisRef: Long, isRef: Boolean)
        @JvmName("eraseSelectedUntyped")
        fun eraseSelected(`object`: Any?) {
            // Unlike the changeRoot entry, this untyped method does not read the destroyed flag
            // itself; the typed override it calls does.
            Instrumentator.invokeSteps("ru.gardetra.sbis.emotion.generated.HierarchyCollectionOfEmotionAuthorsViewModel\$CppProxy.eraseSelected(java.lang.Object)")
            // The target type is non-null, so a null argument fails at this cast, whereas
            // changeRootUntyped accepts null.
            val `object_casted`: ParcelableTuple2<UUID, String> = `object` as ParcelableTuple2<UUID, String>
            eraseSelected(`object_casted`)
        }

        /**
         * The SelectionData object is built and returned by the native side; the proxy neither
         * caches nor copies it.
         */
        override fun getSelection(): SelectionData<ParcelableTuple2<UUID, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.emotion.generated.HierarchyCollectionOfEmotionAuthorsViewModel\$CppProxy.getSelection()")
            destroyed.get()
            return native_getSelection(this.nativeRef, this.isRef)
        }

        private external fun native_getSelection(thisRef: Long, isRef: Boolean): SelectionData<ParcelableTuple2<UUID, String>>
        /**
         * connect and setObserver take the same observer type but go to different native
         * functions.
         */
        override fun connect(observer: HierarchyCollectionObserver<EmotionAuthorsViewModel, ParcelableTuple2<UUID, String>>?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.emotion.generated.HierarchyCollectionOfEmotionAuthorsViewModel\$CppProxy.connect(ru.gardetra.sbis.service.generated.HierarchyCollectionObserver)")
            destroyed.get()
            native_connect(this.nativeRef, this.isRef, observer)
        }

        private external fun native_connect(thisRef: Long, isRef: Boolean, observer: HierarchyCollectionObserver<EmotionAuthorsViewModel, ParcelableTuple2<UUID, String>>?)
        override fun disconnect() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.emotion.generated.HierarchyCollectionOfEmotionAuthorsViewModel\$CppProxy.disconnect()")
            destroyed.get()
            native_disconnect(this.nativeRef, this.isRef)
        }

        private external fun native_disconnect(thisRef: Long, isRef: Boolean)
        /**
         * dispose only makes its native call; destroyed stays false, so a later destroy or
         * finalize still calls nativeDestroy.
         */
        override fun dispose() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.emotion.generated.HierarchyCollectionOfEmotionAuthorsViewModel\$CppProxy.dispose()")
            destroyed.get()
            native_dispose(this.nativeRef, this.isRef)
        }

        private external fun native_dispose(thisRef: Long, isRef: Boolean)
        /**
         * Typed override of HierarchyCollection. The Any? overload lands here after its cast.
         */
        override fun changeRoot(ident: ParcelableTuple2<UUID, String>?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.emotion.generated.HierarchyCollectionOfEmotionAuthorsViewModel\$CppProxy.changeRoot(ru.gardetra.sbis.CXX.ParcelableTuple2)")
            destroyed.get()
            // A null ident from either changeRoot overload goes to the native side unchanged.
            native_changeRoot(this.nativeRef, this.isRef, ident)
        }

        private external fun native_changeRoot(thisRef: Long, isRef: Boolean, ident: ParcelableTuple2<UUID, String>?)
        override fun eraseSelected(ident: ParcelableTuple2<UUID, String>) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.emotion.generated.HierarchyCollectionOfEmotionAuthorsViewModel\$CppProxy.eraseSelected(ru.gardetra.sbis.CXX.ParcelableTuple2)")
            destroyed.get()
            // ident is non-null at this level, so Kotlin callers cannot pass null here.
            native_eraseSelected(this.nativeRef, this.isRef, ident)
        }

        private external fun native_eraseSelected(thisRef: Long, isRef: Boolean, ident: ParcelableTuple2<UUID, String>)

        /**
         * native call corresponding to [destroy]
         *
         * @param thisRef pointer to native object
         * @param isRef   cpp proxy is referred
         */
        private external fun nativeDestroy(thisRef: Long, isRef: Boolean)
        fun destroy() {
            // getAndSet(true) returns the previous value: the first call sees false and releases
            // the native object, and every later call, finalize included, sees true and skips it.
            if (!destroyed.getAndSet(true)) nativeDestroy(this.nativeRef, this.isRef)
        }

        /**
         * Runs on garbage collection, so a proxy that was never explicitly destroyed still
         * releases its native object, at most once.
         */
        fun finalize() {
            destroy()
        }
    }
}
