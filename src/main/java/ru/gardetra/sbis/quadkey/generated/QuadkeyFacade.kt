/*
 * Declares the quadkey API as an abstract class and a CppProxy subclass that holds a native
 * handle. CppProxy forwards every call to a matching external function, passing the handle and its
 * isRef flag first. The companion's instance() is also external, so the concrete object comes from
 * native code. Each proxy method first calls Instrumentator.invokeSteps with its own full
 * signature string, then asserts the proxy is not destroyed, and then delegates. After destroy()
 * has run, whether called directly or from finalize(), the handle must not be used again.
 */
package ru.gardetra.sbis.quadkey.generated

import androidx.annotation.Keep

import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator

/**
 * Фасад для работы с квадкеями.
 *
 * Квадкей представляет собой уникальную строку, соответствующую одному квадрату на карте определённого размера.
 */
@Keep
abstract class QuadkeyFacade {
    /**
     * Получает квадкеи, покрывающие переданную область.
     */
    abstract fun getQuadkeys(bounds: ArrayList<GeoPoint>, minZoom: Int, maxZoom: Int?, useExtraBounds: Boolean): ArrayList<String>

    /**
     * Converts a point to the string quadkey form, which quadkeyToPoint turns back into a point.
     */
    abstract fun pointToQuadkey(point: GeoPoint): String

    /**
     * Same conversion as pointToQuadkey, but the quadkey comes back as a Long, which
     * quadkeyIntToPoint takes back.
     */
    abstract fun pointToQuadkeyInt(point: GeoPoint): Long

    abstract fun quadkeyIntToPoint(quadkey: Long): GeoPoint

    /**
     * Получает геокоординаты по квадкею.
     */
    abstract fun quadkeyToPoint(quadkey: String): GeoPoint

    /**
     * Wraps one native object; its methods may be called only between construction and destroy().
     */
    class CppProxy: QuadkeyFacade {
        private val nativeRef : Long
        private val isRef : Boolean
        /**
         * Set once by destroy() and read by the assert in each forwarding method.
         */
        private val destroyed = AtomicBoolean(false)
        constructor(nativeRef: Long, isRef: Boolean) {
            this.nativeRef = nativeRef
            this.isRef = isRef
            // A zero handle is refused here, so every later native call receives a non-zero
            // handle.
            if (this.nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // getAndSet flips the flag atomically. If destroy() is called twice, or races with
            // finalize() on another thread, nativeDestroy still runs only once.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        /**
         * Runs when the garbage collector reclaims the proxy and releases the native object if
         * destroy() was never called.
         */
        fun finalize() {
            destroy()
        }

        override fun getQuadkeys(bounds: ArrayList<GeoPoint>, minZoom: Int, maxZoom: Int?, useExtraBounds: Boolean): ArrayList<String> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.quadkey.generated.QuadkeyFacade\$CppProxy.getQuadkeys(java.util.ArrayList,int,java.lang.Integer,boolean)")
            // Kotlin's assert throws AssertionError only when JVM assertions are enabled;
            // otherwise this line checks nothing.
            assert(!destroyed.get())
            // maxZoom may be null and is passed to native code unchanged.
            return native_getQuadkeys(nativeRef, isRef, bounds, minZoom, maxZoom, useExtraBounds)
        }

        override fun pointToQuadkey(point: GeoPoint): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.quadkey.generated.QuadkeyFacade\$CppProxy.pointToQuadkey(ru.gardetra.sbis.quadkey.generated.GeoPoint)")
            assert(!destroyed.get())
            return native_pointToQuadkey(nativeRef, isRef, point)
        }

        override fun pointToQuadkeyInt(point: GeoPoint): Long {
            Instrumentator.invokeSteps("ru.gardetra.sbis.quadkey.generated.QuadkeyFacade\$CppProxy.pointToQuadkeyInt(ru.gardetra.sbis.quadkey.generated.GeoPoint)")
            assert(!destroyed.get())
            return native_pointToQuadkeyInt(nativeRef, isRef, point)
        }

        override fun quadkeyIntToPoint(quadkey: Long): GeoPoint {
            Instrumentator.invokeSteps("ru.gardetra.sbis.quadkey.generated.QuadkeyFacade\$CppProxy.quadkeyIntToPoint(long)")
            assert(!destroyed.get())
            return native_quadkeyIntToPoint(nativeRef, isRef, quadkey)
        }

        override fun quadkeyToPoint(quadkey: String): GeoPoint {
            Instrumentator.invokeSteps("ru.gardetra.sbis.quadkey.generated.QuadkeyFacade\$CppProxy.quadkeyToPoint(java.lang.String)")
            assert(!destroyed.get())
            return native_quadkeyToPoint(nativeRef, isRef, quadkey)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_getQuadkeys(_nativeRef: Long, _isRef: Boolean, bounds: ArrayList<GeoPoint>, minZoom: Int, maxZoom: Int?, useExtraBounds: Boolean): ArrayList<String>
        private external fun native_pointToQuadkey(_nativeRef: Long, _isRef: Boolean, point: GeoPoint): String
        private external fun native_pointToQuadkeyInt(_nativeRef: Long, _isRef: Boolean, point: GeoPoint): Long
        private external fun native_quadkeyIntToPoint(_nativeRef: Long, _isRef: Boolean, quadkey: Long): GeoPoint
        private external fun native_quadkeyToPoint(_nativeRef: Long, _isRef: Boolean, quadkey: String): GeoPoint
    }

    companion object {
        /**
         * Получает экземпляр фасада.
         *
         * @return экземпляр фасада
         */
        @JvmStatic
        external fun instance(): QuadkeyFacade
    }
}
