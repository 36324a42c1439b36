/*
 * Passes page statistics to native code. instance() returns a PageStatistic, addRow and addBatch
 * hand over PageData records, and flush() is a separate call with no arguments. Each override
 * forwards to an external function with the stored handle and isRef flag. The native object is
 * released at most once, through destroy() or finalize().
 */
package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator

@Keep
abstract class PageStatistic {
    abstract fun addBatch(statsData: ArrayList<PageData>)
    abstract fun addRow(statsRecord: PageData)
    abstract fun flush()


    class CppProxy (private var nativeRef: Long, private var isRef: Boolean) : PageStatistic() {

        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        // Takes a whole ArrayList of rows where addRow takes one. The list object itself is passed
        // to native code; nothing is copied here.
        override fun addBatch(statsData: ArrayList<PageData>) {
Instrumentator.invokeSteps("ru.gardetra.sbis.platform.generated.PageStatistic\$CppProxy.addBatch(java.util.ArrayList)")
destroyed.get()
            native_addBatch(this.nativeRef, isRef, statsData);

        }

        private external fun native_addBatch(nativeRef: Long, isRef: Boolean, statsData: ArrayList<PageData>)

        override fun addRow(statsRecord: PageData) {
Instrumentator.invokeSteps("ru.gardetra.sbis.platform.generated.PageStatistic\$CppProxy.addRow(ru.gardetra.sbis.platform.generated.PageData)")
destroyed.get()
            native_addRow(this.nativeRef, isRef, statsRecord);

        }

        private external fun native_addRow(nativeRef: Long, isRef: Boolean, statsRecord: PageData)

        // Takes no arguments; what happens to rows added earlier is decided by native_flush.
        override fun flush() {
Instrumentator.invokeSteps("ru.gardetra.sbis.platform.generated.PageStatistic\$CppProxy.flush()")
destroyed.get()
            native_flush(this.nativeRef, isRef);

        }

        private external fun native_flush(nativeRef: Long, isRef: Boolean)

        
        // Runs destroy() if the collector finalizes the proxy. It is a no-op once destroy() has
        // already been called.
        fun finalize()
        {
            destroy()
        }
    }

    companion object {
        @JvmStatic external fun instance(): PageStatistic
    }
}
