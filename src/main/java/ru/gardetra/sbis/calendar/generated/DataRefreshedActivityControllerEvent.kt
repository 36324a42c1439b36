/*
 * Defines an event for DataRefreshedActivityControllerCallback listeners, which CppProxy
 * implements by calling external functions with its stored Long native handle. Construction
 * requires a nonzero handle. destroy(), called from user code or from finalize(), releases the
 * native object at most once.
 */
package ru.gardetra.sbis.calendar.generated

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.platform.generated.Subscription

abstract class DataRefreshedActivityControllerEvent(
  ) {
  companion object {}

  abstract fun hasSubscriptions(): Boolean

  abstract fun subscribe(callback: DataRefreshedActivityControllerCallback?): Subscription

  abstract fun subscribeUnmanaged(callback: DataRefreshedActivityControllerCallback?)

  /**
   * Every override follows one shape: it reads the destroyed flag, then calls the matching
   * external function with nativeRef and any callback.
   */
  class CppProxy(nativeRef: Long) : ru.gardetra.sbis.calendar.generated.DataRefreshedActivityControllerEvent() {


    override fun hasSubscriptions(): Boolean {

      destroyed.get()

      return native_hasSubscriptions(nativeRef)
    }


    private external fun native_hasSubscriptions(
      _nativeRef: Long
    ): Boolean


    override fun subscribe(callback: ru.gardetra.sbis.calendar.generated.DataRefreshedActivityControllerCallback?): Subscription {

      destroyed.get()

      // The Subscription comes straight from native_subscribe, and nothing is added on this side.
      return native_subscribe(nativeRef, callback)
    }


    private external fun native_subscribe(
      _nativeRef: Long,
      callback: ru.gardetra.sbis.calendar.generated.DataRefreshedActivityControllerCallback?
    ): Subscription


  override fun subscribeUnmanaged(callback: ru.gardetra.sbis.calendar.generated.DataRefreshedActivityControllerCallback?) {

  destroyed.get()

    native_subscribeUnmanaged(nativeRef, callback)
  }


  private external fun native_subscribeUnmanaged(
    _nativeRef: Long,
    callback: ru.gardetra.sbis.calendar.generated.DataRefreshedActivityControllerCallback?
  )



    private var nativeRef: Long = nativeRef
    private var destroyed = AtomicBoolean(false)
    // Because getAndSet is atomic, repeated or concurrent calls cannot free the native object
    // twice.
    fun destroy() {
      if (!destroyed.getAndSet(true)) {
        nativeDestroy(nativeRef)
      }
    }
    fun finalize() {
      destroy()
    }
    private external fun nativeDestroy(nativeRef: Long)

    init {
      if (this.nativeRef == 0L) {
        throw RuntimeException("nativeRef is zero")
      }
    }
  }
}
