/*
 * Source of tag list refresh events. CppProxy wraps a native handle (nativeRef) and a flag (isRef)
 * and passes both to every native method. A destroyed flag makes sure the native object is
 * released at most once, whether destroy() is called directly or from finalize().
 */
package ru.gardetra.sbis.tags.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Event source for tag list refreshes. CppProxy forwards each call to native code.
 */
@Keep
abstract class DataRefreshedEvent {
  /**
   * Reports whether the event currently has any subscribers.
   */
  abstract fun hasSubscriptions(): Boolean

  /**
   * The returned Subscription is the caller's handle for the subscription.
   */
  abstract fun subscribe(cb: DataRefreshedCallback?): Subscription

  /**
   * Subscribes without returning a handle.
   */
  abstract fun subscribeUnmanaged(cb: DataRefreshedCallback?): Unit
  class CppProxy(
    private var nativeRef: Long,
    private var isRef: Boolean
  ) : DataRefreshedEvent() {
    init {
      // A zero handle is refused when the object is constructed, so every instance holds a
      // non-zero handle.
      if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
    }
    private var destroyed: AtomicBoolean = AtomicBoolean(false)
    /**
     * If destroy() was never called, finalization releases the native object.
     */
    fun finalize() {
      destroy()
    }
    fun destroy() {
      // getAndSet lets only the first caller through, even when destroy() and finalize() race on
      // different threads.
      if (!((destroyed.getAndSet(true)))) nativeDestroy(nativeRef, isRef)
    }
    override fun hasSubscriptions(): Boolean {
      // Each call first passes its own signature string to Instrumentator.
      Instrumentator.invokeSteps("ru.gardetra.sbis.tags.generated.DataRefreshedEvent${'$'}CppProxy.hasSubscriptions()")
      // assert throws only when JVM assertions are enabled; when they are disabled, calls after
      // destroy() go through unchecked.
      assert(!(destroyed.get()))
      return native_hasSubscriptions(nativeRef, isRef)
    }
    private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
    override fun subscribe(cb: DataRefreshedCallback?): Subscription {
      Instrumentator.invokeSteps("ru.gardetra.sbis.tags.generated.DataRefreshedEvent${'$'}CppProxy.subscribe(ru.gardetra.sbis.tags.generated.DataRefreshedCallback)")
      assert(!(destroyed.get()))
      return native_subscribe(nativeRef, isRef, cb)
    }
    private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedCallback?): Subscription
    override fun subscribeUnmanaged(cb: DataRefreshedCallback?): Unit {
      Instrumentator.invokeSteps("ru.gardetra.sbis.tags.generated.DataRefreshedEvent${'$'}CppProxy.subscribeUnmanaged(ru.gardetra.sbis.tags.generated.DataRefreshedCallback)")
      assert(!(destroyed.get()))
      native_subscribeUnmanaged(nativeRef, isRef, cb)
    }
    private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedCallback?): Unit
    private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
  }
}
