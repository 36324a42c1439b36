/*
 * Turns a document's additional-field data into the setup the additional-fields component needs,
 * and turns the component's edited models back into document data. A subclass supplies only the
 * two lazy platform handles, and every other member is final. createAdditionalFieldsConfig
 * combines the other factory methods from one set of args: a service, a display mode chosen by the
 * args' subtype, and a UI-model builder that runs later. Data goes out through
 * AdditionalFieldsMapper.ToController and then toUIModel, and comes back through toControllerModel
 * and then AdditionalFieldsMapper.
 */
package ru.gardetra.sbis.document.repository.impl

import ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFields
import ru.gardetra.sbis.document.decl.repository.AdditionalFieldsHelper
import ru.gardetra.sbis.document.repository.impl.mapper.AdditionalFieldsMapper
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentConfig
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentMode
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemsModels
import ru.gardetra.sbis.edo.additional_fields.integration.AdditionalFieldsServiceDefault
import ru.gardetra.sbis.edo.additional_fields.mapper.to_ui.toUIModel
import ru.gardetra.sbis.edo.additional_fields.mapper.to_controller.toControllerModel
import ru.gardetra.sbis.mobile.docflow.generated.IPassage
import ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow

abstract class DefaultAdditionalFieldsHelper : AdditionalFieldsHelper {

    /** Экземпляр [MobileDocflow]. **/
    abstract val mobileDocFlow: Lazy<MobileDocflow>

    /** Экземпляр [IPassage]. **/
    abstract val iPassage: Lazy<IPassage>

    /**
     * Both mappers are built once per helper instance and reused on every call.
     */
    private val mapAdditionalFields = AdditionalFieldsMapper()

    private val mapAdditionalFieldsToController = AdditionalFieldsMapper.ToController()

    /**
     * Each call builds a new service. The Lazy handles are passed on without being read, so the
     * platform objects are not resolved here. Args fields are copied by name, except that
     * phaseUuid goes to activePhaseUuid.
     */
    final override fun createAdditionalFieldsComponentConfig(
        args: AdditionalFieldsHelper.CreateModeArgs
    ): AdditionalFieldsComponentConfig = AdditionalFieldsComponentConfig(
        AdditionalFieldsServiceDefault(
            mobileDocflow = mobileDocFlow,
            iPassage = iPassage,
            docUuid = args.docUuid,
            docCloudId = args.docCloudId,
            docExtId = args.docExtId,
            activeEventUuid = args.activeEventUuid,
            activePhaseUuid = args.phaseUuid,
            docType = args.docType,
            regulationId = args.regulationId,
            hasVisibilityCondition = args.hasAdditionalFieldsVisibilityCondition,
        )
    )

    /**
     * The UI models are built only when createUIModels is invoked, and again on each invocation,
     * from the additionalFields captured when this config was made.
     */
    final override fun createAdditionalFieldsConfig(
        args: AdditionalFieldsHelper.CreateModeArgs,
        additionalFields: AdditionalFields
    ): AdditionalFieldsHelper.Config = AdditionalFieldsHelper.Config(
        componentConfig = createAdditionalFieldsComponentConfig(args),
        mode = createAdditionalFieldsMode(args),
        createUIModels = {
            mapAdditionalFieldsToController(additionalFields).toUIModel()
        },
    )

    final override fun createAdditionalFieldsMode(
        args: AdditionalFieldsHelper.CreateModeArgs
    ): AdditionalFieldsComponentMode = when (args) {
        is AdditionalFieldsHelper.CreateModeArgs.View -> {
            // View carries over the args' isSomeEditable flag, while Edit takes no arguments.
            AdditionalFieldsComponentMode.View(
                5,
                isSomeEditable = args.isSomeEditable
            )
        }
        is AdditionalFieldsHelper.CreateModeArgs.Edit -> AdditionalFieldsComponentMode.Edit()
    }

    /**
     * Reverse direction of createUIModels: the component models are first turned into controller
     * form, then into document-side AdditionalFields.
     */
    final override fun mapToAdditionalFields(
        additionalItemsModels: AdditionalItemsModels,
    ): AdditionalFields = mapAdditionalFields(additionalItemsModels.toControllerModel())
}
