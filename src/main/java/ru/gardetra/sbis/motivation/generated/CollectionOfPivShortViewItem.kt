/*
 * Binds the generic Collection interface for PivShortViewItem to a native object through the
 * nested CppProxy. The proxy stores a handle and an isRef flag at construction and passes both
 * into each external call. Where the caller supplies an argument, that goes too: anchorIndex for
 * next and prev, the observer for setObserver. Before each forward the proxy reports the method's
 * signature to Instrumentator.invokeSteps. An AtomicBoolean makes nativeDestroy run at most once,
 * whether destroy is called by code or by finalize.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator

/**
 * Специализированная коллекция для [PivShortViewItem].
 */
@Keep
public abstract class CollectionOfPivShortViewItem : ru.gardetra.sbis.service.generated.Collection<ru.gardetra.sbis.motivation.generated.PivShortViewItem> {
    class CppProxy(private var nativeRef: Long,
                   private var isRef: Boolean) : CollectionOfPivShortViewItem() {
        /**
         * Shared by destroy and finalize, which may run on different threads; atomic access keeps
         * both from freeing the same native object.
         */
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }

        fun finalize() {
            destroy()
        }

        /**
         * Forwards to native_dispose without touching the destroyed flag, so a disposed proxy
         * still goes through nativeDestroy later.
         */
        public override fun dispose(): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.CollectionOfPivShortViewItem\$CppProxy.dispose()")
            this.destroyed.get()
            native_dispose(this.nativeRef, this.isRef)
        }

        private external fun native_dispose(_nativeRef: Long, _isRef: Boolean): Unit

        @Throws(SbisException::class)
        public override fun next(anchorIndex: Long): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.CollectionOfPivShortViewItem\$CppProxy.next(long)")
            this.destroyed.get()
            native_next(this.nativeRef, this.isRef, anchorIndex)
        }

        private external fun native_next(_nativeRef: Long, _isRef: Boolean, anchorIndex: Long): Unit

        @Throws(SbisException::class)
        public override fun prev(anchorIndex: Long): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.CollectionOfPivShortViewItem\$CppProxy.prev(long)")
            this.destroyed.get()
            native_prev(this.nativeRef, this.isRef, anchorIndex)
        }

        private external fun native_prev(_nativeRef: Long, _isRef: Boolean, anchorIndex: Long): Unit

        public override fun refresh(): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.CollectionOfPivShortViewItem\$CppProxy.refresh()")
            this.destroyed.get()
            native_refresh(this.nativeRef, this.isRef)
        }

        private external fun native_refresh(_nativeRef: Long, _isRef: Boolean): Unit

        /**
         * A null observer is accepted and passed to native code as is; what null means there is
         * decided natively.
         */
        public override fun setObserver(observer: ru.gardetra.sbis.service.generated.CollectionObserver<ru.gardetra.sbis.motivation.generated.PivShortViewItem>?): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.CollectionOfPivShortViewItem\$CppProxy.setObserver(ru.gardetra.sbis.service.generated.CollectionObserver)")
            this.destroyed.get()
            native_setObserver(this.nativeRef, this.isRef, observer)
        }

        private external fun native_setObserver(_nativeRef: Long, _isRef: Boolean,
                                                observer: ru.gardetra.sbis.service.generated.CollectionObserver<ru.gardetra.sbis.motivation.generated.PivShortViewItem>?): Unit

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean): Unit
    }
}
