/*
 * Wraps a native service container. The companion's create() returns an instance from native code,
 * while the CppProxy subclass only holds the native handle and isRef flag and releases them
 * through destroy or finalization.
 */
package ru.gardetra.sbis.di.g

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic

/**
 * Интерфейс контейнера сервисов.
 */
@Keep
abstract class IServiceContainer {
	/**
	 * @suppress
	 */
	class CppProxy: IServiceContainer {
		/**
		 * @suppress
		 */
		private val nativeRef: Long
		/**
		 * @suppress
		 */
		private val isRef: Boolean
		constructor(nativeRef: Long, isRef: Boolean) {
			this.nativeRef = nativeRef
			this.isRef = isRef
			if (this.nativeRef == 0L) throw RuntimeException("nativeRef is zero")
		}

		fun finalize() { destroy() }
		/**
		 * @suppress
		 */
		@Suppress("TYPE_MISMATCH_WARNING")
		fun destroy() {
			// The atomic flag ensures nativeDestroy runs at most once per proxy.
			if (!destroyed.getAndSet(true)) nativeDestroy(this.nativeRef, this.isRef)
		}

		private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

		private val destroyed = AtomicBoolean(false)
	}
	companion object {
		/**
		 * Создание экземпляра сервиса
		 */
		@JvmStatic
		external fun create(): IServiceContainer
	}
}
