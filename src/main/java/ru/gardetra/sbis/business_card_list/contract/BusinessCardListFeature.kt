/*
 * Hands out a new list fragment for the given person through BusinessCardListFragment.newInstance
 * on every call.
 */
package ru.gardetra.sbis.business_card_list.contract

import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.business_card_list.presentation.view.BusinessCardListFragment

/**
 * Exposed through the plugin's api as [BusinessCardListFragmentProvider].
 */
internal class BusinessCardListFeature : BusinessCardListFragmentProvider {

    override fun getBusinessCardListFragment(personUuid: UUID): Fragment =
        BusinessCardListFragment.newInstance(personUuid)
}
