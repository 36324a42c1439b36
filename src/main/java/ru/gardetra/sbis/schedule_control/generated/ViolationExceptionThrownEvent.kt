/*
 * Defines the event raised when a violation exception is thrown, plus CppProxy, which forwards
 * each call through JNI external functions using a stored native handle. Construction rejects a
 * zero handle, each call asserts the proxy is not destroyed, and destroy or finalize releases the
 * native object once.
 */
package ru.gardetra.sbis.schedule_control.generated

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.platform.generated.Subscription

abstract class ViolationExceptionThrownEvent {
   /**
    * Returns the Subscription that native code builds for the given callback.
    */
   abstract fun subscribe(callback: ViolationExceptionThrownCallback?): Subscription

   abstract fun hasSubscriptions(): Boolean

   /**
    * Registers the callback like subscribe, but hands back no Subscription.
    */
   abstract fun subscribeUnmanaged(callback: ViolationExceptionThrownCallback?)

   class CppProxy(nativeRef: Long) : ViolationExceptionThrownEvent() {
      private var nativeRef: Long
      private var destroyed: AtomicBoolean = AtomicBoolean(false)
      private external fun nativeDestroy(nativeRef: Long)
      fun destroy() {
         // getAndSet makes the release happen at most once, even if destroy is called repeatedly
         // or races with finalize.
         val wasDestroyed: Boolean = destroyed.getAndSet(true)
         if (!wasDestroyed) nativeDestroy(nativeRef)
      }

      // Runs from the garbage collector, so nativeDestroy still happens when the owner never calls
      // destroy.
      fun finalize() {
         destroy()
      }

      override fun subscribe(callback: ViolationExceptionThrownCallback?): Subscription {
         // Kotlin assert checks this only when JVM assertions are enabled.
         assert(!this.destroyed.get()) { "trying to use a destroyed object" }
         return native_subscribe(this.nativeRef, callback)
      }

      private external fun native_subscribe(
         _nativeRef: Long,
         callback: ViolationExceptionThrownCallback?
      ): Subscription

      override fun hasSubscriptions(): Boolean {
         assert(!this.destroyed.get()) { "trying to use a destroyed object" }
         return native_hasSubscriptions(this.nativeRef)
      }

      private external fun native_hasSubscriptions(_nativeRef: Long): Boolean

      override fun subscribeUnmanaged(callback: ViolationExceptionThrownCallback?) {
         assert(!this.destroyed.get()) { "trying to use a destroyed object" }
         native_subscribeUnmanaged(this.nativeRef, callback)
      }

      private external fun native_subscribeUnmanaged(
         _nativeRef: Long,
         callback: ViolationExceptionThrownCallback?
      )

      init {
         this.nativeRef = nativeRef
         if (this.nativeRef == 0L) throw RuntimeException("nativeRef is zero")
      }
   }

   companion object
}
