/*
 * Lets a caller edit an achievement document by forwarding each edit step to a
 * PivCardUpdateController, keyed by the document UUID. Controller documents are turned into
 * AchievementDocument through the DocumentMapper. startEdit, endEdit, hasChanges and
 * calculateVirtualCoinByValue run on the caller's thread. Most other suspend calls switch to the
 * injected dispatcher, which is IO by default. updateRecipient and changeMainComment share a
 * private single-thread dispatcher, so they run one after another on one thread. That dispatcher
 * owns a thread, so close has to be called when the interactor is no longer needed.
 */
package ru.gardetra.sbis.achievements.feature.document.domain.edit

import java.util.Date
import java.util.UUID
import java.util.concurrent.Executors

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.achievements.AchievementsPlugin
import ru.gardetra.sbis.achievements.feature.document.domain.common.document.AchievementDocument
import ru.gardetra.sbis.achievements.feature.document.domain.common.document.DocumentMapper
import ru.gardetra.sbis.achievements.feature.document.domain.common.error.ValidationErrorResult
import ru.gardetra.sbis.achievements.feature.document.domain.common.publication.PublicationInfo
import ru.gardetra.sbis.achievements.feature.document.domain.common.publication.toControllerModel
import ru.gardetra.sbis.achievements.feature.document.store.intent.BaseIntent
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.docflow.generated.Document
import ru.gardetra.sbis.mobile.docflow.generated.DocWithEventId
import ru.gardetra.sbis.mobile.docflow.generated.DocumentId
import ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow
import ru.gardetra.sbis.motivation_common.common.IntentHandler
import ru.gardetra.sbis.piv_card.generated.PivCardUpdateController
import ru.gardetra.sbis.piv_card.generated.RecipientShort
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.regulation.generated.AdditionalFields

/**
 * Контроллер обновления информации о зачислении
 *
 * Оборачивает [PivCardUpdateController] для переиспользования при редактировании зачисления
 */
@ExcludeFromCoverageGenerated
internal class AchievementEditInteractor(
    private val controller: PivCardUpdateController,
    private val docFlow: MobileDocflow,
    private val mapper: DocumentMapper,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val singleThreadDispatcher: ExecutorCoroutineDispatcher = Executors.newSingleThreadExecutor()
        .asCoroutineDispatcher()
) : AutoCloseable {

    /**
     * Runs a blocking controller call on the injected dispatcher and returns its result, so the
     * calling coroutine suspends instead of blocking its own thread. Any exception thrown by block
     * reaches the caller unchanged.
     */
    private suspend fun <T> withIODispatcher(block: () -> T): T {
        return withContext(dispatcher) { block.invoke() }
    }

    /** Выполнить старт редактирования по идентификатору [docUUID] */
    fun startEdit(docUUID: UUID): AchievementDocument = mapper(controller.startUpdate(docUUID))

    /** Закончить редактирование по идентификатору [docUUID] */
    fun endEdit(docUUID: UUID) = controller.endUpdate(docUUID)

    /** Применить изменения на облаке по идентификатору [docUUID] */
    suspend fun applyChangesOnCloud(docUUID: UUID) = withIODispatcher { controller.applyChangesOnCloud(docUUID) }

    /** Получить актуальное документы по идентификатору [docUUID] */
    suspend fun getCurrentDocument(docUUID: UUID): AchievementDocument =
        withIODispatcher { mapper(controller.getCurrentDocument(docUUID)) }

    /** Подписаться на обновления документа */
    fun subscribeToRefresh(
        scope: CoroutineScope,
        currentDocumentUUIDProvider: () -> UUID?,
        onEvent: (AchievementDocument) -> Unit
    ): Subscription {
        // The returned Subscription comes straight from the controller's updateComplete event.
        // EditRefreshCallback gets the scope, the dispatcher, the controller and the UUID
        // provider, and decides how to handle each event.
        return controller.updateComplete().subscribe(
            EditRefreshCallback(scope, dispatcher, controller, currentDocumentUUIDProvider) {
                // Each refreshed document goes through the mapper before onEvent sees it, so
                // listeners get the same model type that startEdit and getCurrentDocument return.
                onEvent.invoke(mapper(it))
            }
        )
    }

    /** Подписаться на ошибки, возникшие во время редактирования */
    fun subscribeToError(
        scope: CoroutineScope,
        intentHandler: IntentHandler<BaseIntent>,
        currentDocumentUUIDProvider: () -> UUID?
    ): Subscription {
        // Error events from updateError are handed to EditErrorCallback together with the scope,
        // the intent handler and the UUID provider. Its handling is defined there.
        return controller.updateError().subscribe(
            EditErrorCallback(scope, intentHandler, currentDocumentUUIDProvider)
        )
    }

    /** Обновить фонд документа по [fundGuid] */
    suspend fun updateDocumentFund(docUUID: UUID, fundGuid: String) {
        // The fund is named either by GUID or by numeric id. Each overload passes null for the
        // other argument, so one call sets exactly one of the two.
        withIODispatcher { controller.updateDocumentFund(docUUID, null, fundGuid) }
    }

    /** Обновить идентификатор фонда */
    suspend fun updateDocumentFund(docUUID: UUID, fundId: Long) {
        withIODispatcher { controller.updateDocumentFund(docUUID, fundId, null) }
    }

    /** Заменить получателей документа */
    suspend fun replaceRecipients(docUUID: UUID, recipients: List<RecipientShort>) {
        // The recipients are copied into a new ArrayList before the call, so the controller gets
        // its own mutable list and not the caller's instance.
        withIODispatcher { controller.addRecipient(docUUID, ArrayList(recipients)) }
    }

    /** Удалить сотрудника из списка получателей */
    suspend fun removeEmployee(docUUID: UUID, uuid: UUID) {
        withIODispatcher { controller.removeRecipient(docUUID, uuid) }
    }

    /** Проверить, были ли изменения в документе */
    fun hasChanges(docUUID: UUID): Boolean = controller.hasChanges(docUUID)

    /** Проверить документ на валидность заполнения данных */
    suspend fun validateValues(docUUID: UUID): ValidationErrorResult =
        withIODispatcher { ValidationErrorResult(controller.validateValues(docUUID)) }

    /** Проверить значения получателя на валидность */
    suspend fun validateRecipientValues(
        docUUID: UUID,
        recipientUUID: UUID,
        firstValue: Double?,
        secondValue: Long?,
    ): ValidationErrorResult =
        withIODispatcher {
            // Wraps the controller's raw validation result in ValidationErrorResult, the same
            // wrapping that validateValues uses.
            ValidationErrorResult(
                controller.validateRecipientValues(
                    docUUID,
                    recipientUUID,
                    firstValue,
                    secondValue,
                )
            )
        }

    /** Обновить получателя */
    suspend fun updateRecipient(
        docUUID: UUID,
        employeeUUID: UUID,
        comment: String,
        newMainValue: Double?,
        newSecondValue: Long?
    ) {
        // Uses the single-thread dispatcher instead of the IO pool, so recipient updates and
        // main-comment changes never run at the same time and are handled in turn.
        withContext(singleThreadDispatcher) {
            controller.updateRecipient(
                docUUID,
                employeeUUID,
                comment,
                newMainValue,
                newSecondValue
            )
        }
    }

    /** Обновить дополнительные поля */
    suspend fun updateAdditionalFields(docUUID: UUID, newFields: AdditionalFields?) {
        withIODispatcher {
            // Reads the current rpDocument, replaces only its additionalFields and writes the
            // whole object back with updateRpDocument. Its other fields are kept as they were
            // read.
            controller.getCurrentDocument(docUUID).rpDocument.let {
                it.additionalFields = newFields
                controller.updateRpDocument(docUUID, it)
            }
        }
    }

    /** Обновить информацию о публикации документа */
    suspend fun updatePublicationInfo(docUUID: UUID, info: PublicationInfo) {
        withIODispatcher {
            // PublicationInfo is converted to the controller's model with toControllerModel before
            // it is passed on.
            controller.updateDocumentPublishProperties(
                docUUID,
                info.toControllerModel(),
            )
        }
    }

    /** Вычислить виртуальную монету, исходя из [value] */
    fun calculateVirtualCoinByValue(docUUID: UUID, value: Double?): Long? =
        controller.countVirtualCoinValue(docUUID, value)

    /** Изменить общее описание (комментарий) */
    suspend fun changeMainComment(docUUID: UUID, comment: String) {
        // Shares the single-thread dispatcher with updateRecipient, so comment edits and recipient
        // edits run one after another on one thread.
        withContext(singleThreadDispatcher) { controller.updateDocumentComment(docUUID, comment) }
    }

    /** Обновить значение месяца начисления у документа */
    suspend fun updateCalcMonth(docUUID: UUID, date: Date) {
        withIODispatcher { controller.updateDocumentCalcMonth(docUUID, date) }
    }

    /** Используя новые поля приложения, обновить документа */
    suspend fun updateNewAdditionalFields(
        docUUID: UUID,
        newFields: AdditionalFields?,
        fieldsAsString: String?
    ) {
        withIODispatcher {
            // Does the same read-modify-write as updateAdditionalFields and also sets
            // doc.addFields to the string form, so both forms are saved in one updateRpDocument
            // call.
            controller.getCurrentDocument(docUUID).rpDocument.let {
                it.additionalFields = newFields
                it.doc.addFields = fieldsAsString
                controller.updateRpDocument(docUUID, it)
            }
        }
    }

    /** Проверить прав редактирования события согласно НП */
    @Suppress("DEPRECATION")
    suspend fun canEdit(document: Document): Boolean {
        // If the plugin's new-rights feature is off, every document counts as editable. If it is
        // on, the answer comes from docflow's active phase settings.
        return if (AchievementsPlugin.newRightsFeatureIsActivated()) {
            docFlow.isEditingAllowedByActivePhaseSettings(
                with(document) {
                    // Builds the docflow key from the document's uuid, extId and type, and pairs
                    // it with the document's active event.
                    DocWithEventId(DocumentId(uuid, extId, type), activeEvent)
                }
            )
        } else {
            true
        }
    }

    override fun close() {
        // Closes the executor behind singleThreadDispatcher. After this, updateRecipient and
        // changeMainComment can no longer be dispatched onto it.
        singleThreadDispatcher.close()
    }
}
