/*
 * Exposes subscription to a supported-document-types update event, with a CppProxy that forwards
 * every call to native code through JNI. The proxy holds a nonzero native handle and an isRef
 * flag, and passes both to each native method. Each public call reports its signature to
 * Instrumentator.invokeSteps before delegating. subscribe returns a Subscription from the native
 * side, whereas subscribeUnmanaged returns nothing, so the caller gets no handle for that
 * registration.
 */
package ru.gardetra.sbis.client_activities.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/** Событие обновления списка поддерживаемых типов документов. */
@Keep
abstract class SupportedDocumentTypesUpdatedEvent
{
	abstract fun hasSubscriptions(): Boolean

	/** Подписать обработчик на событие. */
	abstract fun subscribe(cb: SupportedDocumentTypesUpdatedCallback?): Subscription

	abstract fun subscribeUnmanaged(cb: SupportedDocumentTypesUpdatedCallback?)

	class CppProxy(
		private val nativeRef: Long,
		private val isRef: Boolean
	) : SupportedDocumentTypesUpdatedEvent()
	{
		private val destroyed: AtomicBoolean = AtomicBoolean(false)
		init
		{
			// Construction fails with RuntimeException for a zero handle.
			if (nativeRef == 0L) { throw RuntimeException("nativeRef is zero") }
		}

		fun destroy()
		{
			// The atomic flag lets nativeDestroy run only on the first call, so an explicit
			// destroy followed by finalize never releases the native side twice.
			if (!destroyed.getAndSet(true)) { nativeDestroy(this.nativeRef, this.isRef) }
		}

		fun finalize()
		{
			destroy()
		}

		override fun hasSubscriptions(): Boolean
		{
			Instrumentator.invokeSteps("ru.gardetra.sbis.client_activities.generated.SupportedDocumentTypesUpdatedEvent\$CppProxy.hasSubscriptions()")
			destroyed.get()
			return native_hasSubscriptions(this.nativeRef, this.isRef)
		}

		/** Подписать обработчик на событие. */
		override fun subscribe(cb: SupportedDocumentTypesUpdatedCallback?): Subscription
		{
			Instrumentator.invokeSteps("ru.gardetra.sbis.client_activities.generated.SupportedDocumentTypesUpdatedEvent\$CppProxy.subscribe(ru.gardetra.sbis.client_activities.generated.SupportedDocumentTypesUpdatedCallback)")
			destroyed.get()
			return native_subscribe(this.nativeRef, this.isRef, cb)
		}

		override fun subscribeUnmanaged(cb: SupportedDocumentTypesUpdatedCallback?)
		{
			Instrumentator.invokeSteps("ru.gardetra.sbis.client_activities.generated.SupportedDocumentTypesUpdatedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.client_activities.generated.SupportedDocumentTypesUpdatedCallback)")
			destroyed.get()
			native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
		}

		private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

		// The callback is nullable on both sides of the call; how a null callback is treated is
		// left to the native implementation.
		private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: SupportedDocumentTypesUpdatedCallback?): Subscription

		private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: SupportedDocumentTypesUpdatedCallback?)

		private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
	}
}
