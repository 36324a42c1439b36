/*
 * Registers the additional-fields plugin with the plugin system: it exposes
 * AdditionalFieldsComponentFactory, declares the features it needs and builds its Dagger component
 * from them. The Dependency callbacks store each provider, required ones in lateinit fields and
 * optional ones in nullable fields, and createDiComponent reads them later. The component can
 * therefore be built only after the plugin system has delivered the dependencies.
 */
package ru.gardetra.sbis.edo.additional_fields

import ru.gardetra.sbis.business_tools_decl.contractors.ContractorsCardFeature
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.communication_decl.selection.universal.UniversalSelectionProvider
import ru.gardetra.sbis.date_picker.feature.DatePickerFeature
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentFactory
import ru.gardetra.sbis.edo.additional_fields.decl.validation.AdditionalFieldsExternalValidator
import ru.gardetra.sbis.edo.additional_fields.di.AdditionalFieldsDIComponent
import ru.gardetra.sbis.edo.additional_fields.di.DaggerAdditionalFieldsDIComponent
import ru.gardetra.sbis.edo.faces.selection.decl.EdoFacesSelectionComponentFactory
import ru.gardetra.sbis.person_decl.employee.person_card.factory.PersonCardIntentFactory
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.profile_service.models.employee.EmployeeOrganizationTypeProvider

/**
 * EDO additional fields plugin.
 */
object EdoAdditionalFieldsPlugin : BasePlugin<Unit>() {

    /**
     * Set by a require callback; reading it before delivery throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var commonSingletonComponent: FeatureProvider<CommonSingletonComponent>
    private lateinit var datePickerFeature: FeatureProvider<DatePickerFeature>
    /**
     * Optional providers stay null when nothing supplies the feature, and createDiComponent then
     * passes null in their place.
     */
    private var universalSelectionProvider: FeatureProvider<UniversalSelectionProvider>? = null
    private var facesSelectionComponentFactory: FeatureProvider<EdoFacesSelectionComponentFactory>? = null
    private var additionalFieldsExternalValidator: FeatureProvider<AdditionalFieldsExternalValidator>? = null
    private var personCardIntentFactory: FeatureProvider<PersonCardIntentFactory>? = null
    private var contractorsCardFeature: FeatureProvider<ContractorsCardFeature>? = null
    /**
     * Internal and not passed to createDiComponent, so other code in this module reads it
     * directly.
     */
    internal lateinit var employeeOrganizationTypeProvider: FeatureProvider<EmployeeOrganizationTypeProvider>

    /**
     * Plugin DI component.
     */
    internal val diComponent: AdditionalFieldsDIComponent by lazy { createDiComponent() }

    /**
     * The factory is registered by constructor reference, so each invocation by the plugin system
     * yields a new AdditionalFieldsComponentFactoryImpl.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(AdditionalFieldsComponentFactory::class.java, ::AdditionalFieldsComponentFactoryImpl)
    )

    /**
     * Each callback stores the delivered provider in the matching field; the lateinit ones must be
     * filled before diComponent is first read.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { commonSingletonComponent = it }
        .require(DatePickerFeature::class.java) { datePickerFeature = it }
        .optional(UniversalSelectionProvider::class.java) { universalSelectionProvider = it }
        .optional(EdoFacesSelectionComponentFactory::class.java) { facesSelectionComponentFactory = it }
        .optional(AdditionalFieldsExternalValidator::class.java) { additionalFieldsExternalValidator = it }
        .optional(PersonCardIntentFactory::class.java) { personCardIntentFactory = it }
        .optional(ContractorsCardFeature::class.java) { contractorsCardFeature = it }
        .require(EmployeeOrganizationTypeProvider::class.java) { employeeOrganizationTypeProvider = it }
        .build()

    /**
     * Unit means the plugin offers no customization options.
     */
    override val customizationOptions: Unit = Unit

    /**
     * Runs once, through the lazy diComponent, so providers are read at first use rather than at
     * plugin load; the argument order must match the parameters of the generated factory's create
     * method.
     */
    private fun createDiComponent(): AdditionalFieldsDIComponent =
        DaggerAdditionalFieldsDIComponent.factory().create(
            commonSingletonComponent.get(),
            datePickerFeature.get(),
            universalSelectionProvider?.get(),
            facesSelectionComponentFactory?.get(),
            additionalFieldsExternalValidator?.get(),
            personCardIntentFactory?.get(),
            contractorsCardFeature?.get()
        )

}
