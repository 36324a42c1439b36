/*
 * Implements the published fragment provider by passing its three arguments straight to
 * BusinessCardFragment.newInstance and returning the fragment it builds.
 */
package ru.gardetra.sbis.business_card.contract

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.business_card.presentation.view.BusinessCardFragment
import ru.gardetra.sbis.business_card_decl.BusinessCardFragmentProvider
import ru.gardetra.sbis.business_card_decl.model.BusinessCard

internal class BusinessCardFeature: BusinessCardFragmentProvider {

    override fun getBusinessCardFragment(
        params: BusinessCard,
        addExtraPadding: Boolean,
        isCompact: Boolean
    ): Fragment {
        return BusinessCardFragment.newInstance(params, addExtraPadding, isCompact)
    }
}
