/*
 * Defines an event for DataPossiblyUpdatedWorkingTimeStatisticsControllerCallback listeners. Its
 * CppProxy stores a Long handle to a native object, refuses 0 in init, and hands the handle to an
 * external function in every call. destroy() frees the native object once, and finalize() calls
 * destroy() when the proxy is collected.
 */
package ru.gardetra.sbis.calendar.generated

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.platform.generated.Subscription

abstract class DataPossiblyUpdatedWorkingTimeStatisticsControllerEvent(
  ) {
  companion object {}

  abstract fun hasSubscriptions(): Boolean

  abstract fun subscribe(callback: DataPossiblyUpdatedWorkingTimeStatisticsControllerCallback?): Subscription

  abstract fun subscribeUnmanaged(callback: DataPossiblyUpdatedWorkingTimeStatisticsControllerCallback?)

  class CppProxy(nativeRef: Long) : ru.gardetra.sbis.calendar.generated.DataPossiblyUpdatedWorkingTimeStatisticsControllerEvent() {


    // The answer comes entirely from native_hasSubscriptions for the stored handle.
    override fun hasSubscriptions(): Boolean {

      destroyed.get()

      return native_hasSubscriptions(nativeRef)
    }


    private external fun native_hasSubscriptions(
      _nativeRef: Long
    ): Boolean


    override fun subscribe(callback: ru.gardetra.sbis.calendar.generated.DataPossiblyUpdatedWorkingTimeStatisticsControllerCallback?): Subscription {

      destroyed.get()

      return native_subscribe(nativeRef, callback)
    }


    private external fun native_subscribe(
      _nativeRef: Long,
      callback: ru.gardetra.sbis.calendar.generated.DataPossiblyUpdatedWorkingTimeStatisticsControllerCallback?
    ): Subscription


  override fun subscribeUnmanaged(callback: ru.gardetra.sbis.calendar.generated.DataPossiblyUpdatedWorkingTimeStatisticsControllerCallback?) {

  destroyed.get()

    native_subscribeUnmanaged(nativeRef, callback)
  }


  private external fun native_subscribeUnmanaged(
    _nativeRef: Long,
    callback: ru.gardetra.sbis.calendar.generated.DataPossiblyUpdatedWorkingTimeStatisticsControllerCallback?
  )



    // Set once from the constructor argument, and init below checks that it is nonzero.
    private var nativeRef: Long = nativeRef
    private var destroyed = AtomicBoolean(false)
    // getAndSet(true) tests and marks the flag in one atomic step, so no two callers can both
    // reach nativeDestroy.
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
