/*
 * Declares native entry points for setting up the core from a files directory: a library search
 * path, the package name, version info and several init calls. Some init calls take an AppTypeEnum
 * and some return a list of strings. All are static companion functions, so callers need no
 * instance. The nested proxy only holds a native handle and releases it once.
 */
package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException

@Keep
abstract class CoreInitializerImpl {
    companion object {
        @JvmStatic external fun addLibrarySearchPath(libPath: String)
        @Throws(DiskFullException::class, FatalError::class, UserError::class, SbisException::class)
        @JvmStatic external fun initCoreLoadLibraries(externalFilesDir: String): ArrayList<String>
        @Throws(DiskFullException::class, FatalError::class, UserError::class, SbisException::class)
        @JvmStatic external fun initCore(externalFilesDir: String): ArrayList<String>
        @Throws(DiskFullException::class, FatalError::class, UserError::class, SbisException::class)
        @JvmStatic external fun initCoreLoadLibrariesWithType(externalFilesDir: String, type: ru.gardetra.sbis.platform.generated.AppTypeEnum): ArrayList<String>
        @Throws(DiskFullException::class, FatalError::class, UserError::class, SbisException::class)
        @JvmStatic external fun initCoreWithType(externalFilesDir: String, type: ru.gardetra.sbis.platform.generated.AppTypeEnum): ArrayList<String>
        @Throws(DiskFullException::class, FatalError::class, UserError::class, SbisException::class)
        @JvmStatic external fun initCoreAfterLoadLibraries()
        @Throws(DiskFullException::class, FatalError::class, UserError::class, SbisException::class)
        @JvmStatic external fun initAfterLoadApplication()
        @JvmStatic external fun setAndroidPackageName(packageName: String)
        @JvmStatic external fun setApplicationVersionInfo(versionName: String, buildNumber: String, osVersion: String, deviceName: String)
        /**
         * Overloads the previous function with an added buildDate. Because the two are overloaded
         * natives, each one binds to a native symbol that encodes its parameter signature.
         */
        @JvmStatic external fun setApplicationVersionInfo(versionName: String, buildNumber: String, buildDate: String, osVersion: String, deviceName: String)
    }
    class CppProxy(private val nativeRef: Long, private val isRef: Boolean): CoreInitializerImpl() {
        init {
            // Rejects a zero handle before anything can pass it to nativeDestroy.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        private val destroyed = AtomicBoolean(false)
        fun finalize() {
            destroy()
        }
        fun destroy() {
            // The atomic swap lets only the first of destroy() or finalize() reach nativeDestroy.
            var destroyed: Boolean = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, isRef)
        }
        private external fun nativeDestroy(nativeRef: Long, p_isRef:Boolean)
    }
}
