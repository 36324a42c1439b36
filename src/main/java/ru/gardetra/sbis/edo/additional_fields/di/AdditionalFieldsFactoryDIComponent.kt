package ru.gardetra.sbis.edo.additional_fields.di

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStoreOwner

import dagger.BindsInstance
import dagger.MembersInjector
import dagger.Subcomponent

import ru.gardetra.sbis.edo.additional_fields.AdditionalFieldsSupportFragment
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent

/** @SelfDocumented */
@AdditionalFieldsFactoryDIScope
@Subcomponent(modules = [AdditionalFieldsFactoryDIModule::class])
internal interface AdditionalFieldsFactoryDIComponent : MembersInjector<AdditionalFieldsSupportFragment> {

    /** @SelfDocumented */
    fun component(): AdditionalFieldsComponent

    /** @SelfDocumented */
    fun modeHandlerFactory(): ModeHandlerFactory

    /** @SelfDocumented */
    @Subcomponent.Factory
    interface Factory {

        /** @SelfDocumented */
        fun create(
            @BindsInstance viewModelStoreOwner: ViewModelStoreOwner,
            @BindsInstance savedStateHandle: SavedStateHandle
        ): AdditionalFieldsFactoryDIComponent
    }
}
