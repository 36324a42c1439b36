package ru.gardetra.sbis.business_card.di.view

import android.view.View
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.business_card.presentation.controller.BusinessCardController
import ru.gardetra.sbis.business_card.presentation.view.BusinessCardFragment
import ru.gardetra.sbis.business_card.presentation.view.BusinessCardView

/**
 * Assisted factory creating controller of the business card screen.
 */
@AssistedFactory
internal interface BusinessCardInjector {

    /** @SelfDocumented */
    fun inject(
        fragment: BusinessCardFragment,
        viewFactory: (View) -> BusinessCardView
    ): BusinessCardController
}
