/*
 * Declares an undoable operation (roll back, and record the id of the event that caused the
 * rollback) plus a proxy that forwards both calls to native code. Each proxy call logs its method
 * signature through Instrumentator, checks the proxy is not destroyed, then passes the stored
 * handle and flag to a native function. Destruction releases the handle once.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator

/**
 * Операция, которую можно откатить
 */
@Keep
abstract class StatefulRollbackOperation protected constructor() {
	/**
	 * Откатить(вернуть в исходное состояние)
	 */
	abstract fun rollback()

	/**
	 * Устанавливает id события, которое вызвало откат
	 */
	abstract fun setEventId(revertEventId: Long)
	class CppProxy: StatefulRollbackOperation
	{
		// Native handle passed unchanged to every native call, including nativeDestroy.
		private val nativeRef: Long
		private val isRef: Boolean
		private val destroyed: AtomicBoolean = AtomicBoolean(false)

		/**
		 * Java native proxy: [StatefulRollbackOperation]
		 */
		constructor(nativeRef: Long, isRef: Boolean)
		{
			this.nativeRef = nativeRef
			this.isRef = isRef
			// Rejecting zero means no native call ever receives a zero handle.
			if (this.nativeRef == 0L) throw RuntimeException("nativeRef is zero")
		}

		fun destroy()
		{
			// getAndSet lets only the first destroy call, whether explicit or from finalize, reach
			// nativeDestroy.
			if (!destroyed.getAndSet(true)) nativeDestroy(this.nativeRef, this.isRef)
		}
		private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

		fun finalize()
		{
			destroy()
		}

		/**
		 * Откатить(вернуть в исходное состояние)
		 */
		override fun rollback() {
			Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.StatefulRollbackOperation\$CppProxy.rollback()")
			assert(!destroyed.get())
			native_rollback(this.nativeRef,this.isRef)
		}
		private external fun native_rollback(nativeRef: Long, isRef: Boolean)

		/**
		 * Устанавливает id события, которое вызвало откат
		 */
		override fun setEventId(revertEventId: Long) {
			Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.StatefulRollbackOperation\$CppProxy.setEventId(long)")
			assert(!destroyed.get())
			native_setEventId(this.nativeRef,this.isRef,revertEventId)
		}
		private external fun native_setEventId(nativeRef: Long, isRef: Boolean, revertEventId: Long)
	}
}
