/*
 * Exposes a statistics sink (add one record, add a batch, flush) as an abstract type implemented
 * by the nested proxy, which forwards each call to native code. instance() returns the
 * native-backed object; the proxy keeps a non-zero handle and an isRef flag, passes both to every
 * native call and releases the native side at most once.
 */
package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator

@Keep
abstract class ApplicationStatistic {
    /** add single stats record */
    abstract fun addRow(statsRecord: StatisticData)
    /** add batch of records */
    abstract fun addBatch(statsData: ArrayList<StatisticData>)
    /** forces a storage flush */
    abstract fun flush()
    companion object {
        /** get reference to the native instance */
        @JvmStatic external fun instance(): ApplicationStatistic
    }
    class CppProxy(private val nativeRef: Long, private val isRef: Boolean): ApplicationStatistic() {
        init {
            // A zero handle is rejected here, so every later native call receives a non-zero
            // nativeRef.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        private val destroyed = AtomicBoolean(false)
        fun finalize() {
            destroy()
        }
        fun destroy() {
            // getAndSet returns the previous value atomically, so if destroy() and finalize()
            // race, only the first caller sees false and reaches nativeDestroy.
            var destroyed: Boolean = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, isRef)
        }
        private external fun nativeDestroy(nativeRef: Long, p_isRef:Boolean)

        override fun addRow(statsRecord: StatisticData) {
            // Passes this method's signature string to Instrumentator before touching native code.
            Instrumentator.invokeSteps("ru.gardetra.sbis.platform.generated.ApplicationStatistic\$CppProxy.addRow(ru.gardetra.sbis.platform.generated.StatisticData)")
            // Evaluated only when JVM assertions are enabled.
            assert(!destroyed.get())
            native_addRow(nativeRef, isRef, statsRecord)
        }
        private external fun native_addRow(nativeRef: Long, p_isRef:Boolean, statsRecord: StatisticData)

        override fun addBatch(statsData: ArrayList<StatisticData>) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.platform.generated.ApplicationStatistic\$CppProxy.addBatch(java.util.ArrayList)")
            assert(!destroyed.get())
            native_addBatch(nativeRef, isRef, statsData)
        }
        private external fun native_addBatch(nativeRef: Long, p_isRef:Boolean, statsData: ArrayList<StatisticData>)

        override fun flush() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.platform.generated.ApplicationStatistic\$CppProxy.flush()")
            assert(!destroyed.get())
            native_flush(nativeRef, isRef)
        }
        private external fun native_flush(nativeRef: Long, p_isRef:Boolean)

    }
}
