package ru.gardetra.sbis.business_card_host.di.view

import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.business_card_host.presentation.controller.BusinessCardHostController
import ru.gardetra.sbis.business_card_host.presentation.view.BusinessCardHostFragment

/**
 * Assisted factory creating controller of the business card host.
 */
@AssistedFactory
internal interface BusinessCardHostInjector {

    /** @SelfDocumented */
    fun inject(fragment: BusinessCardHostFragment): BusinessCardHostController
}
