/*
 * Defines an event for DataPossiblyUpdatedDaysControllerCallback listeners. Its CppProxy
 * implementation delegates hasSubscriptions, subscribe and subscribeUnmanaged to external
 * functions, and each one receives the stored Long handle first. The proxy's native object is
 * freed once by destroy(), which runs either directly or from finalize().
 */
package ru.gardetra.sbis.calendar.generated

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.platform.generated.Subscription

abstract class DataPossiblyUpdatedDaysControllerEvent(
  ) {
  companion object {}

  abstract fun hasSubscriptions(): Boolean

  abstract fun subscribe(callback: DataPossiblyUpdatedDaysControllerCallback?): Subscription

  abstract fun subscribeUnmanaged(callback: DataPossiblyUpdatedDaysControllerCallback?)

  class CppProxy(nativeRef: Long) : ru.gardetra.sbis.calendar.generated.DataPossiblyUpdatedDaysControllerEvent() {


    override fun hasSubscriptions(): Boolean {

      destroyed.get()

      return native_hasSubscriptions(nativeRef)
    }


    // Because it is external, the JVM binds it to native code at its first call, and if no loaded
    // library provides it, UnsatisfiedLinkError is thrown.
    private external fun native_hasSubscriptions(
      _nativeRef: Long
    ): Boolean


    override fun subscribe(callback: ru.gardetra.sbis.calendar.generated.DataPossiblyUpdatedDaysControllerCallback?): Subscription {

      destroyed.get()

      return native_subscribe(nativeRef, callback)
    }


    private external fun native_subscribe(
      _nativeRef: Long,
      callback: ru.gardetra.sbis.calendar.generated.DataPossiblyUpdatedDaysControllerCallback?
    ): Subscription


  override fun subscribeUnmanaged(callback: ru.gardetra.sbis.calendar.generated.DataPossiblyUpdatedDaysControllerCallback?) {

  destroyed.get()

    native_subscribeUnmanaged(nativeRef, callback)
  }


  private external fun native_subscribeUnmanaged(
    _nativeRef: Long,
    callback: ru.gardetra.sbis.calendar.generated.DataPossiblyUpdatedDaysControllerCallback?
  )



    private var nativeRef: Long = nativeRef
    private var destroyed = AtomicBoolean(false)
    // The atomic flag makes a second destroy() skip nativeDestroy, for example the one from
    // finalize() after an explicit call.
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
      // Rejects handle 0 with a RuntimeException before any method can use it.
      if (this.nativeRef == 0L) {
        throw RuntimeException("nativeRef is zero")
      }
    }
  }
}
