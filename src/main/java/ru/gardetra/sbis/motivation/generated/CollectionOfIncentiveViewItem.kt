/*
 * Wraps a native collection of IncentiveViewItem objects in the nested CppProxy. CppProxy keeps a
 * native handle and an isRef flag, and passes both, unchanged, to a private external function for
 * each Collection call. Each public method first hands Instrumentator.invokeSteps a string naming
 * itself, then calls native code. Freeing the native object is separate from dispose: destroy, run
 * directly or from finalize, reaches nativeDestroy at most once through an AtomicBoolean shared by
 * both paths.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator

/**
 * Специализированная коллекция для [IncentiveViewItem].
 */
@Keep
public abstract class CollectionOfIncentiveViewItem : ru.gardetra.sbis.service.generated.Collection<ru.gardetra.sbis.motivation.generated.IncentiveViewItem> {
    class CppProxy(private var nativeRef: Long,
                   private var isRef: Boolean) : CollectionOfIncentiveViewItem() {
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // A zero handle is rejected with a RuntimeException, so any proxy that callers receive
            // holds a nonzero nativeRef.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // getAndSet swaps in true and returns the old value in one atomic step. Of two racing
            // calls, say an app thread and the finalizer, exactly one sees false and frees the
            // native object.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }

        /**
         * Runs when the garbage collector reclaims the proxy, so native memory is freed even if
         * destroy was never called; after an explicit destroy it changes nothing.
         */
        fun finalize() {
            destroy()
        }

        public override fun dispose(): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.CollectionOfIncentiveViewItem\$CppProxy.dispose()")
            this.destroyed.get()
            native_dispose(this.nativeRef, this.isRef)
        }

        private external fun native_dispose(_nativeRef: Long, _isRef: Boolean): Unit

        @Throws(SbisException::class)
        public override fun next(anchorIndex: Long): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.CollectionOfIncentiveViewItem\$CppProxy.next(long)")
            this.destroyed.get()
            native_next(this.nativeRef, this.isRef, anchorIndex)
        }

        private external fun native_next(_nativeRef: Long, _isRef: Boolean, anchorIndex: Long): Unit

        @Throws(SbisException::class)
        public override fun prev(anchorIndex: Long): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.CollectionOfIncentiveViewItem\$CppProxy.prev(long)")
            this.destroyed.get()
            native_prev(this.nativeRef, this.isRef, anchorIndex)
        }

        private external fun native_prev(_nativeRef: Long, _isRef: Boolean, anchorIndex: Long): Unit

        public override fun refresh(): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.CollectionOfIncentiveViewItem\$CppProxy.refresh()")
            this.destroyed.get()
            native_refresh(this.nativeRef, this.isRef)
        }

        private external fun native_refresh(_nativeRef: Long, _isRef: Boolean): Unit

        public override fun setObserver(observer: ru.gardetra.sbis.service.generated.CollectionObserver<ru.gardetra.sbis.motivation.generated.IncentiveViewItem>?): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.CollectionOfIncentiveViewItem\$CppProxy.setObserver(ru.gardetra.sbis.service.generated.CollectionObserver)")
            this.destroyed.get()
            native_setObserver(this.nativeRef, this.isRef, observer)
        }

        private external fun native_setObserver(_nativeRef: Long, _isRef: Boolean,
                                                observer: ru.gardetra.sbis.service.generated.CollectionObserver<ru.gardetra.sbis.motivation.generated.IncentiveViewItem>?): Unit

        /**
         * Declared external, so its body comes from a loaded native library; calling it before
         * that library is loaded throws UnsatisfiedLinkError.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean): Unit
    }
}
