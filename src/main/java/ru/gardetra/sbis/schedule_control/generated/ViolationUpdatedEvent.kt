/*
 * Defines the violation-updated event contract and CppProxy, its JNI-backed implementation that
 * holds a native handle. CppProxy forwards subscribe, hasSubscriptions and subscribeUnmanaged to
 * external functions. The handle must be nonzero at construction, and destroy or finalize releases
 * it once. Each method asserts that the proxy is still live.
 */
package ru.gardetra.sbis.schedule_control.generated

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.platform.generated.Subscription

/** Событие обновления нарушения */
abstract class ViolationUpdatedEvent {
   /** Подписаться на событие обновления нарушения */
   abstract fun subscribe(callback: ViolationUpdatedCallback?): Subscription

   /**
    * The answer comes entirely from native code, through native_hasSubscriptions in CppProxy.
    */
   abstract fun hasSubscriptions(): Boolean

   /** Подписаться на событие обновления нарушения без возврата подписки */
   abstract fun subscribeUnmanaged(callback: ViolationUpdatedCallback?)

   class CppProxy(nativeRef: Long) : ViolationUpdatedEvent() {
      private var nativeRef: Long
      // Shared by destroy and the three overrides; it is only ever set to true and never reset.
      private var destroyed: AtomicBoolean = AtomicBoolean(false)
      private external fun nativeDestroy(nativeRef: Long)
      fun destroy() {
         // The atomic swap lets nativeDestroy run at most once across explicit calls and the
         // finalizer.
         val wasDestroyed: Boolean = destroyed.getAndSet(true)
         if (!wasDestroyed) nativeDestroy(nativeRef)
      }

      // Finalizer fallback that releases the handle if the owner never called destroy.
      fun finalize() {
         destroy()
      }

      override fun subscribe(callback: ViolationUpdatedCallback?): Subscription {
         // Checked only when JVM assertions are enabled; with them off, the stored handle is
         // passed on without this check.
         assert(!this.destroyed.get()) { "trying to use a destroyed object" }
         return native_subscribe(this.nativeRef, callback)
      }

      private external fun native_subscribe(_nativeRef: Long, callback: ViolationUpdatedCallback?): Subscription

      override fun hasSubscriptions(): Boolean {
         assert(!this.destroyed.get()) { "trying to use a destroyed object" }
         return native_hasSubscriptions(this.nativeRef)
      }

      private external fun native_hasSubscriptions(_nativeRef: Long): Boolean

      override fun subscribeUnmanaged(callback: ViolationUpdatedCallback?) {
         assert(!this.destroyed.get()) { "trying to use a destroyed object" }
         native_subscribeUnmanaged(this.nativeRef, callback)
      }

      private external fun native_subscribeUnmanaged(_nativeRef: Long, callback: ViolationUpdatedCallback?)

      // A zero handle is refused here, so every constructed proxy holds a nonzero nativeRef.
      init {
         this.nativeRef = nativeRef
         if (this.nativeRef == 0L) throw RuntimeException("nativeRef is zero")
      }
   }

   companion object
}
