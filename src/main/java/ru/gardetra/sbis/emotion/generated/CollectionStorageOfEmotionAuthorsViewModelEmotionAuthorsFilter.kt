/*
 * Kotlin side of a native collection storage that yields HierarchyCollection pages of
 * EmotionAuthorsViewModel, keyed by a UUID and String pair and filtered by EmotionAuthorsFilter.
 * CppProxy wraps a native handle and a flag that it passes on every call. Each override reports
 * its fully qualified name to Instrumentator. It then forwards its arguments, with the handle, to
 * a matching external function and returns what that function returns. destroy releases the handle
 * at most once through an atomic flag, whether it is called directly or from finalize.
 */
package ru.gardetra.sbis.emotion.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.CollectionStorage
import ru.gardetra.sbis.service.generated.HierarchyCollection
import ru.gardetra.sbis.service.generated.InvalidRootException
import ru.gardetra.sbis.service.generated.PathModel
import ru.gardetra.sbis.service.generated.SelectionData
import ru.gardetra.sbis.service.generated.Settings

@Keep
abstract class CollectionStorageOfEmotionAuthorsViewModelEmotionAuthorsFilter :
  CollectionStorage<EmotionAuthorsViewModel, ParcelableTuple2<UUID, String>, EmotionAuthorsFilter> {

  /**
   * Constructed with a nonzero native handle; each storage operation is delegated to the native
   * object that the handle points to.
   */
  class CppProxy(nativeRef: Long, isRef: Boolean) :
    CollectionStorageOfEmotionAuthorsViewModelEmotionAuthorsFilter() {

    /**
     * Handle passed to every native call and to nativeDestroy; it is set once in init.
     */
    private var nativeRef: Long

    private var isRef: Boolean

    /**
     * Set to true by the first destroy call, so the native handle is released only once, even when
     * destroy is reached from several threads or from finalize.
     */
    private var destroyed: AtomicBoolean = AtomicBoolean(false)

    init {
      this.nativeRef = nativeRef
      this.isRef = isRef
      // A zero handle is rejected at construction, so a proxy never exists without a native object
      // to call.
      if (this.nativeRef == 0L) {
        throw RuntimeException("nativeRef is zero")
      }
    }

    /**
     * Called by the JVM garbage collector before it reclaims the proxy, which releases the native
     * object if destroy was not called earlier.
     */
    fun finalize() {
      destroy()
    }

    override fun dispose() {
      // Each override first passes its own fully qualified signature string to Instrumentator,
      // then forwards to the external function of the same name.
      Instrumentator.invokeSteps("ru.gardetra.sbis.emotion.generated.CollectionStorageOfEmotionAuthorsViewModelEmotionAuthorsFilter\$CppProxy.dispose()")
      destroyed.get()
      // dispose is forwarded as a storage call and leaves the destroyed flag unchanged, so destroy
      // still releases the handle later.
      native_dispose(nativeRef, isRef)
    }

    override fun commitPrev() {
      Instrumentator.invokeSteps("ru.gardetra.sbis.emotion.generated.CollectionStorageOfEmotionAuthorsViewModelEmotionAuthorsFilter\$CppProxy.commitPrev()")
      destroyed.get()
      native_commitPrev(nativeRef, isRef)
    }

    override fun rollbackPrev() {
      Instrumentator.invokeSteps("ru.gardetra.sbis.emotion.generated.CollectionStorageOfEmotionAuthorsViewModelEmotionAuthorsFilter\$CppProxy.rollbackPrev()")
      destroyed.get()
      native_rollbackPrev(nativeRef, isRef)
    }

    override fun hibernate() {
      Instrumentator.invokeSteps("ru.gardetra.sbis.emotion.generated.CollectionStorageOfEmotionAuthorsViewModelEmotionAuthorsFilter\$CppProxy.hibernate()")
      destroyed.get()
      native_hibernate(nativeRef, isRef)
    }

    /**
     * The no-argument prev maps to the first native_prev overload, and prev(folder) below maps to
     * the second; the number of arguments selects which one is called.
     */
    override fun prev(): HierarchyCollection<EmotionAuthorsViewModel, ParcelableTuple2<UUID,
        String>> {
      Instrumentator.invokeSteps("ru.gardetra.sbis.emotion.generated.CollectionStorageOfEmotionAuthorsViewModelEmotionAuthorsFilter\$CppProxy.prev()")
      destroyed.get()
      return native_prev(nativeRef, isRef)
    }

    /**
     * Backticks let the name get be used as written, since get is a soft keyword in Kotlin
     * property accessors.
     */
    override fun `get`(): HierarchyCollection<EmotionAuthorsViewModel, ParcelableTuple2<UUID,
        String>> {
      Instrumentator.invokeSteps("ru.gardetra.sbis.emotion.generated.CollectionStorageOfEmotionAuthorsViewModelEmotionAuthorsFilter\$CppProxy.get()")
      destroyed.get()
      return native_get(nativeRef, isRef)
    }

    /**
     * The Settings object is passed to native as it is, with its selection data typed on the same
     * UUID and String key.
     */
    override fun getWithSettings(params: Settings<ParcelableTuple2<UUID, String>,
        SelectionData<ParcelableTuple2<UUID, String>>>): HierarchyCollection<EmotionAuthorsViewModel,
        ParcelableTuple2<UUID, String>> {
      Instrumentator.invokeSteps("ru.gardetra.sbis.emotion.generated.CollectionStorageOfEmotionAuthorsViewModelEmotionAuthorsFilter\$CppProxy.getWithSettings(ru.gardetra.sbis.service.generated.Settings)")
      destroyed.get()
      return native_getWithSettings(nativeRef, isRef, params)
    }

    @Throws(InvalidRootException::class, SbisException::class)
    override fun move(path: PathModel<ParcelableTuple2<UUID, String>, HashMap<String,
        String>>): HierarchyCollection<EmotionAuthorsViewModel, ParcelableTuple2<UUID, String>> {
      Instrumentator.invokeSteps("ru.gardetra.sbis.emotion.generated.CollectionStorageOfEmotionAuthorsViewModelEmotionAuthorsFilter\$CppProxy.move(ru.gardetra.sbis.service.generated.PathModel)")
      destroyed.get()
      return native_move(nativeRef, isRef, path)
    }

    override fun showMarked(): HierarchyCollection<EmotionAuthorsViewModel, ParcelableTuple2<UUID,
        String>> {
      Instrumentator.invokeSteps("ru.gardetra.sbis.emotion.generated.CollectionStorageOfEmotionAuthorsViewModelEmotionAuthorsFilter\$CppProxy.showMarked()")
      destroyed.get()
      return native_showMarked(nativeRef, isRef)
    }

    override fun changeFilter(filter: EmotionAuthorsFilter): HierarchyCollection<EmotionAuthorsViewModel,
        ParcelableTuple2<UUID, String>> {
      Instrumentator.invokeSteps("ru.gardetra.sbis.emotion.generated.CollectionStorageOfEmotionAuthorsViewModelEmotionAuthorsFilter\$CppProxy.changeFilter(ru.gardetra.sbis.emotion.generated.EmotionAuthorsFilter)")
      destroyed.get()
      return native_changeFilter(nativeRef, isRef, filter)
    }

    @Throws(InvalidRootException::class, SbisException::class)
    override fun createPrev(folder: ParcelableTuple2<UUID, String>?): HierarchyCollection<EmotionAuthorsViewModel,
        ParcelableTuple2<UUID, String>> {
      Instrumentator.invokeSteps("ru.gardetra.sbis.emotion.generated.CollectionStorageOfEmotionAuthorsViewModelEmotionAuthorsFilter\$CppProxy.createPrev(ru.gardetra.sbis.CXX.ParcelableTuple2)")
      destroyed.get()
      return native_createPrev(nativeRef, isRef, folder)
    }

    /**
     * next takes a required view key and an optional folder key, and forwards both in that order.
     */
    @Throws(InvalidRootException::class, SbisException::class)
    override fun next(view: ParcelableTuple2<UUID, String>,
      folder: ParcelableTuple2<UUID, String>?): HierarchyCollection<EmotionAuthorsViewModel,
        ParcelableTuple2<UUID, String>> {
      Instrumentator.invokeSteps("ru.gardetra.sbis.emotion.generated.CollectionStorageOfEmotionAuthorsViewModelEmotionAuthorsFilter\$CppProxy.next(ru.gardetra.sbis.CXX.ParcelableTuple2,ru.gardetra.sbis.CXX.ParcelableTuple2)")
      destroyed.get()
      return native_next(nativeRef, isRef, view, folder)
    }

    @Throws(InvalidRootException::class, SbisException::class)
    override fun prev(folder: ParcelableTuple2<UUID, String>?):
        HierarchyCollection<EmotionAuthorsViewModel, ParcelableTuple2<UUID, String>> {
      Instrumentator.invokeSteps("ru.gardetra.sbis.emotion.generated.CollectionStorageOfEmotionAuthorsViewModelEmotionAuthorsFilter\$CppProxy.prev(ru.gardetra.sbis.CXX.ParcelableTuple2)")
      destroyed.get()
      return native_prev(nativeRef, isRef, folder)
    }

    /**
     * getAndSet returns the old flag and sets it to true atomically. Only the first caller sees
     * false and calls nativeDestroy, and later calls, including the one from finalize, do nothing.
     */
    fun destroy() {
      val destroyed: Boolean = this.destroyed.getAndSet(true)
      if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
    }

    /**
     * Releases the native object and is reached only through destroy.
     */
    private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

    private external fun native_changeFilter(_nativeRef: Long, _isRef: Boolean,
      filter: EmotionAuthorsFilter): HierarchyCollection<EmotionAuthorsViewModel, ParcelableTuple2<UUID, String>>

    private external fun native_commitPrev(_nativeRef: Long, _isRef: Boolean)

    private external fun native_createPrev(_nativeRef: Long, _isRef: Boolean,
      folder: ParcelableTuple2<UUID, String>?): HierarchyCollection<EmotionAuthorsViewModel, ParcelableTuple2<UUID, String>>

    private external fun native_dispose(_nativeRef: Long, _isRef: Boolean)

    private external fun native_get(_nativeRef: Long,
      _isRef: Boolean): HierarchyCollection<EmotionAuthorsViewModel, ParcelableTuple2<UUID, String>>

    private external fun native_getWithSettings(_nativeRef: Long, _isRef: Boolean,
      params: Settings<ParcelableTuple2<UUID, String>, SelectionData<ParcelableTuple2<UUID, String>>>):
        HierarchyCollection<EmotionAuthorsViewModel, ParcelableTuple2<UUID, String>>

    private external fun native_hibernate(_nativeRef: Long, _isRef: Boolean)

    private external fun native_move(_nativeRef: Long, _isRef: Boolean,
      path: PathModel<ParcelableTuple2<UUID, String>, HashMap<String, String>>):
        HierarchyCollection<EmotionAuthorsViewModel, ParcelableTuple2<UUID, String>>

    private external fun native_next(_nativeRef: Long, _isRef: Boolean, view: ParcelableTuple2<UUID, String>,
      folder: ParcelableTuple2<UUID, String>?): HierarchyCollection<EmotionAuthorsViewModel, ParcelableTuple2<UUID, String>>

    /**
     * There are two native_prev overloads, one without a folder and one with it, matching the two
     * prev overrides.
     */
    private external fun native_prev(_nativeRef: Long,
      _isRef: Boolean): HierarchyCollection<EmotionAuthorsViewModel, ParcelableTuple2<UUID, String>>

    private external fun native_prev(_nativeRef: Long, _isRef: Boolean,
      folder: ParcelableTuple2<UUID, String>?): HierarchyCollection<EmotionAuthorsViewModel, ParcelableTuple2<UUID, String>>

    private external fun native_rollbackPrev(_nativeRef: Long, _isRef: Boolean)

    private external fun native_showMarked(_nativeRef: Long,
      _isRef: Boolean): HierarchyCollection<EmotionAuthorsViewModel, ParcelableTuple2<UUID, String>>
  }
}
