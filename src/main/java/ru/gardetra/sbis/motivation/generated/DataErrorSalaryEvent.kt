/*
 * Connects DataErrorSalaryCallback listeners to an event held by a native object. The abstract
 * class fixes three operations: checking for subscribers, subscribing with a returned
 * Subscription, and subscribing with nothing returned. CppProxy implements each one by reporting
 * its signature to Instrumentator.invokeSteps, asserting it is not destroyed, and forwarding the
 * native handle, isRef and any callback to a matching external function. The handle is released
 * once, by an explicit destroy or by finalize.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class DataErrorSalaryEvent {
  abstract fun hasSubscriptions(): Boolean

  /**
   * The callback may be null; it is passed to native code as is, and the Subscription returned
   * comes from there.
   */
  abstract fun subscribe(cb: DataErrorSalaryCallback?): Subscription

  abstract fun subscribeUnmanaged(cb: DataErrorSalaryCallback?)

  class CppProxy(
    private var nativeRef: Long,
    private var isRef: Boolean
  ) : DataErrorSalaryEvent() {
    private var destroyed: AtomicBoolean = AtomicBoolean(false)

    init {
      // Construction fails on a zero handle, so no proxy forwards a zero reference.
      if (nativeRef == 0L) {
        throw RuntimeException("nativeRef is zero")
      }
    }

    fun destroy() {
      // Only the first call, whether from destroy or from finalize and whether or not calls are
      // concurrent, flips the flag and frees the native object.
      if (!destroyed.getAndSet(true)) {
        nativeDestroy(nativeRef, isRef)
      }
    }

    fun finalize() {
      destroy()
    }

    public override fun hasSubscriptions(): Boolean {
      Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.DataErrorSalaryEvent\$CppProxy.hasSubscriptions()")
      // Checked only when JVM assertions are on.
      assert(!destroyed.get())
      return native_hasSubscriptions(nativeRef,isRef)
    }

    public override fun subscribe(cb: DataErrorSalaryCallback?): Subscription {
      Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.DataErrorSalaryEvent\$CppProxy.subscribe(ru.gardetra.sbis.motivation.generated.DataErrorSalaryCallback)")
      assert(!destroyed.get())
      return native_subscribe(nativeRef,isRef, cb)
    }

    public override fun subscribeUnmanaged(cb: DataErrorSalaryCallback?) {
      Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.DataErrorSalaryEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.motivation.generated.DataErrorSalaryCallback)")
      assert(!destroyed.get())
      native_subscribeUnmanaged(nativeRef,isRef, cb)
    }

    private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

    private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

    private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb:
        DataErrorSalaryCallback?): Subscription

    private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb:
        DataErrorSalaryCallback?)
  }
}
