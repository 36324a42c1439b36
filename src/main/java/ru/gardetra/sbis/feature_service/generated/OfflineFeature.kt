/*
 * Static native calls that store one FeatureState and read back lists of FeatureState, optionally
 * scoped by userId and source. CppProxy only manages the single release of a native handle.
 */
package ru.gardetra.sbis.feature_service.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

@Keep
abstract class OfflineFeature {
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : OfflineFeature() {
        private var destroyed : AtomicBoolean = AtomicBoolean(false)
        init {
            if (java.lang.Long.valueOf(nativeRef).equals(0L)) throw RuntimeException("nativeRef is zero")
        }
        fun destroy() {
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef, isRef)
        }
        fun finalize() {
            destroy()
        }
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
    companion object {
        @JvmStatic
        external fun set(state: FeatureState) : Boolean
        /**
         * userId and source are nullable and handed to native code unchanged.
         */
        @JvmStatic
        external fun set(state: FeatureState, userId: Long?, source: Long?) : Boolean
        /**
         * names must be a java.util.ArrayList, so other List types need converting before the
         * call.
         */
        @JvmStatic
        external fun getList(names: ArrayList<String>) : ArrayList<FeatureState>
        @JvmStatic
        external fun getList(names: ArrayList<String>, userId: Long?, source: Long?) : ArrayList<FeatureState>
        /**
         * Unlike the overloads above, takes no names argument.
         */
        @JvmStatic
        external fun getList() : ArrayList<FeatureState>
        @JvmStatic
        external fun getList(userId: Long?, source: Long?) : ArrayList<FeatureState>
    }
}
