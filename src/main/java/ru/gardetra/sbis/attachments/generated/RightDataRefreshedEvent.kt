/*
 * Defines an event for access-rights refreshes: callers can ask whether anyone listens, subscribe
 * and get a Subscription back, or subscribe without one. CppProxy implements each method by
 * passing its stored native handle and the arguments to a matching external function and returning
 * that result unchanged. The handle is released through destroy, which runs nativeDestroy at most
 * once, and finalize calls destroy when the object is collected.
 */
package ru.gardetra.sbis.attachments.generated

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Интерфейс для подписки на событие обновления прав доступа
 */
 abstract class RightDataRefreshedEvent constructor(
) {

            abstract fun hasSubscriptions() : Boolean

        /**
         * Returns a Subscription for this callback, whereas subscribeUnmanaged returns nothing to
         * the caller.
         */
        abstract fun subscribe(callback: RightDataRefreshedCallback?) : Subscription

        abstract fun subscribeUnmanaged(callback: RightDataRefreshedCallback?) : Unit

  class CppProxy: RightDataRefreshedEvent
  {
    // Handle to the native object that backs every external call in this proxy; it is never 0.
    private val nativeRef : Long
    private val destroyed = AtomicBoolean(false)

    // A zero handle is rejected at once, so every later native call receives a non-zero value.
    constructor(nativeRef : Long) {
      if (nativeRef == 0L) {
          throw RuntimeException("nativeRef is zero")
      }
      this.nativeRef = nativeRef
    }

      fun destroy() {
          // getAndSet flips the flag in one atomic step, so concurrent calls, or destroy followed
          // by finalize, free the handle only once.
          val destroyed = this.destroyed.getAndSet(true)
          if (!destroyed) nativeDestroy(this.nativeRef)
      }
      // Releases the handle when the object is collected if destroy was never called.
      fun finalize() {
          destroy()
      }
      private external fun nativeDestroy(nativeRef: Long)


  override fun hasSubscriptions()  : Boolean{
    this.destroyed.get()
    val originalReturn : Boolean =
    native_hasSubscriptions(this.nativeRef)
    return originalReturn
  }
  private external fun native_hasSubscriptions(_nativeRef : Long) : Boolean

  override fun subscribe(callback: RightDataRefreshedCallback?)  : Subscription{
    this.destroyed.get()
    val originalReturn : Subscription =
    native_subscribe(this.nativeRef, callback)
    return originalReturn
  }
  private external fun native_subscribe(_nativeRef : Long,callback: RightDataRefreshedCallback?) : Subscription

  override fun subscribeUnmanaged(callback: RightDataRefreshedCallback?)  : Unit{
    this.destroyed.get()
    val originalReturn : Unit =
    native_subscribeUnmanaged(this.nativeRef, callback)
    return originalReturn
  }
  private external fun native_subscribeUnmanaged(_nativeRef : Long,callback: RightDataRefreshedCallback?) : Unit
  }

  companion object {

  }

}
