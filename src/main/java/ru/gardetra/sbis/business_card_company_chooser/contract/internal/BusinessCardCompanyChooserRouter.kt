package ru.gardetra.sbis.business_card_company_chooser.contract.internal

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.mvi_extension.router.Router

/**
 * Navigation contract for screen of company chooser.
 *
 */
interface BusinessCardCompanyChooserRouter : Router<Fragment> {
    /**
     * Called by the SetFragmentResult label after its action has run.
     */
    fun setFragmentResult(result: String)
}
