/*
 * Exposes a natively managed hello-screen service to Kotlin. The abstract class lists the
 * operations, and CppProxy forwards each one to an external function with its stored handle.
 * Callers obtain an instance through the external instance() in the companion object. The native
 * object is released by destroy(), called either explicitly or from finalize(), and an atomic flag
 * lets that release run at most once.
 */
package ru.gardetra.sbis.hello_screen.generated

import androidx.annotation.Keep

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.JvmStatic

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator

/**
 * HelloScreenService — This interface represents managed object in native.
 * <br />
 * Controlled from clients to enable/disable/query states.
 */
@Keep
abstract class HelloScreenService {
    /**
     * Enables the service.
     * <br />
     */
    abstract fun enable()

    /**
     * Disables the service.
     * <br />
     */
    abstract fun disable()

    /**
     * Returns current service state.
     * <br />
     */
    abstract fun getState(): State

    /**
     * Marks screen show event.
     * <br />
     */
    abstract fun screenViewed()

    /**
     * Returns show duration.
     * <br />
     */
    abstract fun showDuration(): Long

    /**
     * Returns hello screen data.
     * <br />
     */
    @Throws(SbisException::class)
    abstract fun getData(): HelloScreenData

    /**
     * Returns hello screen frame ID.
     * <br />
     */
    abstract fun getFrameId(): UUID?

    /**
     * Returns is the possible show screen.
     * <br />
     */
    abstract fun canShow(): Boolean

    /**
     * Wraps a native handle. Both constructor values are passed on every native call and to the
     * release, and no shown code reassigns them.
     */
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : HelloScreenService() {
        init {
            // A zero handle is rejected at construction, so every existing proxy holds a nonzero
            // nativeRef.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        /**
         * Records whether the native object has been released; it starts false and becomes true on
         * the first destroy().
         */
        @Suppress("unused")
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        fun destroy() {
            // getAndSet returns the old value and stores true in one atomic step. If destroy() is
            // reached twice, for example explicitly and later from finalize(), or from two
            // threads, only the first call runs nativeDestroy.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, this.isRef)
            }
        }

        override fun enable() {
            // Every override follows this order: report its qualified method name to
            // Instrumentator.invokeSteps, then call the matching external function and return its
            // result unchanged.
            Instrumentator.invokeSteps("ru.gardetra.sbis.hello_screen.generated.HelloScreenService\$CppProxy.enable()")
            (destroyed.get())
            native_enable(nativeRef, this.isRef)
        }

        private external fun native_enable(_nativeRef: Long, _isRef: Boolean)

        override fun disable() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.hello_screen.generated.HelloScreenService\$CppProxy.disable()")
            (destroyed.get())
            native_disable(nativeRef, this.isRef)
        }

        private external fun native_disable(_nativeRef: Long, _isRef: Boolean)

        override fun getState(): State {
            Instrumentator.invokeSteps("ru.gardetra.sbis.hello_screen.generated.HelloScreenService\$CppProxy.getState()")
            (destroyed.get())
            return native_getState(nativeRef, this.isRef)
        }

        private external fun native_getState(_nativeRef: Long, _isRef: Boolean): State

        override fun screenViewed() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.hello_screen.generated.HelloScreenService\$CppProxy.screenViewed()")
            (destroyed.get())
            native_screenViewed(nativeRef, this.isRef)
        }

        private external fun native_screenViewed(_nativeRef: Long, _isRef: Boolean)

        override fun showDuration(): Long {
            Instrumentator.invokeSteps("ru.gardetra.sbis.hello_screen.generated.HelloScreenService\$CppProxy.showDuration()")
            (destroyed.get())
            return native_showDuration(nativeRef, this.isRef)
        }

        private external fun native_showDuration(_nativeRef: Long, _isRef: Boolean): Long

        /**
         * The Throws annotation declares SbisException to Java callers of this method.
         */
        @Throws(SbisException::class)
        override fun getData(): HelloScreenData {
            Instrumentator.invokeSteps("ru.gardetra.sbis.hello_screen.generated.HelloScreenService\$CppProxy.getData()")
            (destroyed.get())
            return native_getData(nativeRef, this.isRef)
        }

        private external fun native_getData(_nativeRef: Long, _isRef: Boolean): HelloScreenData

        override fun getFrameId(): UUID? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.hello_screen.generated.HelloScreenService\$CppProxy.getFrameId()")
            (destroyed.get())
            return native_getFrameId(nativeRef, this.isRef)
        }

        private external fun native_getFrameId(_nativeRef: Long, _isRef: Boolean): UUID?

        override fun canShow(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.hello_screen.generated.HelloScreenService\$CppProxy.canShow()")
            (destroyed.get())
            return native_canShow(nativeRef, this.isRef)
        }

        private external fun native_canShow(_nativeRef: Long, _isRef: Boolean): Boolean

        /**
         * Releases the native object when the proxy is finalized, even if no caller destroyed it;
         * the flag prevents a second release.
         */
        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }

    companion object {
        /**
         * JvmStatic makes instance() a static method on HelloScreenService, so Java code can call
         * it without going through Companion.
         */
        @JvmStatic
        external fun instance(): HelloScreenService
    }
}
