/*
 * Declares an event that DataRefreshedRegionControllerCallback listeners can subscribe to, with
 * CppProxy as the implementation that forwards every call to native code through a Long handle.
 * Each CppProxy method first passes its own signature string to Instrumentator.invokeSteps,
 * asserts that the proxy is not destroyed, and then hands nativeRef and isRef to the matching
 * external function. The native handle is released once, either by an explicit destroy() or by
 * finalize() when the object is collected, so no method may be called after destroy().
 */
package ru.gardetra.sbis.dictionaries.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription
import java.util.concurrent.atomic.AtomicBoolean

@Keep
abstract class DataRefreshedRegionControllerEvent {
  abstract fun hasSubscriptions(): Boolean

  abstract fun subscribe(cb: DataRefreshedRegionControllerCallback?): Subscription

  abstract fun subscribeUnmanaged(cb: DataRefreshedRegionControllerCallback?): Unit
  /**
   * Wraps a native object; nativeRef and isRef are passed unchanged to every native call,
   * including nativeDestroy.
   */
  class CppProxy(
    private var nativeRef: Long,
    private var isRef: Boolean
  ) : DataRefreshedRegionControllerEvent() {
    init {
      if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
    }
    /**
     * destroy() flips this flag atomically with getAndSet(true), so an explicit destroy() followed
     * by finalize() calls nativeDestroy only once.
     */
    private var destroyed: AtomicBoolean = AtomicBoolean(false)
    fun finalize() {
      destroy()
    }
    fun destroy() {
      if (!((destroyed.getAndSet(true)))) nativeDestroy(nativeRef, isRef)
    }
    override fun hasSubscriptions(): Boolean {
      Instrumentator.invokeSteps("ru.gardetra.sbis.dictionaries.generated.DataRefreshedRegionControllerEvent${'$'}CppProxy.hasSubscriptions()")
      assert(!(destroyed.get()))
      return native_hasSubscriptions(nativeRef, isRef)
    }
    private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
    override fun subscribe(cb: DataRefreshedRegionControllerCallback?): Subscription {
      Instrumentator.invokeSteps("ru.gardetra.sbis.dictionaries.generated.DataRefreshedRegionControllerEvent${'$'}CppProxy.subscribe(ru.gardetra.sbis.dictionaries.generated.DataRefreshedRegionControllerCallback)")
      assert(!(destroyed.get()))
      return native_subscribe(nativeRef, isRef, cb)
    }
    private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedRegionControllerCallback?): Subscription
    override fun subscribeUnmanaged(cb: DataRefreshedRegionControllerCallback?): Unit {
      Instrumentator.invokeSteps("ru.gardetra.sbis.dictionaries.generated.DataRefreshedRegionControllerEvent${'$'}CppProxy.subscribeUnmanaged(ru.gardetra.sbis.dictionaries.generated.DataRefreshedRegionControllerCallback)")
      assert(!(destroyed.get()))
      native_subscribeUnmanaged(nativeRef, isRef, cb)
    }
    private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedRegionControllerCallback?): Unit
    private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
  }
}
