/*
 * Declares an expense report controller API whose every operation is carried out by native code
 * through JNI external functions. The abstract class covers edits to the report (document, title,
 * date, company, expense items and their QR codes), transaction steps (start for edit or create,
 * check, commit, undo), read, delete, and six event accessors. The nested CppProxy holds a native
 * handle. Each call first passes the method's signature string to Instrumentator, then forwards to
 * a private external twin with nativeRef and isRef. Each event type pairs a callback base class
 * with a CppProxy that follows the same handle pattern, and the companion's instance() obtains the
 * controller from native code.
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.mobile.docflow.generated.DocflowApiProvider
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.regulation.generated.Regulation

@Keep
abstract class ExpenseReportController {

    /**
     * Like the other mutators, the ErActionResult is built on the native side. CppProxy adds no
     * Kotlin-side checks, so rpDocument goes to native code unchanged.
     */
    abstract fun changeRpDocument(rpDocument: RpDocument): ErActionResult

    abstract fun changeTitle(title: String): ErActionResult

    /**
     * needSync defaults to false. A Kotlin override inherits the base default and cannot redeclare
     * it, so a call on CppProxy that omits the flag still sends false to native_updateExpenseItem.
     */
    abstract fun updateExpenseItem(expenseInfoDto: ExpenseInfoDto, needSync: Boolean = false): ErActionResult

    /**
     * This method and the three item methods after it return EiActionResult. updateExpenseItem and
     * deleteExpenseItem return a report-level ErActionResult instead.
     */
    abstract fun changeExpenseItem(expenseInfoDto: ExpenseInfoDto): EiActionResult

    abstract fun generateExpenseItem(params: ExpenseInfoParams): EiActionResult

    abstract fun addQrToExpenseItem(expenseInfoDto: ExpenseInfoDto, qrCodeInfo: QrCodeInfo): EiActionResult

    /**
     * CppProxy forwards the ArrayList as is, with no size or content check in Kotlin. An empty
     * list reaches native code unchanged.
     */
    abstract fun addListOfQrToExpenseItem(expenseInfoDto: ExpenseInfoDto, listOfQrCodeInfo: ArrayList<QrCodeInfo>): EiActionResult

    /**
     * The item is addressed by its UUID together with an ExpenseTypeDto, and both are forwarded
     * without change.
     */
    abstract fun deleteExpenseItem(itemUuid: UUID, itemType: ExpenseTypeDto): ErActionResult

    /**
     * checkHired defaults to true, so omitting it sends true. FaceNotHiredCallback and
     * CanNotChangeCompanyCallback both receive a CompanyInfoParams named prevCompany.
     */
    abstract fun changeCompany(companyInfo: CompanyInfoParams, checkHired: Boolean = true): ErActionResult

    abstract fun commitTransaction(): ErActionResult

    /**
     * Returns a bare Boolean rather than an ErActionResult, so callers learn only yes or no and
     * get no detail.
     */
    abstract fun checkTransaction(): Boolean

    abstract fun undoTransaction(): ErActionResult

    abstract fun startTransactionEdit(docUuid: UUID): ErActionResult

    /**
     * One of two overloads; the other takes a nullable Regulation. Kotlin picks by argument type.
     * A bare null literal selects the Regulation? overload, because this UUID parameter is
     * non-nullable.
     */
    abstract fun startTransactionCreate(regulationId: UUID): ErActionResult

    abstract fun startTransactionCreate(regulation: Regulation?): ErActionResult

    /**
     * Besides this Boolean, DeleteCompleteEvent delivers an ErActionResult to
     * DeleteCompleteCallback listeners.
     */
    abstract fun delete(erUuid: UUID): Boolean

    /**
     * This accessor and the five after it return event objects from native code. Listeners attach
     * through subscribe or subscribeUnmanaged on the returned object.
     */
    abstract fun dataRefreshed(): DataRefreshedEvent

    abstract fun readComplete(): ReadCompleteEvent

    abstract fun deleteComplete(): DeleteCompleteEvent

    abstract fun faceNotHired(): FaceNotHiredEvent

    abstract fun commitTransactionComplete(): CommitTransactionCompleteEvent

    abstract fun canNotChangeCompany(): CanNotChangeCompanyEvent

    /**
     * The return type is nullable, so callers must handle a null report. ReadCompleteCallback
     * receives the report wrapped in ReadResult instead.
     */
    abstract fun read(readFilter: ReadFilter): ExpenseReportDto?

    abstract fun setDate(date: Date): ErActionResult

    /**
     * Returns whatever DocflowApiProvider object the native controller hands back. The Kotlin side
     * neither builds nor caches it.
     */
    abstract fun docflowApiProvider(): DocflowApiProvider

    /**
     * All six callback base classes share this shape. The name is fixed at construction and
     * defaults to an empty string when omitted, and subclasses implement only onEvent.
     */
    @Keep
    abstract class DataRefreshedCallback(
            val name: String = ""
    ) {
        /**
         * Returns the same value as the name property, offered as a method as well.
         */
        fun name(): String = name
        /**
         * Receives a plain ExpenseReportDto, not wrapped in a result type.
         */
        abstract fun onEvent(report: ExpenseReportDto)
    }

    @Keep
    abstract class ReadCompleteCallback(
            val name: String = ""
    ) {
        fun name(): String = name
        /**
         * Receives the report inside ReadResult, unlike DataRefreshedCallback, which gets a bare
         * ExpenseReportDto.
         */
        abstract fun onEvent(expenseReportDto: ReadResult<ExpenseReportDto>)
    }

    @Keep
    abstract class DeleteCompleteCallback(
            val name: String = ""
    ) {
        fun name(): String = name
        /**
         * Gets an ErActionResult, the same type the synchronous mutators return.
         */
        abstract fun onEvent(erActionResult: ErActionResult)
    }

    @Keep
    abstract class FaceNotHiredCallback(
            val name: String = ""
    ) {
        fun name(): String = name
        /**
         * prevCompany is the only argument; no message or error type comes with it, unlike
         * CanNotChangeCompanyCallback.
         */
        abstract fun onEvent(prevCompany: CompanyInfoParams)
    }

    @Keep
    abstract class CommitTransactionCompleteCallback(
            val name: String = ""
    ) {
        fun name(): String = name
        /**
         * Delivers an ErActionResult, the same type commitTransaction returns.
         */
        abstract fun onEvent(erActionResult: ErActionResult)
    }

    @Keep
    abstract class CanNotChangeCompanyCallback(
            val name: String = ""
    ) {
        fun name(): String = name
        /**
         * Takes four arguments: message and details strings, the prevCompany value, and a
         * ChangeCompanyErrorType for telling failure kinds apart.
         */
        abstract fun onEvent(message: String, details: String, prevCompany: CompanyInfoParams, errorType: ChangeCompanyErrorType)
    }

    /**
     * Contract shared by all six event classes. hasSubscriptions asks native code whether any
     * listener is registered, subscribe returns a Subscription, and subscribeUnmanaged registers
     * without returning anything.
     */
    @Keep
    abstract class DataRefreshedEvent {
        abstract fun hasSubscriptions(): Boolean
        /**
         * cb is nullable, and the proxy passes null through to native_subscribe without checking
         * it.
         */
        abstract fun subscribe(cb: DataRefreshedCallback?): Subscription
        abstract fun subscribeUnmanaged(cb: DataRefreshedCallback?)

        /**
         * nativeRef and isRef are stored once and passed back to native code on every call,
         * together with the matching external function.
         */
        class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : DataRefreshedEvent() {

            // Starts false and becomes true on the first destroy(). It guards nativeDestroy so it
            // runs only once.
            private val destroyed: AtomicBoolean = AtomicBoolean(false)

            init {
                // A zero handle is rejected at construction with RuntimeException, before any
                // native call. Every proxy that exists therefore holds a non-zero nativeRef.
                if (nativeRef == 0L) {
                    throw RuntimeException("nativeRef is zero")
                }
            }

            // Kotlin treats a no-argument finalize() as the JVM finalizer. A proxy never destroyed
            // explicitly still releases its native side when garbage collected.
            fun finalize() {
                destroy()
            }

            fun destroy() {
                // getAndSet is atomic. If destroy() runs first it reads false and releases the
                // handle; a later finalize() reads true and skips. Concurrent callers likewise get
                // exactly one false.
                val destroyed = this.destroyed.getAndSet(true)
                if (!destroyed) nativeDestroy(nativeRef, isRef)
            }
            // Receives the same nativeRef and isRef given to the constructor. The field values are
            // never replaced after construction.
            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

            override fun hasSubscriptions(): Boolean {
                // The string names the class path with \$-escaped nested names plus the Java-style
                // parameter signature. It is a literal, so renaming a method or type does not
                // update it.
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.ExpenseReportController\$DataRefreshedEvent\$CppProxy.hasSubscriptions()")
                destroyed.get()
                return native_hasSubscriptions(this.nativeRef,this.isRef)
            }
            private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

            // Returns the Subscription produced by native code; the proxy keeps no reference to it
            // or to cb.
            override fun subscribe(cb: DataRefreshedCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.ExpenseReportController\$DataRefreshedEvent\$CppProxy.subscribe(ru.gardetra.sbis.wtm_doc.generated.ExpenseReportController\$DataRefreshedCallback)")
                destroyed.get()
                return native_subscribe(this.nativeRef,this.isRef,cb)
            }
            private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedCallback?): Subscription

            // Same registration path as subscribe, except native code returns nothing, so the
            // caller gets no Subscription handle.
            override fun subscribeUnmanaged(cb: DataRefreshedCallback?) {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.ExpenseReportController\$DataRefreshedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.wtm_doc.generated.ExpenseReportController\$DataRefreshedCallback)")
                destroyed.get()
                native_subscribeUnmanaged(this.nativeRef,this.isRef,cb)
            }
            private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedCallback?)
        }
    }

    /**
     * Same structure as DataRefreshedEvent, but typed for ReadCompleteCallback.
     */
    @Keep
    abstract class ReadCompleteEvent {
        abstract fun hasSubscriptions(): Boolean
        abstract fun subscribe(cb: ReadCompleteCallback?): Subscription
        abstract fun subscribeUnmanaged(cb: ReadCompleteCallback?)

        /**
         * Proxy for read-complete events, built from a non-zero nativeRef and the isRef flag.
         */
        class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : ReadCompleteEvent() {

            private val destroyed: AtomicBoolean = AtomicBoolean(false)

            init {
                if (nativeRef == 0L) {
                    throw RuntimeException("nativeRef is zero")
                }
            }

            // Runs as the JVM finalizer and delegates to destroy(), whose flag prevents a second
            // release.
            fun finalize() {
                destroy()
            }

            fun destroy() {
                // Only the first caller sees false here, so nativeDestroy for this event handle
                // runs at most once.
                val destroyed = this.destroyed.getAndSet(true)
                if (!destroyed) nativeDestroy(nativeRef, isRef)
            }
            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

            override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.ExpenseReportController\$ReadCompleteEvent\$CppProxy.hasSubscriptions()")
                destroyed.get()
                return native_hasSubscriptions(this.nativeRef,this.isRef)
            }
            private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

            override fun subscribe(cb: ReadCompleteCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.ExpenseReportController\$ReadCompleteEvent\$CppProxy.subscribe(ru.gardetra.sbis.wtm_doc.generated.ExpenseReportController\$ReadCompleteCallback)")
                destroyed.get()
                // Returns the Subscription created natively for this ReadCompleteCallback.
                return native_subscribe(this.nativeRef,this.isRef,cb)
            }
            private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: ReadCompleteCallback?): Subscription

            override fun subscribeUnmanaged(cb: ReadCompleteCallback?) {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.ExpenseReportController\$ReadCompleteEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.wtm_doc.generated.ExpenseReportController\$ReadCompleteCallback)")
                destroyed.get()
                native_subscribeUnmanaged(this.nativeRef,this.isRef,cb)
            }
            private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: ReadCompleteCallback?)
        }
    }

    /**
     * Same structure as the other events, typed for DeleteCompleteCallback.
     */
    @Keep
    abstract class DeleteCompleteEvent {
        abstract fun hasSubscriptions(): Boolean
        abstract fun subscribe(cb: DeleteCompleteCallback?): Subscription
        abstract fun subscribeUnmanaged(cb: DeleteCompleteCallback?)

        /**
         * Wraps the native delete-complete event. A zero nativeRef throws in init.
         */
        class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : DeleteCompleteEvent() {

            private val destroyed: AtomicBoolean = AtomicBoolean(false)

            init {
                if (nativeRef == 0L) {
                    throw RuntimeException("nativeRef is zero")
                }
            }

            fun finalize() {
                destroy()
            }

            fun destroy() {
                // The atomic swap makes repeated or concurrent destroy() calls release the native
                // object only once.
                val destroyed = this.destroyed.getAndSet(true)
                if (!destroyed) nativeDestroy(nativeRef, isRef)
            }
            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

            override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.ExpenseReportController\$DeleteCompleteEvent\$CppProxy.hasSubscriptions()")
                destroyed.get()
                return native_hasSubscriptions(this.nativeRef,this.isRef)
            }
            private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

            override fun subscribe(cb: DeleteCompleteCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.ExpenseReportController\$DeleteCompleteEvent\$CppProxy.subscribe(ru.gardetra.sbis.wtm_doc.generated.ExpenseReportController\$DeleteCompleteCallback)")
                destroyed.get()
                // The Subscription comes straight from native_subscribe; cb may be null.
                return native_subscribe(this.nativeRef,this.isRef,cb)
            }
            private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: DeleteCompleteCallback?): Subscription

            override fun subscribeUnmanaged(cb: DeleteCompleteCallback?) {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.ExpenseReportController\$DeleteCompleteEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.wtm_doc.generated.ExpenseReportController\$DeleteCompleteCallback)")
                destroyed.get()
                native_subscribeUnmanaged(this.nativeRef,this.isRef,cb)
            }
            private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: DeleteCompleteCallback?)
        }
    }

    /**
     * Same structure as the other events, typed for FaceNotHiredCallback.
     */
    @Keep
    abstract class FaceNotHiredEvent {
        abstract fun hasSubscriptions(): Boolean
        abstract fun subscribe(cb: FaceNotHiredCallback?): Subscription
        abstract fun subscribeUnmanaged(cb: FaceNotHiredCallback?)

        /**
         * Native-backed face-not-hired event, with the same once-only release as its siblings.
         */
        class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : FaceNotHiredEvent() {

            private val destroyed: AtomicBoolean = AtomicBoolean(false)

            init {
                if (nativeRef == 0L) {
                    throw RuntimeException("nativeRef is zero")
                }
            }

            fun finalize() {
                destroy()
            }

            fun destroy() {
                // First call: flag false, so the handle is released. Every later call, including
                // finalize(), sees true and does nothing.
                val destroyed = this.destroyed.getAndSet(true)
                if (!destroyed) nativeDestroy(nativeRef, isRef)
            }
            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

            override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.ExpenseReportController\$FaceNotHiredEvent\$CppProxy.hasSubscriptions()")
                destroyed.get()
                return native_hasSubscriptions(this.nativeRef,this.isRef)
            }
            private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

            override fun subscribe(cb: FaceNotHiredCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.ExpenseReportController\$FaceNotHiredEvent\$CppProxy.subscribe(ru.gardetra.sbis.wtm_doc.generated.ExpenseReportController\$FaceNotHiredCallback)")
                destroyed.get()
                // Registers cb natively and hands back the resulting Subscription.
                return native_subscribe(this.nativeRef,this.isRef,cb)
            }
            private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: FaceNotHiredCallback?): Subscription

            override fun subscribeUnmanaged(cb: FaceNotHiredCallback?) {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.ExpenseReportController\$FaceNotHiredEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.wtm_doc.generated.ExpenseReportController\$FaceNotHiredCallback)")
                destroyed.get()
                native_subscribeUnmanaged(this.nativeRef,this.isRef,cb)
            }
            private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: FaceNotHiredCallback?)
        }
    }

    /**
     * Same structure as the other events, typed for CommitTransactionCompleteCallback.
     */
    @Keep
    abstract class CommitTransactionCompleteEvent {
        abstract fun hasSubscriptions(): Boolean
        abstract fun subscribe(cb: CommitTransactionCompleteCallback?): Subscription
        abstract fun subscribeUnmanaged(cb: CommitTransactionCompleteCallback?)

        /**
         * Native-backed commit-complete event proxy.
         */
        class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : CommitTransactionCompleteEvent() {

            private val destroyed: AtomicBoolean = AtomicBoolean(false)

            init {
                if (nativeRef == 0L) {
                    throw RuntimeException("nativeRef is zero")
                }
            }

            fun finalize() {
                destroy()
            }

            fun destroy() {
                // Same guard as the other proxies: only the thread that swaps false to true calls
                // nativeDestroy.
                val destroyed = this.destroyed.getAndSet(true)
                if (!destroyed) nativeDestroy(nativeRef, isRef)
            }
            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

            override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.ExpenseReportController\$CommitTransactionCompleteEvent\$CppProxy.hasSubscriptions()")
                destroyed.get()
                return native_hasSubscriptions(this.nativeRef,this.isRef)
            }
            private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

            override fun subscribe(cb: CommitTransactionCompleteCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.ExpenseReportController\$CommitTransactionCompleteEvent\$CppProxy.subscribe(ru.gardetra.sbis.wtm_doc.generated.ExpenseReportController\$CommitTransactionCompleteCallback)")
                destroyed.get()
                return native_subscribe(this.nativeRef,this.isRef,cb)
            }
            private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: CommitTransactionCompleteCallback?): Subscription

            override fun subscribeUnmanaged(cb: CommitTransactionCompleteCallback?) {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.ExpenseReportController\$CommitTransactionCompleteEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.wtm_doc.generated.ExpenseReportController\$CommitTransactionCompleteCallback)")
                destroyed.get()
                // Unmanaged registration returns no Subscription to the caller.
                native_subscribeUnmanaged(this.nativeRef,this.isRef,cb)
            }
            private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: CommitTransactionCompleteCallback?)
        }
    }

    /**
     * Same structure as the other events, typed for CanNotChangeCompanyCallback.
     */
    @Keep
    abstract class CanNotChangeCompanyEvent {
        abstract fun hasSubscriptions(): Boolean
        abstract fun subscribe(cb: CanNotChangeCompanyCallback?): Subscription
        abstract fun subscribeUnmanaged(cb: CanNotChangeCompanyCallback?)

        /**
         * Native-backed proxy for the company-change failure event.
         */
        class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : CanNotChangeCompanyEvent() {

            private val destroyed: AtomicBoolean = AtomicBoolean(false)

            init {
                if (nativeRef == 0L) {
                    throw RuntimeException("nativeRef is zero")
                }
            }

            fun finalize() {
                destroy()
            }

            fun destroy() {
                // Ensures nativeDestroy runs at most once for this handle.
                val destroyed = this.destroyed.getAndSet(true)
                if (!destroyed) nativeDestroy(nativeRef, isRef)
            }
            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

            override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.ExpenseReportController\$CanNotChangeCompanyEvent\$CppProxy.hasSubscriptions()")
                destroyed.get()
                return native_hasSubscriptions(this.nativeRef,this.isRef)
            }
            private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

            override fun subscribe(cb: CanNotChangeCompanyCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.ExpenseReportController\$CanNotChangeCompanyEvent\$CppProxy.subscribe(ru.gardetra.sbis.wtm_doc.generated.ExpenseReportController\$CanNotChangeCompanyCallback)")
                destroyed.get()
                return native_subscribe(this.nativeRef,this.isRef,cb)
            }
            private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: CanNotChangeCompanyCallback?): Subscription

            override fun subscribeUnmanaged(cb: CanNotChangeCompanyCallback?) {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.ExpenseReportController\$CanNotChangeCompanyEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.wtm_doc.generated.ExpenseReportController\$CanNotChangeCompanyCallback)")
                destroyed.get()
                // Passes cb, possibly null, to native code with no Subscription returned.
                native_subscribeUnmanaged(this.nativeRef,this.isRef,cb)
            }
            private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: CanNotChangeCompanyCallback?)
        }
    }

    // Wraps a native controller instance; the native side is released once, in destroy() or finalize()
    class CppProxy
        /**
         * Implements every abstract controller method by forwarding to a private external
         * function. Each forward passes nativeRef and isRef first, then the caller's arguments in
         * the same order.
         */
        constructor(private var nativeRef: Long, private var isRef: Boolean) : ExpenseReportController()  {

        // Tracks whether this controller's native handle has been released; it starts false.
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // Constructing with nativeRef 0L throws RuntimeException, so no controller proxy ever
            // forwards a zero handle.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        // Acts as the JVM finalizer and calls destroy(). An explicit earlier destroy() makes this
        // a no-op.
        fun finalize() {
            destroy()
        }

        fun destroy() {
            // Example: code calls destroy() (getAndSet returns false, handle released), then the
            // collector runs finalize() (returns true, skipped). nativeDestroy runs once.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef, isRef)
        }
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        override fun changeRpDocument(rpDocument: RpDocument): ErActionResult {
            // Each controller method passes its own signature string to Instrumentator before the
            // native call, in the same form used by the event proxies.
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.ExpenseReportController\$CppProxy.changeRpDocument(ru.gardetra.sbis.docflow.generated.RpDocument)")
            destroyed.get()
            return native_changeRpDocument(this.nativeRef,this.isRef,rpDocument)
        }
        private external fun native_changeRpDocument(_nativeRef: Long, _isRef: Boolean, rpDocument: RpDocument): ErActionResult

        override fun changeTitle(title: String): ErActionResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.ExpenseReportController\$CppProxy.changeTitle(java.lang.String)")
            destroyed.get()
            return native_changeTitle(this.nativeRef,this.isRef,title)
        }
        private external fun native_changeTitle(_nativeRef: Long, _isRef: Boolean, title: String): ErActionResult

        // needSync here comes from the base declaration's default of false when a caller omits it.
        override fun updateExpenseItem(expenseInfoDto: ExpenseInfoDto, needSync: Boolean): ErActionResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.ExpenseReportController\$CppProxy.updateExpenseItem(ru.gardetra.sbis.wtm_doc.generated.ExpenseInfoDto,boolean)")
            destroyed.get()
            return native_updateExpenseItem(this.nativeRef,this.isRef,expenseInfoDto,needSync)
        }
        // The Boolean is passed to native code unchanged after expenseInfoDto.
        private external fun native_updateExpenseItem(_nativeRef: Long, _isRef: Boolean, expenseInfoDto: ExpenseInfoDto, needSync: Boolean): ErActionResult

        override fun changeExpenseItem(expenseInfoDto: ExpenseInfoDto): EiActionResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.ExpenseReportController\$CppProxy.changeExpenseItem(ru.gardetra.sbis.wtm_doc.generated.ExpenseInfoDto)")
            destroyed.get()
            return native_changeExpenseItem(this.nativeRef,this.isRef,expenseInfoDto)
        }
        private external fun native_changeExpenseItem(_nativeRef: Long, _isRef: Boolean, expenseInfoDto: ExpenseInfoDto): EiActionResult

        override fun generateExpenseItem(params: ExpenseInfoParams): EiActionResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.ExpenseReportController\$CppProxy.generateExpenseItem(ru.gardetra.sbis.wtm_doc.generated.ExpenseInfoParams)")
            destroyed.get()
            return native_generateExpenseItem(this.nativeRef,this.isRef,params)
        }
        // params is forwarded unchanged; the EiActionResult is built natively.
        private external fun native_generateExpenseItem(_nativeRef: Long, _isRef: Boolean,params: ExpenseInfoParams): EiActionResult

        override fun addQrToExpenseItem(expenseInfoDto: ExpenseInfoDto, qrCodeInfo: QrCodeInfo): EiActionResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.ExpenseReportController\$CppProxy.addQrToExpenseItem(ru.gardetra.sbis.wtm_doc.generated.ExpenseInfoDto,ru.gardetra.sbis.wtm_doc.generated.QrCodeInfo)")
            destroyed.get()
            return native_addQrToExpenseItem(this.nativeRef,this.isRef,expenseInfoDto,qrCodeInfo)
        }
        private external fun native_addQrToExpenseItem(_nativeRef: Long, _isRef: Boolean, expenseInfoDto: ExpenseInfoDto, qrCodeInfo: QrCodeInfo): EiActionResult

        override fun addListOfQrToExpenseItem(expenseInfoDto: ExpenseInfoDto, listOfQrCodeInfo: ArrayList<QrCodeInfo>): EiActionResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.ExpenseReportController\$CppProxy.addListOfQrToExpenseItem(ru.gardetra.sbis.wtm_doc.generated.ExpenseInfoDto,java.util.ArrayList)")
            destroyed.get()
            // The list object is handed to the external function directly, with no Kotlin-side
            // copy or filter.
            return native_addListOfQrToExpenseItem(this.nativeRef,this.isRef,expenseInfoDto,listOfQrCodeInfo)
        }
        private external fun native_addListOfQrToExpenseItem(_nativeRef: Long, _isRef: Boolean, expenseInfoDto: ExpenseInfoDto, listOfQrCodeInfo: ArrayList<QrCodeInfo>): EiActionResult

        override fun deleteExpenseItem(itemUuid: UUID, itemType: ExpenseTypeDto): ErActionResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.ExpenseReportController\$CppProxy.deleteExpenseItem(java.util.UUID,ru.gardetra.sbis.wtm_doc.generated.ExpenseTypeDto)")
            destroyed.get()
            // Both the UUID and the ExpenseTypeDto are forwarded in declaration order.
            return native_deleteExpenseItem(this.nativeRef,this.isRef,itemUuid,itemType)
        }
        private external fun native_deleteExpenseItem(_nativeRef: Long, _isRef: Boolean, itemUuid: UUID, itemType: ExpenseTypeDto): ErActionResult

        // checkHired takes the base default of true when omitted.
        override fun changeCompany(companyInfo: CompanyInfoParams, checkHired: Boolean): ErActionResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.ExpenseReportController\$CppProxy.changeCompany(ru.gardetra.sbis.wtm_doc.generated.CompanyInfoParams,boolean)")
            destroyed.get()
            return native_changeCompany(this.nativeRef,this.isRef,companyInfo,checkHired)
        }
        private external fun native_changeCompany(_nativeRef: Long, _isRef: Boolean, companyInfo: CompanyInfoParams, checkHired: Boolean): ErActionResult

        override fun commitTransaction(): ErActionResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.ExpenseReportController\$CppProxy.commitTransaction()")
            destroyed.get()
            // Takes no arguments beyond the handle; the native side determines which transaction
            // is committed.
            return native_commitTransaction(this.nativeRef,this.isRef)
        }
        private external fun native_commitTransaction(_nativeRef: Long, _isRef: Boolean): ErActionResult

        override fun checkTransaction(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.ExpenseReportController\$CppProxy.checkTransaction()")
            destroyed.get()
            // Returns the native Boolean directly.
            return native_checkTransaction(this.nativeRef,this.isRef)
        }
        private external fun native_checkTransaction(_nativeRef: Long, _isRef: Boolean): Boolean

        override fun undoTransaction(): ErActionResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.ExpenseReportController\$CppProxy.undoTransaction()")
            destroyed.get()
            // Like commitTransaction, only the handle and isRef cross to native code.
            return native_undoTransaction(this.nativeRef,this.isRef)
        }
        private external fun native_undoTransaction(_nativeRef: Long, _isRef: Boolean): ErActionResult

        override fun startTransactionEdit(docUuid: UUID): ErActionResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.ExpenseReportController\$CppProxy.startTransactionEdit(java.util.UUID)")
            destroyed.get()
            // docUuid names the existing document to edit.
            return native_startTransactionEdit(this.nativeRef,this.isRef,docUuid)
        }
        private external fun native_startTransactionEdit(_nativeRef: Long, _isRef: Boolean, docUuid: UUID): ErActionResult

        override fun startTransactionCreate(regulationId: UUID): ErActionResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.ExpenseReportController\$CppProxy.startTransactionCreate(java.util.UUID)")
            destroyed.get()
            // This external overload takes a UUID. JNI tells it apart from the Regulation?
            // overload below by parameter signature, since both share one name.
            return native_startTransactionCreate(this.nativeRef,this.isRef,regulationId)
        }
        private external fun native_startTransactionCreate(_nativeRef: Long, _isRef: Boolean, regulationId: UUID): ErActionResult

        override fun startTransactionCreate(regulation: Regulation?): ErActionResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.ExpenseReportController\$CppProxy.startTransactionCreate(ru.gardetra.sbis.regulation.generated.Regulation)")
            destroyed.get()
            // regulation may be null and is passed through without a check.
            return native_startTransactionCreate(this.nativeRef,this.isRef,regulation)
        }
        private external fun native_startTransactionCreate(_nativeRef: Long, _isRef: Boolean, regulation: Regulation?): ErActionResult

        override fun delete(erUuid: UUID): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.ExpenseReportController\$CppProxy.delete(java.util.UUID)")
            destroyed.get()
            // The Boolean result comes straight from native_delete.
            return native_delete(this.nativeRef,this.isRef,erUuid)
        }
        private external fun native_delete(_nativeRef: Long, _isRef: Boolean, erUuid: UUID): Boolean

        override fun dataRefreshed(): DataRefreshedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.ExpenseReportController\$CppProxy.dataRefreshed()")
            destroyed.get()
            // Event accessors return whatever native code gives back; the proxy does not cache the
            // event object between calls.
            return native_dataRefreshed(this.nativeRef,this.isRef)
        }
        private external fun native_dataRefreshed(_nativeRef: Long, _isRef: Boolean): DataRefreshedEvent

        override fun readComplete(): ReadCompleteEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.ExpenseReportController\$CppProxy.readComplete()")
            destroyed.get()
            // Returns the ReadCompleteEvent supplied by native code on each call.
            return native_readComplete(this.nativeRef,this.isRef)
        }
        private external fun native_readComplete(_nativeRef: Long, _isRef: Boolean): ReadCompleteEvent

        override fun deleteComplete(): DeleteCompleteEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.ExpenseReportController\$CppProxy.deleteComplete()")
            destroyed.get()
            return native_deleteComplete(this.nativeRef,this.isRef)
        }
        private external fun native_deleteComplete(_nativeRef: Long, _isRef: Boolean): DeleteCompleteEvent

        override fun faceNotHired(): FaceNotHiredEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.ExpenseReportController\$CppProxy.faceNotHired()")
            destroyed.get()
            // The result is the FaceNotHiredEvent object returned by native code.
            return native_faceNotHired(this.nativeRef,this.isRef)
        }
        private external fun native_faceNotHired(_nativeRef: Long, _isRef: Boolean): FaceNotHiredEvent

        override fun commitTransactionComplete(): CommitTransactionCompleteEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.ExpenseReportController\$CppProxy.commitTransactionComplete()")
            destroyed.get()
            return native_commitTransactionComplete(this.nativeRef,this.isRef)
        }
        private external fun native_commitTransactionComplete(_nativeRef: Long, _isRef: Boolean): CommitTransactionCompleteEvent

        override fun canNotChangeCompany(): CanNotChangeCompanyEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.ExpenseReportController\$CppProxy.canNotChangeCompany()")
            destroyed.get()
            // Returns the CanNotChangeCompanyEvent supplied by native code.
            return native_canNotChangeCompany(this.nativeRef,this.isRef)
        }
        private external fun native_canNotChangeCompany(_nativeRef: Long, _isRef: Boolean): CanNotChangeCompanyEvent

        override fun read(readFilter: ReadFilter): ExpenseReportDto? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.ExpenseReportController\$CppProxy.read(ru.gardetra.sbis.wtm_doc.generated.ReadFilter)")
            destroyed.get()
            // A null result from native_read is returned as is; no default report is substituted.
            return native_read(this.nativeRef,this.isRef,readFilter)
        }
        private external fun native_read(_nativeRef: Long, _isRef: Boolean, readFilter: ReadFilter): ExpenseReportDto?

        override fun setDate(date: Date): ErActionResult {
            // The Date object is forwarded unchanged to native_setDate.
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.ExpenseReportController\$CppProxy.setDate(java.util.Date)")
            destroyed.get()
            return native_setDate(this.nativeRef,this.isRef,date)
        }
        private external fun native_setDate(_nativeRef: Long, _isRef: Boolean, date: Date): ErActionResult

        override fun docflowApiProvider(): DocflowApiProvider {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.ExpenseReportController\$CppProxy.docflowApiProvider()")
            destroyed.get()
            // The DocflowApiProvider is passed back exactly as native code returns it.
            return native_docflowApiProvider(this.nativeRef,this.isRef)
        }
        private external fun native_docflowApiProvider(_nativeRef: Long, _isRef: Boolean): DocflowApiProvider
    }

    companion object {
        @JvmStatic
        external fun instance(): ExpenseReportController
    }
}
