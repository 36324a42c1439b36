/*
 * Surfaces a native event about the Jigasi SIP connection setting as an abstract class. CppProxy
 * carries a native handle plus isRef and forwards every operation to a matching external function
 * with both. Each forwarded call logs its signature through Instrumentator, asserts the destroyed
 * flag is clear, then enters native code. Either destroy or finalize releases the native object
 * exactly once, and the proxy must not be called afterwards.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class OnUseJigasiSipConnectionChangedEvent {
  @Keep abstract fun hasSubscriptions(): Boolean

  @Keep abstract fun subscribe(cb: OnUseJigasiSipConnectionChangedCallback?): Subscription

  @Keep
  abstract fun subscribeUnmanaged(cb: OnUseJigasiSipConnectionChangedCallback?)

  class CppProxy(private val nativeRef: Long, private val isRef: Boolean) : OnUseJigasiSipConnectionChangedEvent() {
    // Set by the first destroy; getAndSet makes nativeDestroy run only once, whichever thread
    // calls.
    private val destroyed: AtomicBoolean = AtomicBoolean(false)
    init {
      // Rejecting zero here means each native function always gets a non-zero nativeRef.
      if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
    }

    override fun hasSubscriptions(): Boolean {
      Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.OnUseJigasiSipConnectionChangedEvent${"$"}CppProxy.hasSubscriptions()")
      // This check fires only with JVM assertions enabled.
      assert(!destroyed.get(), { "Illegal attempt to call a method on destroyed object" })
      return native_hasSubscriptions(nativeRef, isRef)
    }
    private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

    override fun subscribe(cb: OnUseJigasiSipConnectionChangedCallback?): Subscription {
      Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.OnUseJigasiSipConnectionChangedEvent${"$"}CppProxy.subscribe(ru.gardetra.sbis.videocall.generated.OnUseJigasiSipConnectionChangedCallback)")
      assert(!destroyed.get(), { "Illegal attempt to call a method on destroyed object" })
      return native_subscribe(nativeRef, isRef, cb)
    }
    private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: OnUseJigasiSipConnectionChangedCallback?): Subscription

    // No Subscription is returned, so unlike subscribe the caller keeps no handle for this
    // registration.
    override fun subscribeUnmanaged(cb: OnUseJigasiSipConnectionChangedCallback?) {
      Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.OnUseJigasiSipConnectionChangedEvent${"$"}CppProxy.subscribeUnmanaged(ru.gardetra.sbis.videocall.generated.OnUseJigasiSipConnectionChangedCallback)")
      assert(!destroyed.get(), { "Illegal attempt to call a method on destroyed object" })
      native_subscribeUnmanaged(nativeRef, isRef, cb)
    }
    private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: OnUseJigasiSipConnectionChangedCallback?)

    private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

    fun destroy() {
      val destroyed = this.destroyed.getAndSet(true)
      if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
    }

    // Releases the native object on garbage collection if nobody called destroy first.
    fun finalize() {
        destroy()
    }
  }
}
