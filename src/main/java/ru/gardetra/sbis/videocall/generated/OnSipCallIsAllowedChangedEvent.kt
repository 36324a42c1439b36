/*
 * Exposes a native event about SIP calls being allowed through an abstract class. CppProxy
 * forwards each operation to an external function along with the stored native handle and isRef.
 * Every forwarded call first reports its signature to Instrumentator, then checks the destroyed
 * flag, then crosses into native code. After destroy or finalize, the native side has been
 * released once and further calls are illegal.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class OnSipCallIsAllowedChangedEvent {
  @Keep abstract fun hasSubscriptions(): Boolean

  @Keep abstract fun subscribe(cb: OnSipCallIsAllowedChangedCallback?): Subscription

  @Keep
  abstract fun subscribeUnmanaged(cb: OnSipCallIsAllowedChangedCallback?)

  class CppProxy(private val nativeRef: Long, private val isRef: Boolean) : OnSipCallIsAllowedChangedEvent() {
    // Set once by destroy; getAndSet keeps nativeDestroy to a single call, even across threads.
    private val destroyed: AtomicBoolean = AtomicBoolean(false)
    init {
      // A zero handle is rejected at construction, so every later native call receives a non-zero
      // nativeRef.
      if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
    }

    override fun hasSubscriptions(): Boolean {
      Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.OnSipCallIsAllowedChangedEvent${"$"}CppProxy.hasSubscriptions()")
      // Checked only when JVM assertions are enabled.
      assert(!destroyed.get(), { "Illegal attempt to call a method on destroyed object" })
      return native_hasSubscriptions(nativeRef, isRef)
    }
    private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

    override fun subscribe(cb: OnSipCallIsAllowedChangedCallback?): Subscription {
      Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.OnSipCallIsAllowedChangedEvent${"$"}CppProxy.subscribe(ru.gardetra.sbis.videocall.generated.OnSipCallIsAllowedChangedCallback)")
      assert(!destroyed.get(), { "Illegal attempt to call a method on destroyed object" })
      return native_subscribe(nativeRef, isRef, cb)
    }
    private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: OnSipCallIsAllowedChangedCallback?): Subscription

    // Unlike subscribe, no Subscription comes back, so the caller keeps no handle for this
    // registration.
    override fun subscribeUnmanaged(cb: OnSipCallIsAllowedChangedCallback?) {
      Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.OnSipCallIsAllowedChangedEvent${"$"}CppProxy.subscribeUnmanaged(ru.gardetra.sbis.videocall.generated.OnSipCallIsAllowedChangedCallback)")
      assert(!destroyed.get(), { "Illegal attempt to call a method on destroyed object" })
      native_subscribeUnmanaged(nativeRef, isRef, cb)
    }
    private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: OnSipCallIsAllowedChangedCallback?)

    private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

    fun destroy() {
      val destroyed = this.destroyed.getAndSet(true)
      if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
    }

    // Lets garbage collection release the native side when destroy was never called explicitly.
    fun finalize() {
        destroy()
    }
  }
}
