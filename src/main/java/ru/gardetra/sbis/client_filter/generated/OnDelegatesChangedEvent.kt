/*
 * Declares an event whose listeners are OnDelegatesChangedCallback objects, with CppProxy sending
 * each call to native code through a handle. Every proxy method first runs
 * Instrumentator.invokeSteps with its own signature string, then calls the matching external
 * function with nativeRef and isRef. destroy hands the handle to nativeDestroy once, and finalize
 * also routes to destroy.
 */
package ru.gardetra.sbis.client_filter.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class OnDelegatesChangedEvent {

	abstract fun hasSubscriptions(): Boolean

	/**
	 * Returns a Subscription, whereas subscribeUnmanaged returns nothing for the caller to keep.
	 */
	abstract fun subscribe(cb: OnDelegatesChangedCallback?): Subscription

	abstract fun subscribeUnmanaged(cb: OnDelegatesChangedCallback?)

	class CppProxy : OnDelegatesChangedEvent {

		private val nativeRef: Long
		// Set by the first destroy, so nativeDestroy runs at most once even if destroy and
		// finalize both run or threads race.
		private val destroyed: AtomicBoolean = AtomicBoolean(false)
		private val isRef: Boolean

		constructor(nativeRef: Long, isRef: Boolean) {
			this.nativeRef = nativeRef
			this.isRef = isRef
			// A zero handle is rejected here, so every constructed proxy holds a non-zero
			// nativeRef.
			if (java.lang.Long.valueOf(nativeRef).equals(0L)) {
				throw RuntimeException("nativeRef is zero")
			}
		}

		fun destroy() {
			if (!destroyed.getAndSet(true)) {
				nativeDestroy(nativeRef, isRef)
			}
		}

		fun finalize() {
			destroy()
		}

		override fun hasSubscriptions(): Boolean {
			Instrumentator.invokeSteps("ru.gardetra.sbis.client_filter.generated.OnDelegatesChangedEvent\$CppProxy.hasSubscriptions()")
			destroyed.get()
			return this.native_hasSubscriptions(this.nativeRef, this.isRef)
		}

		override fun subscribe(cb: OnDelegatesChangedCallback?): Subscription {
			Instrumentator.invokeSteps("ru.gardetra.sbis.client_filter.generated.OnDelegatesChangedEvent\$CppProxy.subscribe(ru.gardetra.sbis.client_filter.generated.OnDelegatesChangedCallback)")
			destroyed.get()
			return this.native_subscribe(this.nativeRef, this.isRef, cb)
		}

		override fun subscribeUnmanaged(cb: OnDelegatesChangedCallback?) {
			Instrumentator.invokeSteps("ru.gardetra.sbis.client_filter.generated.OnDelegatesChangedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.client_filter.generated.OnDelegatesChangedCallback)")
			destroyed.get()
			this.native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
		}

		private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

		private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: OnDelegatesChangedCallback?): Subscription

		private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: OnDelegatesChangedCallback?)

		private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
	}
}
