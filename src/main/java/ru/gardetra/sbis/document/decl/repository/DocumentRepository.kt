package ru.gardetra.sbis.document.decl.repository

import io.reactivex.Observable
import io.reactivex.Single
import java.util.UUID
import ru.gardetra.sbis.document.decl.data.Task
import ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFields
import ru.gardetra.sbis.document.decl.data.faces.Face
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Интерфейс репозитория особого документа.
 */
interface DocumentRepository {

    /**
     * Читает актуальную задачу документа
     *
     * @param args параметры чтения документа.
     *
     * @return задача документа.
     */
    fun updates(args: ReadArgs): Observable<Result<Task>>

    /**
     * Обновляет документ
     *
     * @param args аргументы для обновления документа
     *
     * @return обновлённая задача документа
     */
    fun update(args: UpdateArgs): Single<Task>

    /**
     * Возвращает уникальный адрес (ссылку) на документ.
     *
     * @param uuid uuid документа
     *
     * @return ссылка
     */
    fun getLink(uuid: UUID, type: String): Single<String>

    /**
     * Читает адресат.
     *
     * @param extId extId документа.
     *
     * @return адресаты.
     */
    fun readExecutors(extId: String): Single<List<Face>>

    /**
     * Возвращает фабрику связанных документов.
     */
    val linkedDocsConfigFactory: LinkedDocsConfigFactory

    /**
     * Хелпер для работы с дополнительными полями документа.
     */
    val additionalFieldsHelper: AdditionalFieldsHelper

    /**
     * Подписывается на события для обновления карточки.
     */
    fun actions(documentUuid: UUID): Observable<Result<Action>>

    /**
     * Удаляет документ.
     *
     * @param args данные, необходимые для удаления документа.
     */
    fun delete(args: DeleteArgs): Single<Boolean>

    /**
     * Стабовая заглушка.
     */
    object Stub : DocumentRepository {

        // Both fields point to singleton objects, so every call returns the same instance.
        private val linkedDocsConfigFactoryStub = LinkedDocsConfigFactory.Stub
        private val additionalFieldsHelperStub = AdditionalFieldsHelper.Stub

        // Failure is emitted as a value inside Result, not as onError, so subscribers see one
        // failed Result and then completion; they must inspect the Result rather than rely on an
        // error handler.
        override fun updates(args: ReadArgs): Observable<Result<Task>> = Observable.just(Result.failure(Throwable("Not implemented")))
        // Succeeds at once with an empty list, so consumers see no executors rather than an error.
        override fun readExecutors(extId: String): Single<List<Face>> = Single.just(emptyList())
        // Single.never() neither succeeds nor fails, so a caller waiting on update or delete here
        // waits indefinitely unless it applies its own timeout.
        override fun update(args: UpdateArgs): Single<Task> = Single.never()
        override fun getLink(uuid: UUID, type: String): Single<String> = Single.just("")
        // Return types are narrowed to the Stub objects as covariant overrides, so code typed
        // against DocumentRepository.Stub gets the stub helpers without casts.
        override val linkedDocsConfigFactory: LinkedDocsConfigFactory.Stub get() = linkedDocsConfigFactoryStub
        override val additionalFieldsHelper: AdditionalFieldsHelper.Stub get() = additionalFieldsHelperStub
        // Never emits, so CloseCard is never delivered to the card through this stub.
        override fun actions(documentUuid: UUID): Observable<Result<Action>> = Observable.never()
        override fun delete(args: DeleteArgs): Single<Boolean> = Single.never()
    }

    /**
     * Предоставляет репозиторий особых документов.
     */
    interface Provider : Feature {

        /**
         * Создает репозиторий.
         */
        fun provideDocumentRepository(): DocumentRepository
    }

    //region data.classes
    /**
     * Параметры чтения документа целиком.
     *
     * @property documentUuid uuid документа.
     * @property documentExtId extId документа.
     * @property eventUuid uuid события.
     * @property docType тип документа.
     */
    data class ReadArgs(
        val documentUuid: UUID,
        val documentExtId: String,
        val eventUuid: UUID?,
        val docType: String
    )

    /**
     * Параметры для сбора данных для обновления документа целиком.
     *
     * @property docUuid uuid обновляемого документа.
     * @property docType тип обновляемого документа.
     * @property authorFaceUuid uuid лица сотрудника.
     */
    sealed class UpdateArgs {
        /**
         * Every update variant must carry the document id, its type and the author face, so
         * handlers can read these without matching on the subtype.
         */
        abstract val docUuid: UUID
        abstract val docType: String
        abstract val authorFaceUuid: UUID

        /**
         * Обновление только кастомных параметров документа целиком.
         *
         * @property additionalFields кастомные параметры для обновления.
         */
        data class AdditionalFieldsOnly(
            override val docUuid: UUID,
            override val docType: String,
            override val authorFaceUuid: UUID,
            val additionalFields: AdditionalFields?
        ) : UpdateArgs()

        /**
         * Обновление только признака важности документа целиком.
         *
         * @property isImportant признак важности документа целиком.
         */
        data class Importance(
            override val docUuid: UUID,
            override val docType: String,
            override val authorFaceUuid: UUID,
            val isImportant: Boolean
        ) : UpdateArgs()
    }

    /**
     * Аргументы для удаления документа.
     *
     * @property docUuid uuid документа.
     * @property docExtId extId документа.
     * @property docType тип документа.
     * @property ownerFaceUuid uuid владельца документа.
     */
    data class DeleteArgs(
        val docUuid: UUID,
        val docExtId: String,
        val docType: String,
        val ownerFaceUuid: UUID
    )

    /**
     * События из подписки на обновление данных.
     */
    sealed class Action {

        /**
         * Закрываем карточку.
         */
        object CloseCard : Action()
    }
    //endregion

    /**
     * Исполнители создаваемого документа.
     */
    sealed class Executors {

        /** Ответственный является фейсом. */
        data class Contractor(val uuid: UUID) : Executors()

        /** Ответственный может не быть фейсом. */
        data class NonContractor(val uuids: List<UUID>) : Executors()
    }
}
