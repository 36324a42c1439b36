/*
 * Defines an event for DataPossiblyUpdatedCallback listeners. CppProxy wraps a nonzero Long native
 * handle and routes each subscription call to an external function with that handle. Releasing the
 * native side goes through destroy(), which an AtomicBoolean guards so it happens at most once,
 * even when finalize() calls it again.
 */
package ru.gardetra.sbis.calendar.generated

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.platform.generated.Subscription

abstract class DataPossiblyUpdatedEvent(
  ) {
  companion object {}

  abstract fun hasSubscriptions(): Boolean

  abstract fun subscribe(callback: DataPossiblyUpdatedCallback?): Subscription

  abstract fun subscribeUnmanaged(callback: DataPossiblyUpdatedCallback?)

  class CppProxy(nativeRef: Long) : ru.gardetra.sbis.calendar.generated.DataPossiblyUpdatedEvent() {


    override fun hasSubscriptions(): Boolean {

      destroyed.get()

      return native_hasSubscriptions(nativeRef)
    }


    private external fun native_hasSubscriptions(
      _nativeRef: Long
    ): Boolean


    // Returns whatever Subscription native code builds for the callback, while subscribeUnmanaged
    // hands the same callback over without returning one.
    override fun subscribe(callback: ru.gardetra.sbis.calendar.generated.DataPossiblyUpdatedCallback?): Subscription {

      destroyed.get()

      return native_subscribe(nativeRef, callback)
    }


    private external fun native_subscribe(
      _nativeRef: Long,
      callback: ru.gardetra.sbis.calendar.generated.DataPossiblyUpdatedCallback?
    ): Subscription


  override fun subscribeUnmanaged(callback: ru.gardetra.sbis.calendar.generated.DataPossiblyUpdatedCallback?) {

  destroyed.get()

    native_subscribeUnmanaged(nativeRef, callback)
  }


  private external fun native_subscribeUnmanaged(
    _nativeRef: Long,
    callback: ru.gardetra.sbis.calendar.generated.DataPossiblyUpdatedCallback?
  )



    private var nativeRef: Long = nativeRef
    private var destroyed = AtomicBoolean(false)
    // If two threads call destroy() together, getAndSet lets exactly one of them reach
    // nativeDestroy.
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
      // The constructor throws for handle 0, so that value never reaches any external call.
      if (this.nativeRef == 0L) {
        throw RuntimeException("nativeRef is zero")
      }
    }
  }
}
