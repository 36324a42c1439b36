/*
 * Provides access to employment-history data held in a native object. instance, a static external
 * function, returns the book; its methods take a RecordBookFilter and return either an access flag
 * or a list of CompanyRecord, with hasAccess and list paired against hasAccessRefresh and refresh.
 * dataError and dataRefreshed return event objects to which callbacks subscribe for error and
 * refresh notifications. CppProxy holds the native handle and forwards every call with it,
 * checking a destroyed flag first.
 */
package ru.gardetra.sbis.cadres.generated

import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

public abstract class EmploymentRecordBook {

    public abstract fun dataError(): DataErrorEvent

    public abstract fun dataRefreshed(): DataRefreshedEvent

    /**
     * @param filter - фильтр
     */
    public abstract fun hasAccess(filter: RecordBookFilter): Boolean

    /**
     * @param filter - фильтр
     */
    public abstract fun hasAccessRefresh(filter: RecordBookFilter): Boolean

    /**
     * @param filter - фильтр
     */
    public abstract fun list(filter: RecordBookFilter): ArrayList<CompanyRecord>

    /**
     * @param filter - фильтр
     */
    public abstract fun refresh(filter: RecordBookFilter): ArrayList<CompanyRecord>

    public companion object {

        // JvmStatic exposes this as a static method on EmploymentRecordBook itself, so Java code
        // can call EmploymentRecordBook.instance() as well as Kotlin code.
        @JvmStatic
        external fun instance(): EmploymentRecordBook
    }

    // Имплементация C++ класса (Native implementation for C++ class)
    public class CppProxy(nativeRefParam: Long) : EmploymentRecordBook() {

        private var nativeRef: Long = 0L

        private val destroyed = AtomicBoolean(false)

        init {
            // A zero handle throws RuntimeException here, so no proxy exists without a native
            // object.
            if (nativeRefParam == 0L) throw RuntimeException("nativeRef is zero")
            nativeRef = nativeRefParam
        }

        public fun destroy() {
            val destroyedVal = destroyed.getAndSet(true)
            // getAndSet makes nativeDestroy run at most once, whichever of destroy or finalize
            // comes first.
            if (!destroyedVal) nativeDestroy(nativeRef)
        }

        /**
         * Called by the JVM garbage collector; it releases the native object if destroy was never
         * called.
         */
        public fun finalize() {
            destroy()
        }

        override fun dataError(): DataErrorEvent {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return this.native_dataError(nativeRef)
        }
        private external fun native_dataError(_nativeRef: Long): DataErrorEvent

        override fun dataRefreshed(): DataRefreshedEvent {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return this.native_dataRefreshed(nativeRef)
        }
        private external fun native_dataRefreshed(_nativeRef: Long): DataRefreshedEvent

        /**
         * @param filter - фильтр
         */
        override fun hasAccess(filter: RecordBookFilter): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // The filter parameter is non-null, so a null passed from Java fails Kotlin's entry
            // check before reaching the native side, even though the external function's parameter
            // is nullable.
            return this.native_hasAccess(nativeRef, filter)
        }
        private external fun native_hasAccess(_nativeRef: Long, filter: RecordBookFilter?): Boolean

        /**
         * @param filter - фильтр
         */
        override fun hasAccessRefresh(filter: RecordBookFilter): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return this.native_hasAccessRefresh(nativeRef, filter)
        }
        private external fun native_hasAccessRefresh(_nativeRef: Long, filter: RecordBookFilter?): Boolean

        /**
         * @param filter - фильтр
         */
        override fun list(filter: RecordBookFilter): ArrayList<CompanyRecord> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // The returned ArrayList comes straight from the native call; each element is a
            // CompanyRecord with its own EmploymentRecord list.
            return this.native_list(nativeRef, filter)
        }
        private external fun native_list(_nativeRef: Long, filter: RecordBookFilter?): ArrayList<CompanyRecord>

        /**
         * @param filter - фильтр
         */
        override fun refresh(filter: RecordBookFilter): ArrayList<CompanyRecord> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return this.native_refresh(nativeRef, filter)
        }
        private external fun native_refresh(_nativeRef: Long, filter: RecordBookFilter?): ArrayList<CompanyRecord>

        private external fun nativeDestroy(nativeRef: Long)
    }
}
