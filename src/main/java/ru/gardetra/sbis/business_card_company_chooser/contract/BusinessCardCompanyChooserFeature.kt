/*
 * Because the class is internal, callers outside the module reach the chooser fragment only
 * through the provider interface and never name this class.
 */
package ru.gardetra.sbis.business_card_company_chooser.contract

import androidx.fragment.app.Fragment
import java.util.ArrayList
import ru.gardetra.sbis.business_card_company_chooser.presentation.view.BusinessCardCompanyChooserFragment
import ru.gardetra.sbis.business_card_decl.model.BusinessCardLink

/**
 * Exposed through the plugin's api as BusinessCardCompanyChooserFragmentProvider; both arguments
 * pass unchanged to BusinessCardCompanyChooserFragment.newInstance.
 */
internal class BusinessCardCompanyChooserFeature : BusinessCardCompanyChooserFragmentProvider {

    /**
     * Does no checking of its own: an empty links list or an empty key reaches newInstance exactly
     * as given.
     */
    override fun getBusinessCardCompanyChooserFragment(
        links: ArrayList<BusinessCardLink>,
        resultKey: String
    ): Fragment = BusinessCardCompanyChooserFragment.newInstance(links, resultKey)
}
