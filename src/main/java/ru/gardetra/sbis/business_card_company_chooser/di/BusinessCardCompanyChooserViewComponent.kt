/*
 * Declares the Dagger graph for the company chooser screen, built from four instances passed to
 * its factory and used to inject the fragment. Bindings marked with the view scope are created
 * once for each component instance and shared by everything it injects.
 */
package ru.gardetra.sbis.business_card_company_chooser.di

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.business_card_company_chooser.contract.BusinessCardCompanyChooserParams
import ru.gardetra.sbis.business_card_company_chooser.presentation.view.BusinessCardCompanyChooserFragment
import ru.gardetra.sbis.business_card_company_chooser.presentation.view.ClicksWrapper

/**
 * Dagger component for BusinessCardCompanyChooserView.
 *
 */
@BusinessCardCompanyChooserViewScope
@Component(modules = [BusinessCardCompanyChooserViewModule::class])
internal interface BusinessCardCompanyChooserViewComponent {

    /**
     * Fills the fragment's injected members from this graph, so it must be called after the
     * factory has built the component.
     */
    fun inject(fragment: BusinessCardCompanyChooserFragment)

    /**
     * Each argument is bound as an instance, which lets the module ask for the AndroidComponent
     * and the String result key by type alone.
     */
    @Component.Factory
    interface Factory {

        /** @SelfDocumented */
        fun create(
            @BindsInstance androidComponent: AndroidComponent,
            @BindsInstance clicksWrapper: ClicksWrapper,
            @BindsInstance resultKey: String,
            @BindsInstance params: BusinessCardCompanyChooserParams
        ): BusinessCardCompanyChooserViewComponent
    }
}
