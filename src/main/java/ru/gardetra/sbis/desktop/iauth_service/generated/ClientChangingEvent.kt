/*
 * Event for subscribing ClientChangingCallback listeners, with CppProxy forwarding every call to a
 * native object identified by nativeRef and isRef. subscribe returns a Subscription, while
 * subscribeUnmanaged returns nothing. Each proxy call is reported to Instrumentator before the
 * native call. destroy and finalize share one flag, so the native object is freed once.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class ClientChangingEvent() {

	/**
	 * :nodoc:
	 */
	abstract fun hasSubscriptions(): Boolean

					
	/**
	 * :nodoc:
	 */
	abstract fun subscribe(cb: ClientChangingCallback?): Subscription

					
	/**
	 * :nodoc:
	 */
	abstract fun subscribeUnmanaged(cb: ClientChangingCallback?): Unit

	/**
	* :nodoc:
	*/
	class CppProxy(
		private var nativeRef: Long,
		private var isRef: Boolean
	) : ClientChangingEvent() {
		init {
			// Constructing with a zero handle throws, so later calls never forward zero.
			if (nativeRef == 0L) {
				throw RuntimeException("nativeRef is zero")
			}
		}

		/**
		* :nodoc:
		*/
		private val destroyed = AtomicBoolean(false)

		fun destroy() {
			// Only the first caller sees false from getAndSet and frees the native object; later
			// calls do nothing.
			if (!destroyed.getAndSet(true)) nativeDestroy(
				nativeRef,
				isRef
			)
		}

		/**
		* :nodoc:
		*/
		fun finalize() {
			// Frees the native object at collection when no explicit destroy happened.
			destroy()
		}

		override fun hasSubscriptions(): Boolean {
			// The string names the nested class as ClientChangingEvent$CppProxy, because ${'$'}
			// inserts a literal dollar sign.
			Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.ClientChangingEvent${'$'}CppProxy.hasSubscriptions()")
			// Active only when assertions are enabled; it requires that destroy has not been
			// called yet.
			assert(!destroyed.get())
			return this.native_hasSubscriptions(
				nativeRef,
				isRef
			)
		}

		override fun subscribe(cb: ClientChangingCallback?): Subscription {
			Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.ClientChangingEvent${'$'}CppProxy.subscribe(ru.gardetra.sbis.desktop.iauth_service.generated.ClientChangingCallback)")
			assert(!destroyed.get())
			return this.native_subscribe(
				nativeRef,
				isRef,
				cb
			)
		}

		/**
		 * Returns Unit, so the caller keeps no Subscription for this listener.
		 */
		override fun subscribeUnmanaged(cb: ClientChangingCallback?) {
			Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.ClientChangingEvent${'$'}CppProxy.subscribeUnmanaged(ru.gardetra.sbis.desktop.iauth_service.generated.ClientChangingCallback)")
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
			cb: ClientChangingCallback?
		): Subscription

		@Keep
		private external fun native_subscribeUnmanaged(
			_nativeRef: Long,
			_isRef: Boolean,
			cb: ClientChangingCallback?
		)

		@Keep
		private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
	}
}
