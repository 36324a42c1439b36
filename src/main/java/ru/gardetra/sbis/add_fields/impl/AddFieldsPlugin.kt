/*
 * Declares a plugin that names the features it needs and offers an add-fields component factory in
 * return. The callbacks in the dependency builder store the received feature providers in the
 * object's fields. The exported factory then reads the period picker provider from those fields to
 * build date and date-range field components. Those fields must be assigned before any of those
 * components is built.
 */
package ru.gardetra.sbis.add_fields.impl

import ru.gardetra.sbis.add_fields.decl.AddFieldsComponent
import ru.gardetra.sbis.add_fields.impl.ui._base.AddFieldComponentProvider
import ru.gardetra.sbis.add_fields.impl.ui._base.AddFieldListContext
import ru.gardetra.sbis.add_fields.impl.ui.date_field.DateFieldComponent
import ru.gardetra.sbis.add_fields.impl.ui.date_range_field.DateRangeFieldComponent
import ru.gardetra.sbis.clients_detail.ClientCardFeature
import ru.gardetra.sbis.clients_feature.di.ClientsFeature
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider
import ru.gardetra.sbis.communication_decl.selection.universal.UniversalSelectionProvider
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerFeature
import ru.gardetra.sbis.person_decl.employee.person_card.PersonCardProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.profile_service.models.employee.EmployeeOrganizationTypeProvider

/**
 * Плагин дополнительных полей
 * @see AddFieldsComponent
 */
object AddFieldsPlugin : BasePlugin<Unit>() {

    /**
     * Required providers are lateinit, and each is assigned by its require callback in dependency.
     * Reading one before that callback has run throws UninitializedPropertyAccessException.
     */
    internal lateinit var recipientSelectionFeatureProvider: FeatureProvider<RecipientSelectionProvider>
    internal lateinit var universalSelectionFeatureProvider: FeatureProvider<UniversalSelectionProvider>
    /**
     * The optional features are nullable and stay null until their optional callbacks assign them,
     * so users must handle null.
     */
    internal var clientCardFeatureProvider: FeatureProvider<ClientCardFeature>? = null
    internal var clientsFeatureProvider: FeatureProvider<ClientsFeature>? = null
    internal lateinit var employeeOrganizationTypeProvider: FeatureProvider<EmployeeOrganizationTypeProvider>
    internal lateinit var personCardProvider: FeatureProvider<PersonCardProvider>
    internal lateinit var periodPickerFeatureProvider: FeatureProvider<SbisPeriodPickerFeature>

    /**
     * Each require or optional entry pairs a feature class with a callback that stores the
     * supplied provider into the matching field above.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(RecipientSelectionProvider::class.java) { recipientSelectionFeatureProvider = it }
        .require(UniversalSelectionProvider::class.java) { universalSelectionFeatureProvider = it }
        .optional(ClientCardFeature::class.java) { clientCardFeatureProvider = it }
        .optional(ClientsFeature::class.java) { clientsFeatureProvider = it }
        .require(EmployeeOrganizationTypeProvider::class.java) { employeeOrganizationTypeProvider = it }
        .require(PersonCardProvider::class.java) { personCardProvider = it }
        .require(SbisPeriodPickerFeature::class.java) { periodPickerFeatureProvider = it }
        .build()

    /**
     * The plugin is typed BasePlugin<Unit>, so it has no customization options.
     */
    override val customizationOptions = Unit

    /**
     * Only one feature is published, AddFieldsComponent.Factory, and it is built by the lambda
     * below.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(AddFieldsComponent.Factory::class.java) {
            createAddFieldsComponentFactory()
        },
    )

    /**
     * Both field providers call periodPickerFeatureProvider.get() inside their lambdas. The picker
     * feature is therefore fetched each time a date or date-range component is created, not when
     * the factory is made.
     */
    private fun createAddFieldsComponentFactory(): AddFieldsComponent.Factory = AddFieldsComponentFactoryImpl(
        addFieldComponentProvidersFactory = {
            AddFieldComponentProviders(
                date = AddFieldComponentProvider { context: AddFieldListContext ->
                    DateFieldComponent(
                        listContext = context,
                        periodPickerFeature = periodPickerFeatureProvider.get()
                    )
                },
                dateRange = AddFieldComponentProvider { context: AddFieldListContext ->
                    DateRangeFieldComponent(
                        listContext = context,
                        periodPickerFeature = periodPickerFeatureProvider.get()
                    )
                }
            )
        }
    )

}
