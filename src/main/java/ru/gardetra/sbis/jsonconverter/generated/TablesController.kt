/*
 * Exposes native table computations as static calls. getPrecomputedTable builds a PrecomputedTable
 * from a Table with optional shrink limits. Geometry can be computed from either table form, using
 * settings, the available width and an optional measurer. CppProxy only owns a native pointer,
 * rejecting zero and releasing it once.
 */
package ru.gardetra.sbis.jsonconverter.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean

@Keep
internal abstract class TablesController {
    /** Прокси к нативному объекту */
    class CppProxy(nativeRef: Long, private var isRef: Boolean) :
        TablesController()
    {
        private var nativeRef: Long
        private val destroyed = AtomicBoolean(false)
        init {
            this.nativeRef = nativeRef
            // A zero pointer is refused, so every proxy holds a native object.
            if (java.lang.Long.valueOf(nativeRef).equals(0L)) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun finalize() {
            destroy()
        }
        fun destroy() {
            // The atomic flag lets destroy and finalize share one release; later calls do nothing.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

    }

    public companion object {
        @JvmStatic
        public external fun getPrecomputedTable(`table`: Table, `shrinkParams`: TableShrinkParams?):
            PrecomputedTable

        @JvmStatic
        public external fun getGeometry(
            `table`: Table,
            `settings`: TableGeometrySettings,
            `availableWidth`: Int,
            `measurer`: CellContentMeasurer?,
        ): TableGeometry

        @JvmStatic
        public external fun getGeometryPrecomputed(
            `table`: PrecomputedTable,
            `settings`: TableGeometrySettings,
            `availableWidth`: Int,
            `measurer`: CellContentMeasurer?,
        ): TableGeometry
    }
}
