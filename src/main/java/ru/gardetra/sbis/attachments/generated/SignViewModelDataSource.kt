/*
 * Defines a native-backed source of SignViewModel lists filtered by SignFilter. Callers get an
 * implementation from the static external instance(), and CppProxy wraps a native handle together
 * with its isRef flag. Each of list, refresh and dataRefreshed first reports its own signature
 * string to Instrumentator.invokeSteps, then passes the handle, the flag and any filter to a
 * matching external function. The handle is released through destroy, which finalize also calls;
 * methods should not be used after that.
 */
package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

@Keep
abstract class SignViewModelDataSource : DataSource<SignViewModel, SignFilter, HashMap<String, String>, HashMap<String, String>, DataRefreshedSignViewModelDataSourceEvent> {    protected constructor() {
    }

    companion object {
        @JvmStatic
        external fun instance(): SignViewModelDataSource    }
    /**
     * Every operation is delegated to native code through nativeRef; the Kotlin side keeps no list
     * data of its own.
     */
    class CppProxy : SignViewModelDataSource {
        private var nativeRef: Long
        private var isRef: Boolean
        /**
         * Set to true once destroy has run, so the native release happens at most once.
         */
        private var destroyed = AtomicBoolean(false)

        constructor(nativeRef: Long, isRef: Boolean) {
            // A zero handle is rejected at construction, so every later native call receives a
            // non-zero reference.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
            this.isRef = isRef
        }

        /**
         * Lets the garbage collector release the native side if destroy was never called; this is
         * harmless after an explicit destroy because of the flag.
         */
        fun finalize() {
            destroy()
        }

        fun destroy() {
            // getAndSet makes destroy idempotent: if destroy and finalize both run, or destroy is
            // called twice, only the first call reaches nativeDestroy.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef, this.isRef)
            }
        }

        @Throws(SbisException::class)
        override fun list(f: SignFilter): ListResult<SignViewModel, HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.SignViewModelDataSource\$CppProxy.list(ru.gardetra.sbis.attachments.generated.SignFilter)")
            // This check runs only when JVM assertions are enabled; otherwise a call after destroy
            // still goes to native code with the released handle.
            assert(!destroyed.get()) { "Method call on destroyed native entity" }
            return native_list(this.nativeRef, this.isRef, f)
        }

        private external fun native_list(_nativeRef: Long, _isRef: Boolean, f: SignFilter): ListResult<SignViewModel, HashMap<String, String>>

        /**
         * Same call path as list, but routed to native_refresh; any SbisException comes from the
         * native side.
         */
        @Throws(SbisException::class)
        override fun refresh(f: SignFilter): ListResult<SignViewModel, HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.SignViewModelDataSource\$CppProxy.refresh(ru.gardetra.sbis.attachments.generated.SignFilter)")
            assert(!destroyed.get()) { "Method call on destroyed native entity" }
            return native_refresh(this.nativeRef, this.isRef, f)
        }

        private external fun native_refresh(_nativeRef: Long, _isRef: Boolean, f: SignFilter): ListResult<SignViewModel, HashMap<String, String>>

        /**
         * Returns the event object for refresh notifications; it takes no filter, only the handle
         * and flag.
         */
        override fun dataRefreshed(): DataRefreshedSignViewModelDataSourceEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.SignViewModelDataSource\$CppProxy.dataRefreshed()")
            assert(!destroyed.get()) { "Method call on destroyed native entity" }
            return native_dataRefreshed(this.nativeRef, this.isRef)
        }

        private external fun native_dataRefreshed(_nativeRef: Long, _isRef: Boolean): DataRefreshedSignViewModelDataSourceEvent
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)}
}
