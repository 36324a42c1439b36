/*
 * Builds the configuration that an additional-fields UI component needs for a task document, and
 * converts edited UI models back into document fields. createAdditionalFieldsConfig combines three
 * parts: the component config, a mode chosen from the kind of CreateModeArgs, and a deferred
 * initial model mapped from the given fields. The docflow and passages APIs are wrapped in lazy
 * values and passed to the checkers and the validator, so TaskActions is queried only when one of
 * them first reads the value. The mappers are created once per helper instance and reused across
 * calls.
 */
package ru.gardetra.sbis.tasks.repository.impl

import ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFields
import ru.gardetra.sbis.document.decl.repository.AdditionalFieldsHelper
import ru.gardetra.sbis.document.repository.impl.mapper.AdditionalFieldsMapper
import ru.gardetra.sbis.document.repository.impl.mapper.RpDocumentMapper
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentConfig
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentMode
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemsModels
import ru.gardetra.sbis.edo.additional_fields.integration.AdditionalFieldsEditableInViewModeIdsProviderDefault
import ru.gardetra.sbis.edo.additional_fields.integration.AdditionalFieldsValidatorDefault
import ru.gardetra.sbis.edo.additional_fields.integration.AdditionalFieldsVisibilityCheckerDefault
import ru.gardetra.sbis.edo.additional_fields.mapper.to_ui.toUIModel
import ru.gardetra.sbis.edo.additional_fields.mapper.to_controller.toControllerModel
import ru.gardetra.sbis.tasks.generated.TaskActions

/**
 * Реализация интерфейса [AdditionalFieldsHelper].
 */
class AdditionalFieldsHelperImpl : AdditionalFieldsHelper {

    private val mapRpDocument = RpDocumentMapper.ToController()

    /**
     * Maps controller-side models into document AdditionalFields and is used by
     * mapToAdditionalFields.
     */
    private val mapAdditionalFields = AdditionalFieldsMapper()
    private val mapAdditionalFieldsToController = AdditionalFieldsMapper.ToController()

    override fun createAdditionalFieldsComponentConfig(
        args: AdditionalFieldsHelper.CreateModeArgs
    ): AdditionalFieldsComponentConfig {
        // Это и все последующие lazy используются для того, что бы гарантированно
        // попросить MobileDocflow только в тот момент, когда он реально понадобится.
        val mobileDocFlow = lazy { TaskActions.instance().mobileDocflowApi() }
        // The same lazy docflow reference is shared by all three collaborators, so it is resolved
        // at most once per config. A missing regulation makes isSomeFieldsVisibilityConditional
        // false and the regulation uuid null. The validator gets the phase uuid of the active
        // event whose uuid equals document.activeEvent, or null when nothing matches or that event
        // has no phase.
        return AdditionalFieldsComponentConfig(
            editableInViewModeIdsProvider = AdditionalFieldsEditableInViewModeIdsProviderDefault(
                mobileDocFlow, mapRpDocument.invoke(args.rpDocument)
            ),
            visibilityChecker = AdditionalFieldsVisibilityCheckerDefault(
                mobileDocFlow,
                args.rpDocument.document.cloudId,
                args.rpDocument.document.uuid,
                args.rpDocument.regulation?.uuid
            ),
            isSomeFieldsVisibilityConditional = args.rpDocument.regulation?.isAnyFieldConditional ?: false,
            validator = AdditionalFieldsValidatorDefault(
                mobileDocFlow,
                lazy { TaskActions.instance().passagesApi() },
                args.rpDocument.document.uuid,
                args.rpDocument.document.extId,
                args.rpDocument.activeEvents.find { it.event.uuid == args.rpDocument.document.activeEvent }?.phase?.uuid
            )
        )
    }

    override fun createAdditionalFieldsConfig(
        args: AdditionalFieldsHelper.CreateModeArgs,
        fields: AdditionalFields
    ): AdditionalFieldsHelper.Config {
        // initModel is a function, so the fields are mapped to the UI model only when the consumer
        // invokes it, not while the config is built.
        return AdditionalFieldsHelper.Config(
            commonConfig = createAdditionalFieldsComponentConfig(args),
            mode = createAdditionalFieldsMode(args),
            initModel = { mapAdditionalFieldsToController(fields).toUIModel() }
        )
    }

    override fun createAdditionalFieldsMode(args: AdditionalFieldsHelper.CreateModeArgs): AdditionalFieldsComponentMode {
        // The when expression is exhaustive over View and Edit. View caps the visible fields at 5
        // and passes isSomeEditable through, while Edit uses the defaults.
        return when (args) {
            is AdditionalFieldsHelper.CreateModeArgs.View -> AdditionalFieldsComponentMode.View(
                maxCountOfVisibleAdditionalFields = 5,
                hasAnyEditableFields = args.isSomeEditable
            )
            is AdditionalFieldsHelper.CreateModeArgs.Edit -> AdditionalFieldsComponentMode.Edit()
        }
    }

    override fun mapToAdditionalFields(models: AdditionalItemsModels): AdditionalFields {
        // Reverses the initModel path: UI models are first turned into controller models and then
        // into AdditionalFields.
        return mapAdditionalFields(models.toControllerModel())
    }
}
