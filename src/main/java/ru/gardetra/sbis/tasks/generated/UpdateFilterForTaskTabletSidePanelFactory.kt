/*
 * Gives Kotlin access to a natively implemented object that is set up through chained calls (a
 * folder UUID, a parent folder and a name) and then finished with build(). A caller gets an
 * instance from the native static getObject(). Each call on the CppProxy implementation first runs
 * an instrumentation hook, then passes the stored native handle and flag to a matching JNI
 * function. destroy() releases the native object at most once, and finalize() calls it during
 * garbage collection.
 */
package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator

@Keep
abstract class UpdateFilterForTaskTabletSidePanelFactory {
  /**
   * Each setter returns a factory so calls can be chained; the native side decides whether that is
   * the same instance.
   */
  abstract fun setFolderUuid(folder: UUID): UpdateFilterForTaskTabletSidePanelFactory

  abstract fun changeParentFolder(parentFolder: UUID): UpdateFilterForTaskTabletSidePanelFactory

  abstract fun changeName(name: String): UpdateFilterForTaskTabletSidePanelFactory

  @Throws(SbisException::class)
  abstract fun build(): UpdateFilterForTaskTabletSidePanelFactory

  companion object {
    @JvmStatic
    external fun getObject(): UpdateFilterForTaskTabletSidePanelFactory
  }

  /**
   * Holds a native handle and a flag, and passes both to every native call.
   */
  class CppProxy(
    nativeRef: Long,
    isRef: Boolean
  ) : UpdateFilterForTaskTabletSidePanelFactory() {
    private val nativeRef: Long

    private val isRef: Boolean

    /**
     * The atomic flag ensures the native release runs only once, even if destroy() is called
     * directly, by finalize() or from several threads.
     */
    private val destroyed: AtomicBoolean = AtomicBoolean(false)

    init {
      this.nativeRef = nativeRef
      this.isRef = isRef
      // A zero handle is rejected here, so no proxy exists without a native object behind it.
      if (this.nativeRef == 0L) {
        throw RuntimeException("nativeRef is zero")
      }
    }

    /**
     * Each override runs Instrumentator.invokeSteps with the full method signature, then forwards
     * the arguments to its native counterpart.
     */
    override fun setFolderUuid(folder: UUID): UpdateFilterForTaskTabletSidePanelFactory {
      Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.UpdateFilterForTaskTabletSidePanelFactory\$CppProxy.setFolderUuid(java.util.UUID)")
      this.destroyed.get()
      return this.native_setFolderUuid(this.nativeRef, this.isRef, folder)
    }

    override fun changeParentFolder(parentFolder: UUID): UpdateFilterForTaskTabletSidePanelFactory {
      Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.UpdateFilterForTaskTabletSidePanelFactory\$CppProxy.changeParentFolder(java.util.UUID)")
      this.destroyed.get()
      return this.native_changeParentFolder(this.nativeRef, this.isRef, parentFolder)
    }

    override fun changeName(name: String): UpdateFilterForTaskTabletSidePanelFactory {
      Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.UpdateFilterForTaskTabletSidePanelFactory\$CppProxy.changeName(java.lang.String)")
      this.destroyed.get()
      return this.native_changeName(this.nativeRef, this.isRef, name)
    }

    @Throws(SbisException::class)
    override fun build(): UpdateFilterForTaskTabletSidePanelFactory {
      Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.UpdateFilterForTaskTabletSidePanelFactory\$CppProxy.build()")
      this.destroyed.get()
      return this.native_build(this.nativeRef, this.isRef)
    }

    fun destroy() {
      // getAndSet returns the old value, so only the first caller sees false and frees the handle;
      // later calls do nothing.
      if (!this.destroyed.getAndSet(true)) {
        this.nativeDestroy(this.nativeRef, this.isRef)
      }
    }

    /**
     * The garbage collector calls finalize, which releases the handle if destroy() was never
     * called. Because destroy() does nothing after its first run, an earlier explicit call is
     * harmless.
     */
    fun finalize() {
      this.destroy()
    }


    /**
     * These external functions are bound to native code by their JNI names; _nativeRef and _isRef
     * are the proxy's own fields.
     */
    private external fun native_build(_nativeRef: Long, _isRef: Boolean): UpdateFilterForTaskTabletSidePanelFactory

    private external fun native_changeName(
      _nativeRef: Long,
      _isRef: Boolean,
      name: String
    ): UpdateFilterForTaskTabletSidePanelFactory

    private external fun native_changeParentFolder(
      _nativeRef: Long,
      _isRef: Boolean,
      parentFolder: UUID
    ): UpdateFilterForTaskTabletSidePanelFactory

    private external fun native_setFolderUuid(
      _nativeRef: Long,
      _isRef: Boolean,
      folder: UUID
    ): UpdateFilterForTaskTabletSidePanelFactory

    private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
  }
}
