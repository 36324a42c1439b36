/*
 * Declares an event source for app-info changes with three operations: checking for subscribers,
 * subscribing with a returned Subscription, and subscribing without one. The nested CppProxy
 * implements each operation by passing its native handle and isRef flag to a matching external
 * function. Before each forward it calls Instrumentator.invokeSteps with the method's signature
 * and asserts that the proxy is not destroyed. The native side is released through destroy, either
 * when called explicitly or from finalize.
 */
package ru.gardetra.sbis.desktop.app_version_updater.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class AppInfoChangedEvent {
  abstract fun hasSubscriptions(): Boolean
  abstract fun subscribe(cb: AppInfoChangedCallback?): Subscription
  abstract fun subscribeUnmanaged(cb: AppInfoChangedCallback?)

  class CppProxy(private var nativeRef: Long,
                 private var isRef: Boolean) : AppInfoChangedEvent() {
    private var destroyed: AtomicBoolean
    init {
      destroyed = AtomicBoolean(false)
      // A zero handle is rejected at construction, so the native functions never receive a zero
      // nativeRef from this proxy.
      if (nativeRef == 0L)
        throw RuntimeException("nativeRef is zero")
    }

    public fun destroy() {
      // getAndSet lets only the first caller see false, so nativeDestroy runs at most once even
      // when destroy is repeated or races with finalize.
      val destroyed = this.destroyed.getAndSet(true)
      if (!destroyed) nativeDestroy(nativeRef, isRef)
    }
    fun finalize() {
      destroy()
    }

    override fun hasSubscriptions(): Boolean  {
          Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.app_version_updater.generated.AppInfoChangedEvent\$CppProxy.hasSubscriptions()")
        // Kotlin's assert only evaluates when JVM assertions are enabled; without them the call
        // goes straight to native code.
        assert(!this.destroyed.get()) { "trying to use a destroyed object" }
        return native_hasSubscriptions(nativeRef, isRef) }
    private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

    override fun subscribe(cb: AppInfoChangedCallback?): Subscription  {
          Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.app_version_updater.generated.AppInfoChangedEvent\$CppProxy.subscribe(ru.gardetra.sbis.desktop.app_version_updater.generated.AppInfoChangedCallback)")
        assert(!this.destroyed.get()) { "trying to use a destroyed object" }
        return native_subscribe(nativeRef, isRef, cb) }
    private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: AppInfoChangedCallback?): Subscription

    override fun subscribeUnmanaged(cb: AppInfoChangedCallback?)  {
          Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.app_version_updater.generated.AppInfoChangedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.desktop.app_version_updater.generated.AppInfoChangedCallback)")
        assert(!this.destroyed.get()) { "trying to use a destroyed object" }
        native_subscribeUnmanaged(nativeRef, isRef, cb) }
    private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: AppInfoChangedCallback?)

    private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
  }
}
