/*
 * Defines the multi-user authentication controller contract and a proxy that forwards each call to
 * a native object identified by a long handle. Every proxy member, including the inProgress
 * getter, logs a step string through Instrumentator, asserts the proxy is not destroyed, and then
 * calls the matching external function with the handle and the isRef flag. Results such as
 * EventModel and ModelUpdatedEvent come straight from native code. destroy releases the native
 * object at most once under an atomic flag, and finalize calls destroy when the proxy is
 * collected.
 */
package ru.gardetra.sbis.mobile.multi_auth_controller.generated

import androidx.annotation.Keep

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.JvmStatic

import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.mobile.auth_controller.generated.IAuthController
import ru.gardetra.sbis.mobile.auth_controller.generated.StartAuthProcessArgs

/**
 * Контроллер мультиавторизации
 */
@Keep
abstract class IMultiAuthController {

  /**
   * @brief       Возвращает IAuthController того пользователя, на которого сейчас пытаются авторизовать
   * @return      IAuthController для авторизация в данный момент
   */
  abstract val inProgress: IAuthController



  /**
   * @brief       Залочить всех пользователей
   */
  abstract fun lockAll()

  /**
   * @brief Отдает событие [ModelUpdatedEvent] для подписки на события
   */
  abstract fun modelUpdated() : ModelUpdatedEvent

  /**
   * @brief                       Колбек, который должен быть вызван при каждом кушении приложения
   * @return                      Событие авторизации
   */
  abstract fun onAppResumed() : EventModel

  /**
   * @brief                 Начать авторизацию
   * @param args            Параметры
   * @return                Событие авторизации
   */
  abstract fun startAuth( args: StartAuthProcessArgs) : EventModel

  /**
   * @brief                       Выходит пользователем
   * @param  userUuid             UUID пользователя
   */
  abstract fun logout(userUuid: UUID)

  /** @suppress */
  class CppProxy : IMultiAuthController {

    private val nativeRef : Long

    private val isRef : Boolean

    // Shared by destroy and every forwarding method; it is set once and never cleared, so a
    // destroyed proxy stays destroyed.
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
      // getAndSet makes an explicit destroy followed by finalize, or two threads racing, free the
      // native object only once.
      if(!destroyed.getAndSet(true))
          nativeDestroy(this.nativeRef,this.isRef)
    }

    override val inProgress : IAuthController
    get() {
        Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.multi_auth_controller.generated.IMultiAuthController\$CppProxy.getInProgress()")
        // The getter does not cache: each read of inProgress makes a new native call and may
        // return a different IAuthController.
        assert(!destroyed.get())
        return native_getInProgress(this.nativeRef,this.isRef)  }

    override fun lockAll() {
        Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.multi_auth_controller.generated.IMultiAuthController\$CppProxy.lockAll()")
      assert(!destroyed.get())
      native_lockAll(this.nativeRef,this.isRef)
    }

    override fun modelUpdated() : ModelUpdatedEvent
    {      Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.multi_auth_controller.generated.IMultiAuthController\$CppProxy.modelUpdated()")
      // assert is checked only with JVM assertions enabled; otherwise the call runs on a released
      // handle.
      assert(!destroyed.get())
        return native_modelUpdated(this.nativeRef,this.isRef)
    }

    override fun onAppResumed() : EventModel
    {      Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.multi_auth_controller.generated.IMultiAuthController\$CppProxy.onAppResumed()")
      assert(!destroyed.get())
        // onAppResumed returns the EventModel produced by native code, carrying the users state
        // and one EventPayload variant.
        return native_onAppResumed(this.nativeRef,this.isRef)
    }

    override fun startAuth( args: StartAuthProcessArgs) : EventModel
    {      Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.multi_auth_controller.generated.IMultiAuthController\$CppProxy.startAuth(ru.gardetra.sbis.mobile.auth_controller.generated.StartAuthProcessArgs)")
      assert(!destroyed.get())
        // args is passed to native code as-is; the returned EventModel is the result of starting
        // authentication.
        return native_startAuth(this.nativeRef,this.isRef,args)
    }

    override fun logout(userUuid: UUID) {
      Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.multi_auth_controller.generated.IMultiAuthController\$CppProxy.logout(java.util.UUID)")
      assert(!destroyed.get())
      // The user's UUID object is passed across unchanged; nothing is returned.
      native_logout(this.nativeRef,this.isRef,userUuid)
    }

    private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    private external fun native_getInProgress(_nativeRef: Long, _isRef: Boolean) : IAuthController
    private external fun native_lockAll(_nativeRef: Long, _isRef: Boolean)
    private external fun native_modelUpdated(_nativeRef: Long, _isRef: Boolean) : ModelUpdatedEvent
    private external fun native_onAppResumed(_nativeRef: Long, _isRef: Boolean) : EventModel
    private external fun native_startAuth(_nativeRef: Long, _isRef: Boolean, args: StartAuthProcessArgs) : EventModel
    private external fun native_logout(_nativeRef: Long, _isRef: Boolean, userUuid: UUID)
  }

  /**
   * The companion's instance is a native static function, so it can be called without any proxy or
   * handle.
   */
  companion object {

    /**
    * @brief           Вернуть инстанс контроллера
    * @return          Инстанс контроллера
    */
    @JvmStatic
    external fun instance() : IMultiAuthController

  }
}
