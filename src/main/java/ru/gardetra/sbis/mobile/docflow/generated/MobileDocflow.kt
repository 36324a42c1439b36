/*
 * Exposes a document-flow API as an abstract class whose concrete behaviour sits behind JNI in
 * native code. The companion's external factories hand back MobileDocflow instances, and those
 * instances' methods are implemented by CppProxy. Each CppProxy method calls
 * Instrumentator.invokeSteps with its own signature string, reads the destroyed flag and then
 * passes the stored native handle, the isRef flag and the arguments to a private external
 * function. The class also implements the DataSource and Crud contracts. list, refresh,
 * dataRefreshed and the single-UUID read, update and delete come from those supertypes and appear
 * only as overrides in the proxy. The handle is handed to nativeDestroy at most once, through an
 * explicit destroy call or through finalization.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.CXX.RpcException
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.docflow.generated.DocCardFilter
import ru.gardetra.sbis.docflow.generated.DocCreateFilter
import ru.gardetra.sbis.docflow.generated.DocFilter
import ru.gardetra.sbis.docflow.generated.Document
import ru.gardetra.sbis.docflow.generated.EventFilter
import ru.gardetra.sbis.docflow.generated.EventRecord
import ru.gardetra.sbis.docflow.generated.PrintFormId
import ru.gardetra.sbis.docflow.generated.RefreshEventPayload
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.regulation.generated.AdditionalFields
import ru.gardetra.sbis.service.generated.Crud
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.EntityCreatingException
import ru.gardetra.sbis.service.generated.EntityDeletingException
import ru.gardetra.sbis.service.generated.EntityReadingException
import ru.gardetra.sbis.service.generated.EntityUpdatingException
import ru.gardetra.sbis.service.generated.ListResult

/**
 * The AndroidX Keep annotation stops code shrinking from removing or renaming this class and its
 * members. This matters because JNI binds the external functions and any native lookups of this
 * type by their names.
 */
@Keep
abstract class MobileDocflow :
    DataSource<RpDocument, DocFilter, HashMap<String, String>, RefreshEventPayload, DataRefreshedMobileDocflowEvent>,
    Crud<RpDocument, Unit>
{
    /**
     * The proxy answers this from native_getContext, which receives only the handle and isRef, so
     * the returned String depends entirely on native state.
     */
    abstract fun getContext(): String

    /**
     * This takes the same DocFilter type that list and refresh take, but it returns a plain list
     * of strings instead of a ListResult of RpDocument.
     */
    abstract fun readByFilter(docFilter: DocFilter): ArrayList<String>

    /**
     * In the proxy this goes straight to native_eventList. The returned ArrayList is whatever the
     * native side builds for the given EventFilter.
     */
    abstract fun eventList(filter: EventFilter): ArrayList<EventRecord>

    /**
     * Notification about saved passages
     */
    abstract fun savedPassageChanged(): SavedPassageChangedEvent

    /**
     * Reads a document by its identifier
     */
    abstract fun read(docId: Long): RpDocument?

    abstract fun read(docUuid: UUID, docType: String): RpDocument?

    abstract fun read(ids: ArrayList<UUID>): ArrayList<RpDocument>

    /**
     * The read overloads differ only in parameter type (Long, UUID plus String, list of UUID,
     * String, DocumentId and the Crud UUID form). Kotlin picks one at compile time, so a String
     * argument always reaches this extId variant, never readByLink.
     */
    abstract fun read(extId: String): RpDocument?
    abstract fun read(documentId: DocumentId): RpDocument?
    abstract fun readByLink(docLink: String): RpDocument?

    abstract fun readCardDocument(docCardFilter: DocCardFilter): RpDocument?

    /**
     * Allows to get information about a document by using its event
     */
    abstract fun readWithEvent(docWithEvent: DocWithEventId): RpDocument?

    /**
     * Create a new document
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    abstract fun create(): RpDocument

    /**
     * This adapts the one-argument create required by Crud<RpDocument, Unit> to the parameterless
     * create. Generic Crud callers and direct callers therefore both reach
     * native_create(nativeRef, isRef). It is not abstract, so CppProxy inherits it unchanged.
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    override fun create(p: Unit): RpDocument {
        return create()
    }

    /**
     * This overload takes a DocCreateFilter and the next one takes an RpDocument. In the proxy
     * both use separate native functions (native_create with a filter, native_createFromDraft),
     * not the parameterless native_create.
     */
    abstract fun create(filter: DocCreateFilter): RpDocument
    abstract fun createFromDraft(draftRpDoc: RpDocument): RpDocument

    /**
     * The update overloads return different things: this one returns a Boolean, the
     * DocEditingFilter one returns nothing, the list one returns a list and the Crud
     * single-document override returns an RpDocument.
     */
    abstract fun update(documentId: DocumentId, addFields: AdditionalFields): Boolean
    abstract fun update(filter: DocEditingFilter)

    /**
     * This batch form pairs with the single-document update(m) that the proxy overrides from Crud.
     * The generic type is erased, so the instrumentation key reads update(java.util.ArrayList).
     */
    abstract fun update(models: ArrayList<RpDocument>): ArrayList<RpDocument>
    /**
     * This returns only a Boolean, whereas update(m) returns an RpDocument.
     */
    abstract fun updateWithoutRead(model: RpDocument): Boolean

    /**
     * Five delete overloads exist: this one, Long, list of UUID, list plus type, and Crud's single
     * UUID. Only the list-without-type form returns the UUIDs; the others return a Boolean.
     */
    abstract fun delete(docUuid: UUID, docType: String): Boolean

    abstract fun delete(docId: Long): Boolean
    /**
     * This returns an ArrayList<UUID> instead of a Boolean. The proxy passes the input list
     * straight to the matching native_delete overload.
     */
    abstract fun delete(ids: ArrayList<UUID>): ArrayList<UUID>

    abstract fun delete(uuids: ArrayList<UUID>, documentType: String): Boolean

    /**
     * activeEventUuid is the only nullable parameter and reaches native code as given, null
     * included. The result is a HashSet, so each field UUID appears at most once.
     */
    abstract fun getIdsOfEditableAdditionalFields(documentId: DocumentId, activeEventUuid: UUID?, scopeUuid: UUID, isEditMode: Boolean): HashSet<UUID>
    /**
     * This takes the plain Document type, not RpDocument, like the companion's getPassingState and
     * getSigningState.
     */
    abstract fun isRead(document: Document): Boolean
    abstract fun getLinkedFaces(extId: String): ArrayList<DocFace>

    @Throws(DocflowException::class, NetworkException::class, RpcException::class, SbisException::class) abstract fun getTermData(docId: DocumentId): TermData

    /**
     * activeEvent may be null and is forwarded unchanged, as is activeEventUuid in
     * getIdsOfEditableAdditionalFields.
     */
    abstract fun getCardStateButtonType(docId: DocumentId, activeEvent: UUID?): DocCardStateButton
    /**
     * This is the only declaration that also lists DocflowUserException. The proxy override
     * repeats the same five-entry list.
     */
    @Throws(DocflowUserException::class, DocflowException::class, NetworkException::class, RpcException::class, SbisException::class) abstract fun deleteRedactionMass(primaryKeys: ArrayList<DocPrimaryKeysInfo>): Boolean

    /**
     * This returns nothing; the proxy's native_syncAttachmentsAsNeeded is declared with an
     * explicit Unit result.
     */
    abstract fun syncAttachmentsAsNeeded(filter: SyncAttachFilter)
    abstract fun resetAsyncTaskError(docId: DocumentId): Boolean
    abstract fun needPushSynchronously(rpDoc: RpDocument): Boolean

    /**
     * The deprecation message names the DocumentId overload in C++ syntax. Kotlin callers get a
     * warning and should move to buildDocumentLink(docId: DocumentId).
     */
    @Deprecated("Use method BuildDocumentLink( const DocumentId& doc_id )")
    abstract fun buildDocumentLink(extId: String): String

    @Deprecated("Use method BuildDocumentLink( const DocumentId& doc_id )")
    abstract fun buildDocumentLink(docUuid: UUID): String

    /**
     * This is the only buildDocumentLink overload that is not deprecated. All three overloads map
     * to native_buildDocumentLink functions that differ only in parameter type.
     */
    abstract fun buildDocumentLink(docId: DocumentId): String

    /**
     * This takes a document UUID, while getLinkedFaces takes an extId String. Both return lists of
     * DocFace from separate native functions.
     */
    abstract fun getParticipants(docUuid: UUID): ArrayList<DocFace>
    /**
     * The document here is addressed by a Long cloud id rather than by a UUID or a DocumentId.
     */
    @Throws(DocflowException::class, NetworkException::class, RpcException::class, SbisException::class) abstract fun buildDocumentWSVRDLink(docCloudId: Long): String


    /**
     * The posting operations below (post, cancel, repost) each take an extId String, return a
     * Boolean and declare the same four exceptions.
     */
    @Throws(DocflowException::class, NetworkException::class, RpcException::class, SbisException::class) abstract fun postTheDocument(extId: String): Boolean

    @Throws(DocflowException::class, NetworkException::class, RpcException::class, SbisException::class) abstract fun cancelDocumentPosting(extId: String): Boolean
    @Throws(DocflowException::class, NetworkException::class, RpcException::class, SbisException::class) abstract fun repostTheDocument(extId: String): Boolean

    /**
     * The mark and read-state changes declare only DocflowException and SbisException, with no
     * network or RPC exceptions. Only the read-state change returns a list of Long values.
     */
    @Throws(DocflowException::class, SbisException::class) abstract fun changeMarksState(filter: MarksStateFilter)
    @Throws(DocflowException::class, SbisException::class) abstract fun changeReadState(filter: ReadStateFilter): ArrayList<Long>

    /**
     * deleteDocument and restoreDocument both need the UUID and the extId of the same document and
     * return nothing, so failure is reported only through exceptions.
     */
    @Throws(DocflowException::class, NetworkException::class, RpcException::class, SbisException::class) abstract fun deleteDocument(docUuid: UUID, docExtId: String)
    @Throws(DocflowException::class, NetworkException::class, RpcException::class, SbisException::class) abstract fun restoreDocument(docUuid: UUID, docExtId: String)
    @Throws(DocflowException::class, NetworkException::class, RpcException::class, SbisException::class) abstract fun rollbackAvailable(documentId: DocumentId): RollbackSettings

    /**
     * All four inputs are forwarded unchanged to one native call, and the combined
     * AdditionalFields comes back as a new return value.
     */
    @Throws(DocflowException::class, NetworkException::class, RpcException::class, SbisException::class) abstract fun getAdditionalFieldsCombined(
        docCloudId: Long,
        docUuid: UUID,
        reglUuid: UUID,
        fields: AdditionalFields
    ): AdditionalFields

    /**
     * This declares fewer exceptions than postTheDocument: it lists no NetworkException or
     * RpcException.
     */
    @Throws(DocflowException::class, SbisException::class)
    abstract fun executePostingOperation(extId: String, operationName: String): Boolean

    @Throws(DocflowException::class, NetworkException::class, RpcException::class, SbisException::class)
    abstract fun validateAdditionalFields(docUuid: UUID, docExtId: String, currentFields: AdditionalFields): ArrayList<AddFieldsValidationFailure>

    /**
     * The download flag is passed through unchanged. The list of XmlAttachmentInfo is produced on
     * the native side.
     */
    @Throws(DocflowException::class, NetworkException::class, RpcException::class, SbisException::class)
    abstract fun generateXmlFiles(docUuid: UUID, download: Boolean): ArrayList<XmlAttachmentInfo>
    /**
     * This takes a DocWithEventId, the same id type that readWithEvent uses.
     */
    abstract fun isEditingAllowedByActivePhaseSettings(id: DocWithEventId): Boolean

    companion object {
        /**
         * This maps a currency code string to a symbol string entirely in native code and needs no
         * instance.
         */
        @JvmStatic external fun currencyCodeToSymbol(code: String): String

        /**
         * Passing and signing state both come from a Document and are returned as the same
         * PassSignState type.
         */
        @JvmStatic external fun getPassingState(document: Document): PassSignState
        @JvmStatic external fun getSigningState(document: Document): PassSignState

        /**
         * This is the factory that takes a database name string and returns the abstract type.
         * Callers then use only the MobileDocflow methods.
         */
        @JvmStatic external fun instance(dbName: String): MobileDocflow
        /**
         * module is nullable and passed through as given. This factory declares DocflowException
         * and SbisException, whereas instance declares none.
         */
        @Throws(DocflowException::class, SbisException::class)
        @JvmStatic external fun instanceByType(docType: String, module: String?): MobileDocflow

        /**
         * The result is nullable, so a link that yields no document id returns null instead of
         * throwing.
         */
        @JvmStatic external fun docIdFromLink(docLink: String): UUID?

        @Throws(NetworkException::class, RpcException::class, SbisException::class)
        @JvmStatic external fun isDocHasMobileViewPrintForm(docUuid: UUID, docType: String): Boolean
        /**
         * This returns a nullable PrintFormId and, unlike isDocHasMobileViewPrintForm, declares no
         * checked exceptions.
         */
        @JvmStatic external fun syncMobileViewPrintForm(docUuid: UUID, docType: String): PrintFormId?

        @Throws(DocflowException::class, NetworkException::class, RpcException::class, SbisException::class)
        @JvmStatic external fun getDocumentInfoByLink(docLink: String): DocumentInfoByLink
        /**
         * This returns a list of module names. Those strings are the kind of value instanceByType
         * accepts as its module argument.
         */
        @JvmStatic external fun getDocflowModules(): ArrayList<String>
    }

    /**
     * Holds a native handle and an isRef flag, both fixed at construction. Every override passes
     * them, in that order, ahead of its own arguments, and nativeDestroy receives the same pair.
     */
    class CppProxy constructor(
        private val nativeRef: Long,
        private val isRef: Boolean
    ) : MobileDocflow() {

        init {
            // A zero handle is rejected here, so no native call or nativeDestroy is ever made with
            // nativeRef 0.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        /**
         * This receives the same nativeRef and isRef pair that every forwarded call uses, so
         * native cleanup can tell which kind of handle it is releasing.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        /**
         * The AtomicBoolean records whether nativeDestroy has already been requested, and stays
         * true once set.
         */
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        public fun destroy() {
            // getAndSet(true) returns the previous value atomically. The first call sees false and
            // runs nativeDestroy; every later call, including one from another thread, sees true
            // and does nothing. For example, destroy() followed later by finalization releases the
            // handle once.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        /**
         * The JVM may run this when the proxy is collected, at an unpredictable time or not at
         * all. Calling destroy explicitly releases the native side earlier, and the flag keeps
         * this later call from repeating it.
         */
        fun finalize() {
            destroy()
        }


        /**
         * This comes from DataSource. The ListResult pairs the RpDocument list with a
         * HashMap<String, String>, matching the third type argument given to DataSource.
         */
        @Throws(SbisException::class)
        override fun list(f: DocFilter): ListResult<RpDocument, HashMap<String, String>> {
            // The key is the proxy's binary class name (with $CppProxy) plus JVM parameter types:
            // primitives appear as long or boolean, and generics are erased to
            // java.util.ArrayList. This gives each overload a distinct string.
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow\$CppProxy.list(ru.gardetra.sbis.docflow.generated.DocFilter)")
            destroyed.get()
            return native_list(nativeRef, isRef, f)
        }

        /**
         * native_list shares its signature with native_refresh but is a separate native entry
         * point.
         */
        private external fun native_list(_nativeRef: Long, _isRef: Boolean, f: DocFilter): ListResult<RpDocument, HashMap<String, String>>
        override fun read(ids: ArrayList<UUID>): ArrayList<RpDocument> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow\$CppProxy.read(java.util.ArrayList)")
            destroyed.get()
            return native_read(nativeRef, isRef, ids)
        }

        /**
         * Six external functions share the name native_read and differ only in parameter types.
         * JNI tells them apart by signature, so changing a parameter type changes which native
         * function is bound.
         */
        private external fun native_read(_nativeRef: Long, _isRef: Boolean, ids: ArrayList<UUID>): ArrayList<RpDocument>
        /**
         * The Long overload's key reads read(long) because Kotlin's non-null Long compiles to the
         * primitive.
         */
        override fun read(docId: Long): RpDocument? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow\$CppProxy.read(long)")
            destroyed.get()
            return native_read(nativeRef, isRef, docId)
        }

        /**
         * The declared native return type is non-null RpDocument, while the overriding read
         * returns RpDocument?.
         */
        private external fun native_read(_nativeRef: Long, _isRef: Boolean, docId: Long): RpDocument

        /**
         * refresh has the same signature as list but goes to native_refresh.
         */
        @Throws(SbisException::class)
        override fun refresh(f: DocFilter): ListResult<RpDocument, HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow\$CppProxy.refresh(ru.gardetra.sbis.docflow.generated.DocFilter)")
            destroyed.get()
            return native_refresh(nativeRef, isRef, f)
        }
        private external fun native_refresh(_nativeRef: Long, _isRef: Boolean, f: DocFilter): ListResult<RpDocument, HashMap<String, String>>
        override fun getContext(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow\$CppProxy.getContext()")
            destroyed.get()
            return native_getContext(nativeRef, isRef)
        }
        private external fun native_getContext(_nativeRef: Long, _isRef: Boolean): String
        override fun readByFilter(docFilter: DocFilter): ArrayList<String> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow\$CppProxy.readByFilter(ru.gardetra.sbis.docflow.generated.DocFilter)")
            destroyed.get()
            return native_readByFilter(nativeRef, isRef, docFilter)
        }
        private external fun native_readByFilter(_nativeRef: Long, _isRef: Boolean, docFilter: DocFilter): ArrayList<String>
        override fun eventList(filter: EventFilter): ArrayList<EventRecord> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow\$CppProxy.eventList(ru.gardetra.sbis.docflow.generated.EventFilter)")
            destroyed.get()
            return native_eventList(nativeRef, isRef, filter)
        }
        private external fun native_eventList(_nativeRef: Long, _isRef: Boolean, filter: EventFilter): ArrayList<EventRecord>
        override fun savedPassageChanged(): SavedPassageChangedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow\$CppProxy.savedPassageChanged()")
            destroyed.get()
            return native_savedPassageChanged(nativeRef, isRef)
        }
        private external fun native_savedPassageChanged(_nativeRef: Long, _isRef: Boolean): SavedPassageChangedEvent
        /**
         * DataRefreshedMobileDocflowEvent is the fifth type argument of DataSource, and this
         * override returns it from the native side without further handling.
         */
        override fun dataRefreshed(): DataRefreshedMobileDocflowEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow\$CppProxy.dataRefreshed()")
            destroyed.get()
            return native_dataRefreshed(nativeRef, isRef)
        }
        private external fun native_dataRefreshed(_nativeRef: Long, _isRef: Boolean): DataRefreshedMobileDocflowEvent

        /**
         * Both arguments go to the two-argument native_read overload, which is distinct from the
         * UUID-only one that read(id) uses.
         */
        override fun read(docUuid: UUID, docType: String): RpDocument? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow\$CppProxy.read(java.util.UUID,java.lang.String)")
            destroyed.get()
            return native_read(nativeRef, isRef, docUuid, docType)
        }
        private external fun native_read(_nativeRef: Long, _isRef: Boolean, docUuid: UUID, docType: String): RpDocument


        /**
         * The order of external declarations relative to their wrappers makes no difference; each
         * wrapper binds to the overload matching its argument types.
         */
        private external fun native_read(_nativeRef: Long, _isRef: Boolean, extId: String): RpDocument
        override fun read(extId: String): RpDocument? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow\$CppProxy.read(java.lang.String)")
            destroyed.get()
            return native_read(nativeRef, isRef, extId)
        }


        /**
         * readByLink has its own native function, so a link string never reaches the extId
         * overload of read.
         */
        override fun readByLink(docLink: String): RpDocument? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow\$CppProxy.readByLink(java.lang.String)")
            destroyed.get()
            return native_readByLink(nativeRef, isRef, docLink)
        }
        private external fun native_readByLink(_nativeRef: Long, _isRef: Boolean, docLink: String): RpDocument
        override fun readCardDocument(docCardFilter: DocCardFilter): RpDocument? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow\$CppProxy.readCardDocument(ru.gardetra.sbis.docflow.generated.DocCardFilter)")
            destroyed.get()
            return native_readCardDocument(nativeRef, isRef, docCardFilter)
        }
        private external fun native_readCardDocument(
            _nativeRef: Long,
            _isRef: Boolean,
            docCardFilter: DocCardFilter
        ): RpDocument

        /**
         * The key spells out the full package of DocWithEventId because it is declared in this
         * package, not in the imported docflow package.
         */
        override fun readWithEvent(docWithEvent: DocWithEventId): RpDocument? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow\$CppProxy.readWithEvent(ru.gardetra.sbis.mobile.docflow.generated.DocWithEventId)")
            destroyed.get()
            return native_readWithEvent(nativeRef, isRef, docWithEvent)
        }
        private external fun native_readWithEvent(_nativeRef: Long, _isRef: Boolean, docWithEvent: DocWithEventId): RpDocument
        /**
         * This is the parameterless create that the base class's create(p: Unit) delegates to, so
         * both paths end in this native_create.
         */
        @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
        override fun create(): RpDocument {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow\$CppProxy.create()")
            destroyed.get()
            return native_create(nativeRef, isRef)
        }
        private external fun native_create(_nativeRef: Long, _isRef: Boolean): RpDocument
        override fun create(filter: DocCreateFilter): RpDocument {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow\$CppProxy.create(ru.gardetra.sbis.docflow.generated.DocCreateFilter)")
            destroyed.get()
            return native_create(nativeRef, isRef, filter)
        }
        private external fun native_create(_nativeRef: Long, _isRef: Boolean, filter: DocCreateFilter): RpDocument
        override fun createFromDraft(draftRpDoc: RpDocument): RpDocument {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow\$CppProxy.createFromDraft(ru.gardetra.sbis.docflow.generated.RpDocument)")
            destroyed.get()
            return native_createFromDraft(nativeRef, isRef, draftRpDoc)
        }
        private external fun native_createFromDraft(
            _nativeRef: Long,
            _isRef: Boolean,
            draftRpDoc: RpDocument
        ): RpDocument
        /**
         * The batch update maps to the native_update overload taking an ArrayList<RpDocument>. It
         * is one of four native_update overloads, distinguished only by parameter types.
         */
        override fun update(models: ArrayList<RpDocument>): ArrayList<RpDocument> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow\$CppProxy.update(java.util.ArrayList)")
            destroyed.get()
            return native_update(nativeRef, isRef, models)
        }
        private external fun native_update(
            _nativeRef: Long,
            _isRef: Boolean,
            models: ArrayList<RpDocument>
        ): ArrayList<RpDocument>
        /**
         * This single-document update comes from Crud, which is why only it carries
         * EntityUpdatingException.
         */
        @Throws(EntityUpdatingException::class, CrudException::class, SbisException::class)
        override fun update(m: RpDocument): RpDocument {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow\$CppProxy.update(ru.gardetra.sbis.docflow.generated.RpDocument)")
            destroyed.get()
            return native_update(nativeRef, isRef, m)
        }
        private external fun native_update(_nativeRef: Long, _isRef: Boolean, m: RpDocument): RpDocument
        override fun delete(docId: Long): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow\$CppProxy.delete(long)")
            destroyed.get()
            return native_delete(nativeRef, isRef, docId)
        }
        private external fun native_delete(_nativeRef: Long, _isRef: Boolean, docId: Long): Boolean
        override fun getIdsOfEditableAdditionalFields(
            documentId: DocumentId,
            activeEventUuid: UUID?,
            scopeUuid: UUID,
            isEditMode: Boolean
        ): HashSet<UUID> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow\$CppProxy.getIdsOfEditableAdditionalFields(ru.gardetra.sbis.mobile.docflow.generated.DocumentId,java.util.UUID,java.util.UUID,boolean)")
            destroyed.get()
            // All four arguments are forwarded in declaration order, with the nullable
            // activeEventUuid passed through as is.
            return native_getIdsOfEditableAdditionalFields(
                nativeRef,
                isRef,
                documentId,
                activeEventUuid,
                scopeUuid,
                isEditMode
            )
        }
        private external fun native_getIdsOfEditableAdditionalFields(
            _nativeRef: Long,
            _isRef: Boolean,
            documentId: DocumentId,
            activeEventUuid: UUID?,
            scopeUuid: UUID,
            isEditMode: Boolean
        ): HashSet<UUID>

        /**
         * This override returns the Boolean from the DocumentId-and-AdditionalFields native_update
         * overload.
         */
        override fun update(documentId: DocumentId, addFields: AdditionalFields): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow\$CppProxy.update(ru.gardetra.sbis.mobile.docflow.generated.DocumentId,ru.gardetra.sbis.regulation.generated.AdditionalFields)")
            destroyed.get()
            return native_update(nativeRef, isRef, documentId, addFields)
        }
        private external fun native_update(
            _nativeRef: Long,
            _isRef: Boolean,
            documentId: DocumentId,
            addFields: AdditionalFields
        ): Boolean

        /**
         * Returning the Unit result of native_update here is the same as returning nothing.
         */
        override fun update(filter: DocEditingFilter) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow\$CppProxy.update(ru.gardetra.sbis.mobile.docflow.generated.DocEditingFilter)")
            destroyed.get()
            return native_update(nativeRef, isRef, filter)
        }
        private external fun native_update(_nativeRef: Long, _isRef: Boolean, filter: DocEditingFilter)

        /**
         * This external is declared well before its wrapper getParticipants further down;
         * placement has no effect on binding.
         */
        private external fun native_getParticipants(
            _nativeRef: Long,
            _isRef: Boolean,
            docUuid: UUID
        ): ArrayList<DocFace>

        private external fun native_getLinkedFaces(
            _nativeRef: Long,
            _isRef: Boolean,
            extId: String
        ): ArrayList<DocFace>

        /**
         * This forwards the extId string to native_getLinkedFaces and returns its list directly.
         */
        override fun getLinkedFaces(extId: String): ArrayList<DocFace> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow\$CppProxy.getLinkedFaces(java.lang.String)")
            destroyed.get()
            return native_getLinkedFaces(nativeRef, isRef, extId)
        }


        /**
         * The nullable activeEvent reaches native code unchanged.
         */
        override fun getCardStateButtonType(docId: DocumentId, activeEvent: UUID?): DocCardStateButton {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow\$CppProxy.getCardStateButtonType(ru.gardetra.sbis.mobile.docflow.generated.DocumentId,java.util.UUID)")
            destroyed.get()
            return native_getCardStateButtonType(nativeRef, isRef, docId, activeEvent)
        }
        private external fun native_getCardStateButtonType(
            _nativeRef: Long,
            _isRef: Boolean,
            docId: DocumentId,
            activeEvent: UUID?
        ): DocCardStateButton

        /**
         * This repeats the base declaration's five-exception list so the proxy's throws clause for
         * Java matches the abstract method's.
         */
        @Throws(DocflowUserException::class, DocflowException::class, NetworkException::class, RpcException::class, SbisException::class)
        override fun deleteRedactionMass(primaryKeys: ArrayList<DocPrimaryKeysInfo>): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow\$CppProxy.deleteRedactionMass(java.util.ArrayList)")
            destroyed.get()
            return native_deleteRedactionMass(nativeRef, isRef, primaryKeys)
        }
        private external fun native_deleteRedactionMass(
            _nativeRef: Long,
            _isRef: Boolean,
            primaryKeys: ArrayList<DocPrimaryKeysInfo>
        ): Boolean

        /**
         * The Boolean comes straight from native_updateWithoutRead.
         */
        override fun updateWithoutRead(model: RpDocument): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow\$CppProxy.updateWithoutRead(ru.gardetra.sbis.docflow.generated.RpDocument)")
            destroyed.get()
            return native_updateWithoutRead(nativeRef, isRef, model)
        }
        private external fun native_updateWithoutRead(_nativeRef: Long, _isRef: Boolean, model: RpDocument): Boolean
        /**
         * The function returns Unit, so returning the native call's Unit result only ends the
         * method.
         */
        override fun syncAttachmentsAsNeeded(filter: SyncAttachFilter) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow\$CppProxy.syncAttachmentsAsNeeded(ru.gardetra.sbis.mobile.docflow.generated.SyncAttachFilter)")
            destroyed.get()
            return native_syncAttachmentsAsNeeded(nativeRef, isRef, filter)
        }
        /**
         * This is declared with an explicit Unit return type, which makes the function return
         * nothing.
         */
        private external fun native_syncAttachmentsAsNeeded(
            _nativeRef: Long,
            _isRef: Boolean,
            filter: SyncAttachFilter
        ): Unit
        /**
         * This passes a Document, not an RpDocument, to native_isRead.
         */
        override fun isRead(document: Document): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow\$CppProxy.isRead(ru.gardetra.sbis.docflow.generated.Document)")
            destroyed.get()
            return native_isRead(nativeRef, isRef, document)
        }
        private external fun native_isRead(_nativeRef: Long, _isRef: Boolean, document: Document): Boolean
        /**
         * The RpDocument is passed to native code and the Boolean comes back unchanged.
         */
        override fun needPushSynchronously(rpDoc: RpDocument): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow\$CppProxy.needPushSynchronously(ru.gardetra.sbis.docflow.generated.RpDocument)")
            destroyed.get()
            return native_needPushSynchronously(nativeRef, isRef, rpDoc)
        }
        private external fun native_needPushSynchronously(
            _nativeRef: Long,
            _isRef: Boolean,
            rpDoc: RpDocument
        ): Boolean
        /**
         * This returns the native Boolean for the given DocumentId.
         */
        override fun resetAsyncTaskError(docId: DocumentId): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow\$CppProxy.resetAsyncTaskError(ru.gardetra.sbis.mobile.docflow.generated.DocumentId)")
            destroyed.get()
            return native_resetAsyncTaskError(nativeRef, isRef, docId)
        }
        private external fun native_resetAsyncTaskError(_nativeRef: Long, _isRef: Boolean, docId: DocumentId): Boolean

        /**
         * Three buildDocumentLink overrides take DocumentId, UUID and String. Each one reaches a
         * native_buildDocumentLink overload with the same parameter type.
         */
        override fun buildDocumentLink(docId: DocumentId): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow\$CppProxy.buildDocumentLink(ru.gardetra.sbis.mobile.docflow.generated.DocumentId)")
            destroyed.get()
            return native_buildDocumentLink(nativeRef, isRef, docId)
        }
        private external fun native_buildDocumentLink(_nativeRef: Long, _isRef: Boolean, docId: DocumentId): String

        /**
         * This is declared here but called only from getTermData further down.
         */
        private external fun native_getTermData(_nativeRef: Long, _isRef: Boolean, docId: DocumentId): TermData

        /**
         * This forwards the document UUID to native_getParticipants, which is declared earlier in
         * the class.
         */
        override fun getParticipants(docUuid: UUID): ArrayList<DocFace> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow\$CppProxy.getParticipants(java.util.UUID)")
            destroyed.get()
            return native_getParticipants(nativeRef, isRef, docUuid)
        }

        /**
         * The override repeats the deprecation so calls through a CppProxy-typed reference also
         * warn.
         */
        @Deprecated("Use method BuildDocumentLink( const DocumentId& doc_id )")
        override fun buildDocumentLink(docUuid: UUID): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow\$CppProxy.buildDocumentLink(java.util.UUID)")
            destroyed.get()
            return native_buildDocumentLink(nativeRef, isRef, docUuid)
        }
        private external fun native_buildDocumentLink(_nativeRef: Long, _isRef: Boolean, docUuid: UUID): String


        private external fun native_buildDocumentWSVRDLink(
            _nativeRef: Long,
            _isRef: Boolean,
            docCloudId: Long
        ): String

        /**
         * This String-parameter overload serves the deprecated extId form of buildDocumentLink.
         */
        private external fun native_buildDocumentLink(_nativeRef: Long, _isRef: Boolean, extId: String): String
        /**
         * This is deprecated in the same way as the base declaration, with a message pointing to
         * the DocumentId overload.
         */
        @Deprecated("Use method BuildDocumentLink( const DocumentId& doc_id )")
        override fun buildDocumentLink(extId: String): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow\$CppProxy.buildDocumentLink(java.lang.String)")
            destroyed.get()
            return native_buildDocumentLink(nativeRef, isRef, extId)
        }

        /**
         * The Long cloud id is passed to native_buildDocumentWSVRDLink unchanged.
         */
        @Throws(DocflowException::class, NetworkException::class, RpcException::class, SbisException::class)
        override fun buildDocumentWSVRDLink(docCloudId: Long): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow\$CppProxy.buildDocumentWSVRDLink(long)")
            destroyed.get()
            return native_buildDocumentWSVRDLink(nativeRef, isRef, docCloudId)
        }

        /**
         * The UUID and type go to the two-argument native_delete, distinct from the UUID-only
         * overload that Crud's delete(id) uses.
         */
        override fun delete(docUuid: UUID, docType: String): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow\$CppProxy.delete(java.util.UUID,java.lang.String)")
            destroyed.get()
            return native_delete(nativeRef, isRef, docUuid, docType)
        }
        private external fun native_delete(_nativeRef: Long, _isRef: Boolean, docUuid: UUID, docType: String): Boolean

        /**
         * This list-plus-type form maps to the four-parameter native_delete, declared after the
         * other overloads further down.
         */
        override fun delete(uuids: ArrayList<UUID>, documentType: String): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow\$CppProxy.delete(java.util.ArrayList,java.lang.String)")
            destroyed.get()
            return native_delete(nativeRef, isRef, uuids, documentType)
        }


        /**
         * The Boolean result comes directly from native_postTheDocument. Cancel and repost below
         * follow the same shape with their own native functions.
         */
        @Throws(DocflowException::class, NetworkException::class, RpcException::class, SbisException::class)
        override fun postTheDocument(extId: String): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow\$CppProxy.postTheDocument(java.lang.String)")
            destroyed.get()
            return native_postTheDocument(nativeRef, isRef, extId)
        }
        private external fun native_postTheDocument(_nativeRef: Long, _isRef: Boolean, extId: String): Boolean

        @Throws(DocflowException::class, NetworkException::class, RpcException::class, SbisException::class)
        override fun cancelDocumentPosting(extId: String): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow\$CppProxy.cancelDocumentPosting(java.lang.String)")
            destroyed.get()
            return native_cancelDocumentPosting(nativeRef, isRef, extId)
        }
        private external fun native_cancelDocumentPosting(_nativeRef: Long, _isRef: Boolean, extId: String): Boolean
        @Throws(DocflowException::class, NetworkException::class, RpcException::class, SbisException::class)
        override fun repostTheDocument(extId: String): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow\$CppProxy.repostTheDocument(java.lang.String)")
            destroyed.get()
            return native_repostTheDocument(nativeRef, isRef, extId)
        }
        private external fun native_repostTheDocument(_nativeRef: Long, _isRef: Boolean, extId: String): Boolean
        /**
         * This returns the Unit result of native_changeMarksState, so the caller gets no value
         * back.
         */
        @Throws(DocflowException::class, SbisException::class)
        override fun changeMarksState(filter: MarksStateFilter) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow\$CppProxy.changeMarksState(ru.gardetra.sbis.mobile.docflow.generated.MarksStateFilter)")
            destroyed.get()
            return native_changeMarksState(nativeRef, isRef, filter)
        }
        private external fun native_changeMarksState(_nativeRef: Long, _isRef: Boolean, filter: MarksStateFilter): Unit
        /**
         * The list of Long values comes directly from native_changeReadState.
         */
        @Throws(DocflowException::class, SbisException::class)
        override fun changeReadState(filter: ReadStateFilter): ArrayList<Long> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow\$CppProxy.changeReadState(ru.gardetra.sbis.mobile.docflow.generated.ReadStateFilter)")
            destroyed.get()
            return native_changeReadState(nativeRef, isRef, filter)
        }
        private external fun native_changeReadState(
            _nativeRef: Long,
            _isRef: Boolean,
            filter: ReadStateFilter
        ): ArrayList<Long>


        /**
         * deleteDocument and restoreDocument return nothing, so the caller learns of failure only
         * from a thrown exception.
         */
        @Throws(DocflowException::class, NetworkException::class, RpcException::class, SbisException::class)
        override fun deleteDocument(docUuid: UUID, docExtId: String) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow\$CppProxy.deleteDocument(java.util.UUID,java.lang.String)")
            destroyed.get()
            return native_deleteDocument(nativeRef, isRef, docUuid, docExtId)
        }
        private external fun native_deleteDocument(_nativeRef: Long, _isRef: Boolean, docUuid: UUID, docExtId: String)
        @Throws(DocflowException::class, NetworkException::class, RpcException::class, SbisException::class)
        override fun restoreDocument(docUuid: UUID, docExtId: String) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow\$CppProxy.restoreDocument(java.util.UUID,java.lang.String)")
            destroyed.get()
            return native_restoreDocument(nativeRef, isRef, docUuid, docExtId)
        }
        private external fun native_restoreDocument(_nativeRef: Long, _isRef: Boolean, docUuid: UUID, docExtId: String)
        /**
         * This forwards the DocumentId and returns the native RollbackSettings.
         */
        @Throws(DocflowException::class, NetworkException::class, RpcException::class, SbisException::class)
        override fun rollbackAvailable(documentId: DocumentId): RollbackSettings {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow\$CppProxy.rollbackAvailable(ru.gardetra.sbis.mobile.docflow.generated.DocumentId)")
            destroyed.get()
            return native_rollbackAvailable(nativeRef, isRef, documentId)
        }
        private external fun native_rollbackAvailable(_nativeRef: Long, _isRef: Boolean, documentId: DocumentId): RollbackSettings

        /**
         * This single-UUID delete comes from Crud; it is the only delete carrying
         * EntityDeletingException in its throws list.
         */
        @Throws(EntityDeletingException::class, CrudException::class, SbisException::class)
        override fun delete(id: UUID): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow\$CppProxy.delete(java.util.UUID)")
            destroyed.get()
            return native_delete(nativeRef, isRef, id)
        }

        private external fun native_delete(_nativeRef: Long, _isRef: Boolean, id: UUID): Boolean

        /**
         * This forwards to the native_delete overload that takes ArrayList<UUID> and returns
         * ArrayList<UUID>.
         */
        override fun delete(ids: ArrayList<UUID>): ArrayList<UUID> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow\$CppProxy.delete(java.util.ArrayList)")
            destroyed.get()
            return native_delete(nativeRef, isRef, ids)
        }

        /**
         * Five native_delete overloads exist, taking Long, UUID plus String, UUID,
         * ArrayList<UUID>, and ArrayList<UUID> plus String.
         */
        private external fun native_delete(_nativeRef: Long, _isRef: Boolean, ids: ArrayList<UUID>): ArrayList<UUID>

        private external fun native_delete(
            _nativeRef: Long,
            _isRef: Boolean,
            uuids: ArrayList<UUID>,
            documentType: String
        ): Boolean

        /**
         * This is declared before its wrapper and takes the same DocWithEventId the wrapper
         * receives.
         */
        private external fun native_isEditingAllowedByActivePhaseSettings(_nativeRef: Long, _isRef: Boolean, id: DocWithEventId): Boolean
        override fun isEditingAllowedByActivePhaseSettings(id: DocWithEventId): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow\$CppProxy.isEditingAllowedByActivePhaseSettings(ru.gardetra.sbis.mobile.docflow.generated.DocWithEventId)")
            destroyed.get()
            return native_isEditingAllowedByActivePhaseSettings(nativeRef, isRef, id)
        }

        /**
         * This single-UUID read comes from Crud. It is the only read declaring
         * EntityReadingException, and it reaches the UUID-only native_read.
         */
        @Throws(EntityReadingException::class, CrudException::class, SbisException::class)
        override fun read(id: UUID): RpDocument? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow\$CppProxy.read(java.util.UUID)")
            destroyed.get()
            return native_read(nativeRef, isRef, id)
        }

        private external fun native_read(_nativeRef: Long, _isRef: Boolean, id: UUID): RpDocument

        /**
         * This is the DocumentId overload used by read(documentId) at the end of the class.
         */
        private external fun native_read(_nativeRef: Long, _isRef: Boolean, documentId: DocumentId): RpDocument

        /**
         * This calls native_getTermData, declared earlier among the other externals.
         */
        @Throws(DocflowException::class, NetworkException::class, RpcException::class, SbisException::class) override fun getTermData(docId: DocumentId): TermData {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow\$CppProxy.getTermData(ru.gardetra.sbis.mobile.docflow.generated.DocumentId)")
            destroyed.get()
            return native_getTermData(nativeRef, isRef, docId)
        }

        @Throws(DocflowException::class, NetworkException::class, RpcException::class, SbisException::class)
        override fun getAdditionalFieldsCombined(
            docCloudId: Long,
            docUuid: UUID,
            reglUuid: UUID,
            fields: AdditionalFields
        ): AdditionalFields {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow\$CppProxy.getAdditionalFieldsCombined(long,java.util.UUID,java.util.UUID,ru.gardetra.sbis.regulation.generated.AdditionalFields)")
            destroyed.get()
            // The arguments are passed in the same order as the override's parameters: cloud id,
            // document UUID, reglUuid, then fields.
            return native_getAdditionalFieldsCombined(
                nativeRef,
                isRef,
                docCloudId,
                docUuid,
                reglUuid,
                fields
            )
        }
        private external fun native_getAdditionalFieldsCombined(
            _nativeRef: Long,
            _isRef: Boolean,
            docCloudId: Long,
            docUuid: UUID,
            reglUuid: UUID,
            fields: AdditionalFields
        ): AdditionalFields

        /**
         * The two strings are forwarded as extId then operationName to
         * native_executePostingOperation.
         */
        @Throws(DocflowException::class, SbisException::class)
        override fun executePostingOperation(extId: String, operationName: String): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow\$CppProxy.executePostingOperation(java.lang.String,java.lang.String)")
            destroyed.get()
            return native_executePostingOperation(nativeRef, isRef, extId, operationName)
        }
        private external fun native_executePostingOperation(
            _nativeRef: Long,
            _isRef: Boolean,
            extId: String,
            operationName: String
        ): Boolean

        /**
         * This returns the list of AddFieldsValidationFailure values built by native code for the
         * given current fields.
         */
        @Throws(DocflowException::class, NetworkException::class, RpcException::class, SbisException::class)
        override fun validateAdditionalFields(
            docUuid: UUID,
            docExtId: String,
            currentFields: AdditionalFields
        ): ArrayList<AddFieldsValidationFailure> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow\$CppProxy.validateAdditionalFields(java.util.UUID,java.lang.String,ru.gardetra.sbis.regulation.generated.AdditionalFields)")
            destroyed.get()
            return native_validateAdditionalFields(nativeRef, isRef, docUuid, docExtId, currentFields)
        }
        private external fun native_validateAdditionalFields(
            _nativeRef: Long,
            _isRef: Boolean,
            docUuid: UUID,
            docExtId: String,
            currentFields: AdditionalFields
        ): ArrayList<AddFieldsValidationFailure>

        /**
         * docUuid and download go to native_generateXmlFiles in that order.
         */
        @Throws(DocflowException::class, NetworkException::class, RpcException::class, SbisException::class)
        override fun generateXmlFiles(docUuid: UUID, download: Boolean): ArrayList<XmlAttachmentInfo> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow\$CppProxy.generateXmlFiles(java.util.UUID,boolean)")
            destroyed.get()
            return native_generateXmlFiles(nativeRef, isRef, docUuid, download)
        }
        private external fun native_generateXmlFiles(
            _nativeRef: Long,
            _isRef: Boolean,
            docUuid: UUID,
            download: Boolean
        ): ArrayList<XmlAttachmentInfo>


        /**
         * The DocumentId overload of read goes to the native_read taking DocumentId. Its declared
         * non-null return feeds this nullable override.
         */
        override fun read(documentId: DocumentId): RpDocument? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow\$CppProxy.read(ru.gardetra.sbis.mobile.docflow.generated.DocumentId)")
            destroyed.get()
            return native_read(nativeRef, isRef, documentId)
        }
    }
}
