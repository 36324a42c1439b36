/*
 * Exposes database-corruption queries and actions through the abstract Controller, whose CppProxy
 * forwards each call to a JNI function together with its stored native handle and isRef flag.
 * Callers obtain an instance from the native instance() function. Every proxy call first passes
 * its own qualified signature string to Instrumentator.invokeSteps, then asserts that the proxy
 * has not been destroyed. The native object is released once, by destroy() or by finalize().
 */
package ru.gardetra.sbis.db_deployment.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator

@Keep
abstract class Controller {
  abstract fun getCorruptedDbs(): ArrayList<String>

  abstract fun getAppCorruptedDbs(): ArrayList<String>

  abstract fun setDbRestorer(restorer: DbRestorer?)

  abstract fun clearDbCorruptionMarker(dbNames: ArrayList<String>)

  class CppProxy: Controller {
    private var nativeRef : Long

    private var isRef : Boolean

    private var destroyed : AtomicBoolean = AtomicBoolean(false)

    constructor(nativeRef: Long, isRef: Boolean) {
      this.nativeRef = nativeRef
      this.isRef = isRef
      // A zero handle cannot address any native object, so construction fails rather than
      // producing a proxy whose calls would all pass 0.
      if (this.nativeRef == 0L) throw RuntimeException("nativeRef is zero")
    }

    fun destroy() {
      // getAndSet lets only the first caller release, so an explicit destroy() followed by
      // finalize() does not free the native object twice.
      if (!destroyed.getAndSet(true)) {
        nativeDestroy(this.nativeRef, this.isRef)
      }
    }

    private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

    override fun clearDbCorruptionMarker(dbNames: ArrayList<String>) {
      Instrumentator.invokeSteps("ru.gardetra.sbis.db_deployment.generated.Controller\$CppProxy.clearDbCorruptionMarker(java.util.ArrayList)")
      assert(!destroyed.get())
      native_clearDbCorruptionMarker(this.nativeRef, this.isRef, dbNames)
    }

    private external fun native_clearDbCorruptionMarker(_nativeRef: Long, _isRef: Boolean, dbNames: ArrayList<String>)

    // Lets the garbage collector release the native object for proxies whose destroy() was never
    // called explicitly.
    fun finalize() {
      destroy()
    }

    override fun getAppCorruptedDbs(): ArrayList<String> {
      Instrumentator.invokeSteps("ru.gardetra.sbis.db_deployment.generated.Controller\$CppProxy.getAppCorruptedDbs()")
      assert(!destroyed.get())
      return native_getAppCorruptedDbs(this.nativeRef, this.isRef)
    }
    private external fun native_getAppCorruptedDbs(_nativeRef: Long, _isRef: Boolean): ArrayList<String>

    override fun getCorruptedDbs(): ArrayList<String> {
      Instrumentator.invokeSteps("ru.gardetra.sbis.db_deployment.generated.Controller\$CppProxy.getCorruptedDbs()")
      assert(!destroyed.get())
      return native_getCorruptedDbs(this.nativeRef, this.isRef)
    }
    private external fun native_getCorruptedDbs(_nativeRef: Long, _isRef: Boolean): ArrayList<String>

    override fun setDbRestorer(restorer: DbRestorer?) {
      Instrumentator.invokeSteps("ru.gardetra.sbis.db_deployment.generated.Controller\$CppProxy.setDbRestorer(ru.gardetra.sbis.db_deployment.generated.DbRestorer)")
      assert(!destroyed.get())
      native_setDbRestorer(this.nativeRef, this.isRef, restorer)
    }
    private external fun native_setDbRestorer(_nativeRef: Long, _isRef: Boolean, restorer: DbRestorer?)
  }

  companion object {

    @JvmStatic
    external fun instance(): Controller
  }
}
