/*
 * Root Dagger graph of the additional fields feature. It takes CommonSingletonComponent as a
 * dependency and binds the date picker feature as required. The selection, validation and card
 * collaborators are nullable, so callers may pass null for them. The per-screen subcomponent is
 * created from this graph and sees all of these bindings.
 */
package ru.gardetra.sbis.edo.additional_fields.di

import dagger.BindsInstance
import dagger.Component

import ru.gardetra.sbis.business_tools_decl.contractors.ContractorsCardFeature
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.communication_decl.selection.universal.UniversalSelectionProvider
import ru.gardetra.sbis.date_picker.feature.DatePickerFeature
import ru.gardetra.sbis.edo.additional_fields.decl.validation.AdditionalFieldsExternalValidator
import ru.gardetra.sbis.edo.faces.selection.decl.EdoFacesSelectionComponentFactory
import ru.gardetra.sbis.person_decl.employee.person_card.factory.PersonCardIntentFactory
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/** @SelfDocumented */
@Component(
    dependencies = [CommonSingletonComponent::class]
)
/**
 * Bindings marked with AdditionalFieldsDIScope are created once per instance of this component.
 */
@AdditionalFieldsDIScope
internal interface AdditionalFieldsDIComponent {

    /**
     * No module or factory argument binds SbisThemedContext, so it has to be supplied by
     * CommonSingletonComponent.
     */
    fun appContext(): SbisThemedContext

    /**
     * Each create call on the returned factory, given a ViewModelStoreOwner and SavedStateHandle,
     * builds a new child graph that inherits these bindings.
     */
    fun factoryDIComponent(): AdditionalFieldsFactoryDIComponent.Factory

    /** @SelfDocumented */
    @Component.Factory
    interface Factory {

        /** @SelfDocumented */
        fun create(
            commonSingletonComponent: CommonSingletonComponent,
            @BindsInstance datePickerFeature: DatePickerFeature,
            @BindsInstance universalSelectionProvider: UniversalSelectionProvider?,
            @BindsInstance edoFacesSelectionComponentFactory: EdoFacesSelectionComponentFactory?,
            @BindsInstance additionalFieldsExternalValidator: AdditionalFieldsExternalValidator?,
            @BindsInstance personCardIntentFactory: PersonCardIntentFactory?,
            @BindsInstance contractorsCardFeature: ContractorsCardFeature?
        ): AdditionalFieldsDIComponent
    }
}
