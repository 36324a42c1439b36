/*
 * Exposes message-attachment data as a CollectionProvider whose implementation lives in native
 * code. The shared instance comes from the native instance() call. CppProxy wraps a nonzero native
 * handle and forwards get to native_get with that handle and its isRef flag. It releases the
 * native side through destroy, which finalize also calls.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.CollectionProvider
import ru.gardetra.sbis.service.generated.Pagination

@Keep
abstract class MessagesAttachmentCollectionProvider : CollectionProvider<MessagesAttachmentViewModel, MessagesAttachmentFilter, MessagesAttachmentAnchor> {

	companion object {

		@JvmStatic
		external fun instance(): MessagesAttachmentCollectionProvider

	}

	class CppProxy(nativeRef: Long, isRef: Boolean) : MessagesAttachmentCollectionProvider() {

		private val destroyed = AtomicBoolean(false)

		private val nativeRef: Long

		private val isRef: Boolean

		init {
			// A zero handle is rejected at construction, so every later native call receives a
			// nonzero reference.
			if (nativeRef == 0L)
			{
				throw RuntimeException("nativeRef is zero")
			}
			this.nativeRef = nativeRef
			this.isRef = isRef
		}

		fun finalize() {
			destroy()
		}

		fun destroy() {
			// getAndSet makes the native release run at most once, even if destroy is called
			// explicitly, again from finalize, or from two threads at once.
			val isDestroyed = destroyed.getAndSet(true)
			if (!isDestroyed) {
				nativeDestroy(nativeRef, isRef)
			}
		}

		/**
		 * Get data.
		 * @param f - Data filter.
		 * @param p - Pagination.
		 */
		public override fun get(f: MessagesAttachmentFilter, p: Pagination<MessagesAttachmentAnchor>):  Collection<MessagesAttachmentViewModel> {
			Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MessagesAttachmentCollectionProvider\$CppProxy.get(ru.gardetra.sbis.communicator.generated.MessagesAttachmentFilter,ru.gardetra.sbis.service.generated.Pagination)")
			destroyed.get()
			val _ret = native_get(this.nativeRef, isRef, f, p)
			return _ret
		}
		private external fun native_get(thisObj: Long, isRef: Boolean, f: MessagesAttachmentFilter, p: Pagination<MessagesAttachmentAnchor>):  Collection<MessagesAttachmentViewModel>

		private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

	}

}
