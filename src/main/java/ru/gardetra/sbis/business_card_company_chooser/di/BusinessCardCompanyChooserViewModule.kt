/*
 * Supplies the router and the MVI store factory for the company chooser graph, and the view scope
 * caches each one per component. The router is built from the AndroidComponent and result key that
 * the component factory binds as instances, so both must be given before it can be provided.
 */
package ru.gardetra.sbis.business_card_company_chooser.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.business_card_company_chooser.contract.internal.BusinessCardCompanyChooserRouter
import ru.gardetra.sbis.business_card_company_chooser.presentation.router.BusinessCardCompanyChooserRouterImpl

/**
 * Dagger module for BusinessCardCompanyChooserView.
 *
 */
@Module
internal class BusinessCardCompanyChooserViewModule {

    /**
     * Exposes the implementation only through the router contract, passing it the result key that
     * it pairs with setFragmentResult.
     */
    @Provides
    @BusinessCardCompanyChooserViewScope
    @JvmName("provideRouter\$business_card_company_chooser_release")
    internal fun provideRouter(
        androidComponent: AndroidComponent,
        resultKey: String
    ): BusinessCardCompanyChooserRouter =
        BusinessCardCompanyChooserRouterImpl(
            androidComponent,
            resultKey
        )

    /**
     * Creates a new DefaultStoreFactory, and because of the scope every store built in the same
     * graph shares this one instance.
     */
    @Provides
    @BusinessCardCompanyChooserViewScope
    @JvmName("provideStoreFactory\$business_card_company_chooser_release")
    internal fun provideStoreFactory(): StoreFactory = DefaultStoreFactory()
}
