/*
 * Defines the client-change controller contract and a proxy that forwards each call to a native
 * object identified by a long handle. Each proxy method logs a step string through Instrumentator,
 * asserts the proxy is not destroyed, then calls the matching external function with the handle
 * and the isRef flag. destroy releases the native object at most once, and finalize calls destroy
 * when the proxy is garbage collected.
 */
package ru.gardetra.sbis.mobile.multi_auth_controller.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.JvmStatic

import ru.gardetra.sbis.Instrumentator

/**
 * Контроллер смены клиента
 */
@Keep
abstract class IClientChangingController {

  /**
   * @brief Продолжает смену клиента
   */
  abstract fun acceptClientChange()

  /**
   * @brief Отменяет смена клиента
   */
  abstract fun refuseClientChange()

  /**
   * @brief Устанавливает кабал перед авторизацией
   * @param cb  Кабек перед авторизацией
   */
  abstract fun setPreAuthCb(cb: ClientChangingPreAuthCb?)

  /** @suppress */
  class CppProxy : IClientChangingController {

    private val nativeRef : Long

    private val isRef : Boolean

    // getAndSet lets only the first caller of destroy, whether explicit, from finalize or from
    // another thread, reach nativeDestroy.
    private val destroyed = AtomicBoolean(false)

    constructor(nativeRef: Long, isRef: Boolean) {
      this.nativeRef = nativeRef
      this.isRef = isRef
      // A zero handle fails construction here, after both fields are set.
      if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
    }

    fun finalize() {
      destroy()
    }

    fun destroy() {
      // A second call finds the flag already true and does nothing.
      if(!destroyed.getAndSet(true))
          nativeDestroy(this.nativeRef,this.isRef)
    }

    override fun acceptClientChange() {
      Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.multi_auth_controller.generated.IClientChangingController\$CppProxy.acceptClientChange()")
      // assert is checked only when JVM assertions are enabled; otherwise a call after destroy
      // still passes the released handle to native code.
      assert(!destroyed.get())
      native_acceptClientChange(this.nativeRef,this.isRef)
    }

    override fun refuseClientChange() {
      Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.multi_auth_controller.generated.IClientChangingController\$CppProxy.refuseClientChange()")
      assert(!destroyed.get())
      native_refuseClientChange(this.nativeRef,this.isRef)
    }

    override fun setPreAuthCb(cb: ClientChangingPreAuthCb?) {
      Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.multi_auth_controller.generated.IClientChangingController\$CppProxy.setPreAuthCb(ru.gardetra.sbis.mobile.multi_auth_controller.generated.ClientChangingPreAuthCb)")
      assert(!destroyed.get())
      // A null cb is passed through unchanged to the native side.
      native_setPreAuthCb(this.nativeRef,this.isRef,cb)
    }

    private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    private external fun native_acceptClientChange(_nativeRef: Long, _isRef: Boolean)
    private external fun native_refuseClientChange(_nativeRef: Long, _isRef: Boolean)
    private external fun native_setPreAuthCb(_nativeRef: Long, _isRef: Boolean, cb: ClientChangingPreAuthCb?)
  }

  companion object {

    /**
    * @brief Возвращает singleton контроллера смены клиентов
    */
    @JvmStatic
    external fun instance() : IClientChangingController

  }
}
