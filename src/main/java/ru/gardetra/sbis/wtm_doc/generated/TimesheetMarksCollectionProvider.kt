/*
 * Supplies the current month's timesheet marks through the CollectionStorageProvider contract,
 * with items keyed by ParcelableTuple1<Long> and paged by TimesheetMarksAnchor. instance() is
 * resolved natively and returns the provider. Its CppProxy hands a TimesheetMarksFilter and a
 * HierarchyPagination to native code, which returns the CollectionStorage. The proxy owns a native
 * handle, rejects a zero handle at construction, and frees it once through destroy or finalize.
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.CollectionStorage
import ru.gardetra.sbis.service.generated.CollectionStorageProvider
import ru.gardetra.sbis.service.generated.HierarchyPagination

/**
 * Предоставляет коллекцию с данными ячеек табеля текущего месяца и данными об авторе и владельце табеля.
 */
@Keep
abstract class TimesheetMarksCollectionProvider: CollectionStorageProvider<TimesheetMarksItem, ParcelableTuple1<Long>, TimesheetMarksFilter, TimesheetMarksAnchor> {
	companion object {
		/**
		 * Because instance is external and JVM-static, the native library must be loaded before it
		 * is called.
		 */
		@JvmStatic
		external fun instance(): TimesheetMarksCollectionProvider
	}

	class CppProxy(private var nativeRef: Long, private var isRef: Boolean): TimesheetMarksCollectionProvider() {
		private val destroyed: AtomicBoolean = AtomicBoolean(false);

		init {
			if(nativeRef == 0L) {
				throw RuntimeException("nativeRef is zero")
			}
		}

		fun destroy() {
			// Only the first caller of destroy or finalize sees false here and frees the handle.
			val fl = destroyed.getAndSet(true)
			if(!fl) {
				nativeDestroy(nativeRef, isRef)
			}
		}

		fun finalize() {
			destroy()
		}

		/**
		 * Returns the stored collection for this filter and pagination, with
		 * ParcelableTuple1<Long> as the item key type.
		 */
		override fun get(f: TimesheetMarksFilter, p: HierarchyPagination<ParcelableTuple1<Long>, TimesheetMarksAnchor>): CollectionStorage<TimesheetMarksItem, ParcelableTuple1<Long>, TimesheetMarksFilter>
		{
			// The call signature is reported to Instrumentator before the native handle is used.
			Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.TimesheetMarksCollectionProvider\$CppProxy.get(ru.gardetra.sbis.wtm_doc.generated.TimesheetMarksFilter,ru.gardetra.sbis.service.generated.HierarchyPagination)")
			destroyed.get()
			return native_get(nativeRef, isRef, f, p)
		}

		private external fun native_get(nativeRef: Long, isRef: Boolean, f: TimesheetMarksFilter, p: HierarchyPagination<ParcelableTuple1<Long>, TimesheetMarksAnchor>): CollectionStorage<TimesheetMarksItem, ParcelableTuple1<Long>, TimesheetMarksFilter>

		private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
	}
}
