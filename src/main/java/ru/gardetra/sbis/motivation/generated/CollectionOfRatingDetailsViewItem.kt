/*
 * Presents a native collection of RatingDetailsViewItem entries as a Kotlin Collection by way of
 * the nested CppProxy. Construction requires a nonzero handle, which is then sent, with the isRef
 * flag, to every external function. Paging with next and prev, refresh, observer setup and dispose
 * each pass a signature string to Instrumentator.invokeSteps before calling native code. An
 * AtomicBoolean guards native release so that destroy and the finalizer together free the object
 * once.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator

/**
 * Специализированная коллекция для [RatingDetailsViewItem].
 */
@Keep
public abstract class CollectionOfRatingDetailsViewItem : ru.gardetra.sbis.service.generated.Collection<ru.gardetra.sbis.motivation.generated.RatingDetailsViewItem> {
    /**
     * Subclasses the abstract collection, so it can be handed out wherever a
     * CollectionOfRatingDetailsViewItem is expected.
     */
    class CppProxy(private var nativeRef: Long,
                   private var isRef: Boolean) : CollectionOfRatingDetailsViewItem() {
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            // Example: calling destroy twice frees once, since the second getAndSet returns true
            // and this branch is skipped.
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }

        fun finalize() {
            // Fallback release when the object is collected without destroy; it does not run while
            // the proxy stays reachable.
            destroy()
        }

        public override fun dispose(): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.CollectionOfRatingDetailsViewItem\$CppProxy.dispose()")
            this.destroyed.get()
            native_dispose(this.nativeRef, this.isRef)
        }

        private external fun native_dispose(_nativeRef: Long, _isRef: Boolean): Unit

        @Throws(SbisException::class)
        public override fun next(anchorIndex: Long): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.CollectionOfRatingDetailsViewItem\$CppProxy.next(long)")
            this.destroyed.get()
            native_next(this.nativeRef, this.isRef, anchorIndex)
        }

        private external fun native_next(_nativeRef: Long, _isRef: Boolean, anchorIndex: Long): Unit

        @Throws(SbisException::class)
        public override fun prev(anchorIndex: Long): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.CollectionOfRatingDetailsViewItem\$CppProxy.prev(long)")
            this.destroyed.get()
            native_prev(this.nativeRef, this.isRef, anchorIndex)
        }

        private external fun native_prev(_nativeRef: Long, _isRef: Boolean, anchorIndex: Long): Unit

        /**
         * Carries no arguments of its own; native_refresh receives only the stored handle and
         * flag.
         */
        public override fun refresh(): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.CollectionOfRatingDetailsViewItem\$CppProxy.refresh()")
            this.destroyed.get()
            native_refresh(this.nativeRef, this.isRef)
        }

        private external fun native_refresh(_nativeRef: Long, _isRef: Boolean): Unit

        public override fun setObserver(observer: ru.gardetra.sbis.service.generated.CollectionObserver<ru.gardetra.sbis.motivation.generated.RatingDetailsViewItem>?): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.CollectionOfRatingDetailsViewItem\$CppProxy.setObserver(ru.gardetra.sbis.service.generated.CollectionObserver)")
            this.destroyed.get()
            // observer may be null and is passed on unchanged to native_setObserver.
            native_setObserver(this.nativeRef, this.isRef, observer)
        }

        private external fun native_setObserver(_nativeRef: Long, _isRef: Boolean,
                                                observer: ru.gardetra.sbis.service.generated.CollectionObserver<ru.gardetra.sbis.motivation.generated.RatingDetailsViewItem>?): Unit

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean): Unit
    }
}
