package ru.gardetra.sbis.user_service.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие обновления данных о связях пользователя
 */
@Keep
abstract class SocnetUpdateEvent {

	/**
	 * Kotlin wrapper for a native object; each call passes nativeRef and isRef to the JNI side.
	 */
	internal class CppProxy: SocnetUpdateEvent
	{
		private val nativeRef: Long
		private val isRef: Boolean

		private val destroyed = AtomicBoolean(false)
		internal constructor(nativeRef: Long, isRef: Boolean) {
			this.nativeRef = nativeRef
			this.isRef = isRef
			// A zero handle is rejected in the constructor, so native calls always receive a
			// non-zero reference.
			if (this.nativeRef == 0L) {
				throw RuntimeException("nativeRef is zero")
			}
		}

		fun destroy() {
			// getAndSet lets the native release run once, even when destroy and finalize both run
			// or race.
			if (destroyed.getAndSet(true)) return
			nativeDestroy(this.nativeRef, this.isRef)
		}
		private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
		// Releases the native side on garbage collection if destroy was never called explicitly.
		fun finalize() {
			destroy()
		}

		/**
		 * Проверка наличия подписчиков
		 * @return true, если есть хотя бы один подписчик
		 */
		override fun hasSubscriptions(): Boolean {
			Instrumentator.invokeSteps("ru.gardetra.sbis.user_service.generated.SocnetUpdateEvent\$CppProxy.hasSubscriptions()")
			// This check runs only when assertions are enabled; the same guard precedes each
			// native call here.
			assert(!destroyed.get()) { "trying to use a destroyed object" }
			return native_hasSubscriptions(this.nativeRef, this.isRef)
		}
		private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

		/**
		 * Подписка на события обновления данных о связях
		 * @return возвращает токен управления
		 */
		override fun subscribe(cb: SocnetUpdateCallback?): Subscription {
			Instrumentator.invokeSteps("ru.gardetra.sbis.user_service.generated.SocnetUpdateEvent\$CppProxy.subscribe(ru.gardetra.sbis.user_service.generated.SocnetUpdateCallback)")
			assert(!destroyed.get()) { "trying to use a destroyed object" }
			return native_subscribe(this.nativeRef, this.isRef, cb)
		}
		private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: SocnetUpdateCallback?): Subscription

		/**
		 * Подписка без контроля над временем жизни подписки
		 */
		override fun subscribeUnmanaged(cb: SocnetUpdateCallback?) {
			Instrumentator.invokeSteps("ru.gardetra.sbis.user_service.generated.SocnetUpdateEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.user_service.generated.SocnetUpdateCallback)")
			assert(!destroyed.get()) { "trying to use a destroyed object" }
			native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
		}
		private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: SocnetUpdateCallback?)
	}

	/**
	 * Проверка наличия подписчиков
	 * @return true, если есть хотя бы один подписчик
	 */
	abstract fun hasSubscriptions(): Boolean

	/**
	 * Подписка на события обновления данных о связях
	 * @return возвращает токен управления
	 */
	abstract fun subscribe(cb: SocnetUpdateCallback?): Subscription

	/**
	 * Подписка без контроля над временем жизни подписки
	 */
	abstract fun subscribeUnmanaged(cb: SocnetUpdateCallback?)
}
