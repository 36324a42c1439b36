/*
 * Binds the CollectionStorage interface to an object that lives in native memory, here with
 * Message items, ParcelableTuple2<UUID, Boolean> folder keys and a MessageFilter filter. The
 * nested CppProxy holds a native handle and sends every interface call through the same steps: it
 * records an Instrumentator step naming the method, checks that the handle has not been destroyed,
 * then passes the handle, the isRef flag and the arguments to a matching external function. The
 * Kotlin side keeps only the handle, the flag and a destroyed marker. Any paging or filter state
 * sits behind the native calls, and the handle is released through destroy, either called directly
 * or from finalize.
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
abstract class CollectionStorageOfMessageMessageFilter : CollectionStorage<Message, ParcelableTuple2<UUID, Boolean>, MessageFilter> {
  /**
   * Wraps a non-zero native handle; isRef is stored unchanged and sent with the handle to every
   * native call, nativeDestroy included.
   */
  class CppProxy(private val nativeRef: Long, private val isRef: Boolean) :
      CollectionStorageOfMessageMessageFilter() {
    /**
     * Starts false and only destroy sets it. Every interface method asserts it is still false, and
     * destroy reads it so the native object is released only once.
     */
    private val destroyed: AtomicBoolean = AtomicBoolean(false)

    init {
      // Rejecting zero at construction means no proxy ever forwards a null handle; new
      // CppProxy(0L, false) throws RuntimeException.
      if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
    }

    override fun commitPrev(): Unit {
      // The string is the fully qualified method signature; the $ is escaped so Kotlin does not
      // read it as a string template.
      Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.CollectionStorageOfMessageMessageFilter\$CppProxy.commitPrev()")
      // Kotlin evaluates assert only when JVM assertions are enabled, so with them off this check
      // is skipped and the call goes straight to native code.
      assert(!destroyed.get())
      native_commitPrev(this.nativeRef, this.isRef)
    }

    fun destroy(): Unit {
      // getAndSet returns the previous value atomically. If destroy runs twice, for example
      // explicitly and again from finalize, or from two threads at once, only the first caller
      // sees false and calls nativeDestroy.
      val destroyed = this.destroyed.getAndSet(true)
      if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
    }

    /**
     * dispose is a separate native call and leaves the destroyed flag untouched, so the proxy
     * still accepts calls afterwards and destroy still releases the handle later.
     */
    override fun dispose(): Unit {
      Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.CollectionStorageOfMessageMessageFilter\$CppProxy.dispose()")
      assert(!destroyed.get())
      native_dispose(this.nativeRef, this.isRef)
    }

    /**
     * Runs when the garbage collector reclaims the proxy, so a proxy that was never destroyed
     * explicitly still frees its native object; after an explicit destroy this call does nothing.
     */
    fun finalize() {
      destroy()
    }

    override fun `get`(): HierarchyCollection<Message, ParcelableTuple2<UUID, Boolean>> {
      Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.CollectionStorageOfMessageMessageFilter\$CppProxy.get()")
      assert(!destroyed.get())
      return native_get(this.nativeRef, this.isRef)
    }

    override
        fun getWithSettings(params: Settings<ParcelableTuple2<UUID, Boolean>, SelectionData<ParcelableTuple2<UUID, Boolean>>>): HierarchyCollection<Message, ParcelableTuple2<UUID, Boolean>> {
      // params is passed through unchanged; the native declaration would also accept null, but
      // this override only takes a non-null value.
      Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.CollectionStorageOfMessageMessageFilter\$CppProxy.getWithSettings(ru.gardetra.sbis.service.generated.Settings)")
      assert(!destroyed.get())
      return native_getWithSettings(this.nativeRef, this.isRef, params)
    }

    override fun hibernate(): Unit {
      Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.CollectionStorageOfMessageMessageFilter\$CppProxy.hibernate()")
      assert(!destroyed.get())
      native_hibernate(this.nativeRef, this.isRef)
    }

    @Throws(InvalidRootException::class, SbisException::class)
    override
        fun move(path: PathModel<ParcelableTuple2<UUID, Boolean>, HashMap<String, String>>): HierarchyCollection<Message, ParcelableTuple2<UUID, Boolean>> {
      Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.CollectionStorageOfMessageMessageFilter\$CppProxy.move(ru.gardetra.sbis.service.generated.PathModel)")
      assert(!destroyed.get())
      return native_move(this.nativeRef, this.isRef, path)
    }

    override fun rollbackPrev(): Unit {
      Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.CollectionStorageOfMessageMessageFilter\$CppProxy.rollbackPrev()")
      assert(!destroyed.get())
      native_rollbackPrev(this.nativeRef, this.isRef)
    }

    override fun showMarked(): HierarchyCollection<Message, ParcelableTuple2<UUID, Boolean>> {
      Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.CollectionStorageOfMessageMessageFilter\$CppProxy.showMarked()")
      assert(!destroyed.get())
      return native_showMarked(this.nativeRef, this.isRef)
    }

    override fun changeFilter(filter: MessageFilter): HierarchyCollection<Message, ParcelableTuple2<UUID, Boolean>> {
      Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.CollectionStorageOfMessageMessageFilter\$CppProxy.changeFilter(ru.gardetra.sbis.communicator.generated.MessageFilter)")
      assert(!destroyed.get())
      return native_changeFilter(this.nativeRef, this.isRef, filter)
    }

    @Throws(InvalidRootException::class, SbisException::class)
    override
        /**
         * folder may be null and is then forwarded as null; the native side decides what a missing
         * folder selects.
         */
        fun createPrev(folder: ParcelableTuple2<UUID, Boolean>?): HierarchyCollection<Message, ParcelableTuple2<UUID, Boolean>> {
      Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.CollectionStorageOfMessageMessageFilter\$CppProxy.createPrev(ru.gardetra.sbis.CXX.ParcelableTuple2)")
      assert(!destroyed.get())
      return native_createPrev(this.nativeRef, this.isRef, folder)
    }

    @Throws(InvalidRootException::class, SbisException::class)
    override
        /**
         * view must be non-null here even though native_next accepts null for both arguments.
         */
        fun next(view: ParcelableTuple2<UUID, Boolean>, folder: ParcelableTuple2<UUID, Boolean>?): HierarchyCollection<Message, ParcelableTuple2<UUID, Boolean>> {
      Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.CollectionStorageOfMessageMessageFilter\$CppProxy.next(ru.gardetra.sbis.CXX.ParcelableTuple2,ru.gardetra.sbis.CXX.ParcelableTuple2)")
      assert(!destroyed.get())
      return native_next(this.nativeRef, this.isRef, view, folder)
    }

    @Throws(InvalidRootException::class, SbisException::class)
    override
        fun prev(folder: ParcelableTuple2<UUID, Boolean>?): HierarchyCollection<Message, ParcelableTuple2<UUID, Boolean>> {
      Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.CollectionStorageOfMessageMessageFilter\$CppProxy.prev(ru.gardetra.sbis.CXX.ParcelableTuple2)")
      assert(!destroyed.get())
      return native_prev(this.nativeRef, this.isRef, folder)
    }

    /**
     * This no-argument overload binds to the two-parameter native_prev, while prev(folder) binds
     * to the three-parameter one; parameter count alone separates them.
     */
    override fun prev(): HierarchyCollection<Message, ParcelableTuple2<UUID, Boolean>> {
      Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.CollectionStorageOfMessageMessageFilter\$CppProxy.prev()")
      assert(!destroyed.get())
      return native_prev(this.nativeRef, this.isRef)
    }

    /**
     * Each external function is linked to a native symbol derived from this class and the function
     * name, so renaming or moving one causes UnsatisfiedLinkError at its first call.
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
        filter: MessageFilter?): HierarchyCollection<Message, ParcelableTuple2<UUID, Boolean>>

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
