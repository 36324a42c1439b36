/*
 * Defines a source that loads a task's view data, either directly or with a sync, and exposes
 * refresh and sync events. CppProxy implements it by passing each call, along with a native handle
 * and a reference flag, to a native function. Before each native call, every proxy method first
 * hands its qualified method name to Instrumentator. The native object is released once, through
 * destroy, whether that is called explicitly or from finalize.
 */
package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.mobile.utils.common.generated.TemporaryObject

@Keep
public abstract class TaskVisitCardDataSource : TemporaryObject() {
  /**
   * Both load variants declare TaskCardException and SbisException, so Java callers must handle
   * them, and both return a non-null TaskViewInfo.
   */
  @Throws(TaskCardException::class, SbisException::class)
  public abstract fun load(): TaskViewInfo

  @Throws(TaskCardException::class, SbisException::class)
  public abstract fun loadWithSync(): TaskViewInfo

  public abstract fun dataRefreshed(): DataRefreshedTaskVisitCardDataSourceEvent

  public abstract fun dataSynced(): DataSyncedTaskVisitCardDataSourceEvent

  public class CppProxy(
    private val nativeRef: Long,
    private val isRef: Boolean
  ) : TaskVisitCardDataSource() {
    /**
     * Set once by destroy so that nativeDestroy cannot run a second time.
     */
    private val destroyed: AtomicBoolean = AtomicBoolean(false)

    init {
      // A zero handle is refused at construction, so every later native call receives a nonzero
      // nativeRef.
      if (nativeRef == 0L) {
        throw RuntimeException("nativeRef is zero")
      }
    }

    @Throws(TaskCardException::class, SbisException::class)
    public override fun load(): TaskViewInfo {
      Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.TaskVisitCardDataSource\$CppProxy.load()")
      destroyed.get()
      return this.native_load(this.nativeRef, this.isRef)
    }

    @Throws(TaskCardException::class, SbisException::class)
    public override fun loadWithSync(): TaskViewInfo {
      Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.TaskVisitCardDataSource\$CppProxy.loadWithSync()")
      destroyed.get()
      return this.native_loadWithSync(this.nativeRef, this.isRef)
    }

    public override fun activate(): Unit {
      Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.TaskVisitCardDataSource\$CppProxy.activate()")
      destroyed.get()
      this.native_activate(this.nativeRef, this.isRef)
    }

    public override fun deactivate(): Unit {
      Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.TaskVisitCardDataSource\$CppProxy.deactivate()")
      destroyed.get()
      this.native_deactivate(this.nativeRef, this.isRef)
    }

    public override fun dataRefreshed(): DataRefreshedTaskVisitCardDataSourceEvent {
      Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.TaskVisitCardDataSource\$CppProxy.dataRefreshed()")
      destroyed.get()
      return this.native_dataRefreshed(this.nativeRef, this.isRef)
    }

    public override fun dataSynced(): DataSyncedTaskVisitCardDataSourceEvent {
      Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.TaskVisitCardDataSource\$CppProxy.dataSynced()")
      destroyed.get()
      return this.native_dataSynced(this.nativeRef, this.isRef)
    }

    public fun destroy() {
      // getAndSet returns the old value atomically, so only the first caller, whether a thread or
      // finalize, sees false and frees the native object.
      val destroyed = this.destroyed.getAndSet(true)
      if(!destroyed) {
        this.nativeDestroy(this.nativeRef, this.isRef)
      }
    }

    /**
     * Runs when the collector finalizes the proxy, so a proxy that was never destroyed is still
     * released; after an explicit destroy it does nothing.
     */
    public fun finalize() {
      this.destroy()
    }

    private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

    private external fun native_load(nativeRef: Long, isRef: Boolean): TaskViewInfo

    private external fun native_loadWithSync(nativeRef: Long, isRef: Boolean): TaskViewInfo

    private external fun native_activate(nativeRef: Long, isRef: Boolean): Unit

    private external fun native_deactivate(nativeRef: Long, isRef: Boolean): Unit

    private external fun native_dataRefreshed(nativeRef: Long, isRef: Boolean): DataRefreshedTaskVisitCardDataSourceEvent

    private external fun native_dataSynced(nativeRef: Long, isRef: Boolean): DataSyncedTaskVisitCardDataSourceEvent
  }
}
