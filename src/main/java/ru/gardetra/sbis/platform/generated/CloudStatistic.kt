/*
 * Exposes a cloud statistics sink that takes CloudStatisticData records singly or in batches, plus
 * a flush, as an abstract type whose nested proxy sends each call to native code. instance()
 * returns the native-backed object. The proxy is built from a non-zero handle and an isRef flag,
 * passes both to each native method, and frees the native side at most once, whether destroy() or
 * finalize() runs first.
 */
package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator

@Keep
abstract class CloudStatistic {
    /** add single stats record */
    abstract fun addRow(statsRecord: CloudStatisticData)
    /** add batch of records */
    abstract fun addBatch(statsData: ArrayList<CloudStatisticData>)
    /** forces a storage flush */
    abstract fun flush()
    companion object {
        /** get reference to the native instance */
        @JvmStatic external fun instance(): CloudStatistic
    }
    class CppProxy(private val nativeRef: Long, private val isRef: Boolean): CloudStatistic() {
        init {
            // Construction fails on a zero handle, so the native methods never see nativeRef 0.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        private val destroyed = AtomicBoolean(false)
        /**
         * Covers objects dropped without destroy(); the atomic flag makes it a no-op after an
         * explicit destroy().
         */
        fun finalize() {
            destroy()
        }
        fun destroy() {
            var destroyed: Boolean = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, isRef)
        }
        private external fun nativeDestroy(nativeRef: Long, p_isRef:Boolean)

        override fun addRow(statsRecord: CloudStatisticData) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.platform.generated.CloudStatistic\$CppProxy.addRow(ru.gardetra.sbis.platform.generated.CloudStatisticData)")
            assert(!destroyed.get())
            native_addRow(nativeRef, isRef, statsRecord)
        }
        private external fun native_addRow(nativeRef: Long, p_isRef:Boolean, statsRecord: CloudStatisticData)

        override fun addBatch(statsData: ArrayList<CloudStatisticData>) {
            // Records the addBatch signature string with Instrumentator ahead of the native call.
            Instrumentator.invokeSteps("ru.gardetra.sbis.platform.generated.CloudStatistic\$CppProxy.addBatch(java.util.ArrayList)")
            assert(!destroyed.get())
            native_addBatch(nativeRef, isRef, statsData)
        }
        private external fun native_addBatch(nativeRef: Long, p_isRef:Boolean, statsData: ArrayList<CloudStatisticData>)

        override fun flush() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.platform.generated.CloudStatistic\$CppProxy.flush()")
            assert(!destroyed.get())
            native_flush(nativeRef, isRef)
        }
        private external fun native_flush(nativeRef: Long, p_isRef:Boolean)

    }
}
