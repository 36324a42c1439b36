package ru.gardetra.sbis.abonents.generated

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
 * @generated
 */
@Keep
abstract class HierarchyCollectionOfAbonentViewModel : HierarchyCollection<AbonentViewModel, ParcelableTuple1<String>> {

    class CppProxy(nativeRef: Long, isRef: Boolean) : HierarchyCollectionOfAbonentViewModel() {
        private val destroyed = AtomicBoolean(false)
        private var nativeRef: Long = 0
        private var isRef: Boolean = false

        init {
            this.nativeRef = nativeRef
            this.isRef = isRef
            if (this.nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }
        override fun collapse(pos: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.abonents.generated.HierarchyCollectionOfAbonentViewModel\$CppProxy.collapse(long)")
            this.destroyed.get()
            native_collapse(this.nativeRef, this.isRef, pos)
        }

        override fun connect(observer: HierarchyCollectionObserver<AbonentViewModel, ParcelableTuple1<String>>?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.abonents.generated.HierarchyCollectionOfAbonentViewModel\$CppProxy.connect(ru.gardetra.sbis.service.generated.HierarchyCollectionObserver)")
            this.destroyed.get()
            native_connect(this.nativeRef, this.isRef, observer)
        }

        override fun disconnect() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.abonents.generated.HierarchyCollectionOfAbonentViewModel\$CppProxy.disconnect()")
            this.destroyed.get()
            native_disconnect(this.nativeRef, this.isRef)
        }

        override fun dispose() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.abonents.generated.HierarchyCollectionOfAbonentViewModel\$CppProxy.dispose()")
            this.destroyed.get()
            native_dispose(this.nativeRef, this.isRef)
        }

        override fun expand(pos: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.abonents.generated.HierarchyCollectionOfAbonentViewModel\$CppProxy.expand(long)")
            this.destroyed.get()
            native_expand(this.nativeRef, this.isRef, pos)
        }

        override fun getSelection(): SelectionData<ParcelableTuple1<String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.abonents.generated.HierarchyCollectionOfAbonentViewModel\$CppProxy.getSelection()")
            this.destroyed.get()
            return native_getSelection(this.nativeRef, this.isRef)
        }

        override fun invertSelection() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.abonents.generated.HierarchyCollectionOfAbonentViewModel\$CppProxy.invertSelection()")
            this.destroyed.get()
            native_invertSelection(this.nativeRef, this.isRef)
        }

        override fun mark(pos: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.abonents.generated.HierarchyCollectionOfAbonentViewModel\$CppProxy.mark(long)")
            this.destroyed.get()
            native_mark(this.nativeRef, this.isRef, pos)
        }

        @Throws(SbisException::class)
        override fun next(anchorIndex: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.abonents.generated.HierarchyCollectionOfAbonentViewModel\$CppProxy.next(long)")
            this.destroyed.get()
            native_next(this.nativeRef, this.isRef, anchorIndex)
        }

        @Throws(SbisException::class)
        override fun prev(anchorIndex: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.abonents.generated.HierarchyCollectionOfAbonentViewModel\$CppProxy.prev(long)")
            this.destroyed.get()
            native_prev(this.nativeRef, this.isRef, anchorIndex)
        }

        override fun refresh() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.abonents.generated.HierarchyCollectionOfAbonentViewModel\$CppProxy.refresh()")
            this.destroyed.get()
            native_refresh(this.nativeRef, this.isRef)
        }

        override fun resetSelection() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.abonents.generated.HierarchyCollectionOfAbonentViewModel\$CppProxy.resetSelection()")
            this.destroyed.get()
            native_resetSelection(this.nativeRef, this.isRef)
        }

        override fun select(pos: Long, direction: DirectionType?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.abonents.generated.HierarchyCollectionOfAbonentViewModel\$CppProxy.select(long,ru.gardetra.sbis.service.generated.DirectionType)")
            this.destroyed.get()
            native_select(this.nativeRef, this.isRef, pos, direction)
        }

        override fun selectAll() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.abonents.generated.HierarchyCollectionOfAbonentViewModel\$CppProxy.selectAll()")
            this.destroyed.get()
            native_selectAll(this.nativeRef, this.isRef)
        }

        override fun setObserver(observer: HierarchyCollectionObserver<AbonentViewModel, ParcelableTuple1<String>>?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.abonents.generated.HierarchyCollectionOfAbonentViewModel\$CppProxy.setObserver(ru.gardetra.sbis.service.generated.HierarchyCollectionObserver)")
            this.destroyed.get()
            native_setObserver(this.nativeRef, this.isRef, observer)
        }

        override fun changeRoot(ident: ParcelableTuple1<String>?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.abonents.generated.HierarchyCollectionOfAbonentViewModel\$CppProxy.changeRoot(ru.gardetra.sbis.CXX.ParcelableTuple1)")
            this.destroyed.get()
            native_changeRoot(this.nativeRef, this.isRef, ident)
        }

        override fun eraseSelected(ident: ParcelableTuple1<String>) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.abonents.generated.HierarchyCollectionOfAbonentViewModel\$CppProxy.eraseSelected(ru.gardetra.sbis.CXX.ParcelableTuple1)")
            this.destroyed.get()
            native_eraseSelected(this.nativeRef, this.isRef, ident)
        }

        private external fun native_collapse(_nativeRef: Long, _isRef: Boolean, pos: Long)

        private external fun native_connect(_nativeRef: Long, _isRef: Boolean, observer: HierarchyCollectionObserver<AbonentViewModel, ParcelableTuple1<String>>?)

        private external fun native_disconnect(_nativeRef: Long, _isRef: Boolean)

        private external fun native_dispose(_nativeRef: Long, _isRef: Boolean)

        private external fun native_expand(_nativeRef: Long, _isRef: Boolean, pos: Long)

        private external fun native_getSelection(_nativeRef: Long, _isRef: Boolean): SelectionData<ParcelableTuple1<String>>

        private external fun native_invertSelection(_nativeRef: Long, _isRef: Boolean)

        private external fun native_mark(_nativeRef: Long, _isRef: Boolean, pos: Long)

        private external fun native_next(_nativeRef: Long, _isRef: Boolean, anchorIndex: Long)

        private external fun native_prev(_nativeRef: Long, _isRef: Boolean, anchorIndex: Long)

        private external fun native_refresh(_nativeRef: Long, _isRef: Boolean)

        private external fun native_resetSelection(_nativeRef: Long, _isRef: Boolean)

        private external fun native_select(_nativeRef: Long, _isRef: Boolean, pos: Long, direction: DirectionType?)

        private external fun native_selectAll(_nativeRef: Long, _isRef: Boolean)

        private external fun native_setObserver(_nativeRef: Long, _isRef: Boolean, observer: HierarchyCollectionObserver<AbonentViewModel, ParcelableTuple1<String>>?)

        private external fun native_changeRoot(_nativeRef: Long, _isRef: Boolean, ident: ParcelableTuple1<String>?)

        private external fun native_eraseSelected(_nativeRef: Long, _isRef: Boolean, ident: ParcelableTuple1<String>)

        fun destroy() {
            if (!this.destroyed.getAndSet(true)) nativeDestroy(this.nativeRef, this.isRef)
        }

        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
