/*
 * Exposes a native collection of Message items through the CollectionStorage interface, using
 * ParcelableTuple2<UUID, Boolean> for folders and views and PinnedMessagesFilter as the filter
 * type. Callers use the abstract type, and CppProxy supplies the implementation by turning each
 * interface method into one external call on a stored native handle. Before forwarding, every
 * method logs its signature through Instrumentator and asserts that the handle is still live. That
 * liveness is tracked by an atomic flag which destroy flips, either when called directly or when
 * finalize runs during garbage collection.
 */
package ru.gardetra.sbis.communicator.generated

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
abstract class CollectionStorageOfMessagePinnedMessagesFilter : CollectionStorage<Message,
    ParcelableTuple2<UUID, Boolean>, PinnedMessagesFilter> {
  /**
   * The only implementation shown; nativeRef identifies the native object and isRef is an opaque
   * flag that every native call, including nativeDestroy, receives next to it.
   */
  class CppProxy(private val nativeRef: Long, private val isRef: Boolean) :
      CollectionStorageOfMessagePinnedMessagesFilter() {
    /**
     * True once destroy has run. The interface methods check it only through assert, and destroy
     * relies on it to keep release to one call.
     */
    private val destroyed: AtomicBoolean = AtomicBoolean(false)

    init {
      // A zero handle can never be wrapped, so every forwarded call carries a non-zero nativeRef;
      // passing 0L throws RuntimeException before any field is used.
      if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
    }

    override fun commitPrev(): Unit {
      // Records the step under this class's own qualified name and signature, which keeps it
      // separate from steps logged by storages for other filter types.
      Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.CollectionStorageOfMessagePinnedMessagesFilter\$CppProxy.commitPrev()")
      // The assertion is active only with JVM assertions on; without them, a call made after
      // destroy is not stopped here.
      assert(!destroyed.get())
      native_commitPrev(this.nativeRef, this.isRef)
    }

    fun destroy(): Unit {
      // The atomic swap makes release happen at most once. With an explicit destroy followed by
      // finalize, the first call gets false and frees the handle, and the second gets true and
      // skips nativeDestroy.
      val destroyed = this.destroyed.getAndSet(true)
      if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
    }

    /**
     * Unlike destroy, this leaves the flag false, so later calls still pass the assertion and the
     * handle is freed separately.
     */
    override fun dispose(): Unit {
      Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.CollectionStorageOfMessagePinnedMessagesFilter\$CppProxy.dispose()")
      assert(!destroyed.get())
      native_dispose(this.nativeRef, this.isRef)
    }

    /**
     * The garbage collector invokes this, which guarantees nativeDestroy is called even for
     * proxies their owners never destroyed.
     */
    fun finalize() {
      destroy()
    }

    override fun `get`(): HierarchyCollection<Message, ParcelableTuple2<UUID, Boolean>> {
      Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.CollectionStorageOfMessagePinnedMessagesFilter\$CppProxy.get()")
      assert(!destroyed.get())
      return native_get(this.nativeRef, this.isRef)
    }

    override
        fun getWithSettings(params: Settings<ParcelableTuple2<UUID, Boolean>, SelectionData<ParcelableTuple2<UUID, Boolean>>>): HierarchyCollection<Message, ParcelableTuple2<UUID, Boolean>> {
      Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.CollectionStorageOfMessagePinnedMessagesFilter\$CppProxy.getWithSettings(ru.gardetra.sbis.service.generated.Settings)")
      assert(!destroyed.get())
      return native_getWithSettings(this.nativeRef, this.isRef, params)
    }

    override fun hibernate(): Unit {
      Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.CollectionStorageOfMessagePinnedMessagesFilter\$CppProxy.hibernate()")
      assert(!destroyed.get())
      native_hibernate(this.nativeRef, this.isRef)
    }

    @Throws(InvalidRootException::class, SbisException::class)
    override
        fun move(path: PathModel<ParcelableTuple2<UUID, Boolean>, HashMap<String, String>>): HierarchyCollection<Message, ParcelableTuple2<UUID, Boolean>> {
      Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.CollectionStorageOfMessagePinnedMessagesFilter\$CppProxy.move(ru.gardetra.sbis.service.generated.PathModel)")
      assert(!destroyed.get())
      return native_move(this.nativeRef, this.isRef, path)
    }

    override fun rollbackPrev(): Unit {
      Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.CollectionStorageOfMessagePinnedMessagesFilter\$CppProxy.rollbackPrev()")
      assert(!destroyed.get())
      native_rollbackPrev(this.nativeRef, this.isRef)
    }

    override fun showMarked(): HierarchyCollection<Message, ParcelableTuple2<UUID, Boolean>> {
      Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.CollectionStorageOfMessagePinnedMessagesFilter\$CppProxy.showMarked()")
      assert(!destroyed.get())
      return native_showMarked(this.nativeRef, this.isRef)
    }

    override
        /**
         * The filter is forwarded as is, and the resulting collection comes straight from
         * native_changeFilter.
         */
        fun changeFilter(filter: PinnedMessagesFilter): HierarchyCollection<Message, ParcelableTuple2<UUID, Boolean>> {
      Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.CollectionStorageOfMessagePinnedMessagesFilter\$CppProxy.changeFilter(ru.gardetra.sbis.communicator.generated.PinnedMessagesFilter)")
      assert(!destroyed.get())
      return native_changeFilter(this.nativeRef, this.isRef, filter)
    }

    @Throws(InvalidRootException::class, SbisException::class)
    override
        /**
         * A null folder is passed on as null; what it means is left to the native implementation.
         */
        fun createPrev(folder: ParcelableTuple2<UUID, Boolean>?): HierarchyCollection<Message, ParcelableTuple2<UUID, Boolean>> {
      Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.CollectionStorageOfMessagePinnedMessagesFilter\$CppProxy.createPrev(ru.gardetra.sbis.CXX.ParcelableTuple2)")
      assert(!destroyed.get())
      return native_createPrev(this.nativeRef, this.isRef, folder)
    }

    @Throws(InvalidRootException::class, SbisException::class)
    override
        /**
         * Only folder is optional at this level, although the native signature lets view be null
         * as well.
         */
        fun next(view: ParcelableTuple2<UUID, Boolean>, folder: ParcelableTuple2<UUID, Boolean>?): HierarchyCollection<Message, ParcelableTuple2<UUID, Boolean>> {
      Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.CollectionStorageOfMessagePinnedMessagesFilter\$CppProxy.next(ru.gardetra.sbis.CXX.ParcelableTuple2,ru.gardetra.sbis.CXX.ParcelableTuple2)")
      assert(!destroyed.get())
      return native_next(this.nativeRef, this.isRef, view, folder)
    }

    @Throws(InvalidRootException::class, SbisException::class)
    override
        fun prev(folder: ParcelableTuple2<UUID, Boolean>?): HierarchyCollection<Message, ParcelableTuple2<UUID, Boolean>> {
      Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.CollectionStorageOfMessagePinnedMessagesFilter\$CppProxy.prev(ru.gardetra.sbis.CXX.ParcelableTuple2)")
      assert(!destroyed.get())
      return native_prev(this.nativeRef, this.isRef, folder)
    }

    /**
     * Overload resolution picks the two-parameter native_prev here and the three-parameter one in
     * prev(folder).
     */
    override fun prev(): HierarchyCollection<Message, ParcelableTuple2<UUID, Boolean>> {
      Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.CollectionStorageOfMessagePinnedMessagesFilter\$CppProxy.prev()")
      assert(!destroyed.get())
      return native_prev(this.nativeRef, this.isRef)
    }

    /**
     * These external declarations must keep their names and this class's location, because the
     * native library links to symbols derived from them; a mismatch fails with
     * UnsatisfiedLinkError on first use.
     */
    private external fun native_commitPrev(nativeRef: Long, isRef: Boolean): Unit

    private external fun nativeDestroy(nativeRef: Long, isRef: Boolean): Unit

    private external fun native_dispose(nativeRef: Long, isRef: Boolean): Unit

    private external fun
        native_get(nativeRef: Long, isRef: Boolean): HierarchyCollection<Message, ParcelableTuple2<UUID, Boolean>>

    private external
        fun native_getWithSettings(nativeRef: Long, isRef: Boolean, params: Settings<ParcelableTuple2<UUID, Boolean>, SelectionData<ParcelableTuple2<UUID, Boolean>>>?): HierarchyCollection<Message, ParcelableTuple2<UUID, Boolean>>

    private external fun native_hibernate(nativeRef: Long, isRef: Boolean): Unit

    private external
        fun native_move(nativeRef: Long, isRef: Boolean, path: PathModel<ParcelableTuple2<UUID, Boolean>, HashMap<String, String>>?): HierarchyCollection<Message, ParcelableTuple2<UUID, Boolean>>

    private external fun native_rollbackPrev(nativeRef: Long, isRef: Boolean): Unit

    private external
        fun native_showMarked(nativeRef: Long, isRef: Boolean): HierarchyCollection<Message, ParcelableTuple2<UUID, Boolean>>

    private external fun native_changeFilter(nativeRef: Long, isRef: Boolean,
        filter: PinnedMessagesFilter?): HierarchyCollection<Message, ParcelableTuple2<UUID, Boolean>>

    private external fun native_createPrev(nativeRef: Long, isRef: Boolean,
        folder: ParcelableTuple2<UUID, Boolean>?): HierarchyCollection<Message, ParcelableTuple2<UUID, Boolean>>

    private external fun native_next(nativeRef: Long, isRef: Boolean, view: ParcelableTuple2<UUID, Boolean>?,
        folder: ParcelableTuple2<UUID, Boolean>?): HierarchyCollection<Message, ParcelableTuple2<UUID, Boolean>>

    private external fun
        native_prev(nativeRef: Long, isRef: Boolean): HierarchyCollection<Message, ParcelableTuple2<UUID, Boolean>>

    private external fun native_prev(nativeRef: Long, isRef: Boolean,
        folder: ParcelableTuple2<UUID, Boolean>?): HierarchyCollection<Message, ParcelableTuple2<UUID, Boolean>>
  }
}
