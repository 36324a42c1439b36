/*
 * Defines an event for DataPossiblyUpdatedFactWorkingShiftControllerCallback listeners, along with
 * its CppProxy implementation. In CppProxy, each public method calls a private external twin,
 * passing the stored Long native handle first and the callback, if any, second. A proxy can be
 * built only with a nonzero handle, and it releases its native side through destroy().
 */
package ru.gardetra.sbis.calendar.generated

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.platform.generated.Subscription

abstract class DataPossiblyUpdatedFactWorkingShiftControllerEvent(
  ) {
  companion object {}

  abstract fun hasSubscriptions(): Boolean

  abstract fun subscribe(callback: DataPossiblyUpdatedFactWorkingShiftControllerCallback?): Subscription

  abstract fun subscribeUnmanaged(callback: DataPossiblyUpdatedFactWorkingShiftControllerCallback?)

  /**
   * The constructor parameter and the field are both called nativeRef, and the private var further
   * down copies the parameter.
   */
  class CppProxy(nativeRef: Long) : ru.gardetra.sbis.calendar.generated.DataPossiblyUpdatedFactWorkingShiftControllerEvent() {


    override fun hasSubscriptions(): Boolean {

      destroyed.get()

      return native_hasSubscriptions(nativeRef)
    }


    private external fun native_hasSubscriptions(
      _nativeRef: Long
    ): Boolean


    override fun subscribe(callback: ru.gardetra.sbis.calendar.generated.DataPossiblyUpdatedFactWorkingShiftControllerCallback?): Subscription {

      destroyed.get()

      return native_subscribe(nativeRef, callback)
    }


    private external fun native_subscribe(
      _nativeRef: Long,
      callback: ru.gardetra.sbis.calendar.generated.DataPossiblyUpdatedFactWorkingShiftControllerCallback?
    ): Subscription


  // Unlike subscribe, this returns nothing, so the caller gets no Subscription for this callback.
  override fun subscribeUnmanaged(callback: ru.gardetra.sbis.calendar.generated.DataPossiblyUpdatedFactWorkingShiftControllerCallback?) {

  destroyed.get()

    native_subscribeUnmanaged(nativeRef, callback)
  }


  private external fun native_subscribeUnmanaged(
    _nativeRef: Long,
    callback: ru.gardetra.sbis.calendar.generated.DataPossiblyUpdatedFactWorkingShiftControllerCallback?
  )



    private var nativeRef: Long = nativeRef
    private var destroyed = AtomicBoolean(false)
    // Once the flag is true, later calls leave nativeDestroy uncalled, including the one from
    // finalize().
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
