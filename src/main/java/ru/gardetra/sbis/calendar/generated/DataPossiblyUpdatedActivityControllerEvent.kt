/*
 * Defines an event that DataPossiblyUpdatedActivityControllerCallback listeners subscribe to.
 * CppProxy implements it by forwarding every call to external functions, together with a Long
 * handle to a native object. The handle is checked at construction and released through destroy(),
 * which finalize() also invokes.
 */
package ru.gardetra.sbis.calendar.generated

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.platform.generated.Subscription

abstract class DataPossiblyUpdatedActivityControllerEvent(
  ) {
  companion object {}

  abstract fun hasSubscriptions(): Boolean

  abstract fun subscribe(callback: DataPossiblyUpdatedActivityControllerCallback?): Subscription

  abstract fun subscribeUnmanaged(callback: DataPossiblyUpdatedActivityControllerCallback?)

  /**
   * Takes the native handle, and each override passes it unchanged as the first argument of its
   * external counterpart.
   */
  class CppProxy(nativeRef: Long) : ru.gardetra.sbis.calendar.generated.DataPossiblyUpdatedActivityControllerEvent() {


    override fun hasSubscriptions(): Boolean {

      destroyed.get()

      return native_hasSubscriptions(nativeRef)
    }


    private external fun native_hasSubscriptions(
      _nativeRef: Long
    ): Boolean


    override fun subscribe(callback: ru.gardetra.sbis.calendar.generated.DataPossiblyUpdatedActivityControllerCallback?): Subscription {

      destroyed.get()

      return native_subscribe(nativeRef, callback)
    }


    private external fun native_subscribe(
      _nativeRef: Long,
      callback: ru.gardetra.sbis.calendar.generated.DataPossiblyUpdatedActivityControllerCallback?
    ): Subscription


  override fun subscribeUnmanaged(callback: ru.gardetra.sbis.calendar.generated.DataPossiblyUpdatedActivityControllerCallback?) {

  destroyed.get()

    native_subscribeUnmanaged(nativeRef, callback)
  }


  private external fun native_subscribeUnmanaged(
    _nativeRef: Long,
    callback: ru.gardetra.sbis.calendar.generated.DataPossiblyUpdatedActivityControllerCallback?
  )



    private var nativeRef: Long = nativeRef
    private var destroyed = AtomicBoolean(false)
    // getAndSet(true) flips the flag atomically, so only the first call reaches nativeDestroy,
    // whether that call is explicit or comes from finalize().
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
      // A handle of 0 throws here, so no proxy is ever built around it.
      if (this.nativeRef == 0L) {
        throw RuntimeException("nativeRef is zero")
      }
    }
  }
}
