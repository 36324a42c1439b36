/*
 * Exposes a natively implemented hierarchical collection of MyDocsViewModel items to Kotlin
 * through the CppProxy subclass, which holds a native handle and forwards each call to a matching
 * external function. Every forwarded method first reports its own signature to
 * Instrumentator.invokeSteps, then reads the destroyed flag, then passes nativeRef and isRef along
 * with its own arguments. No method holds Kotlin-side logic, so all behaviour lives in the native
 * implementation. The handle is released once, through destroy or through finalize when the proxy
 * is collected.
 */
package ru.gardetra.sbis.mydoc.generated

import androidx.annotation.Keep

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.HierarchyCollection
import ru.gardetra.sbis.service.generated.HierarchyCollectionObserver
import ru.gardetra.sbis.service.generated.SelectionData

/**
 * Declares no members of its own; CppProxy below supplies every override.
 */
@Keep
abstract class HierarchyCollectionOfMyDocsViewModel: HierarchyCollection<MyDocsViewModel, ParcelableTuple1<UUID>> 

{
    /**
     * Wraps one native object: nativeRef is its handle and isRef goes unchanged into every native
     * call, nativeDestroy included; neither is reassigned in this class even though both are var.
     */
    class CppProxy(private var nativeRef: Long,
                   private var isRef: kotlin.Boolean
    ): HierarchyCollectionOfMyDocsViewModel() 
    {
        /**
         * Flipped to true only by destroy; the atomic getAndSet keeps the release step sound when
         * destroy and finalize run on different threads.
         */
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // A zero handle fails fast at construction, so no instance ever holds a zero
            // nativeRef.
            if (nativeRef == 0L) {
                throw java.lang.RuntimeException("nativeRef is zero")
            }
        }

        override fun connect(observer: HierarchyCollectionObserver<MyDocsViewModel, ParcelableTuple1<UUID>>?) {
            // The string is this method's JVM-style name, with the nested class marked by \$ and
            // parameter types reduced to raw classes such as long; every method repeats this
            // pattern, so a signature edit needs a matching edit to its string.
            Instrumentator.invokeSteps("ru.gardetra.sbis.mydoc.generated.HierarchyCollectionOfMyDocsViewModel\$CppProxy.connect(ru.gardetra.sbis.service.generated.HierarchyCollectionObserver)")
            destroyed.get()
            // The observer, possibly null, is passed straight through; null handling is left to
            // the native side.
            native_connect(nativeRef, isRef, observer)
        }
        /**
         * An external function has no Kotlin body; the JVM binds it to a native symbol on first
         * call, which requires the native library to be loaded before then.
         */
        private external fun native_connect(nativeRef: Long,
                                            isRef: kotlin.Boolean,
                                            observer: HierarchyCollectionObserver<MyDocsViewModel, ParcelableTuple1<UUID>>?)

        override fun disconnect() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mydoc.generated.HierarchyCollectionOfMyDocsViewModel\$CppProxy.disconnect()")
            destroyed.get()
            native_disconnect(nativeRef, isRef)
        }
        private external fun native_disconnect(nativeRef: Long,
                                               isRef: kotlin.Boolean)

        override fun dispose() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mydoc.generated.HierarchyCollectionOfMyDocsViewModel\$CppProxy.dispose()")
            destroyed.get()
            native_dispose(nativeRef, isRef)
        }
        private external fun native_dispose(nativeRef: Long,
                                            isRef: kotlin.Boolean)

        @Throws(SbisException::class)
        override fun next(anchorIndex: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mydoc.generated.HierarchyCollectionOfMyDocsViewModel\$CppProxy.next(long)")
            destroyed.get()
            native_next(nativeRef, isRef, anchorIndex)
        }
        private external fun native_next(nativeRef: Long,
                                         isRef: kotlin.Boolean,
                                         anchorIndex: Long)

        /**
         * Same exception contract as next; anchorIndex goes through without a range check, so
         * bounds are enforced natively if at all.
         */
        @Throws(SbisException::class)
        override fun prev(anchorIndex: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mydoc.generated.HierarchyCollectionOfMyDocsViewModel\$CppProxy.prev(long)")
            destroyed.get()
            native_prev(nativeRef, isRef, anchorIndex)
        }
        private external fun native_prev(nativeRef: Long,
                                         isRef: kotlin.Boolean,
                                         anchorIndex: Long)

        override fun refresh() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mydoc.generated.HierarchyCollectionOfMyDocsViewModel\$CppProxy.refresh()")
            destroyed.get()
            native_refresh(nativeRef, isRef)
        }
        private external fun native_refresh(nativeRef: Long,
                                            isRef: kotlin.Boolean)

        override fun setObserver(observer: HierarchyCollectionObserver<MyDocsViewModel, ParcelableTuple1<UUID>>?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mydoc.generated.HierarchyCollectionOfMyDocsViewModel\$CppProxy.setObserver(ru.gardetra.sbis.service.generated.HierarchyCollectionObserver)")
            destroyed.get()
            native_setObserver(nativeRef, isRef, observer)
        }
        private external fun native_setObserver(nativeRef: Long,
                                                isRef: kotlin.Boolean,
                                                observer: HierarchyCollectionObserver<MyDocsViewModel, ParcelableTuple1<UUID>>?)

        /**
         * ident may be null here, unlike eraseSelected, whose ident is non-null.
         */
        override fun changeRoot(ident: ParcelableTuple1<UUID>?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mydoc.generated.HierarchyCollectionOfMyDocsViewModel\$CppProxy.changeRoot(ru.gardetra.sbis.CXX.ParcelableTuple1)")
            destroyed.get()
            native_changeRoot(nativeRef, isRef, ident)
        }
        private external fun native_changeRoot(nativeRef: Long,
                                               isRef: kotlin.Boolean,
                                               ident: ParcelableTuple1<UUID>?)

        /**
         * pos is forwarded as given, with no Kotlin check against the collection size, so a
         * negative or too-large value reaches native_expand as is.
         */
        override fun expand(pos: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mydoc.generated.HierarchyCollectionOfMyDocsViewModel\$CppProxy.expand(long)")
            destroyed.get()
            native_expand(nativeRef, isRef, pos)
        }
        private external fun native_expand(nativeRef: Long,
                                           isRef: kotlin.Boolean,
                                           pos: Long)

        override fun collapse(pos: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mydoc.generated.HierarchyCollectionOfMyDocsViewModel\$CppProxy.collapse(long)")
            destroyed.get()
            native_collapse(nativeRef, isRef, pos)
        }
        private external fun native_collapse(nativeRef: Long,
                                             isRef: kotlin.Boolean,
                                             pos: Long)

        /**
         * The only method in this class that returns a value; its non-null return type is declared
         * on the external function, not checked in Kotlin.
         */
        override fun getSelection(): SelectionData<ParcelableTuple1<UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mydoc.generated.HierarchyCollectionOfMyDocsViewModel\$CppProxy.getSelection()")
            destroyed.get()
            return native_getSelection(nativeRef, isRef)
        }
        private external fun native_getSelection(nativeRef: Long,
                                                 isRef: kotlin.Boolean): SelectionData<ParcelableTuple1<UUID>>

        override fun invertSelection() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mydoc.generated.HierarchyCollectionOfMyDocsViewModel\$CppProxy.invertSelection()")
            destroyed.get()
            native_invertSelection(nativeRef, isRef)
        }
        private external fun native_invertSelection(nativeRef: Long,
                                                    isRef: kotlin.Boolean)

        override fun mark(pos: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mydoc.generated.HierarchyCollectionOfMyDocsViewModel\$CppProxy.mark(long)")
            destroyed.get()
            native_mark(nativeRef, isRef, pos)
        }
        private external fun native_mark(nativeRef: Long,
                                         isRef: kotlin.Boolean,
                                         pos: Long)

        override fun resetSelection() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mydoc.generated.HierarchyCollectionOfMyDocsViewModel\$CppProxy.resetSelection()")
            destroyed.get()
            native_resetSelection(nativeRef, isRef)
        }
        private external fun native_resetSelection(nativeRef: Long,
                                                   isRef: kotlin.Boolean)

        /**
         * direction is nullable and forwarded untouched, so a null direction reaches native_select
         * as null.
         */
        override fun select(pos: Long,
                            direction: DirectionType?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mydoc.generated.HierarchyCollectionOfMyDocsViewModel\$CppProxy.select(long,ru.gardetra.sbis.service.generated.DirectionType)")
            destroyed.get()
            native_select(nativeRef, isRef, pos, direction)
        }
        private external fun native_select(nativeRef: Long,
                                           isRef: kotlin.Boolean,
                                           pos: Long,
                                           direction: DirectionType?)

        override fun selectAll() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mydoc.generated.HierarchyCollectionOfMyDocsViewModel\$CppProxy.selectAll()")
            destroyed.get()
            native_selectAll(nativeRef, isRef)
        }
        private external fun native_selectAll(nativeRef: Long,
                                              isRef: kotlin.Boolean)

        /**
         * Because ident is non-null, Kotlin rejects a null from Java callers with an exception
         * before native_eraseSelected is reached.
         */
        override fun eraseSelected(ident: ParcelableTuple1<UUID>) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mydoc.generated.HierarchyCollectionOfMyDocsViewModel\$CppProxy.eraseSelected(ru.gardetra.sbis.CXX.ParcelableTuple1)")
            destroyed.get()
            native_eraseSelected(nativeRef, isRef, ident)
        }
        private external fun native_eraseSelected(nativeRef: Long,
                                                  isRef: kotlin.Boolean,
                                                  ident: ParcelableTuple1<UUID>)

        /**
         * Releases the native object at most once: getAndSet returns the previous flag, so the
         * first call sees false and runs nativeDestroy, and any later call, from code or from
         * finalize, sees true and does nothing.
         */
        fun destroy() {
            val isDestroyed = this.destroyed.getAndSet(true)
            if (!isDestroyed) nativeDestroy(this.nativeRef, this.isRef)
        }
        private external fun nativeDestroy(nativeRef: Long, isRef: kotlin.Boolean)

        /**
         * A plain fun with this name and signature still serves as the JVM's Object.finalize, so
         * garbage collection releases proxies never destroyed explicitly; after an explicit
         * destroy it is a no-op.
         */
        fun finalize() {
            destroy()
        }
    }
}
