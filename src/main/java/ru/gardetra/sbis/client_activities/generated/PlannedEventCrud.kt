/*
 * Declares create, read and update operations on planned-event cards, plus a CppProxy that
 * forwards each of them to native code through JNI. A CppProxy wraps a nonzero native handle and
 * an isRef flag, and passes both unchanged to every native call. Each operation first reports its
 * signature string to Instrumentator.invokeSteps and then delegates. destroy releases the native
 * side once, and finalize calls destroy when the proxy is collected.
 */
package ru.gardetra.sbis.client_activities.generated

import androidx.annotation.Keep

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator

/** Интерфейс работы с запланированными событиями. */
@Keep
abstract class PlannedEventCrud
{
	/** Записать карточку активности. */
	@Throws(SbisException::class)
	abstract fun create(data: PlannedEventCardViewModel)

	/** Прочитать карточку активности. */
	@Throws(SbisException::class)
	abstract fun read(registry: ActivityRegistry, clientId: UUID, activityId: String, sync: Boolean): PlannedEventCardViewModel?

	/** Записать карточку активности. */
	@Throws(SbisException::class)
	abstract fun update(data: PlannedEventCardViewModel)

	class CppProxy(
		private val nativeRef: Long,
		private val isRef: Boolean
	) : PlannedEventCrud()
	{
		private val destroyed: AtomicBoolean = AtomicBoolean(false)
		init
		{
			// A zero handle is rejected at construction, so every later native call receives a
			// nonzero nativeRef.
			if (nativeRef == 0L) { throw RuntimeException("nativeRef is zero") }
		}

		@Throws(SbisException::class)
		override fun create(data: PlannedEventCardViewModel)
		{
			Instrumentator.invokeSteps("ru.gardetra.sbis.client_activities.generated.PlannedEventCrud\$CppProxy.create(ru.gardetra.sbis.client_activities.generated.PlannedEventCardViewModel)")
			destroyed.get()
			native_create(this.nativeRef, this.isRef, data)
		}

		fun destroy()
		{
			// getAndSet lets the release happen at most once, even if destroy runs explicitly,
			// runs again from finalize, or is called from two threads at once.
			if (!destroyed.getAndSet(true)) { nativeDestroy(this.nativeRef, this.isRef) }
		}

		fun finalize()
		{
			destroy()
		}

		@Throws(SbisException::class)
		override fun read(registry: ActivityRegistry, clientId: UUID, activityId: String, sync: Boolean): PlannedEventCardViewModel?
		{
			Instrumentator.invokeSteps("ru.gardetra.sbis.client_activities.generated.PlannedEventCrud\$CppProxy.read(ru.gardetra.sbis.client_activities.generated.ActivityRegistry,java.util.UUID,java.lang.String,boolean)")
			destroyed.get()
			// The result is nullable; what a null card means is decided by the native read.
			return native_read(this.nativeRef, this.isRef, registry, clientId, activityId, sync)
		}

		@Throws(SbisException::class)
		override fun update(data: PlannedEventCardViewModel)
		{
			Instrumentator.invokeSteps("ru.gardetra.sbis.client_activities.generated.PlannedEventCrud\$CppProxy.update(ru.gardetra.sbis.client_activities.generated.PlannedEventCardViewModel)")
			destroyed.get()
			native_update(this.nativeRef, this.isRef, data)
		}

		private external fun native_create(_nativeRef: Long, _isRef: Boolean, data: PlannedEventCardViewModel)

		private external fun native_read(_nativeRef: Long, _isRef: Boolean, registry: ActivityRegistry, clientId: UUID, activityId: String, sync: Boolean): PlannedEventCardViewModel?

		private external fun native_update(_nativeRef: Long, _isRef: Boolean, data: PlannedEventCardViewModel)

		private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
	}
}
