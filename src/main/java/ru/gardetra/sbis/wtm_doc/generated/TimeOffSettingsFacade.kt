/*
 * Exposes time-off settings looked up by employee UUID, plus an event that fires when that data
 * refreshes. Each abstract type has a CppProxy subclass that forwards every call to an external
 * native function, along with its nativeRef and isRef pair. A caller gets the event object from
 * dataRefreshed(). It then registers a DataRefreshedCallback, either with subscribe, which returns
 * a Subscription, or with subscribeUnmanaged. The native side calls onEvent with the affected
 * person's UUID. Each proxy call first reports its own signature string to
 * Instrumentator.invokeSteps, and each proxy frees its handle once, through destroy or finalize.
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Фасад настроек отступов.
 * Позволяет получать настройки по идентификатору сотрудника.
 */
@Keep
abstract class TimeOffSettingsFacade {

	/**
	 * Callers subclass this to receive refresh notifications; name() returns the name given to the
	 * constructor.
	 */
	@Keep
	abstract class  DataRefreshedCallback(
		val name: String = ""
	) {
		/** событие автоматического обновления данных */
		abstract fun onEvent(personUuid: UUID)
		fun name() = name
	}

	@Keep
	abstract class DataRefreshedEvent {
		abstract fun subscribe(cb: DataRefreshedCallback?): Subscription
		abstract fun hasSubscriptions(): Boolean
		abstract fun subscribeUnmanaged(cb: DataRefreshedCallback?)

		/**
		 * Wraps a native event object; every override passes the stored handle to its matching
		 * native function.
		 */
		class CppProxy(private var nativeRef: Long, private var isRef: Boolean): DataRefreshedEvent() {
			private val destroyed: AtomicBoolean = AtomicBoolean(false);

			init {
				// A zero handle is rejected at construction, so every later native call receives a
				// nonzero nativeRef.
				if(nativeRef == 0L) {
					throw RuntimeException("nativeRef is zero")
				}
			}

			fun destroy() {
				// getAndSet makes release idempotent: whichever of destroy() or finalize() runs
				// first calls nativeDestroy, and any later call sees true and does nothing.
				val fl = destroyed.getAndSet(true)
				if(!fl) {
					nativeDestroy(nativeRef, isRef)
				}
			}

			fun finalize() {
				destroy()
			}

			override fun subscribe(cb: DataRefreshedCallback?): Subscription
			{
				Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.TimeOffSettingsFacade\$DataRefreshedEvent\$CppProxy.subscribe(ru.gardetra.sbis.wtm_doc.generated.TimeOffSettingsFacade\$DataRefreshedCallback)")
				destroyed.get()
				return native_subscribe(nativeRef, isRef, cb)
			}

			private external fun native_subscribe(nativeRef: Long, isRef: Boolean, cb: DataRefreshedCallback?): Subscription

			override fun hasSubscriptions(): Boolean
			{
				Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.TimeOffSettingsFacade\$DataRefreshedEvent\$CppProxy.hasSubscriptions()")
				destroyed.get()
				return native_hasSubscriptions(nativeRef, isRef)
			}

			private external fun native_hasSubscriptions(nativeRef: Long, isRef: Boolean): Boolean

			// Unlike subscribe, this gives the caller no Subscription object to hold for the
			// registration.
			override fun subscribeUnmanaged(cb: DataRefreshedCallback?)
			{
				Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.TimeOffSettingsFacade\$DataRefreshedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.wtm_doc.generated.TimeOffSettingsFacade\$DataRefreshedCallback)")
				destroyed.get()
				native_subscribeUnmanaged(nativeRef, isRef, cb)
			}

			private external fun native_subscribeUnmanaged(nativeRef: Long, isRef: Boolean, cb: DataRefreshedCallback?)

			private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
		}
	}

	abstract fun dataRefreshed() : DataRefreshedEvent

	/**
	 * A nullable UUID is accepted and passed unchanged to the native side, which builds the
	 * returned TimeOffSettings.
	 */
	abstract fun get(personUuid: UUID?): TimeOffSettings

	/**
	 * Same handle lifecycle as the event proxy: nonzero check, single release, finalize fallback.
	 */
	class CppProxy(private var nativeRef: Long, private var isRef: Boolean): TimeOffSettingsFacade() {
		private val destroyed: AtomicBoolean = AtomicBoolean(false);

		init {
			if(nativeRef == 0L) {
				throw RuntimeException("nativeRef is zero")
			}
		}

		fun destroy() {
			val fl = destroyed.getAndSet(true)
			if(!fl) {
				nativeDestroy(nativeRef, isRef)
			}
		}

		fun finalize() {
			destroy()
		}

		override fun dataRefreshed() : DataRefreshedEvent
		{
			Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.TimeOffSettingsFacade\$CppProxy.dataRefreshed()")
			destroyed.get()
			// The returned event object is built by native code.
			return native_dataRefreshed(nativeRef, isRef)
		}

		private external fun native_dataRefreshed(nativeRef: Long, isRef: Boolean) : DataRefreshedEvent

		override fun get(personUuid: UUID?): TimeOffSettings
		{
			Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.TimeOffSettingsFacade\$CppProxy.get(java.util.UUID)")
			destroyed.get()
			return native_get(nativeRef, isRef, personUuid)
		}

		private external fun native_get(nativeRef: Long, isRef: Boolean, personUuid: UUID?): TimeOffSettings

		private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
	}
}
