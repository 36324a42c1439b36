/*
 * Exposes native color helpers as static external functions, so the matching native library must
 * be loaded before isDark or getComplementary is called.
 */
package ru.gardetra.sbis.offline.theming.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic

@Keep
abstract class ColorUtils {

	companion object {
		@JvmStatic
		external fun isDark(color: Color): Boolean

		@JvmStatic
		external fun getComplementary(color: Color): Color
	}

	class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : ColorUtils() {
		private var destroyed: AtomicBoolean = AtomicBoolean(false)

		init {
			if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
		}

		fun destroy() {
			// getAndSet makes the native release run at most once, even if both destroy and
			// finalize call it.
			if (!destroyed.getAndSet(true)) {
				nativeDestroy(nativeRef, isRef)
			}
		}

		fun finalize() {
			destroy()
		}

		private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
	}

}
