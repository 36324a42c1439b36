package ru.gardetra.sbis.business_card_company_chooser.di

import android.view.View
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.business_card_company_chooser.presentation.controller.BusinessCardCompanyChooserController
import ru.gardetra.sbis.business_card_company_chooser.presentation.view.BusinessCardCompanyChooserFragment
import ru.gardetra.sbis.business_card_company_chooser.presentation.view.BusinessCardCompanyChooserView

/**
 * Assisted factory creating controller for company chooser.
 *
 */
@AssistedFactory
internal interface BusinessCardCompanyChooserInjector {

    /** @SelfDocumented */
    fun inject(
        fragment: BusinessCardCompanyChooserFragment,
        viewFactory: (View) -> BusinessCardCompanyChooserView
    ): BusinessCardCompanyChooserController
}
