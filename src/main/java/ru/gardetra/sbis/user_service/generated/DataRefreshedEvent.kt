/*
 * Wraps a native event object. CppProxy holds a nonzero native handle, nativeRef, and forwards
 * each public call to a matching external native_ function, passing the handle, the isRef flag and
 * any callback. Before forwarding, each call reports its full signature to
 * Instrumentator.invokeSteps and asserts that the proxy has not been destroyed. The native object
 * is released once, either through an explicit destroy() or through finalize() during garbage
 * collection.
 */
package ru.gardetra.sbis.user_service.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class DataRefreshedEvent {
  abstract fun hasSubscriptions(): Boolean

  abstract fun subscribe(cb: DataRefreshedCallback?): Subscription

  abstract fun subscribeUnmanaged(cb: DataRefreshedCallback?)

  class CppProxy(
    private var nativeRef: Long,
    private var isRef: Boolean
  ) : DataRefreshedEvent() {
    private var destroyed: AtomicBoolean = AtomicBoolean(false)

    init {
      // A zero handle is rejected at construction, so every later native call receives a nonzero
      // nativeRef.
      if (nativeRef == 0L) {
        throw RuntimeException("nativeRef is zero")
      }
    }

    fun destroy() {
      // getAndSet lets only the first caller release the handle, so repeated or racing calls from
      // destroy() and finalize() become no-ops.
      if (!destroyed.getAndSet(true)) {
        nativeDestroy(nativeRef, isRef)
      }
    }

    fun finalize() {
      destroy()
    }

    public override fun hasSubscriptions(): Boolean {
      Instrumentator.invokeSteps("ru.gardetra.sbis.user_service.generated.DataRefreshedEvent\$CppProxy.hasSubscriptions()")
      assert(!destroyed.get())
      return native_hasSubscriptions(nativeRef,isRef)
    }

    public override fun subscribe(cb: DataRefreshedCallback?): Subscription {
      Instrumentator.invokeSteps("ru.gardetra.sbis.user_service.generated.DataRefreshedEvent\$CppProxy.subscribe(ru.gardetra.sbis.user_service.generated.DataRefreshedCallback)")
      assert(!destroyed.get())
      return native_subscribe(nativeRef,isRef, cb)
    }

    public override fun subscribeUnmanaged(cb: DataRefreshedCallback?) {
      Instrumentator.invokeSteps("ru.gardetra.sbis.user_service.generated.DataRefreshedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.user_service.generated.DataRefreshedCallback)")
      assert(!destroyed.get())
      // Unlike subscribe, this call returns no Subscription to the caller.
      native_subscribeUnmanaged(nativeRef,isRef, cb)
    }

    private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

    private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

    private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb:
        DataRefreshedCallback?): Subscription

    private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb:
        DataRefreshedCallback?)
  }
}
