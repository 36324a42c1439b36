/*
 * Presents a native backdrop-update error event as an abstract class. CppProxy binds to a native
 * handle and passes it, with isRef, to an external function for every operation. Before each
 * native call the method signature goes to Instrumentator and the destroyed flag is asserted.
 * Release happens once, through destroy or finalize, and the proxy is unusable afterwards.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class OnUpdateBackdropsErrorEvent {
  @Keep abstract fun hasSubscriptions(): Boolean

  @Keep abstract fun subscribe(cb: OnUpdateBackdropsErrorCallback?): Subscription

  @Keep
  abstract fun subscribeUnmanaged(cb: OnUpdateBackdropsErrorCallback?)

  class CppProxy(private val nativeRef: Long, private val isRef: Boolean) : OnUpdateBackdropsErrorEvent() {
    // Guarded by getAndSet so nativeDestroy happens at most once per proxy.
    private val destroyed: AtomicBoolean = AtomicBoolean(false)
    init {
      // Zero is refused here, so every native call made by this proxy carries a non-zero
      // nativeRef.
      if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
    }

    override fun hasSubscriptions(): Boolean {
      Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.OnUpdateBackdropsErrorEvent${"$"}CppProxy.hasSubscriptions()")
      // Evaluated only when JVM assertions are enabled.
      assert(!destroyed.get(), { "Illegal attempt to call a method on destroyed object" })
      return native_hasSubscriptions(nativeRef, isRef)
    }
    private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

    override fun subscribe(cb: OnUpdateBackdropsErrorCallback?): Subscription {
      Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.OnUpdateBackdropsErrorEvent${"$"}CppProxy.subscribe(ru.gardetra.sbis.videocall.generated.OnUpdateBackdropsErrorCallback)")
      assert(!destroyed.get(), { "Illegal attempt to call a method on destroyed object" })
      return native_subscribe(nativeRef, isRef, cb)
    }
    private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: OnUpdateBackdropsErrorCallback?): Subscription

    // Gives back no Subscription, so this registration has no handle on the Kotlin side.
    override fun subscribeUnmanaged(cb: OnUpdateBackdropsErrorCallback?) {
      Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.OnUpdateBackdropsErrorEvent${"$"}CppProxy.subscribeUnmanaged(ru.gardetra.sbis.videocall.generated.OnUpdateBackdropsErrorCallback)")
      assert(!destroyed.get(), { "Illegal attempt to call a method on destroyed object" })
      native_subscribeUnmanaged(nativeRef, isRef, cb)
    }
    private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: OnUpdateBackdropsErrorCallback?)

    private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

    fun destroy() {
      val destroyed = this.destroyed.getAndSet(true)
      if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
    }

    // Covers proxies dropped without destroy by releasing the native side on collection.
    fun finalize() {
        destroy()
    }
  }
}
