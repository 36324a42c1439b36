/*
 * Asks the docflow controller which additional fields of a document should be visible under its
 * regulation. UI models are mapped to controller models, sent together with the document cloud id
 * and id, and the answer is mapped back to UI models.
 */
package ru.gardetra.sbis.edo.additional_fields.integration

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsVisibilityChecker
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemsModels
import ru.gardetra.sbis.edo.additional_fields.mapper.to_controller.toControllerModel
import ru.gardetra.sbis.edo.additional_fields.mapper.to_ui.toUIModel
import ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow

import timber.log.Timber

/** @SelfDocumented */
class AdditionalFieldsVisibilityCheckerDefault(
    private val mobileDocflow: Lazy<MobileDocflow>,
    private val docCloudId: Long,
    private val docId: UUID,
    private val regulationId: UUID?
) : AdditionalFieldsVisibilityChecker {

    /**
     * Returns new models when a regulation id is present, otherwise the same models it was given.
     */
    override suspend fun checkVisibility(models: AdditionalItemsModels): AdditionalItemsModels {
        return regulationId?.let { id ->
            withContext(Dispatchers.IO) {
                // The controller call and both mappings run on Dispatchers.IO, off the caller's
                // context.
                mobileDocflow.value.getAdditionalFieldsCombined(
                    docCloudId,
                    docId,
                    id,
                    models.toControllerModel()
                ).toUIModel()
            }
        } ?: run {
            // Without a regulation id no request is made, so the result does not show that no
            // check happened.
            Timber.e("Regulation id was null")
            models
        }
    }

}
