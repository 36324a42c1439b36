package ru.gardetra.sbis.calendar.events.business_trip.helper

import ru.gardetra.sbis.calendar.events.business_trip.di.MobileDocflowFactory
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentConfig
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentMode
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsEditableInViewModeIdsProvider
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsVisibilityChecker
import ru.gardetra.sbis.edo.additional_fields.decl.validation.AdditionalFieldsValidator
import ru.gardetra.sbis.edo.additional_fields.integration.AdditionalFieldsEditableInViewModeIdsProviderDefault
import ru.gardetra.sbis.edo.additional_fields.integration.AdditionalFieldsValidatorDefault
import ru.gardetra.sbis.edo.additional_fields.integration.AdditionalFieldsVisibilityCheckerDefault
import ru.gardetra.sbis.edo_decl.passage.config.PassageDI

/**
 * Помощник с набором методов для работы с дополнительными полями
 *
 * @param docflowFactory фабрика docflow
 * @param iPassage сервис passage
 */
class BusinessTripAdditionalFieldsModeProvider(
    private val docflowFactory: MobileDocflowFactory,
    private val iPassage: PassageDI,
    private val rpDocumentProvider: (() -> RpDocument)? = null
) {

    /** Возвращает получение информации о возможности редактирования дополнительных полей */
    private fun getAdditionalFieldsEditableInViewModeIdsProvider(
        document: RpDocument
    ): AdditionalFieldsEditableInViewModeIdsProvider {
        // Each helper calls docflowFactory.mobileDocflow() itself rather than sharing one
        // reference.
        return AdditionalFieldsEditableInViewModeIdsProviderDefault(
            docflowFactory.mobileDocflow(),
            document
        )
    }

    /** Возвращает объект валидации дополнительных полей */
    private fun getAdditionalFieldsValidator(
        document: RpDocument
    ): AdditionalFieldsValidator {
        // phaseUid comes only from the first active event. It is null when there are no active
        // events or that event has no phase.
        return AdditionalFieldsValidatorDefault(
            mobileDocflow = docflowFactory.mobileDocflow(),
            iPassage = iPassage.iPassage(),
            docUuid = document.doc.uuid,
            docExtId = document.doc.extId,
            phaseUuid = document.activeEvents.firstOrNull()?.phase?.uuid
        )
    }

    /** Возвращает объект проверки видимости дополнительных полей */
    private fun getAdditionalFieldsVisibilityChecker(
        document: RpDocument
    ): AdditionalFieldsVisibilityChecker {
        // The visibility checker keys the record by cloudId, while the validator identifies the
        // document by uuid and extId.
        return AdditionalFieldsVisibilityCheckerDefault(
            mobileDocflow = docflowFactory.mobileDocflow(),
            docCloudId = document.doc.cloudId,
            docId = document.doc.uuid,
            regulationId = document.doc.regulation
        )
    }

    /** Возвращает конфигурацию компонента дополнительных полей */
    fun getConfig(
        document: RpDocument? = null
    ): AdditionalFieldsComponentConfig? {
        // An explicit document is used before the provider. If neither exists, either because it
        // is null or there is no provider, no config is built and null is returned.
        val resultingDocument = document
            ?: rpDocumentProvider?.invoke()
            ?: return null

        // All three collaborators are built from the same resolved document. hasVisibilityCondition
        // is false both when the regulation is null and when no field is conditional.
        return AdditionalFieldsComponentConfig(
            editableInViewModeIdsProvider = getAdditionalFieldsEditableInViewModeIdsProvider(resultingDocument),
            visibilityChecker = getAdditionalFieldsVisibilityChecker(resultingDocument),
            hasVisibilityCondition = resultingDocument.regulation?.isAnyFieldConditional == true,
            validator = getAdditionalFieldsValidator(resultingDocument)
        )
    }

    /** Возвращает режим работы компонента дополнительных полей */
    fun getMode(readOnlyMode: Boolean): AdditionalFieldsComponentMode =
        if (readOnlyMode) {
            // Read-only maps to View and everything else to Edit with its default arguments.
            AdditionalFieldsComponentMode.View(null)
        } else {
            AdditionalFieldsComponentMode.Edit()
        }
}
