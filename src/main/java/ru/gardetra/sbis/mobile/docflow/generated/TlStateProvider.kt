/*
 * Provides a CollectionProvider that returns pages of TlStateViewModel for a TlStateFilter and a
 * pagination keyed by TlStateAnchor, with the work done in native code. CppProxy owns the native
 * handle: it refuses a zero handle and passes each get call to native code with the handle and its
 * isRef flag. It frees the handle once through destroy, which finalize also runs.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.CollectionProvider
import ru.gardetra.sbis.service.generated.Pagination

@Keep
abstract class TlStateProvider(): CollectionProvider<TlStateViewModel, TlStateFilter, TlStateAnchor> {

	class CppProxy(private val nativeRef: Long, private val isRef: Boolean): TlStateProvider() {

		private val destroyed = AtomicBoolean(false)

		init {
			if (nativeRef == 0L) {
				throw RuntimeException("nativeRef is zero")
			}
		}

		fun destroy() {
			// The guard makes only the first destroy call free the handle. Callers should stop
			// calling get after destroy, because get still passes the stored handle.
			if (!destroyed.getAndSet(true)) { nativeDestroy(nativeRef, isRef) }
		}

		fun finalize() {
			destroy()
		}

		override fun get(f: TlStateFilter, p: Pagination<TlStateAnchor>): Collection<TlStateViewModel> {
			Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.TlStateProvider\$CppProxy.get(ru.gardetra.sbis.mobile.docflow.generated.TlStateFilter,ru.gardetra.sbis.service.generated.Pagination)")
			destroyed.get()
			return native_get(nativeRef, isRef, f, p)
		}

		private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

		private external fun native_get(nativeRef: Long, isRef: Boolean, f: TlStateFilter, p: Pagination<TlStateAnchor>): Collection<TlStateViewModel>
	}
}
