/*
 * Wraps a native event about system call history being enabled behind an abstract class. CppProxy
 * holds a native handle and an isRef flag and hands both to an external function for each
 * operation. Each call goes through Instrumentator with its signature string, asserts the proxy is
 * not destroyed, then enters native code. Explicit destroy or finalization frees the native object
 * once, after which the proxy must not be used.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class OnSystemCallHistoryChangedEvent {
  @Keep abstract fun hasSubscriptions(): Boolean

  @Keep abstract fun subscribe(cb: OnSystemCallHistoryChangedCallback?): Subscription

  @Keep
  abstract fun subscribeUnmanaged(cb: OnSystemCallHistoryChangedCallback?)

  class CppProxy(private val nativeRef: Long, private val isRef: Boolean) : OnSystemCallHistoryChangedEvent() {
    // Flipped to true by the first destroy; later calls see true and skip nativeDestroy.
    private val destroyed: AtomicBoolean = AtomicBoolean(false)
    init {
      // Construction fails on a zero handle, so native functions never receive a zero nativeRef.
      if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
    }

    override fun hasSubscriptions(): Boolean {
      Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.OnSystemCallHistoryChangedEvent${"$"}CppProxy.hasSubscriptions()")
      // This guard runs only with JVM assertions enabled.
      assert(!destroyed.get(), { "Illegal attempt to call a method on destroyed object" })
      return native_hasSubscriptions(nativeRef, isRef)
    }
    private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

    override fun subscribe(cb: OnSystemCallHistoryChangedCallback?): Subscription {
      Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.OnSystemCallHistoryChangedEvent${"$"}CppProxy.subscribe(ru.gardetra.sbis.videocall.generated.OnSystemCallHistoryChangedCallback)")
      assert(!destroyed.get(), { "Illegal attempt to call a method on destroyed object" })
      return native_subscribe(nativeRef, isRef, cb)
    }
    private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: OnSystemCallHistoryChangedCallback?): Subscription

    // Returns nothing, so unlike subscribe there is no Subscription object to keep.
    override fun subscribeUnmanaged(cb: OnSystemCallHistoryChangedCallback?) {
      Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.OnSystemCallHistoryChangedEvent${"$"}CppProxy.subscribeUnmanaged(ru.gardetra.sbis.videocall.generated.OnSystemCallHistoryChangedCallback)")
      assert(!destroyed.get(), { "Illegal attempt to call a method on destroyed object" })
      native_subscribeUnmanaged(nativeRef, isRef, cb)
    }
    private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: OnSystemCallHistoryChangedCallback?)

    private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

    fun destroy() {
      val destroyed = this.destroyed.getAndSet(true)
      if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
    }

    // Releases the native object during garbage collection if destroy was not called earlier.
    fun finalize() {
        destroy()
    }
  }
}
