/*
 * Sends the user's additional-field models to MobileDocflow for server-side validation on the IO
 * dispatcher and turns the answer into a Result. An empty failure list is Success, and a non-empty
 * one becomes Error with messages and offending item ids and titles. A NetworkException also
 * yields Success, and any other exception yields CheckFailed carrying that exception.
 */
package ru.gardetra.sbis.edo.additional_fields.integration

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemsModels
import ru.gardetra.sbis.edo.additional_fields.decl.validation.AdditionalFieldsValidationFailure
import ru.gardetra.sbis.edo.additional_fields.decl.validation.AdditionalFieldsValidationItem
import ru.gardetra.sbis.edo.additional_fields.decl.validation.AdditionalFieldsValidator
import ru.gardetra.sbis.edo.additional_fields.mapper.to_controller.toControllerModel
import ru.gardetra.sbis.mobile.docflow.generated.IPassage
import ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow

internal class AdditionalFieldsValidatorDefault internal constructor(
    private val mobileDocflow: Lazy<MobileDocflow>,
    private val iPassage: Lazy<IPassage>,
    private val docUuid: UUID,
    private val docExtId: String,
    private val phaseUuid: UUID?
) : AdditionalFieldsValidator {

    /**
     * This constructor takes the phase from the first active event, or null when there is none.
     */
    internal constructor(
        mobileDocflow: Lazy<MobileDocflow>,
        iPassage: Lazy<IPassage>,
        rpDocument: RpDocument
    ) : this(
        mobileDocflow,
        iPassage,
        rpDocument.doc.uuid,
        rpDocument.doc.extId,
        rpDocument.activeEvents.firstOrNull()?.phase?.uuid
    )

    override suspend fun validate(models: AdditionalItemsModels): AdditionalFieldsValidator.Result =
        withContext(Dispatchers.IO) {
            // The try also covers the toControllerModel conversion, so an exception thrown while
            // mapping the models ends up as CheckFailed too.
            return@withContext try {
                // For example, two returned failures become Error with two
                // AdditionalFieldsValidationFailure entries, each keeping its message and its
                // items' id and title.
                mobileDocflow.value.validateAdditionalFields(
                    docUuid,
                    docExtId,
                    models.toControllerModel()
                ).takeIf { it.isNotEmpty() }
                    ?.map { failure ->
                        AdditionalFieldsValidationFailure(
                            failure.userErrorMessage,
                            failure.items.map { item -> AdditionalFieldsValidationItem(item.id, item.title) }
                        )
                    }
                    ?.let(AdditionalFieldsValidator.Result::Error)
                    ?: AdditionalFieldsValidator.Result.Success
            } catch (e: Exception) {
                // Network failures do not block the user: validation is treated as passed
                when (e) {
                    is NetworkException -> AdditionalFieldsValidator.Result.Success
                    else -> AdditionalFieldsValidator.Result.CheckFailed(e)
                }
            }
        }
}
