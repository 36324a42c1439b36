/*
 * Wraps a native hierarchical collection of MessageConfiguration items, keyed by
 * ParcelableTuple1<String>, behind the HierarchyCollection interface. CppProxy holds a native
 * handle and an isRef flag fixed at construction. Every override follows the same order: record an
 * Instrumentator step under a key made of the class, method and JVM parameter types, assert the
 * proxy is not destroyed, then pass its arguments with the handle to a matching external function.
 * The destroyed flag is the only state shared between calls, and destroy or finalize sets it once.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.HierarchyCollection
import ru.gardetra.sbis.service.generated.HierarchyCollectionObserver
import ru.gardetra.sbis.service.generated.SelectionData

/**
 * Коллекция, поддерживающая иерархию, объекты, возможность просмотра, выбора и множественного выбора сущностей.
 */
@Keep
abstract class HierarchyCollectionOfMessageConfiguration : HierarchyCollection<MessageConfiguration, ParcelableTuple1<String>> {

    /**
     * nativeRef and isRef are passed unchanged to every external call, including nativeDestroy.
     * Neither is reassigned here, so a proxy stays bound to one native object for its whole life.
     */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : HierarchyCollectionOfMessageConfiguration() {

        /**
         * Starts false and is set to true only inside destroy. Each forwarding method reads it in
         * its assert.
         */
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // A zero handle is rejected, so construction throws RuntimeException and no proxy ever
            // passes nativeRef 0 into a native call.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        fun destroy() {
            // getAndSet returns the old value atomically. The first caller sees false and runs
            // nativeDestroy, while any later call from finalize, a repeat or another thread sees
            // true and does nothing.
            val isDestroyed = this.destroyed.getAndSet(true)
            if (!isDestroyed) nativeDestroy(this.nativeRef, this.isRef)
        }

        /**
         * Declared without override, Kotlin still makes this the JVM finalizer, so a proxy that
         * was never destroyed is released when it is garbage collected. After an explicit destroy,
         * this call is a no-op.
         */
        fun finalize() {
            destroy()
        }

        override fun changeRoot(ident: ParcelableTuple1<String>?) {
            // ${'$'} produces a literal dollar sign, so the key reads
            // HierarchyCollectionOfMessageConfiguration$CppProxy.changeRoot(ru.gardetra.sbis.CXX.ParcelableTuple1),
            // which is the JVM name of this nested class. Renaming the class or changing
            // parameters changes the key.
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.HierarchyCollectionOfMessageConfiguration${'$'}CppProxy.changeRoot(ru.gardetra.sbis.CXX.ParcelableTuple1)")
            // Kotlin assert is evaluated only when JVM assertions are enabled. The Instrumentator
            // step above runs before it, so the step is recorded even for a destroyed proxy.
            assert(!destroyed.get())
            // ident is forwarded as given, and a null value is not filtered on this side.
            return native_changeRoot(this.nativeRef, this.isRef, ident)
        }

        private external fun native_changeRoot(_nativeRef: Long, _isRef: Boolean, ident: ParcelableTuple1<String>?)

        /**
         * Unlike changeRoot, ident is non-null here, so Kotlin callers cannot pass null.
         */
        override fun eraseSelected(ident: ParcelableTuple1<String>) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.HierarchyCollectionOfMessageConfiguration${'$'}CppProxy.eraseSelected(ru.gardetra.sbis.CXX.ParcelableTuple1)")
            assert(!destroyed.get())
            return native_eraseSelected(this.nativeRef, this.isRef, ident)
        }

        private external fun native_eraseSelected(_nativeRef: Long, _isRef: Boolean, ident: ParcelableTuple1<String>)

        @Throws(SbisException::class)
        override fun next(anchorIndex: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.HierarchyCollectionOfMessageConfiguration${'$'}CppProxy.next(long)")
            assert(!destroyed.get())
            return native_next(this.nativeRef, this.isRef, anchorIndex)
        }

        private external fun native_next(_nativeRef: Long, _isRef: Boolean, anchorIndex: Long)

        /**
         * Mirrors next through native_prev. anchorIndex is not range-checked on this side, so a
         * negative value such as -1 reaches native code as is.
         */
        @Throws(SbisException::class)
        override fun prev(anchorIndex: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.HierarchyCollectionOfMessageConfiguration${'$'}CppProxy.prev(long)")
            assert(!destroyed.get())
            return native_prev(this.nativeRef, this.isRef, anchorIndex)
        }

        private external fun native_prev(_nativeRef: Long, _isRef: Boolean, anchorIndex: Long)

        /**
         * mark, expand and collapse each forward a raw Long position to their own external
         * function without bounds checks.
         */
        override fun mark(pos: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.HierarchyCollectionOfMessageConfiguration${'$'}CppProxy.mark(long)")
            assert(!destroyed.get())
            return native_mark(this.nativeRef, this.isRef, pos)
        }

        private external fun native_mark(_nativeRef: Long, _isRef: Boolean, pos: Long)

        override fun expand(pos: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.HierarchyCollectionOfMessageConfiguration${'$'}CppProxy.expand(long)")
            assert(!destroyed.get())
            return native_expand(this.nativeRef, this.isRef, pos)
        }

        private external fun native_expand(_nativeRef: Long, _isRef: Boolean, pos: Long)

        override fun collapse(pos: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.HierarchyCollectionOfMessageConfiguration${'$'}CppProxy.collapse(long)")
            assert(!destroyed.get())
            return native_collapse(this.nativeRef, this.isRef, pos)
        }

        private external fun native_collapse(_nativeRef: Long, _isRef: Boolean, pos: Long)

        /**
         * The DirectionType value itself, or null, crosses into native code rather than an
         * ordinal.
         */
        override fun select(pos: Long, direction: DirectionType?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.HierarchyCollectionOfMessageConfiguration${'$'}CppProxy.select(long,ru.gardetra.sbis.service.generated.DirectionType)")
            assert(!destroyed.get())
            return native_select(this.nativeRef, this.isRef, pos, direction)
        }

        private external fun native_select(_nativeRef: Long, _isRef: Boolean, pos: Long, direction: DirectionType?)

        /**
         * resetSelection, invertSelection and selectAll take no arguments beyond the handle and
         * isRef.
         */
        override fun resetSelection() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.HierarchyCollectionOfMessageConfiguration${'$'}CppProxy.resetSelection()")
            assert(!destroyed.get())
            return native_resetSelection(this.nativeRef, this.isRef)
        }

        private external fun native_resetSelection(_nativeRef: Long, _isRef: Boolean)

        override fun invertSelection() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.HierarchyCollectionOfMessageConfiguration${'$'}CppProxy.invertSelection()")
            assert(!destroyed.get())
            return native_invertSelection(this.nativeRef, this.isRef)
        }

        private external fun native_invertSelection(_nativeRef: Long, _isRef: Boolean)

        override fun selectAll() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.HierarchyCollectionOfMessageConfiguration${'$'}CppProxy.selectAll()")
            assert(!destroyed.get())
            return native_selectAll(this.nativeRef, this.isRef)
        }

        private external fun native_selectAll(_nativeRef: Long, _isRef: Boolean)

        /**
         * Of the overrides here, only this one returns a value. The SelectionData from
         * native_getSelection is returned with no conversion on the Kotlin side.
         */
        override fun getSelection(): SelectionData<ParcelableTuple1<String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.HierarchyCollectionOfMessageConfiguration${'$'}CppProxy.getSelection()")
            assert(!destroyed.get())
            return native_getSelection(this.nativeRef, this.isRef)
        }

        private external fun native_getSelection(_nativeRef: Long, _isRef: Boolean): SelectionData<ParcelableTuple1<String>>

        override fun refresh() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.HierarchyCollectionOfMessageConfiguration${'$'}CppProxy.refresh()")
            assert(!destroyed.get())
            return native_refresh(this.nativeRef, this.isRef)
        }

        private external fun native_refresh(_nativeRef: Long, _isRef: Boolean)

        /**
         * The observer may be null and is forwarded as is. Neither connect nor setObserver stores
         * the observer in a Kotlin field of the proxy.
         */
        override fun connect(observer: HierarchyCollectionObserver<MessageConfiguration, ParcelableTuple1<String>>?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.HierarchyCollectionOfMessageConfiguration${'$'}CppProxy.connect(ru.gardetra.sbis.service.generated.HierarchyCollectionObserver)")
            assert(!destroyed.get())
            return native_connect(this.nativeRef, this.isRef, observer)
        }

        private external fun native_connect(_nativeRef: Long, _isRef: Boolean, observer: HierarchyCollectionObserver<MessageConfiguration, ParcelableTuple1<String>>?)

        /**
         * Takes no observer argument; only the handle and isRef are sent.
         */
        override fun disconnect() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.HierarchyCollectionOfMessageConfiguration${'$'}CppProxy.disconnect()")
            assert(!destroyed.get())
            return native_disconnect(this.nativeRef, this.isRef)
        }

        private external fun native_disconnect(_nativeRef: Long, _isRef: Boolean)

        /**
         * Only forwards to native_dispose and leaves destroyed false. nativeDestroy therefore
         * still runs later, through destroy or finalize.
         */
        override fun dispose() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.HierarchyCollectionOfMessageConfiguration${'$'}CppProxy.dispose()")
            assert(!destroyed.get())
            return native_dispose(this.nativeRef, this.isRef)
        }

        private external fun native_dispose(_nativeRef: Long, _isRef: Boolean)

        /**
         * Accepts the same observer type as connect and forwards it, or null, through
         * native_setObserver.
         */
        override fun setObserver(observer: HierarchyCollectionObserver<MessageConfiguration, ParcelableTuple1<String>>?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.HierarchyCollectionOfMessageConfiguration${'$'}CppProxy.setObserver(ru.gardetra.sbis.service.generated.HierarchyCollectionObserver)")
            assert(!destroyed.get())
            return native_setObserver(this.nativeRef, this.isRef, observer)
        }

        private external fun native_setObserver(_nativeRef: Long, _isRef: Boolean, observer: HierarchyCollectionObserver<MessageConfiguration, ParcelableTuple1<String>>?)

    }

}
