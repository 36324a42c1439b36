/*
 * Exposes a natively implemented activity controller to Kotlin and Java callers. Each abstract
 * member of ActivityController and of its nested event types is implemented by a nested CppProxy,
 * which holds a native handle and passes every call straight to an external function. A proxy is
 * built only around a non-zero handle. Each forwarded call first reports its own signature string
 * to Instrumentator, then asserts that the proxy is not destroyed, then calls native code with the
 * handle, the isRef flag and its arguments. Event objects obtained from the controller accept
 * callback subclasses that implement onEvent for that event's payload. Native memory is released
 * at most once through destroy, called either explicitly or from finalize.
 */
package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Обертка нативного контроллера активностей.
 */
@Keep
abstract class ActivityController : DataSource<DailyActivityDto, ActivityFilter, HashMap<String, String>, ActivityCallbackParameter, ActivityController.DataRefreshedEvent> {

	/**
	 * Изменилась возможность фиксации другой активности.
	 */
	@Keep
	abstract class AbilityAnotherActivityUpdatedCallback @JvmOverloads constructor(val name: String = "") {
		/**
		 * Returns the name given at construction; JvmOverloads also generates a no-argument
		 * constructor for Java, which uses the declared default.
		 */
		fun name(): String = name

		/**
		 * Subclasses put their reaction here; the argument is the payload type declared for this
		 * event.
		 */
		abstract fun onEvent(parameter: IsAnotherActivityAvailableCallbackParameter)
	}

	/**
	 * Subscription point for AbilityAnotherActivityUpdatedCallback; the controller hands out
	 * instances through abilityAnotherActivityUpdated.
	 */
	@Keep
	abstract class AbilityAnotherActivityUpdatedEvent {
		abstract fun hasSubscriptions(): Boolean

		/**
		 * Unlike subscribeUnmanaged, this hands back a Subscription for the registration; the
		 * nullable callback is passed on unchanged.
		 */
		abstract fun subscribe(cb: AbilityAnotherActivityUpdatedCallback?): Subscription

		/**
		 * Registers the callback without returning any Subscription, so this side keeps no handle
		 * to the registration.
		 */
		abstract fun subscribeUnmanaged(cb: AbilityAnotherActivityUpdatedCallback?)

		/**
		 * Wraps a native event object; the handle and isRef are fixed for the proxy's whole life,
		 * and a zero handle is refused in init.
		 */
		class CppProxy (nativeRef: Long, isRef: Boolean) :
			AbilityAnotherActivityUpdatedEvent() {
			// Becomes true once, in destroy; every forwarding method asserts that it is still
			// false before touching the handle.
			private var destroyed = AtomicBoolean(false)

			// Native handle passed as the first argument to every external call; it is assigned in
			// init, which rejects zero.
			private var nativeRef: Long = 0
			private var isRef = false
			private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
			private external fun native_subscribe(
				_nativeRef: Long,
				_isRef: Boolean,
				cb: AbilityAnotherActivityUpdatedCallback?
			): Subscription

			private external fun native_subscribeUnmanaged(
				_nativeRef: Long,
				_isRef: Boolean,
				cb: AbilityAnotherActivityUpdatedCallback?
			)

			// Releases the native side for this handle and flag; it is reached only through
			// destroy, so it runs at most once.
			private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
			// getAndSet lets only the first caller through: an explicit destroy followed by
			// finalize, or two threads racing, reach nativeDestroy exactly once.
			fun destroy() {
				if (!destroyed.getAndSet(true)) {
					nativeDestroy(nativeRef, isRef)
				}
			}

			// Copies the constructor arguments into the fields and then checks them; a zero handle
			// throws RuntimeException, so no proxy exists without a native object behind it.
			init {
				this.nativeRef = nativeRef
				this.isRef = isRef
				if (this.nativeRef == 0L) {
					throw RuntimeException("nativeRef is zero")
				}
			}

			// Lets garbage collection release the native object when destroy was never called;
			// after an explicit destroy this call does nothing, because the flag is already set.
			fun finalize() {
				destroy()
			}

			// This is the pattern shared by every forwarding method. It records the call with
			// Instrumentator under its fully qualified signature, asserts that the proxy is alive,
			// and passes the handle, the flag and any arguments to the matching external function.
			// The assert is checked only when assertions are enabled for the runtime.
			override fun hasSubscriptions(): Boolean {
				Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.ActivityController\$AbilityAnotherActivityUpdatedEvent\$CppProxy.hasSubscriptions()")
				assert(!destroyed.get())
				return native_hasSubscriptions(nativeRef, isRef)
			}

			override fun subscribe(cb: AbilityAnotherActivityUpdatedCallback?): Subscription {
				Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.ActivityController\$AbilityAnotherActivityUpdatedEvent\$CppProxy.subscribe(ru.gardetra.sbis.calendar.generated.ActivityController\$AbilityAnotherActivityUpdatedCallback)")
				assert(!destroyed.get())
				return native_subscribe(nativeRef, isRef, cb)
			}

			override fun subscribeUnmanaged(cb: AbilityAnotherActivityUpdatedCallback?) {
				Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.ActivityController\$AbilityAnotherActivityUpdatedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.calendar.generated.ActivityController\$AbilityAnotherActivityUpdatedCallback)")
				assert(!destroyed.get())
				native_subscribeUnmanaged(nativeRef, isRef, cb)
			}

		}
	}

	/**
	 * Изменилась возможность фиксации активности.
	 */
	@Keep
	abstract class AbilityActivityFixationUpdatedCallback @JvmOverloads constructor(val name: String = "") {
		/**
		 * Returns the stored name, like the other callback classes in this controller.
		 */
		fun name(): String = name

		/**
		 * Receives a plain Boolean rather than a parameter object, unlike the other callbacks
		 * here.
		 */
		abstract fun onEvent(isActivityFixationAvailable: Boolean)
	}

	/**
	 * Returned by abilityActivityFixationUpdated; isActivityFixationAvailable offers a polled read
	 * of a Boolean of the same type.
	 */
	@Keep
	abstract class AbilityActivityFixationUpdatedEvent {
		abstract fun hasSubscriptions(): Boolean

		abstract fun subscribe(cb: AbilityActivityFixationUpdatedCallback?): Subscription

		abstract fun subscribeUnmanaged(cb: AbilityActivityFixationUpdatedCallback?)

		/**
		 * Same handle, flag and destroyed scheme as the other event proxies; only the callback
		 * type differs.
		 */
		class CppProxy (nativeRef: Long, isRef: Boolean) :
			AbilityActivityFixationUpdatedEvent() {
			private var destroyed = AtomicBoolean(false)

			private var nativeRef: Long = 0
			private var isRef = false
			private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
			private external fun native_subscribe(
				_nativeRef: Long,
				_isRef: Boolean,
				cb: AbilityActivityFixationUpdatedCallback?
			): Subscription

			private external fun native_subscribeUnmanaged(
				_nativeRef: Long,
				_isRef: Boolean,
				cb: AbilityActivityFixationUpdatedCallback?
			)

			private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
			// Guarded by getAndSet, so a second call, whether explicit or from finalize, skips
			// nativeDestroy.
			fun destroy() {
				if (!destroyed.getAndSet(true)) {
					nativeDestroy(nativeRef, isRef)
				}
			}

			init {
				this.nativeRef = nativeRef
				this.isRef = isRef
				if (this.nativeRef == 0L) {
					throw RuntimeException("nativeRef is zero")
				}
			}

			fun finalize() {
				destroy()
			}

			// Returns whatever native code answers for this handle; nothing is cached on the
			// Kotlin side.
			override fun hasSubscriptions(): Boolean {
				Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.ActivityController\$AbilityActivityFixationUpdatedEvent\$CppProxy.hasSubscriptions()")
				assert(!destroyed.get())
				return native_hasSubscriptions(nativeRef, isRef)
			}

			override fun subscribe(cb: AbilityActivityFixationUpdatedCallback?): Subscription {
				Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.ActivityController\$AbilityActivityFixationUpdatedEvent\$CppProxy.subscribe(ru.gardetra.sbis.calendar.generated.ActivityController\$AbilityActivityFixationUpdatedCallback)")
				assert(!destroyed.get())
				return native_subscribe(nativeRef, isRef, cb)
			}

			override fun subscribeUnmanaged(cb: AbilityActivityFixationUpdatedCallback?) {
				Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.ActivityController\$AbilityActivityFixationUpdatedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.calendar.generated.ActivityController\$AbilityActivityFixationUpdatedCallback)")
				assert(!destroyed.get())
				native_subscribeUnmanaged(nativeRef, isRef, cb)
			}

		}
	}

	/**
	 * Данные обновлены.
	 */
	@Keep
	abstract class DataRefreshedCallback @JvmOverloads constructor(val name: String = "") {
		/**
		 * Returns the stored name given at construction.
		 */
		fun name(): String = name

		/**
		 * Takes the same ActivityCallbackParameter as DataPossiblyUpdatedCallback, which also
		 * fills the fourth type slot of DataSource.
		 */
		abstract fun onEvent(param: ActivityCallbackParameter)
	}

	/**
	 * This type fills the last type slot of DataSource, so the controller's dataRefreshed override
	 * must return it.
	 */
	@Keep
	abstract class DataRefreshedEvent {
		abstract fun hasSubscriptions(): Boolean

		abstract fun subscribe(cb: DataRefreshedCallback?): Subscription

		abstract fun subscribeUnmanaged(cb: DataRefreshedCallback?)

		/**
		 * Proxy for the event object returned by native_dataRefreshed; the same non-zero handle
		 * rule applies.
		 */
		class CppProxy (nativeRef: Long, isRef: Boolean) :
			DataRefreshedEvent() {
			private var destroyed = AtomicBoolean(false)

			private var nativeRef: Long = 0
			private var isRef = false
			private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
			private external fun native_subscribe(
				_nativeRef: Long,
				_isRef: Boolean,
				cb: DataRefreshedCallback?
			): Subscription

			private external fun native_subscribeUnmanaged(
				_nativeRef: Long,
				_isRef: Boolean,
				cb: DataRefreshedCallback?
			)

			private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
			fun destroy() {
				if (!destroyed.getAndSet(true)) {
					nativeDestroy(nativeRef, isRef)
				}
			}

			init {
				this.nativeRef = nativeRef
				this.isRef = isRef
				if (this.nativeRef == 0L) {
					throw RuntimeException("nativeRef is zero")
				}
			}

			fun finalize() {
				destroy()
			}

			// Each call crosses into native code; callers polling in a loop pay that cost every
			// time.
			override fun hasSubscriptions(): Boolean {
				Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.ActivityController\$DataRefreshedEvent\$CppProxy.hasSubscriptions()")
				assert(!destroyed.get())
				return native_hasSubscriptions(nativeRef, isRef)
			}

			override fun subscribe(cb: DataRefreshedCallback?): Subscription {
				Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.ActivityController\$DataRefreshedEvent\$CppProxy.subscribe(ru.gardetra.sbis.calendar.generated.ActivityController\$DataRefreshedCallback)")
				assert(!destroyed.get())
				return native_subscribe(nativeRef, isRef, cb)
			}

			override fun subscribeUnmanaged(cb: DataRefreshedCallback?) {
				Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.ActivityController\$DataRefreshedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.calendar.generated.ActivityController\$DataRefreshedCallback)")
				assert(!destroyed.get())
				native_subscribeUnmanaged(nativeRef, isRef, cb)
			}

		}
	}

	/**
	 * Возможно есть обновленные данные.
	 */
	@Keep
	abstract class DataPossiblyUpdatedCallback @JvmOverloads constructor(val name: String = "") {
		fun name(): String = name

		/**
		 * Shares its parameter type with DataRefreshedCallback, so the two can use one handler
		 * body.
		 */
		abstract fun onEvent(parameter: ActivityCallbackParameter)
	}

	/**
	 * Returned by dataPossiblyUpdated; it is separate from DataRefreshedEvent, which is reached
	 * through DataSource.dataRefreshed.
	 */
	@Keep
	abstract class DataPossiblyUpdatedEvent {
		abstract fun hasSubscriptions(): Boolean

		abstract fun subscribe(cb: DataPossiblyUpdatedCallback?): Subscription

		abstract fun subscribeUnmanaged(cb: DataPossiblyUpdatedCallback?)

		/**
		 * Proxy for the event returned by native_dataPossiblyUpdated; it follows the same
		 * lifecycle as the other proxies.
		 */
		class CppProxy (nativeRef: Long, isRef: Boolean) :
			DataPossiblyUpdatedEvent() {
			private var destroyed = AtomicBoolean(false)

			private var nativeRef: Long = 0
			private var isRef = false
			private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
			private external fun native_subscribe(
				_nativeRef: Long,
				_isRef: Boolean,
				cb: DataPossiblyUpdatedCallback?
			): Subscription

			private external fun native_subscribeUnmanaged(
				_nativeRef: Long,
				_isRef: Boolean,
				cb: DataPossiblyUpdatedCallback?
			)

			private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
			fun destroy() {
				if (!destroyed.getAndSet(true)) {
					nativeDestroy(nativeRef, isRef)
				}
			}

			init {
				this.nativeRef = nativeRef
				this.isRef = isRef
				if (this.nativeRef == 0L) {
					throw RuntimeException("nativeRef is zero")
				}
			}

			fun finalize() {
				destroy()
			}

			override fun hasSubscriptions(): Boolean {
				Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.ActivityController\$DataPossiblyUpdatedEvent\$CppProxy.hasSubscriptions()")
				assert(!destroyed.get())
				return native_hasSubscriptions(nativeRef, isRef)
			}

			override fun subscribe(cb: DataPossiblyUpdatedCallback?): Subscription {
				Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.ActivityController\$DataPossiblyUpdatedEvent\$CppProxy.subscribe(ru.gardetra.sbis.calendar.generated.ActivityController\$DataPossiblyUpdatedCallback)")
				assert(!destroyed.get())
				return native_subscribe(nativeRef, isRef, cb)
			}

			override fun subscribeUnmanaged(cb: DataPossiblyUpdatedCallback?) {
				Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.ActivityController\$DataPossiblyUpdatedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.calendar.generated.ActivityController\$DataPossiblyUpdatedCallback)")
				assert(!destroyed.get())
				native_subscribeUnmanaged(nativeRef, isRef, cb)
			}

		}
	}

	/**
	 * Последняя записанная активность.
	 */
	@Keep
	abstract class LastActivityUpdatedCallback @JvmOverloads constructor(val name: String = "") {
		fun name(): String = name

		/**
		 * Receives a LastActivityDto, the same type that lastActivityInterval returns on demand.
		 */
		abstract fun onEvent(lastActivityInterval: LastActivityDto)
	}

	/**
	 * Returned by lastActivityUpdated; subscribing gives pushed values, while lastActivityInterval
	 * gives a one-off read.
	 */
	@Keep
	abstract class LastActivityUpdatedEvent {
		abstract fun hasSubscriptions(): Boolean

		abstract fun subscribe(cb: LastActivityUpdatedCallback?): Subscription

		abstract fun subscribeUnmanaged(cb: LastActivityUpdatedCallback?)

		/**
		 * Proxy for the event returned by native_lastActivityUpdated.
		 */
		class CppProxy (nativeRef: Long, isRef: Boolean) :
			LastActivityUpdatedEvent() {
			private var destroyed = AtomicBoolean(false)

			private var nativeRef: Long = 0
			private var isRef = false
			private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
			private external fun native_subscribe(
				_nativeRef: Long,
				_isRef: Boolean,
				cb: LastActivityUpdatedCallback?
			): Subscription

			private external fun native_subscribeUnmanaged(
				_nativeRef: Long,
				_isRef: Boolean,
				cb: LastActivityUpdatedCallback?
			)

			private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
			fun destroy() {
				if (!destroyed.getAndSet(true)) {
					nativeDestroy(nativeRef, isRef)
				}
			}

			init {
				this.nativeRef = nativeRef
				this.isRef = isRef
				if (this.nativeRef == 0L) {
					throw RuntimeException("nativeRef is zero")
				}
			}

			fun finalize() {
				destroy()
			}

			override fun hasSubscriptions(): Boolean {
				Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.ActivityController\$LastActivityUpdatedEvent\$CppProxy.hasSubscriptions()")
				assert(!destroyed.get())
				return native_hasSubscriptions(nativeRef, isRef)
			}

			override fun subscribe(cb: LastActivityUpdatedCallback?): Subscription {
				Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.ActivityController\$LastActivityUpdatedEvent\$CppProxy.subscribe(ru.gardetra.sbis.calendar.generated.ActivityController\$LastActivityUpdatedCallback)")
				assert(!destroyed.get())
				return native_subscribe(nativeRef, isRef, cb)
			}

			override fun subscribeUnmanaged(cb: LastActivityUpdatedCallback?) {
				Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.ActivityController\$LastActivityUpdatedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.calendar.generated.ActivityController\$LastActivityUpdatedCallback)")
				assert(!destroyed.get())
				native_subscribeUnmanaged(nativeRef, isRef, cb)
			}

		}
	}

	/**
	 * The callback is nullable and is forwarded unchanged to native_setAddActivityCallback.
	 */
	abstract fun setAddActivityCallback(cb: AddActivityCallback?)

	/**
	 * Takes an ArrayList rather than a List, so callers must pass that concrete type; the type,
	 * coordinates and photos are forwarded unchanged.
	 */
	abstract fun addActivity(
		type: NewMapActivityType,
		latitude: Double,
		longitude: Double,
		photos: ArrayList<String>
	)

	/**
	 * Each call goes to native code; whether repeated calls return the same object is decided
	 * there.
	 */
	abstract fun activityAddEventController(): ActivityAddEventController

	abstract fun abilityAnotherActivityUpdated(): AbilityAnotherActivityUpdatedEvent

	/**
	 * The setter takes a non-null value while the getter below is nullable, so this interface
	 * cannot clear the stored type.
	 */
	abstract fun setLastTypeForFilter(activityTypeForFilter: ActivityTypeForFilter)

	/**
	 * Callers must handle null here.
	 */
	abstract fun getLastTypeForFilter(): ActivityTypeForFilter?

	abstract fun abilityActivityFixationUpdated(): AbilityActivityFixationUpdatedEvent

	/**
	 * Получение интервала последней фиксированной активности.
	 */
	abstract fun lastActivityInterval(): LastActivityDto

	/**
	 * Returns an event object built by native code and wrapped in
	 * LastActivityUpdatedEvent.CppProxy.
	 */
	abstract fun lastActivityUpdated(): LastActivityUpdatedEvent

	/**
	 * Returns a non-null Boolean, unlike isAnotherActivityAvailable.
	 */
	abstract fun isActivityFixationAvailable(): Boolean

	/**
	 * The UUID argument and the result are both nullable; a null result is a third outcome that
	 * callers must handle apart from true and false.
	 */
	abstract fun isAnotherActivityAvailable(personUuid: UUID?): Boolean?

	abstract fun startLunch()

	/**
	 * Paired with startLunch; neither takes arguments nor returns a value, and the proxy keeps no
	 * matching field.
	 */
	abstract fun stopLunch()

	/**
	 * Returns an event object built by native code and wrapped in
	 * DataPossiblyUpdatedEvent.CppProxy.
	 */
	abstract fun dataPossiblyUpdated(): DataPossiblyUpdatedEvent

	/**
	 * This is the concrete controller. It uses the same handle, flag and destroyed scheme as the
	 * event proxies, and it also implements the DataSource members dataRefreshed, list and
	 * refresh.
	 */
	class CppProxy (nativeRef: Long, isRef: Boolean) : ActivityController() {
		/**
		 * Shared by all controller forwarding methods; dataRefreshed reaches the check indirectly
		 * through dataRefreshedEvent.
		 */
		private var destroyed = AtomicBoolean(false)

		/**
		 * Assigned once in init and then read by every native call; zero is rejected there.
		 */
		private var nativeRef: Long = 0
		private var isRef = false
		private external fun native_setAddActivityCallback(
			_nativeRef: Long,
			_isRef: Boolean,
			cb: AddActivityCallback?
		)

		private external fun native_addActivity(
			_nativeRef: Long,
			_isRef: Boolean,
			type: NewMapActivityType,
			latitude: Double,
			longitude: Double,
			photos: ArrayList<String>
		)

		private external fun native_activityAddEventController(
			_nativeRef: Long,
			_isRef: Boolean
		): ActivityAddEventController

		private external fun native_abilityAnotherActivityUpdated(
			_nativeRef: Long,
			_isRef: Boolean
		): AbilityAnotherActivityUpdatedEvent

		private external fun native_setLastTypeForFilter(
			_nativeRef: Long,
			_isRef: Boolean,
			activityTypeForFilter: ActivityTypeForFilter
		)

		private external fun native_getLastTypeForFilter(_nativeRef: Long, _isRef: Boolean): ActivityTypeForFilter?
		private external fun native_abilityActivityFixationUpdated(
			_nativeRef: Long,
			_isRef: Boolean
		): AbilityActivityFixationUpdatedEvent

		private external fun native_lastActivityInterval(_nativeRef: Long, _isRef: Boolean): LastActivityDto
		private external fun native_lastActivityUpdated(
			_nativeRef: Long,
			_isRef: Boolean
		): LastActivityUpdatedEvent

		private external fun native_isActivityFixationAvailable(_nativeRef: Long, _isRef: Boolean): Boolean
		private external fun native_isAnotherActivityAvailable(
			_nativeRef: Long,
			_isRef: Boolean,
			personUuid: UUID?
		): Boolean?

		private external fun native_startLunch(_nativeRef: Long, _isRef: Boolean)
		private external fun native_stopLunch(_nativeRef: Long, _isRef: Boolean)
		private external fun native_dataPossiblyUpdated(
			_nativeRef: Long,
			_isRef: Boolean
		): DataPossiblyUpdatedEvent

		/**
		 * Releases the native controller; it is called only from destroy.
		 */
		private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
		/**
		 * Serves the DataSource member dataRefreshed through dataRefreshedEvent.
		 */
		private external fun native_dataRefreshed(_nativeRef: Long, _isRef: Boolean): DataRefreshedEvent

		/**
		 * native_list and native_refresh share one signature, so list and refresh differ only in
		 * which native function they reach.
		 */
		private external fun native_list(
			_nativeRef: Long,
			_isRef: Boolean,
			f: ActivityFilter
		): ListResult<DailyActivityDto, HashMap<String, String>>

		private external fun native_refresh(
			_nativeRef: Long,
			_isRef: Boolean,
			f: ActivityFilter
		): ListResult<DailyActivityDto, HashMap<String, String>>

		/**
		 * The first call releases native memory and every later call does nothing; forwarding
		 * methods called afterwards fail only if assertions are enabled.
		 */
		fun destroy() {
			if (!destroyed.getAndSet(true)) {
				nativeDestroy(nativeRef, isRef)
			}
		}

		/**
		 * Runs when the native side or instance() constructs the proxy; a zero handle throws here
		 * before the object can be used.
		 */
		init {
			this.nativeRef = nativeRef
			this.isRef = isRef
			if (this.nativeRef == 0L) {
				throw RuntimeException("nativeRef is zero")
			}
		}

		/**
		 * Fallback release when no explicit destroy happened.
		 */
		fun finalize() {
			destroy()
		}

		/**
		 * Forwards the nullable callback to native code.
		 */
		override fun setAddActivityCallback(cb: AddActivityCallback?) {
			Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.ActivityController\$CppProxy.setAddActivityCallback(ru.gardetra.sbis.calendar.generated.AddActivityCallback)")
			assert(!destroyed.get())
			native_setAddActivityCallback(nativeRef, isRef, cb)
		}

		override fun addActivity(
			type: NewMapActivityType,
			latitude: Double,
			longitude: Double,
			photos: ArrayList<String>
		) {
			// The signature string lists the parameter types as the JVM sees them: the enum, two
			// doubles and ArrayList.
			Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.ActivityController\$CppProxy.addActivity(ru.gardetra.sbis.calendar.generated.NewMapActivityType,double,double,java.util.ArrayList)")
			assert(!destroyed.get())
			native_addActivity(nativeRef, isRef, type, latitude, longitude, photos)
		}

		/**
		 * Returns the native controller object as is; this proxy does not track its lifetime.
		 */
		override fun activityAddEventController(): ActivityAddEventController {
			Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.ActivityController\$CppProxy.activityAddEventController()")
			assert(!destroyed.get())
			return native_activityAddEventController(nativeRef, isRef)
		}

		/**
		 * Each call returns whatever event object native code provides.
		 */
		override fun abilityAnotherActivityUpdated(): AbilityAnotherActivityUpdatedEvent {
			Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.ActivityController\$CppProxy.abilityAnotherActivityUpdated()")
			assert(!destroyed.get())
			return native_abilityAnotherActivityUpdated(nativeRef, isRef)
		}

		/**
		 * Forwards the filter type to native code.
		 */
		override fun setLastTypeForFilter(activityTypeForFilter: ActivityTypeForFilter) {
			Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.ActivityController\$CppProxy.setLastTypeForFilter(ru.gardetra.sbis.calendar.generated.ActivityTypeForFilter)")
			assert(!destroyed.get())
			native_setLastTypeForFilter(nativeRef, isRef, activityTypeForFilter)
		}

		/**
		 * A null result is passed straight through to the caller.
		 */
		override fun getLastTypeForFilter(): ActivityTypeForFilter? {
			Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.ActivityController\$CppProxy.getLastTypeForFilter()")
			assert(!destroyed.get())
			return native_getLastTypeForFilter(nativeRef, isRef)
		}

		/**
		 * Returns the fixation event object from native code.
		 */
		override fun abilityActivityFixationUpdated(): AbilityActivityFixationUpdatedEvent {
			Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.ActivityController\$CppProxy.abilityActivityFixationUpdated()")
			assert(!destroyed.get())
			return native_abilityActivityFixationUpdated(nativeRef, isRef)
		}

		/**
		 * Returns a LastActivityDto produced by native code.
		 */
		override fun lastActivityInterval(): LastActivityDto {
			Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.ActivityController\$CppProxy.lastActivityInterval()")
			assert(!destroyed.get())
			return native_lastActivityInterval(nativeRef, isRef)
		}

		/**
		 * Returns the last-activity event object from native code.
		 */
		override fun lastActivityUpdated(): LastActivityUpdatedEvent {
			Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.ActivityController\$CppProxy.lastActivityUpdated()")
			assert(!destroyed.get())
			return native_lastActivityUpdated(nativeRef, isRef)
		}

		/**
		 * Returns the native answer directly.
		 */
		override fun isActivityFixationAvailable(): Boolean {
			Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.ActivityController\$CppProxy.isActivityFixationAvailable()")
			assert(!destroyed.get())
			return native_isActivityFixationAvailable(nativeRef, isRef)
		}

		/**
		 * A null personUuid is forwarded as null; the meaning of that case is decided natively.
		 */
		override fun isAnotherActivityAvailable(personUuid: UUID?): Boolean? {
			Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.ActivityController\$CppProxy.isAnotherActivityAvailable(java.util.UUID)")
			assert(!destroyed.get())
			return native_isAnotherActivityAvailable(nativeRef, isRef, personUuid)
		}

		/**
		 * Forwards to native_startLunch with only the handle and the flag.
		 */
		override fun startLunch() {
			Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.ActivityController\$CppProxy.startLunch()")
			assert(!destroyed.get())
			native_startLunch(nativeRef, isRef)
		}

		/**
		 * Forwards to native_stopLunch with only the handle and the flag.
		 */
		override fun stopLunch() {
			Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.ActivityController\$CppProxy.stopLunch()")
			assert(!destroyed.get())
			native_stopLunch(nativeRef, isRef)
		}

		/**
		 * Returns the event object from native_dataPossiblyUpdated.
		 */
		override fun dataPossiblyUpdated(): DataPossiblyUpdatedEvent {
			Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.ActivityController\$CppProxy.dataPossiblyUpdated()")
			assert(!destroyed.get())
			return native_dataPossiblyUpdated(nativeRef, isRef)
		}

		/**
		 * Skips Instrumentator and goes straight to native code; dataRefreshed is the instrumented
		 * entry and delegates here, so one step is recorded per dataRefreshed call.
		 */
		fun dataRefreshedEvent(): DataRefreshedEvent {
			assert(!destroyed.get())
			return native_dataRefreshed(nativeRef, isRef)
		}

		/**
		 * Records the step first; the destroyed check happens inside dataRefreshedEvent.
		 */
		override fun dataRefreshed(): DataRefreshedEvent {
			Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.ActivityController\$CppProxy.dataRefreshed()")
			return dataRefreshedEvent()
		}

		@Throws(SbisException::class)
		override fun list(f: ActivityFilter): ListResult<DailyActivityDto, HashMap<String, String>> {
			Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.ActivityController\$CppProxy.list(ru.gardetra.sbis.calendar.generated.ActivityFilter)")
			assert(!destroyed.get())
			return native_list(nativeRef, isRef, f)
		}

		/**
		 * Same contract as list, but it goes through native_refresh with the same filter type and
		 * the same result type.
		 */
		@Throws(SbisException::class)
		override fun refresh(f: ActivityFilter): ListResult<DailyActivityDto, HashMap<String, String>> {
			Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.ActivityController\$CppProxy.refresh(ru.gardetra.sbis.calendar.generated.ActivityFilter)")
			assert(!destroyed.get())
			return native_refresh(nativeRef, isRef, f)
		}

	}

	/**
	 * Holds the only static entry point for obtaining a controller.
	 */
	companion object {

		/**
		 * JvmStatic makes instance a real static method of ActivityController for Java and for
		 * native lookup; its body is native, so where the returned object comes from is decided
		 * there.
		 */
		@JvmStatic
		external fun instance(): ActivityController
	}
}
