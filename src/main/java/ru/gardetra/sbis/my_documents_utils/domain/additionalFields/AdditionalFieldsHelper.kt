/*
 * Builds and caches the configuration for an additional-fields component from the document an
 * RpDocumentProvider supplies, and forwards that component's field-change events to a caller
 * action. getConfig assembles the config from three private builders, which combine MobileDocflow,
 * passage and document identifiers into a default editable-ids provider, visibility checker and
 * validator. collectAdditionalFieldsEvents starts a collecting coroutine in the given scope unless
 * one is still active. getMode picks view or edit mode from two flags.
 */
package ru.gardetra.sbis.my_documents_utils.domain.additionalFields

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentConfig
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentMode
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsEditableInViewModeIdsProvider
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsVisibilityChecker
import ru.gardetra.sbis.edo.additional_fields.decl.validation.AdditionalFieldsValidator
import ru.gardetra.sbis.edo.additional_fields.integration.AdditionalFieldsEditableInViewModeIdsProviderDefault
import ru.gardetra.sbis.edo.additional_fields.integration.AdditionalFieldsValidatorDefault
import ru.gardetra.sbis.edo.additional_fields.integration.AdditionalFieldsVisibilityCheckerDefault
import ru.gardetra.sbis.edo_decl.passage.config.PassageDI
import ru.gardetra.sbis.my_documents_utils.di.MobileDocflowFactory
import ru.gardetra.sbis.my_documents_utils.domain.RpDocumentProvider

class AdditionalFieldsHelper(
    private val docflowDI: MobileDocflowFactory,
    private val iPassage: PassageDI,
    private val rpDocumentProvider: RpDocumentProvider?,
    private val coroutineScope: CoroutineScope,
) {

    /**
     * Set on the first getConfig call that finds a document, then returned unchanged.
     */
    private var config: AdditionalFieldsComponentConfig? = null

    /**
     * Kept only so a repeat call can tell whether collection is still running.
     */
    private var additionalFieldsEventsJob: Job? = null

    private fun getAdditionalFieldsEditableInViewModeIdsProvider(document: RpDocument): AdditionalFieldsEditableInViewModeIdsProvider {
        return AdditionalFieldsEditableInViewModeIdsProviderDefault(
            docflowDI.mobileDocflow(),
            document
        )
    }

    private fun getAdditionalFieldsValidator(document: RpDocument): AdditionalFieldsValidator {
        return AdditionalFieldsValidatorDefault(
            docflowDI.mobileDocflow(),
            iPassage.iPassage(),
            document.doc.uuid,
            document.doc.extId,
            document.activeEvents.firstOrNull()?.phase?.uuid
        )
    }

    private fun getAdditionalFieldsVisibilityChecker(document: RpDocument): AdditionalFieldsVisibilityChecker {
        return AdditionalFieldsVisibilityCheckerDefault(
            docflowDI.mobileDocflow(),
            document.doc.cloudId,
            document.doc.uuid,
            document.doc.regulation
        )
    }

    fun collectAdditionalFieldsEvents(
        component: AdditionalFieldsComponent,
        canEdit: () -> Boolean,
        action: () -> Unit,
    ) {
        // A call made while the job is active is ignored, even with another component or other
        // lambdas. The job stays active during the delay too. A new job starts only after the
        // previous one has finished or been cancelled.
        if (additionalFieldsEventsJob?.isActive == true) return
        additionalFieldsEventsJob = coroutineScope.launch {
            delay(750)
            component.fieldValueChangedEvents.collect {
                // canEdit is checked on each event, so a change in edit rights applies without
                // restarting collection.
                if (canEdit()) action()
            }
        }
    }

    fun getConfig(): AdditionalFieldsComponentConfig? {
        // Once cached, the config is returned even if the provider later yields a different
        // document.
        if (config != null) return config
        // Nothing is cached when the provider or its document is null, so a later call tries
        // again.
        val document = rpDocumentProvider?.rpDocument ?: return null
        config = AdditionalFieldsComponentConfig(
            getAdditionalFieldsEditableInViewModeIdsProvider(document),
            getAdditionalFieldsVisibilityChecker(document),
            document.regulation?.isAnyFieldConditional ?: false,
            getAdditionalFieldsValidator(document)
        )
        return config
    }

    /**
     * isEditableInView only applies to View mode; Edit mode ignores it.
     */
    fun getMode(isView: Boolean, isEditableInView: Boolean): AdditionalFieldsComponentMode {
        return if (isView) {
            AdditionalFieldsComponentMode.View(null, isEditableInView)
        } else {
            AdditionalFieldsComponentMode.Edit()
        }
    }
}
