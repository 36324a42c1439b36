/*
 * Exposes grouped destination records (UUID-keyed) through create, read, update, delete, list and
 * refresh, plus moveBefore and a data-refreshed event. Every call on the nested CppProxy classes
 * goes the same way: it reports its full method signature to Instrumentator.invokeSteps, asserts
 * the proxy is not destroyed, then hands nativeRef, isRef and the arguments to the matching
 * external function. A proxy can be used only between construction with a non-zero handle and
 * destroy(). destroy() releases the native side at most once, whether it is reached directly or
 * through finalize().
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

import java.util.HashMap
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.Crud
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.EntityCreatingException
import ru.gardetra.sbis.service.generated.EntityDeletingException
import ru.gardetra.sbis.service.generated.EntityReadingException
import ru.gardetra.sbis.service.generated.EntityUpdatingException
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Сервис получения назначений
 *
 */
@Keep
public abstract class BTDestinationFacade : Crud<BTDestinationGrouped, UUID>,
	DataSource<BTDestinationGrouped, BTDestinationFilter, HashMap<String, String>,
	BTDestinationFilter, BTDestinationFacade.DataRefreshedEvent> {
	/**
	 * target is nullable; CppProxy passes both ids to the native side unchanged.
	 */
	public abstract fun moveBefore(moved: UUID, target: UUID?): Unit

	/**
	 * Event returned by dataRefreshed(); callers register DataRefreshedCallback instances on it.
	 */
	@Keep
	public abstract class DataRefreshedEvent {
		/**
		 * Returns a Subscription object for this registration, unlike subscribeUnmanaged, which
		 * returns nothing.
		 */
		public abstract fun subscribe(cb: BTDestinationFacade.DataRefreshedCallback?): Subscription

		public abstract fun subscribeUnmanaged(cb: BTDestinationFacade.DataRefreshedCallback?): Unit

		public abstract fun hasSubscriptions(): Boolean

		/**
		 * Native-backed event; same handle, assert and destroy rules as the outer CppProxy.
		 */
		public class CppProxy(
			private var nativeRef: Long,
			private var isRef: Boolean
		) : DataRefreshedEvent() {
			/**
			 * Atomic so that destroy() from user code and from finalize() cannot both pass the
			 * check.
			 */
			private var destroyed: AtomicBoolean = AtomicBoolean(false)

			init {
				// A zero handle is rejected at construction, so every later native call gets a
				// non-zero nativeRef.
				if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
			}

			public override fun subscribe(cb: DataRefreshedCallback?): Subscription {
				// The signature string spells nested classes with '$', as in JVM binary names; it
				// must be kept in step if the method is renamed.
				Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BTDestinationFacade\$DataRefreshedEvent\$CppProxy.subscribe(ru.gardetra.sbis.wtm_doc.generated.BTDestinationFacade\$DataRefreshedCallback)")
				// Kotlin assert only throws when JVM assertions are enabled; otherwise the call
				// proceeds to native code even after destroy().
				assert(!this.destroyed.get())
				return this@CppProxy.native_subscribe(this.nativeRef, this.isRef, cb)
			}

			public override fun subscribeUnmanaged(cb: DataRefreshedCallback?): Unit {
				Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BTDestinationFacade\$DataRefreshedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.wtm_doc.generated.BTDestinationFacade\$DataRefreshedCallback)")
				assert(!this.destroyed.get())
				this@CppProxy.native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
			}

			public override fun hasSubscriptions(): Boolean {
				Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BTDestinationFacade\$DataRefreshedEvent\$CppProxy.hasSubscriptions()")
				assert(!this.destroyed.get())
				return this@CppProxy.native_hasSubscriptions(this.nativeRef, this.isRef)
			}

			public fun destroy(): Unit {
				// getAndSet returns the previous flag: the first call sees false and releases the
				// handle, and every later call sees true and does nothing.
				val destroyed = this@CppProxy.destroyed.getAndSet(true)

				if (!destroyed) this@CppProxy.nativeDestroy(this@CppProxy.nativeRef, this@CppProxy.isRef)
			}

			/**
			 * Runs on garbage collection; destroy() is idempotent, so an earlier explicit
			 * destroy() makes this a no-op.
			 */
			public fun finalize(): Unit {
				this@CppProxy.destroy()
			}

			/**
			 * External functions are bound to native code by JNI using this class and method name,
			 * so renaming them breaks the binding.
			 */
			private external fun native_subscribe(
				_nativeRef: Long,
				_isRef: Boolean,
				cb: DataRefreshedCallback?
			): Subscription

			private external fun native_subscribeUnmanaged(
				_nativeRef: Long,
				_isRef: Boolean,
				cb: DataRefreshedCallback?
			): Unit

			private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean):
				Boolean

			private external fun nativeDestroy(nativeRef: Long, isRef: Boolean): Unit
		}
	}

	/**
	 * Implemented on the Kotlin side; name defaults to an empty string and is also returned by
	 * name().
	 */
	@Keep
	public abstract class DataRefreshedCallback(public val name: String = "") {
		public fun name(): String = name

		/**
		 * Receives a BTDestinationFilter and may throw SbisException.
		 */
		@Throws(SbisException::class)
		public abstract fun onEvent(param: BTDestinationFilter): Unit
	}

	/**
	 * Native-backed facade whose handle is owned until destroy(); each override below forwards its
	 * arguments unchanged.
	 */
	public class CppProxy(
		private var nativeRef: Long,
		private var isRef: Boolean
	) : BTDestinationFacade() {
		/**
		 * Set once by destroy(); every public method asserts it is still false.
		 */
		private var destroyed: AtomicBoolean = AtomicBoolean(false)

		init {
			if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
		}

		@Throws(EntityReadingException::class, CrudException::class, SbisException::class)
		public override fun read(id: UUID): BTDestinationGrouped? {
			Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BTDestinationFacade\$CppProxy.read(java.util.UUID)")
			assert(!this.destroyed.get())
			return this@CppProxy.native_read(this.nativeRef, this.isRef, id)
		}

		/**
		 * Удаление
		 *
		 */
		@Throws(EntityDeletingException::class, CrudException::class, SbisException::class)
		public override fun delete(id: UUID): Boolean {
			Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BTDestinationFacade\$CppProxy.delete(java.util.UUID)")
			assert(!this.destroyed.get())
			return this@CppProxy.native_delete(this.nativeRef, this.isRef, id)
		}

		/**
		 * Локальное обновление данных
		 *
		 */
		public override fun dataRefreshed(): DataRefreshedEvent {
			Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BTDestinationFacade\$CppProxy.dataRefreshed()")
			assert(!this.destroyed.get())
			return this@CppProxy.native_dataRefreshed(this.nativeRef, this.isRef)
		}

		/**
		 * Создание новой записи
		 *
		 */
		@Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
		public override fun create(p: UUID): BTDestinationGrouped {
			Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BTDestinationFacade\$CppProxy.create(java.util.UUID)")
			assert(!this.destroyed.get())
			return this@CppProxy.native_create(this.nativeRef, this.isRef, p)
		}

		/**
		 * Получение списка записей
		 *
		 */
		@Throws(SbisException::class)
		public override fun list(f: BTDestinationFilter): ListResult<BTDestinationGrouped,
			HashMap<String, String>> {
			Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BTDestinationFacade\$CppProxy.list(ru.gardetra.sbis.wtm_doc.generated.BTDestinationFilter)")
			assert(!this.destroyed.get())
			return this@CppProxy.native_list(this.nativeRef, this.isRef, f)
		}

		/**
		 * Обновление данных в списке
		 *
		 */
		@Throws(SbisException::class)
		public override fun refresh(f: BTDestinationFilter): ListResult<BTDestinationGrouped,
			HashMap<String, String>> {
			Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BTDestinationFacade\$CppProxy.refresh(ru.gardetra.sbis.wtm_doc.generated.BTDestinationFilter)")
			assert(!this.destroyed.get())
			return this@CppProxy.native_refresh(this.nativeRef, this.isRef, f)
		}

		/**
		 * Обновление существующей записи
		 *
		 */
		@Throws(EntityUpdatingException::class, CrudException::class, SbisException::class)
		public override fun update(m: BTDestinationGrouped): BTDestinationGrouped {
			Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BTDestinationFacade\$CppProxy.update(ru.gardetra.sbis.wtm_doc.generated.BTDestinationGrouped)")
			assert(!this.destroyed.get())
			return this@CppProxy.native_update(this.nativeRef, this.isRef, m)
		}

		/**
		 * The signature string lists two UUID parameters, even though target may be null.
		 */
		public override fun moveBefore(moved: UUID, target: UUID?): Unit {
			Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BTDestinationFacade\$CppProxy.moveBefore(java.util.UUID,java.util.UUID)")
			assert(!this.destroyed.get())
			this@CppProxy.native_moveBefore(this.nativeRef, this.isRef, moved, target)
		}

		/**
		 * Same once-only release as the event proxy; call it when done rather than relying on
		 * finalize().
		 */
		public fun destroy(): Unit {
			val destroyed = this@CppProxy.destroyed.getAndSet(true)

			if (!destroyed) this@CppProxy.nativeDestroy(this@CppProxy.nativeRef, this@CppProxy.isRef)
		}

		public fun finalize(): Unit {
			this@CppProxy.destroy()
		}

		private external fun native_read(
			_nativeRef: Long,
			_isRef: Boolean,
			id: UUID
		): BTDestinationGrouped?

		private external fun native_delete(
			_nativeRef: Long,
			_isRef: Boolean,
			id: UUID
		): Boolean

		private external fun native_dataRefreshed(_nativeRef: Long, _isRef: Boolean):
			DataRefreshedEvent

		private external fun native_create(
			_nativeRef: Long,
			_isRef: Boolean,
			p: UUID
		): BTDestinationGrouped

		private external fun native_list(
			_nativeRef: Long,
			_isRef: Boolean,
			f: BTDestinationFilter
		): ListResult<BTDestinationGrouped, HashMap<String, String>>

		private external fun native_refresh(
			_nativeRef: Long,
			_isRef: Boolean,
			f: BTDestinationFilter
		): ListResult<BTDestinationGrouped, HashMap<String, String>>

		private external fun native_update(
			_nativeRef: Long,
			_isRef: Boolean,
			m: BTDestinationGrouped
		): BTDestinationGrouped

		private external fun native_moveBefore(
			_nativeRef: Long,
			_isRef: Boolean,
			moved: UUID,
			target: UUID?
		): Unit

		private external fun nativeDestroy(nativeRef: Long, isRef: Boolean): Unit
	}
}
