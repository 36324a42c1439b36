/*
 * Subscription point for the session-creation event, implemented by CppProxy over a native handle
 * made of nativeRef and isRef. Callers query hasSubscriptions, subscribe a
 * CloudSessionCreateCallback for a Subscription, or use subscribeUnmanaged, which returns nothing.
 * Every proxy call reports its signature to Instrumentator before forwarding. destroy or finalize
 * frees the native object once, guarded by an atomic flag.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
* Событие о создании сессии.
*/
@Keep
abstract class CloudSessionCreateEvent() {

	/**
	 * :nodoc:
	 */
	abstract fun hasSubscriptions(): Boolean

					
	/**
	 * :nodoc:
	 */
	abstract fun subscribe(cb: CloudSessionCreateCallback?): Subscription

					
	/**
	 * :nodoc:
	 */
	abstract fun subscribeUnmanaged(cb: CloudSessionCreateCallback?): Unit

	/**
	* :nodoc:
	*/
	class CppProxy(
		private var nativeRef: Long,
		private var isRef: Boolean
	) : CloudSessionCreateEvent() {
		init {
			// Rejects a zero nativeRef immediately, so no proxy exists without a nonzero handle.
			if (nativeRef == 0L) {
				throw RuntimeException("nativeRef is zero")
			}
		}

		/**
		* :nodoc:
		*/
		private val destroyed = AtomicBoolean(false)

		fun destroy() {
			// Because getAndSet is atomic, a second destroy, including the one from finalize,
			// skips nativeDestroy.
			if (!destroyed.getAndSet(true)) nativeDestroy(
				nativeRef,
				isRef
			)
		}

		/**
		* :nodoc:
		*/
		fun finalize() {
			// Garbage collection calls this, so an undestroyed proxy still frees its native
			// object.
			destroy()
		}

		override fun hasSubscriptions(): Boolean {
			// With ${'$'} giving "$", the reported name is
			// CloudSessionCreateEvent$CppProxy.hasSubscriptions().
			Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.CloudSessionCreateEvent${'$'}CppProxy.hasSubscriptions()")
			// Evaluated only with JVM assertions enabled.
			assert(!destroyed.get())
			return this.native_hasSubscriptions(
				nativeRef,
				isRef
			)
		}

		override fun subscribe(cb: CloudSessionCreateCallback?): Subscription {
			Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.CloudSessionCreateEvent${'$'}CppProxy.subscribe(ru.gardetra.sbis.desktop.iauth_service.generated.CloudSessionCreateCallback)")
			assert(!destroyed.get())
			return this.native_subscribe(
				nativeRef,
				isRef,
				cb
			)
		}

		/**
		 * Nothing is returned, so no Subscription exists here to end this listener.
		 */
		override fun subscribeUnmanaged(cb: CloudSessionCreateCallback?) {
			Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.CloudSessionCreateEvent${'$'}CppProxy.subscribeUnmanaged(ru.gardetra.sbis.desktop.iauth_service.generated.CloudSessionCreateCallback)")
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
			cb: CloudSessionCreateCallback?
		): Subscription

		@Keep
		private external fun native_subscribeUnmanaged(
			_nativeRef: Long,
			_isRef: Boolean,
			cb: CloudSessionCreateCallback?
		)

		@Keep
		private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
	}
}
