/*
 * Declares an API that looks up phase info for a document and an event. The instance for a
 * database name comes from a native static factory. CppProxy wraps a native handle: it rejects a
 * zero handle, passes getPhaseInfo to native code, and frees the handle once through destroy,
 * which finalize also calls.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator

@Keep
abstract class TlStatePhaseApi() {

	abstract fun getPhaseInfo(docExtId: String, eventCloudId: Long): TlStatePhaseInfo?

	companion object {
		@JvmStatic
		external fun instance(dbName: String): TlStatePhaseApi
	}

	class CppProxy(private val nativeRef: Long, private val isRef: Boolean): TlStatePhaseApi() {

		private val destroyed = AtomicBoolean(false)

		init {
			if (nativeRef == 0L) {
				// Construction fails at once on a zero handle, so the handle is never passed to
				// native calls.
				throw RuntimeException("nativeRef is zero")
			}
		}

		fun destroy() {
			// getAndSet lets only the first call reach nativeDestroy. Repeated or concurrent calls
			// do nothing, and so does finalize after an explicit destroy.
			if (!destroyed.getAndSet(true)) { nativeDestroy(nativeRef, isRef) }
		}

		fun finalize() {
			destroy()
		}

		override fun getPhaseInfo(docExtId: String, eventCloudId: Long): TlStatePhaseInfo? {
			Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.TlStatePhaseApi\$CppProxy.getPhaseInfo(java.lang.String,long)")
			destroyed.get()
			return native_getPhaseInfo(nativeRef, isRef, docExtId, eventCloudId)
		}

		private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

		private external fun native_getPhaseInfo(nativeRef: Long, isRef: Boolean, docExtId: String, eventCloudId: Long): TlStatePhaseInfo?
	}
}
