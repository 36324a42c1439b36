/*
 * Exposes a native business-trip controller to Kotlin as an abstract API plus a CppProxy that
 * forwards each call over JNI with a stored native handle. Per the method docs, editing runs as a
 * transaction: startTransactionCreate, startTransactionEdit or startTransactionCreateCorrection
 * opens it, the participant, destination, date, expense and correction-reason calls change it,
 * validateTransaction checks it, and commitTransaction or undoTransaction ends it. Most of these
 * calls return a BtActionResult built natively. Event accessors such as btTransactionUpdated hand
 * back objects to subscribe to, and instance() is the static entry point that yields a controller
 * from native code.
 */
package ru.gardetra.sbis.calendar.generated

import java.util.Date
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.mobile.docflow.generated.DocflowApiProvider
import ru.gardetra.sbis.mobile.docflow.generated.IPassage
import ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow
import ru.gardetra.sbis.mobile.docflow.generated.MobileLinkedDocument
import ru.gardetra.sbis.regulation.generated.Regulation

@Suppress("UNCHECKED_CAST")
abstract class BusinessTripController {
    /**
     * Every override follows one pattern: assert the proxy is still live, pass nativeRef and the
     * arguments unchanged to the private external method named native_ plus the method name, and
     * return that result as is, so all checks and state live on the native side.
     */
    internal class CppProxy(private var nativeRef: Long) : BusinessTripController() {
        /**
         * Becomes true on the first destroy and never goes back; it guards against freeing the
         * native object twice.
         */
        private val destroyed : AtomicBoolean = AtomicBoolean(false)

        init {
            // A zero handle cannot point at a native object, so construction fails early instead
            // of at the first native call.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun finalize() {
            // Called by the garbage collector, so a proxy nobody destroyed still releases its
            // native object; after an explicit destroy this does nothing.
            destroy()
        }

        fun destroy() {
            // getAndSet reads and sets in one atomic step, so if destroy runs twice, from code and
            // from finalize or from two threads, only the first caller sees false and goes on.
            if (destroyed.getAndSet(true)) return
            // The flag is already set at this point, so this native release happens at most once
            // per proxy.
            nativeDestroy(nativeRef)
        }

        override fun startTransactionCreate(regulation: Regulation): BtActionResult {
            // Precondition for every method: destroy must not have run, since nativeRef would then
            // name a released object; the assert enforces this only when JVM assertions are
            // enabled (-ea).
            assert(!destroyed.get())
            return native_startTransactionCreate(this.nativeRef, regulation)
        }

        /**
         * Each external declaration is bound to native code at run time; if no loaded library
         * provides it, the first call throws UnsatisfiedLinkError.
         */
        private external fun native_startTransactionCreate(nativeRef: Long, regulation: Regulation): BtActionResult

        override fun startTransactionEdit(btUuid: UUID): BtActionResult {
            assert(!destroyed.get())
            return native_startTransactionEdit(this.nativeRef, btUuid)
        }

        private external fun native_startTransactionEdit(nativeRef: Long, btUuid: UUID): BtActionResult

        /**
         * The docs ask for validateTransaction before saving, but this proxy does not enforce that
         * order; it forwards the commit whenever it is called.
         */
        override fun commitTransaction(): BtActionResult {
            assert(!destroyed.get())
            return native_commitTransaction(this.nativeRef)
        }

        private external fun native_commitTransaction(nativeRef: Long): BtActionResult

        /**
         * Unlike the other transaction calls this returns nothing, so a caller cannot learn from
         * it whether anything was discarded.
         */
        override fun undoTransaction() {
            assert(!destroyed.get())
            native_undoTransaction(this.nativeRef)
        }

        private external fun native_undoTransaction(nativeRef: Long)

        override fun validateTransaction(): BtActionResult {
            assert(!destroyed.get())
            return native_validateTransaction(this.nativeRef)
        }

        private external fun native_validateTransaction(nativeRef: Long): BtActionResult

        /**
         * The list from native code is returned directly; the proxy stores no reference to it.
         */
        override fun getCreationVariants(): ArrayList<BtPlusItem> {
            assert(!destroyed.get())
            return native_getCreationVariants(this.nativeRef)
        }

        private external fun native_getCreationVariants(nativeRef: Long): ArrayList<BtPlusItem>

        override fun getCreationVariantsComplete(): GetCreationVariantsCompleteEvent {
            assert(!destroyed.get())
            return native_getCreationVariantsComplete(this.nativeRef)
        }

        private external fun native_getCreationVariantsComplete(nativeRef: Long): GetCreationVariantsCompleteEvent

        /**
         * shouldNotify has no default here because Kotlin overrides inherit defaults; a call
         * addParticipant(dto) on either type still sends shouldNotify = true to
         * native_addParticipant.
         */
        override fun addParticipant(uiParticipant: BtParticipantDto, shouldNotify: Boolean): BtActionResult {
            assert(!destroyed.get())
            return native_addParticipant(this.nativeRef, uiParticipant, shouldNotify)
        }

        private external fun native_addParticipant(nativeRef: Long, uiParticipant: BtParticipantDto, shouldNotify: Boolean): BtActionResult

        /**
         * Sends the whole list in one native call and has no shouldNotify flag, unlike
         * addParticipant.
         */
        override fun addParticipants(uiParticipants: ArrayList<BtParticipantDto>): BtActionResult {
            assert(!destroyed.get())
            return native_addParticipants(this.nativeRef, uiParticipants)
        }

        private external fun native_addParticipants(nativeRef: Long, uiParticipants: ArrayList<BtParticipantDto>): BtActionResult

        /**
         * Inherits the same shouldNotify = true default as addParticipant.
         */
        override fun editParticipant(uiParticipant: BtParticipantDto, shouldNotify: Boolean): BtActionResult {
            assert(!destroyed.get())
            return native_editParticipant(this.nativeRef, uiParticipant, shouldNotify)
        }

        private external fun native_editParticipant(nativeRef: Long, uiParticipant: BtParticipantDto, shouldNotify: Boolean): BtActionResult

        /**
         * The participant is picked only by its UUID; no DTO is sent for removal.
         */
        override fun removeParticipant(uuid: UUID): BtActionResult {
            assert(!destroyed.get())
            return native_removeParticipant(this.nativeRef, uuid)
        }

        private external fun native_removeParticipant(nativeRef: Long, uuid: UUID): BtActionResult

        override fun addDestination(uiDestination: BtDestinationDto): BtActionResult {
            assert(!destroyed.get())
            return native_addDestination(this.nativeRef, uiDestination)
        }

        private external fun native_addDestination(nativeRef: Long, uiDestination: BtDestinationDto): BtActionResult

        override fun editDestination(uiDestination: BtDestinationDto): BtActionResult {
            assert(!destroyed.get())
            return native_editDestination(this.nativeRef, uiDestination)
        }

        private external fun native_editDestination(nativeRef: Long, uiDestination: BtDestinationDto): BtActionResult

        /**
         * Same UUID-only addressing as removeParticipant, here for a destination.
         */
        override fun removeDestination(uuid: UUID): BtActionResult {
            assert(!destroyed.get())
            return native_removeDestination(this.nativeRef, uuid)
        }

        private external fun native_removeDestination(nativeRef: Long, uuid: UUID): BtActionResult

        /**
         * Either date may be null; null values go to native code unchanged, and what a missing
         * date means is decided there.
         */
        override fun setDateStartEnd(startDate: Date?, endDate: Date?): BtActionResult {
            assert(!destroyed.get())
            return native_setDateStartEnd(this.nativeRef, startDate, endDate)
        }

        private external fun native_setDateStartEnd(nativeRef: Long, startDate: Date?, endDate: Date?): BtActionResult

        override fun addExpense(uiExpense: BtExpenseDto): BtActionResult {
            assert(!destroyed.get())
            return native_addExpense(this.nativeRef, uiExpense)
        }

        private external fun native_addExpense(nativeRef: Long, uiExpense: BtExpenseDto): BtActionResult

        /**
         * Besides the edited DTO, native code gets the oldPersons list; on the JVM its Long values
         * travel as boxed java.lang.Long inside the ArrayList.
         */
        override fun editExpense(uiExpense: BtExpenseDto, oldPersons: ArrayList<Long>): BtActionResult {
            assert(!destroyed.get())
            return native_editExpense(this.nativeRef, uiExpense, oldPersons)
        }

        private external fun native_editExpense(nativeRef: Long, uiExpense: BtExpenseDto, oldPersons: ArrayList<Long>): BtActionResult

        /**
         * The expense is addressed by its Long id rather than a DTO, with the persons list sent
         * next to it.
         */
        override fun removeExpense(expenseId: Long, persons: ArrayList<Long>): BtActionResult {
            assert(!destroyed.get())
            return native_removeExpense(this.nativeRef, expenseId, persons)
        }

        private external fun native_removeExpense(nativeRef: Long, expenseId: Long, persons: ArrayList<Long>): BtActionResult

        /**
         * Reports its outcome only as a Boolean, not as a BtActionResult like the edit calls.
         */
        override fun delete(btUuid: UUID): Boolean {
            assert(!destroyed.get())
            return native_delete(this.nativeRef, btUuid)
        }

        private external fun native_delete(nativeRef: Long, btUuid: UUID): Boolean

        /**
         * Each call asks native code again; the proxy keeps no cached DailyAllowance.
         */
        override fun dailyAllowanceList(): DailyAllowance {
            assert(!destroyed.get())
            return native_dailyAllowanceList(this.nativeRef)
        }

        private external fun native_dailyAllowanceList(nativeRef: Long): DailyAllowance

        /**
         * The nullable return is passed straight through, so callers must handle null when native
         * code reads nothing; docTypeString is sent as given with no check here.
         */
        override fun read(btUuid: UUID, docTypeString: String): BusinessTripDto? {
            assert(!destroyed.get())
            return native_read(this.nativeRef, btUuid, docTypeString)
        }

        private external fun native_read(nativeRef: Long, btUuid: UUID, docTypeString: String): BusinessTripDto?

        override fun mobileLinkedDocument(): MobileLinkedDocument {
            assert(!destroyed.get())
            return native_mobileLinkedDocument(this.nativeRef)
        }

        private external fun native_mobileLinkedDocument(nativeRef: Long): MobileLinkedDocument

        /**
         * mobileLinkedDocument, mobileDocflow and docflowApiProvider each return an object from
         * the docflow packages, obtained through this controller's native handle.
         */
        override fun mobileDocflow(): MobileDocflow {
            assert(!destroyed.get())
            return native_mobileDocflow(this.nativeRef)
        }

        private external fun native_mobileDocflow(nativeRef: Long): MobileDocflow

        override fun docflowApiProvider(): DocflowApiProvider {
            assert(!destroyed.get())
            return native_docflowApiProvider(this.nativeRef)
        }

        private external fun native_docflowApiProvider(nativeRef: Long): DocflowApiProvider

        /**
         * Takes an RpDocument from the docflow package and returns a BtActionResult like the other
         * edit calls.
         */
        override fun updateRpDoc(rpDocument: RpDocument): BtActionResult {
            assert(!destroyed.get())
            return native_updateRpDoc(this.nativeRef, rpDocument)
        }

        private external fun native_updateRpDoc(nativeRef: Long, rpDocument: RpDocument): BtActionResult

        /**
         * Each call goes to native code again; the proxy does not cache the returned event object.
         */
        override fun btTransactionUpdated(): BtTransactionUpdatedEvent {
            assert(!destroyed.get())
            return native_btTransactionUpdated(this.nativeRef)
        }

        private external fun native_btTransactionUpdated(nativeRef: Long): BtTransactionUpdatedEvent

        /**
         * commitTransactionComplete, readComplete and dailyAllowanceListUpdated follow the same
         * shape, each returning its own event type straight from native code.
         */
        override fun commitTransactionComplete(): CommitTransactionCompleteEvent {
            assert(!destroyed.get())
            return native_commitTransactionComplete(this.nativeRef)
        }

        private external fun native_commitTransactionComplete(nativeRef: Long): CommitTransactionCompleteEvent

        override fun readComplete(): ReadCompleteEvent {
            assert(!destroyed.get())
            return native_readComplete(this.nativeRef)
        }

        private external fun native_readComplete(nativeRef: Long): ReadCompleteEvent

        override fun dailyAllowanceListUpdated(): DailyAllowanceListUpdatedEvent {
            assert(!destroyed.get())
            return native_dailyAllowanceListUpdated(this.nativeRef)
        }

        private external fun native_dailyAllowanceListUpdated(nativeRef: Long): DailyAllowanceListUpdatedEvent

        /**
         * Returns an IPassage from the mobile docflow package through the same handle.
         */
        override fun passage(): IPassage {
            assert(!destroyed.get())
            return native_passage(this.nativeRef)
        }

        private external fun native_passage(nativeRef: Long): IPassage

        /**
         * Creates and fills a correction from the param in one call, while
         * startTransactionCreateCorrection below takes the same BtCorrectionParam to open a
         * transaction instead.
         */
        override fun createCorrection(param: BtCorrectionParam): BtActionResult {
            assert(!destroyed.get())
            return native_createCorrection(this.nativeRef, param)
        }

        private external fun native_createCorrection(nativeRef: Long, param: BtCorrectionParam): BtActionResult

        override fun startTransactionCreateCorrection(param: BtCorrectionParam): BtActionResult {
            assert(!destroyed.get())
            return native_startTransactionCreateCorrection(this.nativeRef, param)
        }

        private external fun native_startTransactionCreateCorrection(nativeRef: Long, param: BtCorrectionParam): BtActionResult

        /**
         * Sends the reason String to native code as is; an empty string is not rejected here.
         */
        override fun editCorrectionReason(reason: String): BtActionResult {
            assert(!destroyed.get())
            return native_editCorrectionReason(this.nativeRef, reason)
        }

        private external fun native_editCorrectionReason(nativeRef: Long, reason: String): BtActionResult

        /**
         * Frees the native object behind nativeRef; only destroy calls it, after setting the flag.
         */
        private external fun nativeDestroy(nativeRef: Long)
    }
    /**
     * Init transaction for create new BT.
     *
     * @param regulation
     */
    abstract fun startTransactionCreate(regulation: Regulation): BtActionResult
    /**
     * Init transaction for editing an existing BT.
     *
     * @param btUuid
     */
    abstract fun startTransactionEdit(btUuid: UUID): BtActionResult
    /**
     * Apply all edit-actions to database.
     */
    abstract fun commitTransaction(): BtActionResult
    /**
     * Delete transaction to edit changed.
     */
    abstract fun undoTransaction()
    /**
     * Validate Bt document before calling Save.
     */
    abstract fun validateTransaction(): BtActionResult
    /**
     * get plus menu items after setDates.
     */
    abstract fun getCreationVariants(): ArrayList<BtPlusItem>
    /**
     * Get Plus menu info complete.
     */
    abstract fun getCreationVariantsComplete(): GetCreationVariantsCompleteEvent
    /**
     * Add participant and get Correct BtParticipantDto.
     *
     * @param uiParticipant
     * @param shouldNotify
     */
    abstract fun addParticipant(uiParticipant: BtParticipantDto, shouldNotify: Boolean = true): BtActionResult
    /**
     * Add participants and get Correct BtParticipantDto.
     *
     * @param uiParticipants
     */
    abstract fun addParticipants(uiParticipants: ArrayList<BtParticipantDto>): BtActionResult
    /**
     * Edit participant.
     *
     * @param uiParticipant
     * @param shouldNotify
     */
    abstract fun editParticipant(uiParticipant: BtParticipantDto, shouldNotify: Boolean = true): BtActionResult
    /**
     * Delete participant.
     */
    abstract fun removeParticipant(uuid: UUID): BtActionResult
    /**
     * add new destination and get Correct DestinationDto.
     *
     * @param uiDestination
     */
    abstract fun addDestination(uiDestination: BtDestinationDto): BtActionResult
    /**
     * add new or replace destination.
     *
     * @param uiDestination
     */
    abstract fun editDestination(uiDestination: BtDestinationDto): BtActionResult
    /**
     * delete destination.
     *
     * @param uuid
     */
    abstract fun removeDestination(uuid: UUID): BtActionResult
    /**
     * set start and end Bt document dates.
     *
     * @param startDate
     * @param endDate
     */
    abstract fun setDateStartEnd(startDate: Date?, endDate: Date?): BtActionResult
    /**
     * add new item to expense show and get Correct ExpenseShowDto.
     *
     * @param uiExpense
     */
    abstract fun addExpense(uiExpense: BtExpenseDto): BtActionResult
    /**
     * replace item in expense show and get Correct ExpenseShowDto.
     *
     * @param uiExpense
     * @param oldPersons
     */
    abstract fun editExpense(uiExpense: BtExpenseDto, oldPersons: ArrayList<Long>): BtActionResult
    /**
     * delete expense from show.
     *
     * @param expenseId
     * @param persons
     */
    abstract fun removeExpense(expenseId: Long, persons: ArrayList<Long>): BtActionResult
    /**
     * delete Bt by UUID.
     *
     * @param btUuid
     */
    abstract fun delete(btUuid: UUID): Boolean
    /**
     * GetDailyAllowance.
     */
    abstract fun dailyAllowanceList(): DailyAllowance
    /**
     * Read BT by UUID; returns null when nothing was read.
     *
     * @param btUuid
     * @param docTypeString
     */
    abstract fun read(btUuid: UUID, docTypeString: String): BusinessTripDto?
    /**
     * Get linked document.
     */
    abstract fun mobileLinkedDocument(): MobileLinkedDocument
    /**
     * Mobile docflow api.
     */
    abstract fun mobileDocflow(): MobileDocflow
    /**
     * Docflow api provider.
     */
    abstract fun docflowApiProvider(): DocflowApiProvider
    /**
     * Update BT rp document.
     *
     * @param rpDocument
     */
    abstract fun updateRpDoc(rpDocument: RpDocument): BtActionResult
    /**
     * Returns the event object defined in BtTransactionUpdatedEvent; register a callback with its
     * subscribe and keep the Subscription it returns.
     */
    abstract fun btTransactionUpdated(): BtTransactionUpdatedEvent
    abstract fun commitTransactionComplete(): CommitTransactionCompleteEvent
    abstract fun readComplete(): ReadCompleteEvent
    abstract fun dailyAllowanceListUpdated(): DailyAllowanceListUpdatedEvent
    abstract fun passage(): IPassage
    /**
     * Create Bt correction and fill from param.
     *
     * @param param
     */
    abstract fun createCorrection(param: BtCorrectionParam): BtActionResult
    /**
     * Создание транзакции для редактирования исправления.
     *
     * @param param
     */
    abstract fun startTransactionCreateCorrection(param: BtCorrectionParam): BtActionResult
    /**
     * Редактирование причины, ук. в исправлении.
     *
     * @param reason
     */
    abstract fun editCorrectionReason(reason: String): BtActionResult

    companion object {
        @JvmStatic
        external fun instance(): BusinessTripController
    }
}
