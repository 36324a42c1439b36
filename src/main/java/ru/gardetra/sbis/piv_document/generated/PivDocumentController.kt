/*
 * Declares the document controller API whose work runs in native code: reading, creating, updating
 * and deleting documents, loading employees, types, funds and fund balances, and reaching related
 * services and event objects. An implementation comes only from the static instance(). Its
 * CppProxy subclass forwards each overridden method to a matching external function and passes
 * along the native handle it was built with. Each overridden method first asserts that the proxy
 * is not destroyed, and destroy() or finalize() releases the native object at most once through an
 * atomic flag. Methods ending in Refresh declare no checked exceptions, while their counterparts
 * declare OfflineNetworkException and SbisException.
 */
package ru.gardetra.sbis.piv_document.generated

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.JvmStatic

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.mobile.docflow.generated.DocflowApiProvider
import ru.gardetra.sbis.mobile.docflow.generated.IPassage
import ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow

/**
 * The abstract class holds no fields, so all state lives in the implementation behind it.
 */
abstract class PivDocumentController {

    companion object {

        /**
         * The JVM resolves this to a native function in a loaded library, so calling it before
         * that library is loaded fails with UnsatisfiedLinkError.
         */
        @JvmStatic
        external fun instance(): PivDocumentController
    }

    @Throws(OfflineNetworkException::class, SbisException::class)
    abstract fun documentRead(f: DocumentFilterRead): PivDocument?

    abstract fun documentReadRefresh(f: DocumentFilterRead): PivDocument?

    abstract fun employeesReadRefresh(f: DocumentFilterRead): EmployeeList

    /**
     * This is the only Refresh method that takes no filter, while employeesValidate needs an
     * EmployeeValidateFilter.
     */
    abstract fun employeesValidateRefresh(): EmployeeList

    @Throws(OfflineNetworkException::class, SbisException::class)
    abstract fun employeesRead(f: DocumentFilterRead): EmployeeList

    @Throws(OfflineNetworkException::class, SbisException::class)
    abstract fun employeesValidate(f: EmployeeValidateFilter): EmployeeList

    @Throws(OfflineNetworkException::class, SbisException::class)
    abstract fun documentCreate(f: DocumentFilterCreate): PivDocument

    @Throws(OfflineNetworkException::class, SbisException::class)
    abstract fun documentUpdate(f: DocumentFilterUpdate)

    /**
     * Unlike documentUpdate, this call reports an outcome as a Boolean as well as through the
     * declared exceptions.
     */
    @Throws(OfflineNetworkException::class, SbisException::class)
    abstract fun documentDelete(f: DocumentFilterDelete): Boolean

    abstract fun typesListRefresh(f: TypeFilter): TypeSearchList

    @Throws(OfflineNetworkException::class, SbisException::class)
    abstract fun typesList(f: TypeFilter): TypeSearchList

    abstract fun fundsListRefresh(f: FundListFilter): FundSearchResult

    @Throws(OfflineNetworkException::class, SbisException::class)
    abstract fun fundsList(f: FundListFilter): FundSearchResult

    /**
     * The balance is a nullable Double, so null and 0.0 are different results here.
     */
    abstract fun fundBalanceRefresh(f: FundBalanceFilter): Double?

    @Throws(OfflineNetworkException::class, SbisException::class)
    abstract fun fundBalance(f: FundBalanceFilter): Double?

    abstract fun passage(): IPassage

    /**
     * This accessor and the ones that follow take no arguments and return objects supplied by the
     * native side, including the event objects that begin with documentRefreshed().
     */
    abstract fun mobileDocflow(): MobileDocflow

    abstract fun docflowApiProvider(): DocflowApiProvider

    abstract fun documentRefreshed(): DocumentRefreshedEvent

    abstract fun employeesValidated(): EmployeesValidatedEvent

    abstract fun documentPublication(): DocumentPublicationEvent

    abstract fun dataError(): DataErrorEvent

    abstract fun typeRefreshed(): TypeRefreshedEvent

    abstract fun fundRefreshed(): FundRefreshedEvent

    /**
     * Wraps a native handle that never changes after construction. Every external method receives
     * it as its first argument, which is how the native side finds the object a call belongs to.
     */
    class CppProxy(private val nativeRef: Long) : PivDocumentController() {
        override fun documentRead(f: DocumentFilterRead): PivDocument? {
            // With JVM assertions enabled, a call after destroy() fails here with AssertionError
            // before the released handle reaches native code; without them, the check is skipped.
            // Every other override repeats this guard in the same position.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return this.native_documentRead(this.nativeRef, f)
        }

        /**
         * This is the native partner of documentRead. It receives the handle and the caller's
         * filter as they are, and its return value goes straight back to the caller.
         */
        private external fun native_documentRead(_nativeRef: Long, f: DocumentFilterRead): PivDocument?

        override fun documentReadRefresh(f: DocumentFilterRead): PivDocument? {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return this.native_documentReadRefresh(this.nativeRef, f)
        }

        private external fun native_documentReadRefresh(_nativeRef: Long, f: DocumentFilterRead): PivDocument?

        override fun employeesReadRefresh(f: DocumentFilterRead): EmployeeList {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return this.native_employeesReadRefresh(this.nativeRef, f)
        }

        private external fun native_employeesReadRefresh(_nativeRef: Long, f: DocumentFilterRead): EmployeeList

        /**
         * Apart from the handle, this call passes nothing to native code, so the result depends
         * only on state held on the native side.
         */
        override fun employeesValidateRefresh(): EmployeeList {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return this.native_employeesValidateRefresh(this.nativeRef)
        }

        private external fun native_employeesValidateRefresh(_nativeRef: Long): EmployeeList

        override fun employeesRead(f: DocumentFilterRead): EmployeeList {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return this.native_employeesRead(this.nativeRef, f)
        }

        private external fun native_employeesRead(_nativeRef: Long, f: DocumentFilterRead): EmployeeList

        override fun employeesValidate(f: EmployeeValidateFilter): EmployeeList {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return this.native_employeesValidate(this.nativeRef, f)
        }

        private external fun native_employeesValidate(_nativeRef: Long, f: EmployeeValidateFilter): EmployeeList

        override fun documentCreate(f: DocumentFilterCreate): PivDocument {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return this.native_documentCreate(this.nativeRef, f)
        }

        private external fun native_documentCreate(_nativeRef: Long, f: DocumentFilterCreate): PivDocument

        /**
         * Unlike the other overrides, this one returns nothing, so the native call is made for its
         * effect alone.
         */
        override fun documentUpdate(f: DocumentFilterUpdate) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            this.native_documentUpdate(this.nativeRef, f)
        }

        private external fun native_documentUpdate(_nativeRef: Long, f: DocumentFilterUpdate)

        override fun documentDelete(f: DocumentFilterDelete): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return this.native_documentDelete(this.nativeRef, f)
        }

        private external fun native_documentDelete(_nativeRef: Long, f: DocumentFilterDelete): Boolean

        override fun typesListRefresh(f: TypeFilter): TypeSearchList {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return this.native_typesListRefresh(this.nativeRef, f)
        }

        private external fun native_typesListRefresh(_nativeRef: Long, f: TypeFilter): TypeSearchList

        override fun typesList(f: TypeFilter): TypeSearchList {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return this.native_typesList(this.nativeRef, f)
        }

        private external fun native_typesList(_nativeRef: Long, f: TypeFilter): TypeSearchList

        override fun fundsListRefresh(f: FundListFilter): FundSearchResult {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return this.native_fundsListRefresh(this.nativeRef, f)
        }

        private external fun native_fundsListRefresh(_nativeRef: Long, f: FundListFilter): FundSearchResult

        override fun fundsList(f: FundListFilter): FundSearchResult {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return this.native_fundsList(this.nativeRef, f)
        }

        private external fun native_fundsList(_nativeRef: Long, f: FundListFilter): FundSearchResult

        override fun fundBalanceRefresh(f: FundBalanceFilter): Double? {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return this.native_fundBalanceRefresh(this.nativeRef, f)
        }

        private external fun native_fundBalanceRefresh(_nativeRef: Long, f: FundBalanceFilter): Double?

        override fun fundBalance(f: FundBalanceFilter): Double? {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return this.native_fundBalance(this.nativeRef, f)
        }

        private external fun native_fundBalance(_nativeRef: Long, f: FundBalanceFilter): Double?

        override fun passage(): IPassage {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return this.native_passage(this.nativeRef)
        }

        private external fun native_passage(_nativeRef: Long): IPassage

        override fun mobileDocflow(): MobileDocflow {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return this.native_mobileDocflow(this.nativeRef)
        }

        private external fun native_mobileDocflow(_nativeRef: Long): MobileDocflow

        override fun docflowApiProvider(): DocflowApiProvider {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return this.native_docflowApiProvider(this.nativeRef)
        }

        private external fun native_docflowApiProvider(_nativeRef: Long): DocflowApiProvider

        override fun documentRefreshed(): DocumentRefreshedEvent {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return this.native_documentRefreshed(this.nativeRef)
        }

        private external fun native_documentRefreshed(_nativeRef: Long): DocumentRefreshedEvent

        override fun employeesValidated(): EmployeesValidatedEvent {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return this.native_employeesValidated(this.nativeRef)
        }

        private external fun native_employeesValidated(_nativeRef: Long): EmployeesValidatedEvent

        override fun documentPublication(): DocumentPublicationEvent {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return this.native_documentPublication(this.nativeRef)
        }

        private external fun native_documentPublication(_nativeRef: Long): DocumentPublicationEvent

        override fun dataError(): DataErrorEvent {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return this.native_dataError(this.nativeRef)
        }

        private external fun native_dataError(_nativeRef: Long): DataErrorEvent

        override fun typeRefreshed(): TypeRefreshedEvent {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return this.native_typeRefreshed(this.nativeRef)
        }

        private external fun native_typeRefreshed(_nativeRef: Long): TypeRefreshedEvent

        override fun fundRefreshed(): FundRefreshedEvent {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return this.native_fundRefreshed(this.nativeRef)
        }

        private external fun native_fundRefreshed(_nativeRef: Long): FundRefreshedEvent

        /**
         * The garbage collector calls this before reclaiming the proxy, if it runs at all. That
         * lets a proxy that was never released explicitly still free its native object. It goes
         * through destroy() so that the once-only flag also covers this path.
         */
        fun finalize() {
            this.destroy()
        }

        /**
         * getAndSet swaps the flag atomically and returns the old value. The first call sees
         * false, sets true and calls nativeDestroy. Any later call, from destroy(), finalize() or
         * another thread, sees true and does nothing, so the native object is released at most
         * once.
         */
        fun destroy() {
            if (!destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef)
        }

        /**
         * Receives the handle as a parameter rather than reading the field, matching the other
         * external functions.
         */
        private external fun nativeDestroy(nativeRef: Long)

        /**
         * Starts as false. Property initializers and init blocks run in declaration order, so this
         * flag exists before the zero check below.
         */
        private val destroyed = AtomicBoolean(false)

        /**
         * Rejecting a zero handle here means every proxy that finishes construction holds a
         * non-zero nativeRef.
         */
        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

    }
}
