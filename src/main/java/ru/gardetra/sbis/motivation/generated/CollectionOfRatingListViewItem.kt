/*
 * Adapts a native list of RatingListViewItem values to the shared Collection interface through the
 * nested CppProxy. All work is forwarded. Each public method passes a call string to
 * Instrumentator.invokeSteps, then calls an external function with the stored nativeRef, isRef and
 * its own arguments, unchanged. There are two ways of ending: dispose forwards to native_dispose,
 * and destroy, also run by finalize, calls nativeDestroy only once thanks to an AtomicBoolean.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator

/**
 * Специализированная коллекция для [RatingListViewItem].
 */
@Keep
public abstract class CollectionOfRatingListViewItem : ru.gardetra.sbis.service.generated.Collection<ru.gardetra.sbis.motivation.generated.RatingListViewItem> {
    class CppProxy(private var nativeRef: Long,
                   private var isRef: Boolean) : CollectionOfRatingListViewItem() {
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // Zero is the only handle value refused; any other Long is accepted as is and is not
            // checked again later.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // Reads and sets the flag in one step, so a concurrent finalize cannot also see false
            // between a read and a write.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }

        fun finalize() {
            destroy()
        }

        public override fun dispose(): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.CollectionOfRatingListViewItem\$CppProxy.dispose()")
            this.destroyed.get()
            native_dispose(this.nativeRef, this.isRef)
        }

        private external fun native_dispose(_nativeRef: Long, _isRef: Boolean): Unit

        /**
         * Declared so Java code sees SbisException as checked; next passes anchorIndex straight
         * through, with no range check here.
         */
        @Throws(SbisException::class)
        public override fun next(anchorIndex: Long): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.CollectionOfRatingListViewItem\$CppProxy.next(long)")
            this.destroyed.get()
            native_next(this.nativeRef, this.isRef, anchorIndex)
        }

        private external fun native_next(_nativeRef: Long, _isRef: Boolean, anchorIndex: Long): Unit

        @Throws(SbisException::class)
        public override fun prev(anchorIndex: Long): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.CollectionOfRatingListViewItem\$CppProxy.prev(long)")
            this.destroyed.get()
            native_prev(this.nativeRef, this.isRef, anchorIndex)
        }

        private external fun native_prev(_nativeRef: Long, _isRef: Boolean, anchorIndex: Long): Unit

        public override fun refresh(): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.CollectionOfRatingListViewItem\$CppProxy.refresh()")
            this.destroyed.get()
            native_refresh(this.nativeRef, this.isRef)
        }

        private external fun native_refresh(_nativeRef: Long, _isRef: Boolean): Unit

        public override fun setObserver(observer: ru.gardetra.sbis.service.generated.CollectionObserver<ru.gardetra.sbis.motivation.generated.RatingListViewItem>?): Unit {
            // The escaped \$ yields the nested-class separator, so the string reads
            // CollectionOfRatingListViewItem$CppProxy.setObserver(...CollectionObserver), with the
            // generic argument left out.
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.CollectionOfRatingListViewItem\$CppProxy.setObserver(ru.gardetra.sbis.service.generated.CollectionObserver)")
            this.destroyed.get()
            native_setObserver(this.nativeRef, this.isRef, observer)
        }

        private external fun native_setObserver(_nativeRef: Long, _isRef: Boolean,
                                                observer: ru.gardetra.sbis.service.generated.CollectionObserver<ru.gardetra.sbis.motivation.generated.RatingListViewItem>?): Unit

        /**
         * External like the native_ functions, but called only from destroy, and only on its first
         * run.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean): Unit
    }
}
