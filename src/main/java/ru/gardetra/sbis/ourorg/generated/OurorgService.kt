/*
 * Exposes an organization service whose two getters return an OurorgController and a
 * StateInspectionController, with the static instance() as the native entry point. CppProxy
 * forwards each getter to its native_ function using a nonzero handle, asserts it has not been
 * destroyed, and releases the handle once through destroy, which finalize also calls.
 */
package ru.gardetra.sbis.ourorg.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator

/**
 * Сервис информации об организациях
 */
@Keep
abstract class OurorgService {


  abstract fun getOurorgController(): ru.gardetra.sbis.ourorg.generated.OurorgController

  abstract fun getStateInspectionsController(): ru.gardetra.sbis.ourorg.generated.StateInspectionController

  /**
   * Rejects a zero handle in init; destroy uses getAndSet, so nativeDestroy runs for the first
   * call only and a later finalize does nothing.
   */
  class CppProxy(nativeRef: Long, isRef: Boolean): ru.gardetra.sbis.ourorg.generated.OurorgService() {  
    private var nativeRef: Long = nativeRef
    private var isRef: Boolean = isRef
    private var destroyed: AtomicBoolean = AtomicBoolean(false)

    init {
      if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
    }

    override fun getOurorgController(): ru.gardetra.sbis.ourorg.generated.OurorgController {
      Instrumentator.invokeSteps("ru.gardetra.sbis.ourorg.generated.OurorgService\$CppProxy.getOurorgController()")
      assert(!destroyed.get())
      return native_getOurorgController(nativeRef, isRef)
    }

    override fun getStateInspectionsController(): ru.gardetra.sbis.ourorg.generated.StateInspectionController {
      Instrumentator.invokeSteps("ru.gardetra.sbis.ourorg.generated.OurorgService\$CppProxy.getStateInspectionsController()")
      assert(!destroyed.get())
      return native_getStateInspectionsController(nativeRef, isRef)
    }

    fun destroy() {
      if (!destroyed.getAndSet(true)) {
        nativeDestroy(nativeRef, isRef)
      }
    }

    fun finalize() {
      destroy()
    }

    private external fun native_getOurorgController(_nativeRef: Long, _isRef: Boolean): ru.gardetra.sbis.ourorg.generated.OurorgController
    private external fun native_getStateInspectionsController(_nativeRef: Long, _isRef: Boolean): ru.gardetra.sbis.ourorg.generated.StateInspectionController
    private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

  }

  companion object {
  @JvmStatic
    external fun instance(): ru.gardetra.sbis.ourorg.generated.OurorgService

  }
}
