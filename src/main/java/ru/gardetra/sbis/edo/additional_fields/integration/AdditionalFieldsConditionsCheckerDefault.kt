package ru.gardetra.sbis.edo.additional_fields.integration

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.attachments.generated.AdditionalParameter
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.additional_fields.decl.logAddFields
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemsModels
import ru.gardetra.sbis.edo.additional_fields.decl.model.logDesc
import ru.gardetra.sbis.edo.additional_fields.decl.service.AdditionalFieldsConditionsChecker
import ru.gardetra.sbis.edo.additional_fields.mapper.to_controller.toControllerModel
import ru.gardetra.sbis.edo.additional_fields.mapper.to_ui.toUIModel
import ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow
import ru.gardetra.sbis.mobile.docflow.generated.SyncAttachFilter
import ru.gardetra.sbis.regulation.generated.IRegulation

import timber.log.Timber

/**
 * Реализация по-умолчанию интерфейса [AdditionalFieldsConditionsChecker], использует SDK
 *
 * @property mobileDocflow - контроллер документов
 * @property docUuid - uuid документа
 * @property docCloudId - идентификатор документа в облаке
 * @property docType - код типа документа
 * @property regulationId - идентификатор регламента из которого получен документ
 * @property hasVisibilityCondition - есть хотя бы одно условие для видимости доп полей в заданном состоянии
 *
 */
class AdditionalFieldsConditionsCheckerDefault(
    private val mobileDocflow: Lazy<MobileDocflow>,
    private val docUuid: UUID,
    private val docCloudId: Long,
    private val docType: String?,
    private val regulationId: UUID?,
    private val hasVisibilityCondition: Boolean,
    private val attachmentsFilterAdditionalParameters: List<AdditionalParameter> = emptyList()
) : AdditionalFieldsConditionsChecker {

    /**
     * Конструктор по документу
     *
     * @param mobileDocflow - контроллер документов
     * @param rpDocument - документ
     * @param hasVisibilityCondition - есть хотя бы одно условие для видимости доп полей в заданном состоянии
     */
    constructor(
        mobileDocflow: Lazy<MobileDocflow>,
        rpDocument: RpDocument,
        hasVisibilityCondition: Boolean,
        attachmentsFilterAdditionalParameters: List<AdditionalParameter> = emptyList()
    ) : this(
        mobileDocflow,
        rpDocument.doc.uuid,
        rpDocument.doc.cloudId,
        rpDocument.doc.type,
        rpDocument.doc.regulation,
        hasVisibilityCondition,
        attachmentsFilterAdditionalParameters
    )

    // Проверяем есть ли хоть одно условие на регламенте
    // Используется для определения нужно ли запускать синхронизацию вложений после применения доп полей
    private val isAnyRuleDocHasCondition by lazy {
        // Evaluated once per instance, on first access. It is false when the document has no
        // regulation.
        regulationId?.let {
            IRegulation.instance().isAnyRuleDocHasCondition(it)
        } ?: false
    }

    /**
     * Checks are needed if there is a visibility condition or if the regulation requires an
     * attachment sync.
     */
    override val isNeedCheckConditions: Boolean get() = hasVisibilityCondition || isAnyRuleDocHasCondition

    override suspend fun checkConditions(models: AdditionalItemsModels): AdditionalItemsModels {
        logAddFields("checkConditions ${models.logDesc()} START")

        // Converted at most once, and only when the sync or the combined request actually needs
        // it. The launched sync and the IO block share the same value.
        val addFields = lazy {
            models.toControllerModel()
        }

        // Runs in GlobalScope, so this call neither waits for the sync nor cancels it when the
        // caller is cancelled.
        if (isAnyRuleDocHasCondition) {
            GlobalScope.launch(Dispatchers.IO) {
                // The filter gets its own ArrayList copy of the parameters.
                mobileDocflow.value.syncAttachmentsAsNeeded(
                    SyncAttachFilter(
                        docUuid,
                        docCloudId,
                        docType,
                        regulationId,
                        ArrayList(attachmentsFilterAdditionalParameters),
                        addFields.value
                    )
                )
            }
        }

        // Without a visibility condition the models come back unchanged. Only the sync above may
        // run.
        return if (hasVisibilityCondition) {
            if (regulationId != null) {
                withContext(Dispatchers.IO) {
                    logAddFields("checkConditions getAdditionalFieldsCombined START")
                    val result = mobileDocflow.value.getAdditionalFieldsCombined(
                        docCloudId,
                        docUuid,
                        regulationId,
                        addFields.value
                    ).toUIModel(models.selectedModelsGroupId)
                    logAddFields("checkConditions getAdditionalFieldsCombined END")
                    result
                }
            } else {
                // The combined request needs a regulation id. Without one, the input models are
                // returned unchanged.
                Timber.e("Regulation id is null")
                models
            }
        } else {
            logAddFields("checkConditions ${models.logDesc()} END")
            models
        }
    }
}
