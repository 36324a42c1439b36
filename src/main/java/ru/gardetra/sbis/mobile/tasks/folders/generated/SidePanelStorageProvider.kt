/*
 * Defines a provider that returns a collection storage of side-panel items for a filter and a
 * hierarchy page. CppProxy forwards each request to a native object identified by a handle. A
 * proxy needs a nonzero handle, releases the native object once through destroy or finalization,
 * and asserts in get that it is still alive.
 */
package ru.gardetra.sbis.mobile.tasks.folders.generated

import androidx.annotation.Keep

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.CollectionStorage
import ru.gardetra.sbis.service.generated.CollectionStorageProvider
import ru.gardetra.sbis.service.generated.HierarchyPagination

@Keep
abstract class SidePanelStorageProvider() : CollectionStorageProvider<SidePanelItemModel, ParcelableTuple1<UUID>, SidePanelCollectionFilter, UUID> {
	// Wrapper around a native object referenced by nativeRef
	class CppProxy : SidePanelStorageProvider {
		/**
		 * getAndSet in destroy flips this once, so concurrent calls or a later finalize cannot
		 * release the native object twice.
		 */
		private val destroyed = AtomicBoolean(false)
		private val nativeRef: Long
		private val isRef: Boolean
		constructor(nativeRef: Long, isRef: Boolean) {
			this.nativeRef = nativeRef
			this.isRef = isRef
			// The fields are assigned before this check, but a zero handle still aborts
			// construction.
			if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
		}

		private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
		fun destroy() {
			val destroyed = this.destroyed.getAndSet(true)
			if (!destroyed) nativeDestroy(nativeRef, isRef)
		}
		fun finalize() {
			destroy()
		}
		override fun get(f: SidePanelCollectionFilter, p: HierarchyPagination<ParcelableTuple1<UUID>, UUID>): CollectionStorage<SidePanelItemModel, ParcelableTuple1<UUID>, SidePanelCollectionFilter> {
			Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.folders.generated.SidePanelStorageProvider${'$'}CppProxy.get(ru.gardetra.sbis.mobile.tasks.folders.generated.SidePanelCollectionFilter,ru.gardetra.sbis.service.generated.HierarchyPagination)")
			// Only checked when JVM assertions are enabled; otherwise a released handle is still
			// passed on.
			assert(!destroyed.get())
			return native_get(nativeRef, isRef, f, p)
		}

		private external fun native_get(_nativeRef: Long,
			_isRef: Boolean,
			f: SidePanelCollectionFilter,
			p: HierarchyPagination<ParcelableTuple1<UUID>, UUID>):
			CollectionStorage<SidePanelItemModel, ParcelableTuple1<UUID>, SidePanelCollectionFilter>
	}
}
