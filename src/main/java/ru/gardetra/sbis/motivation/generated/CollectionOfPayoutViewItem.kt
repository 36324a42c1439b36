/*
 * Gives Kotlin a PayoutViewItem collection whose data and logic sit in native code, reached
 * through the nested CppProxy. Each public method of the proxy passes a call string to
 * Instrumentator.invokeSteps. It then forwards its arguments, together with the stored nativeRef
 * and isRef, to the matching native_ function. Ending has two steps that do not replace each
 * other: dispose calls native_dispose, while destroy or finalize calls nativeDestroy, once only.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator

/**
 * Специализированная коллекция для [PayoutViewItem].
 */
@Keep
public abstract class CollectionOfPayoutViewItem : ru.gardetra.sbis.service.generated.Collection<ru.gardetra.sbis.motivation.generated.PayoutViewItem> {
    class CppProxy(private var nativeRef: Long,
                   private var isRef: Boolean) : CollectionOfPayoutViewItem() {
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // Checked before anything else in the object's life: a handle of 0 throws at once
            // rather than reaching native code later.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            // Runs only for the caller that flipped the flag from false to true; repeated destroy
            // calls, or finalize after destroy, skip it.
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }

        fun finalize() {
            destroy()
        }

        public override fun dispose(): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.CollectionOfPayoutViewItem\$CppProxy.dispose()")
            this.destroyed.get()
            native_dispose(this.nativeRef, this.isRef)
        }

        private external fun native_dispose(_nativeRef: Long, _isRef: Boolean): Unit

        @Throws(SbisException::class)
        public override fun next(anchorIndex: Long): Unit {
            // The \$ escape keeps a literal dollar sign instead of a string template, so the text
            // ends in CollectionOfPayoutViewItem$CppProxy.next(long), using the Java name of the
            // parameter type.
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.CollectionOfPayoutViewItem\$CppProxy.next(long)")
            this.destroyed.get()
            native_next(this.nativeRef, this.isRef, anchorIndex)
        }

        private external fun native_next(_nativeRef: Long, _isRef: Boolean, anchorIndex: Long): Unit

        @Throws(SbisException::class)
        public override fun prev(anchorIndex: Long): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.CollectionOfPayoutViewItem\$CppProxy.prev(long)")
            this.destroyed.get()
            native_prev(this.nativeRef, this.isRef, anchorIndex)
        }

        private external fun native_prev(_nativeRef: Long, _isRef: Boolean, anchorIndex: Long): Unit

        public override fun refresh(): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.CollectionOfPayoutViewItem\$CppProxy.refresh()")
            this.destroyed.get()
            native_refresh(this.nativeRef, this.isRef)
        }

        private external fun native_refresh(_nativeRef: Long, _isRef: Boolean): Unit

        public override fun setObserver(observer: ru.gardetra.sbis.service.generated.CollectionObserver<ru.gardetra.sbis.motivation.generated.PayoutViewItem>?): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.CollectionOfPayoutViewItem\$CppProxy.setObserver(ru.gardetra.sbis.service.generated.CollectionObserver)")
            this.destroyed.get()
            native_setObserver(this.nativeRef, this.isRef, observer)
        }

        private external fun native_setObserver(_nativeRef: Long, _isRef: Boolean,
                                                observer: ru.gardetra.sbis.service.generated.CollectionObserver<ru.gardetra.sbis.motivation.generated.PayoutViewItem>?): Unit

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean): Unit
    }
}
