package ru.gardetra.sbis.docflow.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.Crud
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.EntityCreatingException
import ru.gardetra.sbis.service.generated.EntityDeletingException
import ru.gardetra.sbis.service.generated.EntityReadingException
import ru.gardetra.sbis.service.generated.EntityUpdatingException
import ru.gardetra.sbis.service.generated.ListResult

@Keep
abstract class Docflow: Crud<RpDocument, Unit>,
        DataSource<RpDocument, DocFilter, HashMap<String, String>, RefreshEventPayload,
        DataRefreshedDocflowEvent> {

    /**
     * This bridges the Crud member, whose creation parameter type here is Unit, to the no-argument
     * create(). Calling create(Unit) and create() reaches the same native call.
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    override fun create(p: Unit) = create()

    /**
     * Создает новый документ
     * @return пустой документ
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    abstract fun create(): RpDocument

    /**
     * Сохраняет/обновляет документ
     * @param model сохраняемый документ
     * @return сохраненный документ
     */
    abstract fun update(model: Document): Document

    /**
     * Обновляет группу документов
     * @return обновленные документы
     */
    abstract fun update(models: ArrayList<RpDocument>): ArrayList<RpDocument>

    /**
     * Обновляет значения полей в рп_документе
     * @param model документ, по которому есть изменения
     * @return успех обновления
     */
    abstract fun updateWithoutRead(model: RpDocument): Boolean

    /**
     * Обновляет значения полей в рп_документе, даже если в БД он уже изменился.
     * Для обновления переданные данные принудительно сливаются с активной версией документа в БД.
     * При этом из переданного документа не обновляются поля 'dbid' и 'idd'.
     *
     * @param model документ, по которому есть изменения
     * @return успех обновления
     */
    abstract fun updateForce(model: Document, fields: ArrayList<String>): Boolean

    /**
     * Обновляет значения полей в рп_документе, даже если в БД он уже изменился.
     * Для обновления переданные данные принудительно сливаются с активной версией документа в БД.
     * При этом из переданного документа не обновляются поля 'dbid' и 'idd'.
     *
     * @param model документ, по которому есть изменения
     * @param fieldsToUpdate набор полей, которые должны быть изменены в БД
     * @return успех обновления
     */
    abstract fun updateForce(model: Document, fieldsToUpdate: EnumFlags<UpdateDocFieldsFlags>): Boolean

    /**
     * Создает и сохраняет новый документ с указанным типом
     * @return созданный документ
     */
    abstract fun create(filter: DocCreateFilter): RpDocument

    /**
     * Создает и сохраняет новые документы
     * @return результат создания документов
     */
    abstract fun create(filters: ArrayList<Document>, updateOnlySynced: Boolean): Boolean

    /**
     * Создает и сохраняет новые документы
     * @return результат создания документов
     */
    abstract fun create(filters: ArrayList<Document>): Boolean

    /**
     * Создает документ из черновика
     * @param draftRpDoc - черновик документа, на основании которого будет создан документ
     * @return документ
     */
    abstract fun createFromDraft(draftRpDoc: RpDocument): RpDocument

    /**
     * Возвращает документ по указанному дескриптору
     * @param docId дескриптор документа
     * @return документ
     */
    abstract fun read(docId: Long): RpDocument?

    /**
     * Возвращает документ по внешнему идентификатору
     * @param extId внешний идентификатор документа
     * @return документ
     */
    abstract fun read(extId: String): RpDocument?

    /**
     * Возвращает документ по идентификатору и типу
     * @param docUuid идентификатор документа
     * @param docType тип документа
     * @return документ
     */
    abstract fun read(docUuid: UUID, docType: String): RpDocument?

    /**
     * Возвращает документ по паре идентификаторов: uuid и ext_uuid.
     * ext_uuid имеет более высокий приоритет, uuid используется, если по ext_uuid результатов не найдено
     *
     * @param uuid идентификатор документа
     * @param extId внешний идентификатор документа
     * @param type тип документа
     * */
    abstract fun read(uuid: UUID, extId: String, type: String): RpDocument?

    /**
     * Возвращает документ по идентификатору с уже вычисленными реквизитами
     * @param docUuid идентификатор документа
     * @param fields поля
     * @return документ
     */
    abstract fun read(docUuid: UUID, fields: FieldsToCalculate): RpDocument?

    /**
     * Возвращает документы по идентификаторам
     * @param docIds идентификаторы
     * @return список документов
     */
    abstract fun read(docIds: ArrayList<Long>): ArrayList<RpDocument>

    /**
     * Возвращает документы по списку DocFilter.
     * @param docFilter - фильтр поиска документа
     * @return ArrayList список документов
     */
    abstract fun readByFilter(docFilter: DocFilter): ArrayList<Document>

    /**
     * Возвращает документы по идентификаторам
     * @param ids идентификаторы
     * @return список документов
     */
    abstract fun readByIds(ids: ArrayList<UUID>): ArrayList<Document>

    /**
     * Возвращает документ по внешней ссылке
     * @param docLink ссылка на документ
     * @return документ
     */
    abstract fun readByLink(docLink: String): RpDocument?

    /**
     * Возвращает документ по фильтру.
     * Используется для составного идентифицирования документа при поиске в БД.
     * @param docCardFilter составной фильтр
     * @return документ
     */
    abstract fun readCardDocument(docCardFilter: DocCardFilter): RpDocument?

    /**
     * Проверяет наличие документа в локальной БД
     * @param uuids идентификаторы искомых документов
     * @return список uuid отсутствующих в локальной БД документов
     */
    abstract fun documentsExist(uuids: ArrayList<UUID>): HashSet<UUID>

    /**
     * Проверяет наличие документа в локальной БД по фильтру
     * @param filter фильтр для поиска документов
     * @return true если хотя бы один документ найден, в противном случае false
     */
    abstract fun documentsExist(filter: DocFilter): Boolean

    /**
     * Проверяет наличие документов в локальной БД по внешним идентификаторам
     * @param extUuids внешние идентификаторы искомых документов
     */
    abstract fun documentsExistExt(extUuids: ArrayList<String>): HashSet<String>

    /**
     * Удалить документ из локальной БД
     * @param docId дескриптор документа
     * @return успех удаления
     */
    abstract fun delete(docId: Long): Boolean

    /**
     * Удалить документ из локальной БД
     * @param docUuid идентификатор документа
     * @param docType тип документа
     * @return успех удаления
     */
    abstract fun delete(docUuid: UUID, docType: String): Boolean

    /**
     * Удалить документ из локальной БД
     * @param uuids идентификаторы документов
     * @param documentType тип документа
     * @return успех удаления
     */
    abstract fun delete(uuids: ArrayList<UUID>, documentType: String): Boolean

    abstract fun delete(uuids: ArrayList<UUID>): ArrayList<UUID>

    /** Удалить документы по их дескрипторам.
     *  @param docIds дескрипторы
     *  @return набор дескрипторов уже существующих документов
     */
    abstract fun deleteByIds(docIds: ArrayList<Long>): HashSet<Long>

    /**
     * Удалить документы по их облачным дескрипторам.
     * @param cloudIds облачные дескрипторы документов
     * @return набор дескрипторов уже существующих документов
     */
    abstract fun deleteByCloudIds(cloudIds: ArrayList<Long>): ArrayList<Long>

    /**
     * Построить внешнюю ссылку на документ
     * @param docUuid идентификатор документа
     * @return ссылка на документ
     */
    abstract fun buildDocumentLink(docUuid: UUID): String

    /**
     * Построить внешнюю ссылку на документ
     * @param doc экземпляр документа
     * @return ссылка на документ
     */
    abstract fun buildDocumentLink(doc: Document): String

    /** Построить внешнюю ссылку на документ по внешнему идентификатору документа
     *  @return ссылка на документ
     */
    abstract fun buildDocumentLink(extId: String): String

    /**
     * Прокси к нативной реализации, владеющий ссылкой на нативный объект.
     */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : Docflow() {

        /**
         * This guards the one-time release of the native object. destroy() can be reached both
         * from user code and from finalize() on the finalizer thread, so the check and the update
         * must be a single atomic step.
         */
        private var destroyed = AtomicBoolean(false)

        init {
            // A zero handle is rejected when the proxy is constructed. Every later native_* call
            // can then assume nativeRef is non-zero, and no proxy ever exists with a zero handle.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        /**
         * This is the fallback release when the proxy is garbage-collected without destroy()
         * having been called. Because destroy() is idempotent, an explicit destroy() followed by
         * finalization releases the native object only once.
         */
        fun finalize() {
            destroy()
        }

        @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
        override fun create(): RpDocument {
            // The key passed to invokeSteps is the JVM-style signature of this exact method, with
            // the outer and nested class joined by '$'. When a method is renamed or its parameter
            // types change, this string has to change with it, or the instrumentation key no
            // longer matches the method.
            Instrumentator.invokeSteps("ru.gardetra.sbis.docflow.generated.Docflow\$CppProxy.create()")
            // Kotlin's assert only throws when JVM assertions are enabled. Without them, nothing
            // here stops a call after destroy(), so callers must not use a proxy once it has been
            // destroyed.
            assert(!destroyed.get())
            // Every native call receives the same nativeRef and isRef pair that nativeDestroy
            // later receives.
            return native_create(nativeRef, isRef)
        }

        override fun update(model: Document): Document {
            // The key strings for overloads differ only in their parameter list. For example, this
            // one ends in "update(ru.gardetra.sbis.docflow.generated.Document)", while the list
            // overload ends in "update(java.util.ArrayList)". Generic type arguments are not part
            // of the key.
            Instrumentator.invokeSteps("ru.gardetra.sbis.docflow.generated.Docflow\$CppProxy.update(ru.gardetra.sbis.docflow.generated.Document)")
            assert(!destroyed.get())
            return native_update(nativeRef, isRef, model)
        }

        override fun update(models: ArrayList<RpDocument>): ArrayList<RpDocument> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docflow.generated.Docflow\$CppProxy.update(java.util.ArrayList)")
            assert(!destroyed.get())
            return native_update(nativeRef, isRef, models)
        }

        override fun updateWithoutRead(model: RpDocument): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docflow.generated.Docflow\$CppProxy.updateWithoutRead(ru.gardetra.sbis.docflow.generated.RpDocument)")
            assert(!destroyed.get())
            return native_updateWithoutRead(nativeRef, isRef, model)
        }

        /**
         * java.util.ArrayList is the same type as Kotlin's ArrayList typealias, so this signature
         * matches the abstract declaration and counts as an override.
         */
        override fun updateForce(model: Document, fields: java.util.ArrayList<String>): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docflow.generated.Docflow\$CppProxy.updateForce(ru.gardetra.sbis.docflow.generated.Document,java.util.ArrayList)")
            assert(!destroyed.get())
            return native_updateForce(nativeRef, isRef, model, fields)
        }

        /**
         * This overload differs from the one above only in the type of its second parameter. The
         * flag set and the list of field names each reach their own native overload.
         */
        override fun updateForce(model: Document, fieldsToUpdate: EnumFlags<UpdateDocFieldsFlags>): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docflow.generated.Docflow\$CppProxy.updateForce(ru.gardetra.sbis.docflow.generated.Document,ru.gardetra.sbis.CXX.EnumFlags)")
            assert(!destroyed.get())
            return native_updateForce(nativeRef, isRef, model, fieldsToUpdate)
        }

        override fun create(filter: DocCreateFilter): RpDocument {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docflow.generated.Docflow\$CppProxy.create(ru.gardetra.sbis.docflow.generated.DocCreateFilter)")
            assert(!destroyed.get())
            return native_create(nativeRef, isRef, filter)
        }

        /**
         * Overload resolution picks this one-argument form for plain calls. The form taking
         * updateOnlySynced is a separate native entry point, not a default-argument wrapper.
         */
        override fun create(filters: java.util.ArrayList<Document>): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docflow.generated.Docflow\$CppProxy.create(java.util.ArrayList)")
            assert(!destroyed.get())
            return native_create(nativeRef, isRef, filters)
        }

        override fun create(filters: java.util.ArrayList<Document>, updateOnlySynced: Boolean): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docflow.generated.Docflow\$CppProxy.create(java.util.ArrayList,boolean)")
            assert(!destroyed.get())
            return native_create(nativeRef, isRef, filters, updateOnlySynced)
        }

        override fun createFromDraft(draftRpDoc: RpDocument): RpDocument {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docflow.generated.Docflow\$CppProxy.createFromDraft(ru.gardetra.sbis.docflow.generated.RpDocument)")
            assert(!destroyed.get())
            return native_createFromDraft(nativeRef, isRef, draftRpDoc)
        }

        override fun read(docId: Long): RpDocument? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docflow.generated.Docflow\$CppProxy.read(long)")
            assert(!destroyed.get())
            return native_read(nativeRef, isRef, docId)
        }

        override fun read(docUuid: UUID, docType: String): RpDocument? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docflow.generated.Docflow\$CppProxy.read(java.util.UUID,java.lang.String)")
            assert(!destroyed.get())
            return native_read(nativeRef, isRef, docUuid, docType)
        }

        override fun read(extId: String): RpDocument? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docflow.generated.Docflow\$CppProxy.read(java.lang.String)")
            assert(!destroyed.get())
            return native_read(nativeRef, isRef, extId)
        }

        override fun read(uuid: UUID, extId: String, type: String): RpDocument? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docflow.generated.Docflow\$CppProxy.read(java.util.UUID,java.lang.String,java.lang.String)")
            assert(!destroyed.get())
            return native_read(nativeRef, isRef, uuid, extId, type)
        }

        override fun read(docUuid: UUID, fields: FieldsToCalculate): RpDocument? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docflow.generated.Docflow\$CppProxy.read(java.util.UUID,ru.gardetra.sbis.docflow.generated.FieldsToCalculate)")
            assert(!destroyed.get())
            return native_read(nativeRef, isRef, docUuid, fields)
        }

        override fun read(docIds: java.util.ArrayList<Long>): java.util.ArrayList<RpDocument> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docflow.generated.Docflow\$CppProxy.read(java.util.ArrayList)")
            assert(!destroyed.get())
            return native_read(nativeRef, isRef, docIds)
        }

        override fun readByFilter(docFilter: DocFilter): java.util.ArrayList<Document> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docflow.generated.Docflow\$CppProxy.readByFilter(ru.gardetra.sbis.docflow.generated.DocFilter)")
            assert(!destroyed.get())
            return native_readByFilter(nativeRef, isRef, docFilter)
        }

        override fun readByIds(ids: java.util.ArrayList<UUID>): java.util.ArrayList<Document> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docflow.generated.Docflow\$CppProxy.readByIds(java.util.ArrayList)")
            assert(!destroyed.get())
            return native_readByIds(nativeRef, isRef, ids)
        }

        override fun readByLink(docLink: String): RpDocument? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docflow.generated.Docflow\$CppProxy.readByLink(java.lang.String)")
            assert(!destroyed.get())
            return native_readByLink(nativeRef, isRef, docLink)
        }

        override fun readCardDocument(docCardFilter: DocCardFilter): RpDocument? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docflow.generated.Docflow\$CppProxy.readCardDocument(ru.gardetra.sbis.docflow.generated.DocCardFilter)")
            assert(!destroyed.get())
            return native_readCardDocument(nativeRef, isRef, docCardFilter)
        }

        override fun documentsExist(uuids: java.util.ArrayList<UUID>): java.util.HashSet<UUID> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docflow.generated.Docflow\$CppProxy.documentsExist(java.util.ArrayList)")
            assert(!destroyed.get())
            return native_documentsExist(nativeRef, isRef, uuids)
        }

        override fun documentsExist(filter: DocFilter): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docflow.generated.Docflow\$CppProxy.documentsExist(ru.gardetra.sbis.docflow.generated.DocFilter)")
            assert(!destroyed.get())
            return native_documentsExist(nativeRef, isRef, filter)
        }

        override fun documentsExistExt(extUuids: java.util.ArrayList<String>): java.util.HashSet<String> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docflow.generated.Docflow\$CppProxy.documentsExistExt(java.util.ArrayList)")
            assert(!destroyed.get())
            return native_documentsExistExt(nativeRef, isRef, extUuids)
        }

        override fun delete(docId: Long): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docflow.generated.Docflow\$CppProxy.delete(long)")
            assert(!destroyed.get())
            return native_delete(nativeRef, isRef, docId)
        }

        /**
         * This implements the Crud member rather than a Docflow declaration. That is why it
         * carries Crud's checked exceptions while the other delete overloads declare none.
         */
        @Throws(EntityDeletingException::class, CrudException::class, SbisException::class)
        override fun delete(id: UUID): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docflow.generated.Docflow\$CppProxy.delete(java.util.UUID)")
            assert(!destroyed.get())
            return native_delete(nativeRef, isRef, id)
        }

        override fun delete(docUuid: UUID, docType: String): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docflow.generated.Docflow\$CppProxy.delete(java.util.UUID,java.lang.String)")
            assert(!destroyed.get())
            return native_delete(nativeRef, isRef, docUuid, docType)
        }

        override fun delete(uuids: java.util.ArrayList<UUID>, documentType: String): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docflow.generated.Docflow\$CppProxy.delete(java.util.ArrayList,java.lang.String)")
            assert(!destroyed.get())
            return native_delete(nativeRef, isRef, uuids, documentType)
        }

        override fun delete(uuids: java.util.ArrayList<UUID>): java.util.ArrayList<UUID> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docflow.generated.Docflow\$CppProxy.delete(java.util.ArrayList)")
            assert(!destroyed.get())
            return native_delete(nativeRef, isRef, uuids)
        }

        override fun deleteByIds(docIds: java.util.ArrayList<Long>): java.util.HashSet<Long> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docflow.generated.Docflow\$CppProxy.deleteByIds(java.util.ArrayList)")
            assert(!destroyed.get())
            return native_deleteByIds(nativeRef, isRef, docIds)
        }

        override fun deleteByCloudIds(cloudIds: java.util.ArrayList<Long>): java.util.ArrayList<Long> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docflow.generated.Docflow\$CppProxy.deleteByCloudIds(java.util.ArrayList)")
            assert(!destroyed.get())
            return native_deleteByCloudIds(nativeRef, isRef, cloudIds)
        }

        override fun buildDocumentLink(docUuid: UUID): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docflow.generated.Docflow\$CppProxy.buildDocumentLink(java.util.UUID)")
            assert(!destroyed.get())
            return native_buildDocumentLink(nativeRef, isRef, docUuid)
        }

        override fun buildDocumentLink(doc: Document): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docflow.generated.Docflow\$CppProxy.buildDocumentLink(ru.gardetra.sbis.docflow.generated.Document)")
            assert(!destroyed.get())
            return native_buildDocumentLink(nativeRef, isRef, doc)
        }

        override fun buildDocumentLink(extId: String): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docflow.generated.Docflow\$CppProxy.buildDocumentLink(java.lang.String)")
            assert(!destroyed.get())
            return native_buildDocumentLink(nativeRef, isRef, extId)
        }

        /**
         * This implements the DataSource member and returns the event type fixed by the DataSource
         * type arguments of Docflow.
         */
        override fun dataRefreshed(): DataRefreshedDocflowEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docflow.generated.Docflow\$CppProxy.dataRefreshed()")
            assert(!destroyed.get())
            return native_dataRefreshed(nativeRef, isRef)
        }

        /**
         * This is Crud's read by UUID. It is distinct from read(docUuid, docType) and read(uuid,
         * extId, type), which need extra keys.
         */
        @Throws(EntityReadingException::class, CrudException::class, SbisException::class)
        override fun read(id: UUID): RpDocument? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docflow.generated.Docflow\$CppProxy.read(java.util.UUID)")
            assert(!destroyed.get())
            return native_read(nativeRef, isRef, id)
        }

        /**
         * This implements Crud's update for RpDocument. update(model: Document) is a separate
         * overload with its own native entry point, and which one a call reaches depends on the
         * static type of the argument.
         */
        @Throws(EntityUpdatingException::class, CrudException::class, SbisException::class)
        override fun update(m: RpDocument): RpDocument {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docflow.generated.Docflow\$CppProxy.update(ru.gardetra.sbis.docflow.generated.RpDocument)")
            assert(!destroyed.get())
            return native_update(nativeRef, isRef, m)
        }

        fun destroy() {
            // getAndSet(true) returns the previous value. Only the first caller sees false and
            // releases the native object; every later call, from either destroy() or finalize(),
            // does nothing.
            if (!destroyed.getAndSet(true))
                nativeDestroy(nativeRef, isRef)
        }

        /**
         * This receives the same nativeRef and isRef that the proxy was constructed with. It is
         * called at most once per proxy.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        /**
         * native_create, native_update, native_read, native_delete and the other native methods
         * are overloaded. Each overload is bound by its full parameter signature, so changing a
         * parameter or return type here requires the matching native binding to change as well.
         */
        private external fun native_create(_nativeRef: Long, _isRef: Boolean): RpDocument

        /**
         * This shares its name with the Document and list overloads below. Removing any of them
         * changes which native symbol a Kotlin call resolves to.
         */
        private external fun native_update(_nativeRef: Long, _isRef: Boolean, m: RpDocument): RpDocument

        private external fun native_update(_nativeRef: Long, _isRef: Boolean, model: Document): Document

        private external fun native_update(_nativeRef: Long, _isRef: Boolean, models: java.util.ArrayList<RpDocument>): java.util.ArrayList<RpDocument>

        private external fun native_updateWithoutRead(_nativeRef: Long, _isRef: Boolean, model: RpDocument): Boolean

        private external fun native_updateForce(_nativeRef: Long, _isRef: Boolean, model: Document, fields: java.util.ArrayList<String>): Boolean

        private external fun native_updateForce(_nativeRef: Long, _isRef: Boolean, model: Document, fieldsToUpdate: EnumFlags<UpdateDocFieldsFlags>): Boolean

        private external fun native_create(_nativeRef: Long, _isRef: Boolean, filter: DocCreateFilter): RpDocument

        private external fun native_create(_nativeRef: Long, _isRef: Boolean, filters: java.util.ArrayList<Document>): Boolean

        private external fun native_create(_nativeRef: Long, _isRef: Boolean, filters: java.util.ArrayList<Document>, updateOnlySynced: Boolean): Boolean

        private external fun native_createFromDraft(_nativeRef: Long, _isRef: Boolean, draftRpDoc: RpDocument): RpDocument

        /**
         * Nullable returns mean a missing document comes back as null rather than as an exception,
         * as far as this signature shows.
         */
        private external fun native_read(_nativeRef: Long, _isRef: Boolean, docId: Long): RpDocument?

        private external fun native_read(_nativeRef: Long, _isRef: Boolean, docUuid: UUID, docType: String): RpDocument?

        private external fun native_read(_nativeRef: Long, _isRef: Boolean, extId: String): RpDocument?

        private external fun native_read(_nativeRef: Long, _isRef: Boolean, id: UUID): RpDocument?

        private external fun native_read(_nativeRef: Long, _isRef: Boolean, uuid: UUID, extId: String, type: String): RpDocument?

        private external fun native_read(_nativeRef: Long, _isRef: Boolean, docUuid: UUID, fields: FieldsToCalculate): RpDocument?

        private external fun native_read(_nativeRef: Long, _isRef: Boolean, docIds: java.util.ArrayList<Long>): java.util.ArrayList<RpDocument>

        /**
         * This returns Document, not RpDocument, unlike the read overloads. The same holds for
         * readByIds.
         */
        private external fun native_readByFilter(_nativeRef: Long, _isRef: Boolean, docFilter: DocFilter): java.util.ArrayList<Document>

        private external fun native_readByIds(_nativeRef: Long, _isRef: Boolean, ids: java.util.ArrayList<UUID>): java.util.ArrayList<Document>

        private external fun native_readByLink(_nativeRef: Long, _isRef: Boolean, docLink: String): RpDocument?

        private external fun native_readCardDocument(_nativeRef: Long, _isRef: Boolean, docCardFilter: DocCardFilter): RpDocument?

        private external fun native_documentsExist(_nativeRef: Long, _isRef: Boolean, uuids: java.util.ArrayList<UUID>): java.util.HashSet<UUID>

        /**
         * The filter overload returns a single Boolean, while the UUID-list overload returns a
         * set. The two cannot be used interchangeably even though they share a name.
         */
        private external fun native_documentsExist(_nativeRef: Long, _isRef: Boolean, filter: DocFilter): Boolean

        private external fun native_documentsExistExt(_nativeRef: Long, _isRef: Boolean, extUuids: java.util.ArrayList<String>): java.util.HashSet<String>

        /**
         * The delete overloads differ in their return types: Boolean, a list of UUIDs, or a set of
         * Longs. Callers have to interpret each result according to its own type.
         */
        private external fun native_delete(_nativeRef: Long, _isRef: Boolean, docId: Long): Boolean

        private external fun native_delete(_nativeRef: Long, _isRef: Boolean, id: UUID): Boolean

        private external fun native_delete(_nativeRef: Long, _isRef: Boolean, docUuid: UUID, docType: String): Boolean

        private external fun native_delete(_nativeRef: Long, _isRef: Boolean, uuids: java.util.ArrayList<UUID>, documentType: String): Boolean

        private external fun native_delete(_nativeRef: Long, _isRef: Boolean, uuids: java.util.ArrayList<UUID>): java.util.ArrayList<UUID>

        private external fun native_deleteByIds(_nativeRef: Long, _isRef: Boolean, docIds: java.util.ArrayList<Long>): java.util.HashSet<Long>

        private external fun native_deleteByCloudIds(_nativeRef: Long, _isRef: Boolean, cloudIds: java.util.ArrayList<Long>): java.util.ArrayList<Long>

        private external fun native_buildDocumentLink(_nativeRef: Long, _isRef: Boolean, docUuid: UUID): String

        private external fun native_buildDocumentLink(_nativeRef: Long, _isRef: Boolean, doc: Document): String

        private external fun native_buildDocumentLink(_nativeRef: Long, _isRef: Boolean, extId: String): String

        private external fun native_dataRefreshed(_nativeRef: Long, _isRef: Boolean): DataRefreshedDocflowEvent

        /**
         * This implements DataSource's list for DocFilter. Its result pairs the documents with a
         * String-to-String map, as fixed by the DataSource type arguments.
         */
        @Throws(SbisException::class)
        override fun list(f: DocFilter): ListResult<RpDocument, HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docflow.generated.Docflow\$CppProxy.list(ru.gardetra.sbis.docflow.generated.DocFilter)")
            assert(!destroyed.get())
            return native_list(nativeRef, isRef, f)
        }

        private external fun native_list(_nativeRef: Long, _isRef: Boolean, f: DocFilter): ListResult<RpDocument, HashMap<String, String>>

        /**
         * This has the same signature as list() but calls a separate native entry point.
         */
        @Throws(SbisException::class)
        override fun refresh(f: DocFilter): ListResult<RpDocument, HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docflow.generated.Docflow\$CppProxy.refresh(ru.gardetra.sbis.docflow.generated.DocFilter)")
            assert(!destroyed.get())
            return native_refresh(nativeRef, isRef, f)
        }

        private external fun native_refresh(_nativeRef: Long, _isRef: Boolean, f: DocFilter): ListResult<RpDocument, HashMap<String, String>>
    }

    companion object {
        /**
         * Извлекает идентификатор документа из внешней ссылки на документ
         * @param docLink ссылка на документ
         * @return идентификатор документа
         */
        @JvmStatic
        external fun docIdFromLink(docLink: String): UUID?

        @JvmStatic
        external fun instance(dbName: String): Docflow

        /**
         * This takes the same database name argument as instance() but calls a separate native
         * function. Do not assume the two return the same object.
         */
        @JvmStatic
        external fun instanceForSync(dbName: String): Docflow
    }
}
