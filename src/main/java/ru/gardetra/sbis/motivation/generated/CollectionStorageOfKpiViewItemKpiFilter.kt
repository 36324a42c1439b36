/*
 * Exposes a native object through the CollectionStorage interface for KpiViewItem records keyed by
 * ParcelableTuple1<UUID> and filtered by KpiFilter. CppProxy holds a native handle and an isRef
 * flag. It forwards every interface method to a private external function of the same purpose,
 * passing the handle, the flag and the caller's arguments, and returns the native result
 * unchanged. Before forwarding, each method reports its full signature to
 * Instrumentator.invokeSteps and asserts that the proxy has not been destroyed. The native object
 * is released through destroy, either by an explicit call or from finalize.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.CollectionStorage
import ru.gardetra.sbis.service.generated.HierarchyCollection
import ru.gardetra.sbis.service.generated.InvalidRootException
import ru.gardetra.sbis.service.generated.PathModel
import ru.gardetra.sbis.service.generated.SelectionData
import ru.gardetra.sbis.service.generated.Settings

@Keep
abstract class CollectionStorageOfKpiViewItemKpiFilter : CollectionStorage<KpiViewItem, ParcelableTuple1<UUID>, KpiFilter> {

  /**
   * The handle and the isRef flag are fixed at construction and go unchanged into every native
   * call, including nativeDestroy.
   */
  class CppProxy(
    private var nativeRef: Long,
    private var isRef: Boolean
  ) : CollectionStorageOfKpiViewItemKpiFilter() {
    /**
     * Starts false and is set to true by destroy; after that, the asserts in the forwarding
     * methods fail whenever JVM assertions are enabled.
     */
    private var destroyed: AtomicBoolean = AtomicBoolean(false)

    init {
      // A zero handle is rejected here, so no proxy can exist that would forward calls with a zero
      // native reference.
      if (nativeRef == 0L) {
        throw RuntimeException("nativeRef is zero")
      }
    }

    fun destroy() {
      // getAndSet reads the old value and sets the new one in a single atomic step. However many
      // times destroy runs, including concurrent calls and the call from finalize, only the first
      // call sees false and reaches nativeDestroy.
      if (!destroyed.getAndSet(true)) {
        nativeDestroy(nativeRef, isRef)
      }
    }

    /**
     * Lets the garbage collector release the native object if the proxy is dropped without an
     * explicit destroy; after an explicit destroy this call does nothing.
     */
    fun finalize() {
      destroy()
    }

    public override fun commitPrev() {
      Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.CollectionStorageOfKpiViewItemKpiFilter\$CppProxy.commitPrev()")
      // Kotlin's assert is checked only when JVM assertions are enabled, so this use-after-destroy
      // guard is skipped in builds that run without them.
      assert(!destroyed.get())
      native_commitPrev(nativeRef,isRef)
    }

    public override fun dispose() {
      Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.CollectionStorageOfKpiViewItemKpiFilter\$CppProxy.dispose()")
      assert(!destroyed.get())
      native_dispose(nativeRef,isRef)
    }

    public override fun get(): HierarchyCollection<KpiViewItem, ParcelableTuple1<UUID>> {
      Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.CollectionStorageOfKpiViewItemKpiFilter\$CppProxy.get()")
      assert(!destroyed.get())
      // The collection comes straight from native code; this side does no caching or copying.
      return native_get(nativeRef,isRef)
    }

    public override fun getWithSettings(params: Settings<ParcelableTuple1<UUID>, SelectionData<ParcelableTuple1<UUID>>>):
        HierarchyCollection<KpiViewItem, ParcelableTuple1<UUID>> {
      Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.CollectionStorageOfKpiViewItemKpiFilter\$CppProxy.getWithSettings(ru.gardetra.sbis.service.generated.Settings)")
      assert(!destroyed.get())
      // params is handed to native code unchanged; no settings are validated in Kotlin.
      return native_getWithSettings(nativeRef,isRef, params)
    }

    public override fun hibernate() {
      Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.CollectionStorageOfKpiViewItemKpiFilter\$CppProxy.hibernate()")
      assert(!destroyed.get())
      native_hibernate(nativeRef,isRef)
    }

    @Throws(InvalidRootException::class, SbisException::class)
    public override fun move(path: PathModel<ParcelableTuple1<UUID>, HashMap<String,String>>):
        HierarchyCollection<KpiViewItem, ParcelableTuple1<UUID>> {
      Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.CollectionStorageOfKpiViewItemKpiFilter\$CppProxy.move(ru.gardetra.sbis.service.generated.PathModel)")
      assert(!destroyed.get())
      return native_move(nativeRef,isRef, path)
    }

    public override fun rollbackPrev() {
      Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.CollectionStorageOfKpiViewItemKpiFilter\$CppProxy.rollbackPrev()")
      assert(!destroyed.get())
      native_rollbackPrev(nativeRef,isRef)
    }

    public override fun showMarked(): HierarchyCollection<KpiViewItem, ParcelableTuple1<UUID>> {
      Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.CollectionStorageOfKpiViewItemKpiFilter\$CppProxy.showMarked()")
      assert(!destroyed.get())
      return native_showMarked(nativeRef,isRef)
    }

    public override fun changeFilter(filter: KpiFilter):
        HierarchyCollection<KpiViewItem, ParcelableTuple1<UUID>> {
      Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.CollectionStorageOfKpiViewItemKpiFilter\$CppProxy.changeFilter(ru.gardetra.sbis.motivation.generated.KpiFilter)")
      assert(!destroyed.get())
      return native_changeFilter(nativeRef,isRef, filter)
    }

    /**
     * folder is nullable, and a null value reaches native_createPrev as null.
     */
    @Throws(InvalidRootException::class, SbisException::class)
    public override fun createPrev(folder: ParcelableTuple1<UUID>?):
        HierarchyCollection<KpiViewItem, ParcelableTuple1<UUID>> {
      Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.CollectionStorageOfKpiViewItemKpiFilter\$CppProxy.createPrev(ru.gardetra.sbis.CXX.ParcelableTuple1)")
      assert(!destroyed.get())
      return native_createPrev(nativeRef,isRef, folder)
    }

    /**
     * view must be non-null, while folder may be null; both are forwarded in the same order to
     * native_next.
     */
    @Throws(InvalidRootException::class, SbisException::class)
    public override fun next(view: ParcelableTuple1<UUID>, folder: ParcelableTuple1<UUID>?):
        HierarchyCollection<KpiViewItem, ParcelableTuple1<UUID>> {
      Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.CollectionStorageOfKpiViewItemKpiFilter\$CppProxy.next(ru.gardetra.sbis.CXX.ParcelableTuple1,ru.gardetra.sbis.CXX.ParcelableTuple1)")
      assert(!destroyed.get())
      return native_next(nativeRef,isRef, view, folder)
    }

    /**
     * This prev overload and the one without arguments below call two native_prev overloads that
     * differ only in whether folder is passed.
     */
    @Throws(InvalidRootException::class, SbisException::class)
    public override fun prev(folder: ParcelableTuple1<UUID>?):
        HierarchyCollection<KpiViewItem, ParcelableTuple1<UUID>> {
      Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.CollectionStorageOfKpiViewItemKpiFilter\$CppProxy.prev(ru.gardetra.sbis.CXX.ParcelableTuple1)")
      assert(!destroyed.get())
      return native_prev(nativeRef,isRef, folder)
    }

    public override fun prev(): HierarchyCollection<KpiViewItem, ParcelableTuple1<UUID>> {
      Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.CollectionStorageOfKpiViewItemKpiFilter\$CppProxy.prev()")
      assert(!destroyed.get())
      return native_prev(nativeRef,isRef)
    }

    /**
     * Called only from destroy, so it runs at most once for each proxy.
     */
    private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

    private external fun native_commitPrev(_nativeRef: Long, _isRef: Boolean)

    private external fun native_dispose(_nativeRef: Long, _isRef: Boolean)

    /**
     * Like the other external functions, this one takes the handle and flag first, then the
     * arguments of the public method it serves, and is implemented in native code.
     */
    private external fun native_get(_nativeRef: Long, _isRef: Boolean):
        HierarchyCollection<KpiViewItem, ParcelableTuple1<UUID>>

    private external fun native_getWithSettings(_nativeRef: Long, _isRef: Boolean, params:
        Settings<ParcelableTuple1<UUID>, SelectionData<ParcelableTuple1<UUID>>>):
        HierarchyCollection<KpiViewItem, ParcelableTuple1<UUID>>

    private external fun native_hibernate(_nativeRef: Long, _isRef: Boolean)

    private external fun native_move(_nativeRef: Long, _isRef: Boolean, path:
        PathModel<ParcelableTuple1<UUID>, HashMap<String,String>>):
        HierarchyCollection<KpiViewItem, ParcelableTuple1<UUID>>

    private external fun native_rollbackPrev(_nativeRef: Long, _isRef: Boolean)

    private external fun native_showMarked(_nativeRef: Long, _isRef: Boolean):
        HierarchyCollection<KpiViewItem, ParcelableTuple1<UUID>>

    private external fun native_changeFilter(_nativeRef: Long, _isRef: Boolean, filter:
        KpiFilter): HierarchyCollection<KpiViewItem, ParcelableTuple1<UUID>>

    private external fun native_createPrev(_nativeRef: Long, _isRef: Boolean, folder:
        ParcelableTuple1<UUID>?): HierarchyCollection<KpiViewItem, ParcelableTuple1<UUID>>

    private external fun native_next(_nativeRef: Long, _isRef: Boolean, view:
        ParcelableTuple1<UUID>, folder: ParcelableTuple1<UUID>?):
        HierarchyCollection<KpiViewItem, ParcelableTuple1<UUID>>

    private external fun native_prev(_nativeRef: Long, _isRef: Boolean, folder:
        ParcelableTuple1<UUID>?): HierarchyCollection<KpiViewItem, ParcelableTuple1<UUID>>

    private external fun native_prev(_nativeRef: Long, _isRef: Boolean):
        HierarchyCollection<KpiViewItem, ParcelableTuple1<UUID>>
  }
}
