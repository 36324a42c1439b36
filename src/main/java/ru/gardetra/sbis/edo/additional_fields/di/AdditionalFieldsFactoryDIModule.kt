/*
 * Dagger module of the per-screen subcomponent that maps the router, UI host, component and fields
 * editor interfaces to their implementations through the nested BindsDIModule, which the outer
 * class includes. Every binding carries AdditionalFieldsFactoryDIScope, so inside one subcomponent
 * instance each implementation is created once and shared by all its consumers. No provider
 * methods are declared, so each implementation must have an injectable constructor.
 */
package ru.gardetra.sbis.edo.additional_fields.di

import dagger.Binds
import dagger.Module

import ru.gardetra.sbis.edo.additional_fields.AdditionalFieldsComponentImpl
import ru.gardetra.sbis.edo.additional_fields.AdditionalFieldsRouterImpl
import ru.gardetra.sbis.edo.additional_fields.AdditionalFieldsUIHostImpl
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent
import ru.gardetra.sbis.edo.additional_fields.mode.edit.FieldsEditor
import ru.gardetra.sbis.edo.additional_fields.mode.edit.FieldsEditorImpl
import ru.gardetra.sbis.edo.additional_fields.router.AdditionalFieldsRouter
import ru.gardetra.sbis.edo.additional_fields.router.AdditionalFieldsUIHost

/** @SelfDocumented */
@Module(
    includes = [AdditionalFieldsFactoryDIModule.BindsDIModule::class]
)
internal class AdditionalFieldsFactoryDIModule {

    /** @SelfDocumented */
    @Module
    interface BindsDIModule {

        /** @SelfDocumented */
        @Binds
        @AdditionalFieldsFactoryDIScope
        fun asAdditionalFieldsRouter(routerImpl: AdditionalFieldsRouterImpl): AdditionalFieldsRouter

        /** @SelfDocumented */
        @Binds
        @AdditionalFieldsFactoryDIScope
        fun asAdditionalFieldsUIHost(uiHostImpl: AdditionalFieldsUIHostImpl): AdditionalFieldsUIHost

        /** @SelfDocumented */
        @Binds
        @AdditionalFieldsFactoryDIScope
        fun asComponent(componentImpl: AdditionalFieldsComponentImpl): AdditionalFieldsComponent

        /** @SelfDocumented */
        @Binds
        @AdditionalFieldsFactoryDIScope
        fun asFieldsEditor(fieldsEditorImpl: FieldsEditorImpl): FieldsEditor
    }
}
