/*
 * Subscription point for the event before authentication completes; CppProxy implements it over a
 * native object handle. Callers can check for listeners, subscribe a
 * BeforeAuthentificationCompleteCallback and keep the returned Subscription, or subscribe without
 * one. Each proxy call reports its method signature to Instrumentator, then forwards nativeRef and
 * isRef to native code. The native object is released once, by destroy or later by finalize.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
* Событие перед завершением аутентификации.
*/
@Keep
abstract class BeforeAuthentificationCompleteEvent() {

	/**
	 * :nodoc:
	 */
	abstract fun hasSubscriptions(): Boolean

					
	/**
	 * :nodoc:
	 */
	abstract fun subscribe(cb: BeforeAuthentificationCompleteCallback?): Subscription

					
	/**
	 * :nodoc:
	 */
	abstract fun subscribeUnmanaged(cb: BeforeAuthentificationCompleteCallback?): Unit

	/**
	* :nodoc:
	*/
	class CppProxy(
		private var nativeRef: Long,
		private var isRef: Boolean
	) : BeforeAuthentificationCompleteEvent() {
		init {
			// A zero handle is rejected at construction, so every live proxy holds a nonzero
			// nativeRef.
			if (nativeRef == 0L) {
				throw RuntimeException("nativeRef is zero")
			}
		}

		/**
		* :nodoc:
		*/
		private val destroyed = AtomicBoolean(false)

		fun destroy() {
			// getAndSet lets release happen at most once, even when destroy and finalize both run
			// or threads race.
			if (!destroyed.getAndSet(true)) nativeDestroy(
				nativeRef,
				isRef
			)
		}

		/**
		* :nodoc:
		*/
		fun finalize() {
			// If destroy was never called, garbage collection of the proxy releases the native
			// object.
			destroy()
		}

		override fun hasSubscriptions(): Boolean {
			// The ${'$'} expression yields a literal "$", so the reported name reads
			// BeforeAuthentificationCompleteEvent$CppProxy.hasSubscriptions().
			Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.BeforeAuthentificationCompleteEvent${'$'}CppProxy.hasSubscriptions()")
			// Checked only when JVM assertions are enabled.
			assert(!destroyed.get())
			return this.native_hasSubscriptions(
				nativeRef,
				isRef
			)
		}

		override fun subscribe(cb: BeforeAuthentificationCompleteCallback?): Subscription {
			Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.BeforeAuthentificationCompleteEvent${'$'}CppProxy.subscribe(ru.gardetra.sbis.desktop.iauth_service.generated.BeforeAuthentificationCompleteCallback)")
			assert(!destroyed.get())
			return this.native_subscribe(
				nativeRef,
				isRef,
				cb
			)
		}

		/**
		 * No Subscription comes back, so this side holds no handle for ending this subscription.
		 */
		override fun subscribeUnmanaged(cb: BeforeAuthentificationCompleteCallback?) {
			Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.BeforeAuthentificationCompleteEvent${'$'}CppProxy.subscribeUnmanaged(ru.gardetra.sbis.desktop.iauth_service.generated.BeforeAuthentificationCompleteCallback)")
			assert(!destroyed.get())
			this.native_subscribeUnmanaged(
				nativeRef,
				isRef,
				cb
			)
		}

		@Keep
		private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

		@Keep
		private external fun native_subscribe(
			_nativeRef: Long,
			_isRef: Boolean,
			cb: BeforeAuthentificationCompleteCallback?
		): Subscription

		@Keep
		private external fun native_subscribeUnmanaged(
			_nativeRef: Long,
			_isRef: Boolean,
			cb: BeforeAuthentificationCompleteCallback?
		)

		@Keep
		private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
	}
}
