/*
 * Defines the consultation service contract as an abstract class and backs it with the nested
 * CppProxy, which hands every call to a JNI native method. Callers obtain an implementation from
 * the static instance(), whose body is native. Each CppProxy override follows the same three
 * steps: it passes its own method signature string to Instrumentator.invokeSteps, asserts the
 * proxy is not destroyed, then calls the matching native_ function with nativeRef, isRef and its
 * own arguments and returns that result unchanged. The only state is the native handle pair and a
 * destroyed flag, so destroy must follow the last call on a proxy. No member catches anything, so
 * exceptions raised during a call reach the caller.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.communicator.generated.ConsultationChatType

/**
 * The androidx Keep annotation tells shrinking tools to keep this class; JNI binds external
 * functions to native symbols by class and method name, so a renamed class or method would no
 * longer be found.
 */
@Keep
abstract class ConsultationService {
    /**
     * The result is nullable, and a null from the implementation reaches the caller unchanged, so
     * callers must handle the no-view-model case.
     */
    abstract fun getRelevantConsultation(clientId: UUID): ConsultationViewModel?

    abstract fun getContactDataFromConsultation(id: UUID, allowPrivate: Boolean): ReclamationData?

    abstract fun onConsultationSyncError(): OnConsultationSyncErrorEvent

    /**
     * Like the other on...Event members, this takes no arguments and returns an event object
     * instead of accepting a listener; how listeners attach is left to the returned event type.
     */
    abstract fun onConsultationChanged(): OnConsultationChangedEvent

    abstract fun onConsultationClosed(): OnConsultationClosedEvent

    abstract fun onConsultationClosedOnCloud(): OnConsultationClosedOnCloudEvent

    abstract fun onTakeOldestButtonChanged(): OnTakeOldestButtonChangedEvent

    /**
     * Unlike the other on... members, this returns nothing, so it is a notification into the
     * service rather than an event accessor.
     */
    abstract fun onCloseConsultationWindow()

    abstract fun onSummaryUnreadCountersChange(): OnSummaryUnreadCountersChangeEvent

    abstract fun onConsultationCreated(): OnConsultationCreatedEvent

    /**
     * Returns its outcome as a Boolean and declares no checked exceptions, so Java callers are not
     * forced to wrap it in try/catch.
     */
    abstract fun addObjectLinkToChat(consultationId: UUID, objectType: String, objectId: UUID): Boolean

    /**
     * Only viewId may be null; chat, refresh and type are required.
     */
    abstract fun getConversationData(viewId: UUID?, chat: UUID, refresh: Boolean, type: ConsultationChatType): ConversationResult

    @Throws(ConsultationException::class, SbisException::class)
    abstract fun changeOperator(consultationId: UUID, operatorId: UUID?, channelId: UUID?, operatorGroupId: UUID?, messageToOperator: String?)

    @Throws(ConsultationException::class, SbisException::class)
    abstract fun requestContactData(consultationId: UUID)

    /**
     * The single-model create returns one ConsultationDataUpdateResult; the overload below takes a
     * batch.
     */
    @Throws(ConsultationException::class, SbisException::class)
    abstract fun create(consultation: ConsultationModel): ConsultationDataUpdateResult

    /**
     * Parameter and result are java.util.ArrayList rather than List, so Kotlin callers must pass
     * an actual ArrayList instance.
     */
    @Throws(ConsultationException::class, SbisException::class)
    abstract fun create(consultations: ArrayList<ConsultationModel>): ArrayList<ConsultationDataUpdateResult>

    @Throws(ConsultationException::class, SbisException::class)
    abstract fun delete(consultationId: UUID)

    /**
     * Of the four getIs... queries, getIsCurrentUserOperator is the only one that declares checked
     * exceptions.
     */
    abstract fun getIsInQueueAndMine(): Boolean

    @Throws(ConsultationException::class, SbisException::class)
    abstract fun getIsCurrentUserOperator(): Boolean

    abstract fun getIsCurrentUserLinkedChannels(): Boolean

    abstract fun getIsTakeOldest(): Boolean

    /**
     * Takes a reclamation id rather than a consultation id, and declares no exceptions, unlike
     * close.
     */
    abstract fun closePendingConsultation(reclamationId: UUID)

    /**
     * Returns null when no model is produced for the id; the proxy passes that null through.
     */
    abstract fun read(id: UUID): ConsultationModel?

    abstract fun getResultDocument(consultationId: UUID): ResultDocument

    /**
     * documentId may be null. Both close and getResultDocument return ResultDocument, but only
     * close declares exceptions.
     */
    @Throws(ConsultationException::class, SbisException::class)
    abstract fun close(consultationId: UUID, documentId: UUID?, checkUnread: Boolean): ResultDocument

    /**
     * createForReclamation, createByClient, createByOperator and createForSalePoint all return
     * ConversationResult, the same type getConversationData returns.
     */
    @Throws(ConsultationException::class, SbisException::class)
    abstract fun createForReclamation(contactId: UUID, contactType: ChannelHeirarchyItemType, reclamationId: UUID): ConversationResult

    /**
     * The nullable UUID means a call can complete without naming a consultation, so callers must
     * check for null before using the id.
     */
    @Throws(ConsultationException::class, SbisException::class)
    abstract fun takeOldest(): UUID?

    @Throws(ConsultationException::class, SbisException::class)
    abstract fun requestAccess(consultationId: UUID)

    /**
     * Returns an EnumFlags set over ConsultationActionsFlags rather than a single value, so
     * several flags can be set at once; greeting is optional.
     */
    @Throws(ConsultationException::class, SbisException::class)
    abstract fun take(consultationId: UUID, greeting: UUID?): EnumFlags<ConsultationActionsFlags>

    @Throws(ConsultationException::class, SbisException::class)
    abstract fun reopen(consultationId: UUID, byClient: Boolean)

    @Throws(ConsultationException::class, SbisException::class)
    abstract fun createByClient(connectionId: UUID): ConversationResult

    @Throws(ConsultationException::class, SbisException::class)
    abstract fun createByOperator(baseConsultaionId: UUID, contactId: UUID, contactType: ChannelHeirarchyItemType): ConversationResult

    @Throws(ConsultationException::class, SbisException::class)
    abstract fun createForSalePoint(salePointId: UUID): ConversationResult

    /**
     * Wraps a native object identified by nativeRef. Both constructor parameters are vars but
     * nothing in the class reassigns them, so the handle is fixed for the proxy's lifetime. isRef
     * goes to every native call and to nativeDestroy unchanged.
     */
    class CppProxy(
            private var nativeRef: Long,
            private var isRef: Boolean
    ) : ConsultationService() {
        /**
         * Starts false and flips to true at most once, inside destroy; every override reads it in
         * its assert.
         */
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // A zero handle is rejected at construction, so every live proxy carries a nonzero
            // nativeRef.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        /**
         * Receives the same nativeRef and isRef pair that every other native call receives.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        fun destroy() {
            // getAndSet is atomic, so even with concurrent callers exactly one destroy sees false.
            // For example, an explicit destroy followed later by finalize yields true on the
            // second call, and nativeDestroy is skipped.
            val destroyed = this.destroyed.getAndSet(true)
            // Runs only for the first destroy. The flag is already true beforehand, so a later
            // call on this proxy fails its assert when assertions are enabled.
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }

        /**
         * Matches Object.finalize by name, so the garbage collector may call it, typically on a
         * finalizer thread and at no guaranteed time. Relying on it alone can delay release of the
         * native object.
         */
        fun finalize() {
            // Goes through destroy, so the once-only flag also covers a finalize after an explicit
            // destroy.
            destroy()
        }

        override fun getRelevantConsultation(clientId: UUID): ConsultationViewModel? {
            // The escaped dollar sign keeps Kotlin from treating $CppProxy as a template, so the
            // string holds the JVM name of the nested class followed by the method and its
            // parameter types. This call comes first in each override, before the destroyed check.
            Instrumentator.invokeSteps("ru.gardetra.sbis.consultations.generated.ConsultationService\$CppProxy.getRelevantConsultation(java.util.UUID)")
            // Kotlin's assert is checked only when JVM assertions are enabled; with them disabled,
            // the call goes on to native code even after destroy.
            assert(!destroyed.get())
            // Forwards the handle pair plus the arguments in their declared order and returns the
            // native result as is, including null.
            return native_getRelevantConsultation(this.nativeRef, this.isRef, clientId)
        }
        /**
         * Each native_ function is private and external, so only this proxy can reach the native
         * side, always with its own handle pair.
         */
        private external fun native_getRelevantConsultation(_nativeRef: Long, _isRef: Boolean, clientId: UUID): ConsultationViewModel?

        override fun getContactDataFromConsultation(id: UUID, allowPrivate: Boolean): ReclamationData? {
            // A Kotlin public function rejects a Java caller's null for a non-null parameter such
            // as id with an exception at entry, before this call runs.
            Instrumentator.invokeSteps("ru.gardetra.sbis.consultations.generated.ConsultationService\$CppProxy.getContactDataFromConsultation(java.util.UUID,boolean)")
            assert(!destroyed.get())
            return native_getContactDataFromConsultation(this.nativeRef, this.isRef, id, allowPrivate)
        }
        private external fun native_getContactDataFromConsultation(_nativeRef: Long, _isRef: Boolean, id: UUID, allowPrivate: Boolean): ReclamationData?

        override fun onConsultationSyncError(): OnConsultationSyncErrorEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.consultations.generated.ConsultationService\$CppProxy.onConsultationSyncError()")
            assert(!destroyed.get())
            return native_onConsultationSyncError(this.nativeRef, this.isRef)
        }
        private external fun native_onConsultationSyncError(_nativeRef: Long, _isRef: Boolean): OnConsultationSyncErrorEvent

        override fun onConsultationChanged(): OnConsultationChangedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.consultations.generated.ConsultationService\$CppProxy.onConsultationChanged()")
            assert(!destroyed.get())
            return native_onConsultationChanged(this.nativeRef, this.isRef)
        }
        private external fun native_onConsultationChanged(_nativeRef: Long, _isRef: Boolean): OnConsultationChangedEvent

        override fun onConsultationClosed(): OnConsultationClosedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.consultations.generated.ConsultationService\$CppProxy.onConsultationClosed()")
            assert(!destroyed.get())
            return native_onConsultationClosed(this.nativeRef, this.isRef)
        }
        private external fun native_onConsultationClosed(_nativeRef: Long, _isRef: Boolean): OnConsultationClosedEvent

        override fun onConsultationClosedOnCloud(): OnConsultationClosedOnCloudEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.consultations.generated.ConsultationService\$CppProxy.onConsultationClosedOnCloud()")
            assert(!destroyed.get())
            return native_onConsultationClosedOnCloud(this.nativeRef, this.isRef)
        }
        private external fun native_onConsultationClosedOnCloud(_nativeRef: Long, _isRef: Boolean): OnConsultationClosedOnCloudEvent

        override fun onTakeOldestButtonChanged(): OnTakeOldestButtonChangedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.consultations.generated.ConsultationService\$CppProxy.onTakeOldestButtonChanged()")
            assert(!destroyed.get())
            return native_onTakeOldestButtonChanged(this.nativeRef, this.isRef)
        }
        private external fun native_onTakeOldestButtonChanged(_nativeRef: Long, _isRef: Boolean): OnTakeOldestButtonChangedEvent

        /**
         * The only override with no return value; it follows the same instrument, assert and
         * forward steps.
         */
        override fun onCloseConsultationWindow() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.consultations.generated.ConsultationService\$CppProxy.onCloseConsultationWindow()")
            assert(!destroyed.get())
            native_onCloseConsultationWindow(this.nativeRef, this.isRef)
        }
        private external fun native_onCloseConsultationWindow(_nativeRef: Long, _isRef: Boolean)

        override fun onSummaryUnreadCountersChange(): OnSummaryUnreadCountersChangeEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.consultations.generated.ConsultationService\$CppProxy.onSummaryUnreadCountersChange()")
            assert(!destroyed.get())
            return native_onSummaryUnreadCountersChange(this.nativeRef, this.isRef)
        }
        private external fun native_onSummaryUnreadCountersChange(_nativeRef: Long, _isRef: Boolean): OnSummaryUnreadCountersChangeEvent

        override fun onConsultationCreated(): OnConsultationCreatedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.consultations.generated.ConsultationService\$CppProxy.onConsultationCreated()")
            assert(!destroyed.get())
            return native_onConsultationCreated(this.nativeRef, this.isRef)
        }
        private external fun native_onConsultationCreated(_nativeRef: Long, _isRef: Boolean): OnConsultationCreatedEvent

        /**
         * objectType goes to native code as given; nothing here checks it for emptiness or format.
         */
        override fun addObjectLinkToChat(consultationId: UUID, objectType: String, objectId: UUID): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.consultations.generated.ConsultationService\$CppProxy.addObjectLinkToChat(java.util.UUID,java.lang.String,java.util.UUID)")
            assert(!destroyed.get())
            return native_addObjectLinkToChat(this.nativeRef, this.isRef, consultationId, objectType, objectId)
        }
        private external fun native_addObjectLinkToChat(_nativeRef: Long, _isRef: Boolean, consultationId: UUID, objectType: String, objectId: UUID): Boolean

        /**
         * The nullable viewId goes through as is, so a null reaches the native side unchanged.
         */
        override fun getConversationData(viewId: UUID?, chat: UUID, refresh: Boolean, type: ConsultationChatType): ConversationResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.consultations.generated.ConsultationService\$CppProxy.getConversationData(java.util.UUID,java.util.UUID,boolean,ru.gardetra.sbis.communicator.generated.ConsultationChatType)")
            assert(!destroyed.get())
            return native_getConversationData(this.nativeRef, this.isRef, viewId, chat, refresh, type)
        }
        private external fun native_getConversationData(_nativeRef: Long, _isRef: Boolean, viewId: UUID?, chat: UUID, refresh: Boolean, type: ConsultationChatType): ConversationResult

        /**
         * The annotation is repeated on the override because Java callers see the declared
         * exceptions of the type they call through.
         */
        @Throws(ConsultationException::class, SbisException::class)
        override fun changeOperator(consultationId: UUID, operatorId: UUID?, channelId: UUID?, operatorGroupId: UUID?, messageToOperator: String?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.consultations.generated.ConsultationService\$CppProxy.changeOperator(java.util.UUID,java.util.UUID,java.util.UUID,java.util.UUID,java.lang.String)")
            assert(!destroyed.get())
            // All four nullable arguments pass through unchanged, so native code receives any
            // nulls as given.
            native_changeOperator(this.nativeRef, this.isRef, consultationId, operatorId, channelId, operatorGroupId, messageToOperator)
        }
        private external fun native_changeOperator(_nativeRef: Long, _isRef: Boolean, consultationId: UUID, operatorId: UUID?, channelId: UUID?, operatorGroupId: UUID?, messageToOperator: String?)

        @Throws(ConsultationException::class, SbisException::class)
        override fun requestContactData(consultationId: UUID) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.consultations.generated.ConsultationService\$CppProxy.requestContactData(java.util.UUID)")
            assert(!destroyed.get())
            native_requestContactData(this.nativeRef, this.isRef, consultationId)
        }
        private external fun native_requestContactData(_nativeRef: Long, _isRef: Boolean, consultationId: UUID)

        @Throws(ConsultationException::class, SbisException::class)
        override fun create(consultation: ConsultationModel): ConsultationDataUpdateResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.consultations.generated.ConsultationService\$CppProxy.create(ru.gardetra.sbis.consultations.generated.ConsultationModel)")
            assert(!destroyed.get())
            // The two native_create declarations share a name and differ by parameter type. Kotlin
            // picks the one matching the argument, and JNI tells such overloads apart by their
            // signatures.
            return native_create(this.nativeRef, this.isRef, consultation)
        }
        private external fun native_create(_nativeRef: Long, _isRef: Boolean, consultation: ConsultationModel): ConsultationDataUpdateResult

        @Throws(ConsultationException::class, SbisException::class)
        override fun create(consultations: ArrayList<ConsultationModel>): ArrayList<ConsultationDataUpdateResult> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.consultations.generated.ConsultationService\$CppProxy.create(java.util.ArrayList)")
            assert(!destroyed.get())
            // This call resolves to the ArrayList overload, so the batch goes through in one
            // native call rather than one per model.
            return native_create(this.nativeRef, this.isRef, consultations)
        }
        private external fun native_create(_nativeRef: Long, _isRef: Boolean, consultations: ArrayList<ConsultationModel>): ArrayList<ConsultationDataUpdateResult>

        @Throws(ConsultationException::class, SbisException::class)
        override fun delete(consultationId: UUID) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.consultations.generated.ConsultationService\$CppProxy.delete(java.util.UUID)")
            assert(!destroyed.get())
            native_delete(this.nativeRef, this.isRef, consultationId)
        }
        private external fun native_delete(_nativeRef: Long, _isRef: Boolean, consultationId: UUID)

        /**
         * Instrumented and asserted like the throwing getters but declares no exceptions.
         */
        override fun getIsInQueueAndMine(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.consultations.generated.ConsultationService\$CppProxy.getIsInQueueAndMine()")
            assert(!destroyed.get())
            return native_getIsInQueueAndMine(this.nativeRef, this.isRef)
        }
        private external fun native_getIsInQueueAndMine(_nativeRef: Long, _isRef: Boolean): Boolean

        @Throws(ConsultationException::class, SbisException::class)
        override fun getIsCurrentUserOperator(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.consultations.generated.ConsultationService\$CppProxy.getIsCurrentUserOperator()")
            assert(!destroyed.get())
            return native_getIsCurrentUserOperator(this.nativeRef, this.isRef)
        }
        private external fun native_getIsCurrentUserOperator(_nativeRef: Long, _isRef: Boolean): Boolean

        override fun getIsCurrentUserLinkedChannels(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.consultations.generated.ConsultationService\$CppProxy.getIsCurrentUserLinkedChannels()")
            assert(!destroyed.get())
            return native_getIsCurrentUserLinkedChannels(this.nativeRef, this.isRef)
        }
        private external fun native_getIsCurrentUserLinkedChannels(_nativeRef: Long, _isRef: Boolean): Boolean

        override fun getIsTakeOldest(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.consultations.generated.ConsultationService\$CppProxy.getIsTakeOldest()")
            assert(!destroyed.get())
            return native_getIsTakeOldest(this.nativeRef, this.isRef)
        }
        private external fun native_getIsTakeOldest(_nativeRef: Long, _isRef: Boolean): Boolean

        override fun closePendingConsultation(reclamationId: UUID) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.consultations.generated.ConsultationService\$CppProxy.closePendingConsultation(java.util.UUID)")
            assert(!destroyed.get())
            native_closePendingConsultation(this.nativeRef, this.isRef, reclamationId)
        }
        private external fun native_closePendingConsultation(_nativeRef: Long, _isRef: Boolean, reclamationId: UUID)

        override fun read(id: UUID): ConsultationModel? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.consultations.generated.ConsultationService\$CppProxy.read(java.util.UUID)")
            assert(!destroyed.get())
            // Returns the native result unchanged, so a null model stays null for the caller.
            return native_read(this.nativeRef, this.isRef, id)
        }
        private external fun native_read(_nativeRef: Long, _isRef: Boolean, id: UUID): ConsultationModel?

        override fun getResultDocument(consultationId: UUID): ResultDocument {
            // Uses the same consultationId argument as close but is not annotated with @Throws.
            Instrumentator.invokeSteps("ru.gardetra.sbis.consultations.generated.ConsultationService\$CppProxy.getResultDocument(java.util.UUID)")
            assert(!destroyed.get())
            return native_getResultDocument(this.nativeRef, this.isRef, consultationId)
        }
        private external fun native_getResultDocument(_nativeRef: Long, _isRef: Boolean, consultationId: UUID): ResultDocument

        @Throws(ConsultationException::class, SbisException::class)
        override fun close(consultationId: UUID, documentId: UUID?, checkUnread: Boolean): ResultDocument {
            Instrumentator.invokeSteps("ru.gardetra.sbis.consultations.generated.ConsultationService\$CppProxy.close(java.util.UUID,java.util.UUID,boolean)")
            assert(!destroyed.get())
            return native_close(this.nativeRef, this.isRef, consultationId, documentId, checkUnread)
        }
        private external fun native_close(_nativeRef: Long, _isRef: Boolean, consultationId: UUID, documentId: UUID?, checkUnread: Boolean): ResultDocument

        @Throws(ConsultationException::class, SbisException::class)
        override fun createForReclamation(contactId: UUID, contactType: ChannelHeirarchyItemType, reclamationId: UUID): ConversationResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.consultations.generated.ConsultationService\$CppProxy.createForReclamation(java.util.UUID,ru.gardetra.sbis.consultations.generated.ChannelHeirarchyItemType,java.util.UUID)")
            assert(!destroyed.get())
            return native_createForReclamation(this.nativeRef, this.isRef, contactId, contactType, reclamationId)
        }
        private external fun native_createForReclamation(_nativeRef: Long, _isRef: Boolean, contactId: UUID, contactType: ChannelHeirarchyItemType, reclamationId: UUID): ConversationResult

        @Throws(ConsultationException::class, SbisException::class)
        override fun takeOldest(): UUID? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.consultations.generated.ConsultationService\$CppProxy.takeOldest()")
            assert(!destroyed.get())
            // The nullable UUID from native code comes back unchanged, so a null here means no id
            // was returned.
            return native_takeOldest(this.nativeRef, this.isRef)
        }
        private external fun native_takeOldest(_nativeRef: Long, _isRef: Boolean): UUID?

        @Throws(ConsultationException::class, SbisException::class)
        override fun requestAccess(consultationId: UUID) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.consultations.generated.ConsultationService\$CppProxy.requestAccess(java.util.UUID)")
            assert(!destroyed.get())
            native_requestAccess(this.nativeRef, this.isRef, consultationId)
        }
        private external fun native_requestAccess(_nativeRef: Long, _isRef: Boolean, consultationId: UUID)

        @Throws(ConsultationException::class, SbisException::class)
        override fun take(consultationId: UUID, greeting: UUID?): EnumFlags<ConsultationActionsFlags> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.consultations.generated.ConsultationService\$CppProxy.take(java.util.UUID,java.util.UUID)")
            assert(!destroyed.get())
            // The EnumFlags object comes back from native code as is; this method does not inspect
            // or copy it.
            return native_take(this.nativeRef, this.isRef, consultationId, greeting)
        }
        private external fun native_take(_nativeRef: Long, _isRef: Boolean, consultationId: UUID, greeting: UUID?): EnumFlags<ConsultationActionsFlags>

        @Throws(ConsultationException::class, SbisException::class)
        override fun reopen(consultationId: UUID, byClient: Boolean) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.consultations.generated.ConsultationService\$CppProxy.reopen(java.util.UUID,boolean)")
            assert(!destroyed.get())
            native_reopen(this.nativeRef, this.isRef, consultationId, byClient)
        }
        private external fun native_reopen(_nativeRef: Long, _isRef: Boolean, consultationId: UUID, byClient: Boolean)

        @Throws(ConsultationException::class, SbisException::class)
        override fun createByClient(connectionId: UUID): ConversationResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.consultations.generated.ConsultationService\$CppProxy.createByClient(java.util.UUID)")
            assert(!destroyed.get())
            return native_createByClient(this.nativeRef, this.isRef, connectionId)
        }
        private external fun native_createByClient(_nativeRef: Long, _isRef: Boolean, connectionId: UUID): ConversationResult

        @Throws(ConsultationException::class, SbisException::class)
        override fun createByOperator(baseConsultaionId: UUID, contactId: UUID, contactType: ChannelHeirarchyItemType): ConversationResult {
            // The signature string spells out the nested-class and enum parameter types in full,
            // so each overload has its own distinct string.
            Instrumentator.invokeSteps("ru.gardetra.sbis.consultations.generated.ConsultationService\$CppProxy.createByOperator(java.util.UUID,java.util.UUID,ru.gardetra.sbis.consultations.generated.ChannelHeirarchyItemType)")
            assert(!destroyed.get())
            // baseConsultaionId, contactId and contactType go to native code in that order,
            // matching the external declaration below.
            return native_createByOperator(this.nativeRef, this.isRef, baseConsultaionId, contactId, contactType)
        }
        private external fun native_createByOperator(_nativeRef: Long, _isRef: Boolean, baseConsultaionId: UUID, contactId: UUID, contactType: ChannelHeirarchyItemType): ConversationResult

        @Throws(ConsultationException::class, SbisException::class)
        override fun createForSalePoint(salePointId: UUID): ConversationResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.consultations.generated.ConsultationService\$CppProxy.createForSalePoint(java.util.UUID)")
            assert(!destroyed.get())
            // Like the other create methods, this forwards a single id and returns the
            // ConversationResult unchanged.
            return native_createForSalePoint(this.nativeRef, this.isRef, salePointId)
        }
        private external fun native_createForSalePoint(_nativeRef: Long, _isRef: Boolean, salePointId: UUID): ConversationResult
    }

    companion object {
        @JvmStatic
        external fun instance(): ConsultationService
    }
}
