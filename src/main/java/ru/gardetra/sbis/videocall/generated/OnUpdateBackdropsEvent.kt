/*
 * Presents a native backdrop-update event as an abstract class whose subscriptions take
 * OnUpdateBackdropsCallback. CppProxy stores a native handle and isRef and passes both to an
 * external function per operation. Each method reports its signature to Instrumentator, asserts
 * the proxy is alive, then calls native code. Destroy or finalize frees the native object once and
 * ends valid use of the proxy.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class OnUpdateBackdropsEvent {
  @Keep abstract fun hasSubscriptions(): Boolean

  @Keep abstract fun subscribe(cb: OnUpdateBackdropsCallback?): Subscription

  @Keep
  abstract fun subscribeUnmanaged(cb: OnUpdateBackdropsCallback?)

  class CppProxy(private val nativeRef: Long, private val isRef: Boolean) : OnUpdateBackdropsEvent() {
    // Becomes true on the first destroy; getAndSet makes repeated destroys harmless.
    private val destroyed: AtomicBoolean = AtomicBoolean(false)
    init {
      // A zero handle fails construction, so every native call gets a non-zero nativeRef.
      if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
    }

    override fun hasSubscriptions(): Boolean {
      Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.OnUpdateBackdropsEvent${"$"}CppProxy.hasSubscriptions()")
      // Active only when JVM assertions are enabled.
      assert(!destroyed.get(), { "Illegal attempt to call a method on destroyed object" })
      return native_hasSubscriptions(nativeRef, isRef)
    }
    private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

    override fun subscribe(cb: OnUpdateBackdropsCallback?): Subscription {
      Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.OnUpdateBackdropsEvent${"$"}CppProxy.subscribe(ru.gardetra.sbis.videocall.generated.OnUpdateBackdropsCallback)")
      assert(!destroyed.get(), { "Illegal attempt to call a method on destroyed object" })
      return native_subscribe(nativeRef, isRef, cb)
    }
    private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: OnUpdateBackdropsCallback?): Subscription

    // Returns no Subscription, unlike subscribe, so the caller holds nothing for this
    // registration.
    override fun subscribeUnmanaged(cb: OnUpdateBackdropsCallback?) {
      Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.OnUpdateBackdropsEvent${"$"}CppProxy.subscribeUnmanaged(ru.gardetra.sbis.videocall.generated.OnUpdateBackdropsCallback)")
      assert(!destroyed.get(), { "Illegal attempt to call a method on destroyed object" })
      native_subscribeUnmanaged(nativeRef, isRef, cb)
    }
    private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: OnUpdateBackdropsCallback?)

    private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

    fun destroy() {
      val destroyed = this.destroyed.getAndSet(true)
      if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
    }

    // Frees the native side at garbage collection when destroy was skipped.
    fun finalize() {
        destroy()
    }
  }
}
