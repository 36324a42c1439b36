/*
 * Wraps a native hierarchical collection of HRegulationViewModel items, keyed by
 * ParcelableTuple1<HRegulationKey>, behind the HierarchyCollection interface. The abstract class
 * adds nothing of its own. CppProxy holds a non-zero native handle and an isRef flag, and forwards
 * each call to a matching private external function, passing both values first. Every forwarding
 * method reports its own signature string to Instrumentator.invokeSteps, asserts the proxy is not
 * destroyed, and only then calls native code. The native object is released once, by destroy() or
 * by finalize(), and no call should be made after that.
 */
package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.HierarchyCollection
import ru.gardetra.sbis.service.generated.HierarchyCollectionObserver
import ru.gardetra.sbis.service.generated.SelectionData

@Keep
public abstract class HierarchyCollectionOfHRegulationViewModel : HierarchyCollection<HRegulationViewModel, ParcelableTuple1<HRegulationKey>> {

  /**
   * nativeRef and isRef are private and never reassigned after construction, even though they are
   * declared var. Both are sent unchanged as the first two arguments of every native call.
   */
  class CppProxy(
    private var nativeRef: Long,
    private var isRef: Boolean
  ) : HierarchyCollectionOfHRegulationViewModel() {
    init {
        // A zero handle is rejected before anything else runs, so every proxy that exists refers
        // to a native object. For example, CppProxy(0L, true) throws RuntimeException before the
        // destroyed field below is even initialised.
        if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
    }

    /**
     * Starts false and flips to true exactly once, inside destroy(). The asserts in each method
     * read it to catch calls on a released proxy when JVM assertions are enabled.
     */
    private var destroyed: AtomicBoolean = AtomicBoolean(false)

    /**
     * Forwards to destroy() when the garbage collector finalizes the proxy, so the native object
     * is still freed if nobody called destroy(). If destroy() already ran, the flag makes this
     * call do nothing.
     */
    fun finalize() {
        destroy()
    }

    override fun collapse(pos: Long) {
        // The string is this method's JVM-style signature. ${'$'} yields the literal $ of the
        // nested class name, so each method is reported under its own distinct identifier before
        // any other work.
        Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.HierarchyCollectionOfHRegulationViewModel${'$'}CppProxy.collapse(long)")
        // This check comes before the handle is used, because after destroy() the native object is
        // gone. With assertions enabled, the failure surfaces here instead of inside native code.
        assert(!destroyed.get())
        native_collapse(this.nativeRef,  isRef, pos)
    }

    /**
     * The observer may be null and is passed through as-is; setObserver below does the same with
     * the same type.
     */
    override fun connect(observer: HierarchyCollectionObserver<HRegulationViewModel, ParcelableTuple1<HRegulationKey>>?) {
        Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.HierarchyCollectionOfHRegulationViewModel${'$'}CppProxy.connect(ru.gardetra.sbis.service.generated.HierarchyCollectionObserver)")
        assert(!destroyed.get())
        native_connect(this.nativeRef,  isRef, observer)
    }

    override fun disconnect() {
        Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.HierarchyCollectionOfHRegulationViewModel${'$'}CppProxy.disconnect()")
        assert(!destroyed.get())
        native_disconnect(this.nativeRef,  isRef)
    }

    override fun dispose() {
        Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.HierarchyCollectionOfHRegulationViewModel${'$'}CppProxy.dispose()")
        assert(!destroyed.get())
        native_dispose(this.nativeRef,  isRef)
    }

    override fun expand(pos: Long) {
        Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.HierarchyCollectionOfHRegulationViewModel${'$'}CppProxy.expand(long)")
        assert(!destroyed.get())
        native_expand(this.nativeRef,  isRef, pos)
    }

    override fun getSelection(): SelectionData<ParcelableTuple1<HRegulationKey>> {
        Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.HierarchyCollectionOfHRegulationViewModel${'$'}CppProxy.getSelection()")
        assert(!destroyed.get())
        // The native result is returned directly as a non-null SelectionData; the Kotlin side adds
        // no conversion.
        return native_getSelection(this.nativeRef,  isRef)
    }

    override fun invertSelection() {
        Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.HierarchyCollectionOfHRegulationViewModel${'$'}CppProxy.invertSelection()")
        assert(!destroyed.get())
        native_invertSelection(this.nativeRef,  isRef)
    }

    override fun mark(pos: Long) {
        Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.HierarchyCollectionOfHRegulationViewModel${'$'}CppProxy.mark(long)")
        assert(!destroyed.get())
        native_mark(this.nativeRef,  isRef, pos)
    }

    @Throws(SbisException::class)
    override fun next(anchorIndex: Long) {
        Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.HierarchyCollectionOfHRegulationViewModel${'$'}CppProxy.next(long)")
        assert(!destroyed.get())
        native_next(this.nativeRef,  isRef, anchorIndex)
    }

    @Throws(SbisException::class)
    override fun prev(anchorIndex: Long) {
        Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.HierarchyCollectionOfHRegulationViewModel${'$'}CppProxy.prev(long)")
        assert(!destroyed.get())
        native_prev(this.nativeRef,  isRef, anchorIndex)
    }

    override fun refresh() {
        Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.HierarchyCollectionOfHRegulationViewModel${'$'}CppProxy.refresh()")
        assert(!destroyed.get())
        native_refresh(this.nativeRef,  isRef)
    }

    override fun resetSelection() {
        Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.HierarchyCollectionOfHRegulationViewModel${'$'}CppProxy.resetSelection()")
        assert(!destroyed.get())
        native_resetSelection(this.nativeRef,  isRef)
    }

    /**
     * direction is nullable and reaches native_select unchanged, null included.
     */
    override fun select(pos: Long, direction: DirectionType?) {
        Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.HierarchyCollectionOfHRegulationViewModel${'$'}CppProxy.select(long,ru.gardetra.sbis.service.generated.DirectionType)")
        assert(!destroyed.get())
        native_select(this.nativeRef,  isRef, pos, direction)
    }

    override fun selectAll() {
        Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.HierarchyCollectionOfHRegulationViewModel${'$'}CppProxy.selectAll()")
        assert(!destroyed.get())
        native_selectAll(this.nativeRef,  isRef)
    }

    override fun setObserver(observer: HierarchyCollectionObserver<HRegulationViewModel, ParcelableTuple1<HRegulationKey>>?) {
        Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.HierarchyCollectionOfHRegulationViewModel${'$'}CppProxy.setObserver(ru.gardetra.sbis.service.generated.HierarchyCollectionObserver)")
        assert(!destroyed.get())
        native_setObserver(this.nativeRef,  isRef, observer)
    }

    /**
     * changeRoot accepts a null ident, while eraseSelected below requires a non-null one; each is
     * forwarded without checks.
     */
    override fun changeRoot(ident: ParcelableTuple1<HRegulationKey>?) {
        Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.HierarchyCollectionOfHRegulationViewModel${'$'}CppProxy.changeRoot(ru.gardetra.sbis.CXX.ParcelableTuple1)")
        assert(!destroyed.get())
        native_changeRoot(this.nativeRef,  isRef, ident)
    }

    override fun eraseSelected(ident: ParcelableTuple1<HRegulationKey>) {
        Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.HierarchyCollectionOfHRegulationViewModel${'$'}CppProxy.eraseSelected(ru.gardetra.sbis.CXX.ParcelableTuple1)")
        assert(!destroyed.get())
        native_eraseSelected(this.nativeRef,  isRef, ident)
    }

    // Releases the native object only on the first call
    fun destroy() {
        // getAndSet returns the previous value atomically. Only the first call, whether from
        // destroy() or finalize(), sees false and releases the native object; any later or
        // concurrent call sees true and skips. For example, destroy() followed by finalize() frees
        // the object exactly once.
        val destroyed = this.destroyed.getAndSet(true)
        if (!destroyed) nativeDestroy(this.nativeRef,  isRef)
    }
    /**
     * nativeDestroy is the only release path. The external functions after it mirror the overrides
     * above one-to-one, each taking the handle and flag before the caller's arguments.
     */
    private external fun nativeDestroy(nativeRef: Long,  isRef: Boolean)
    private external fun native_collapse(_nativeRef: Long,  _isRef: Boolean, pos: Long)
    private external fun native_connect(_nativeRef: Long,  _isRef: Boolean, observer: HierarchyCollectionObserver<HRegulationViewModel, ParcelableTuple1<HRegulationKey>>?)
    private external fun native_disconnect(_nativeRef: Long,  _isRef: Boolean)
    private external fun native_dispose(_nativeRef: Long,  _isRef: Boolean)
    private external fun native_expand(_nativeRef: Long,  _isRef: Boolean, pos: Long)
    private external fun native_getSelection(_nativeRef: Long,  _isRef: Boolean): SelectionData<ParcelableTuple1<HRegulationKey>>
    private external fun native_invertSelection(_nativeRef: Long,  _isRef: Boolean)
    private external fun native_mark(_nativeRef: Long,  _isRef: Boolean, pos: Long)
    private external fun native_next(_nativeRef: Long,  _isRef: Boolean, anchorIndex: Long)
    private external fun native_prev(_nativeRef: Long,  _isRef: Boolean, anchorIndex: Long)
    private external fun native_refresh(_nativeRef: Long,  _isRef: Boolean)
    private external fun native_resetSelection(_nativeRef: Long,  _isRef: Boolean)
    private external fun native_select(_nativeRef: Long,  _isRef: Boolean, pos: Long, direction: DirectionType?)
    private external fun native_selectAll(_nativeRef: Long,  _isRef: Boolean)
    private external fun native_setObserver(_nativeRef: Long,  _isRef: Boolean, observer: HierarchyCollectionObserver<HRegulationViewModel, ParcelableTuple1<HRegulationKey>>?)
    private external fun native_changeRoot(_nativeRef: Long,  _isRef: Boolean, ident: ParcelableTuple1<HRegulationKey>?)
    private external fun native_eraseSelected(_nativeRef: Long,  _isRef: Boolean, ident: ParcelableTuple1<HRegulationKey>)
  }
}
