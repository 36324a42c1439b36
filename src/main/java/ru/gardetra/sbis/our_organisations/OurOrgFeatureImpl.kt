/*
 * Implements the public our-organisation feature over the data service wrapper it is given. Two
 * overloads open the selection flow by registering a host fragment contract under a request key.
 * One registers on a fragment; the other uses a lazily obtained fragment manager with a lifecycle
 * owner. Both return a factory for the list fragment and route its result to onResult. The
 * remaining method builds the host fragment directly in filter mode.
 */
package ru.gardetra.sbis.our_organisations

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.our_organisations.common.contract.register
import ru.gardetra.sbis.our_organisations.feature.OurOrgListFragmentFactory
import ru.gardetra.sbis.our_organisations.feature.OurOrgListFragmentResult
import ru.gardetra.sbis.our_organisations.feature.data.OurOrgDataServiceWrapper
import ru.gardetra.sbis.our_organisations.feature.data.OurOrgParams
import ru.gardetra.sbis.our_organisations.feature.di.OurOrgFeature
import ru.gardetra.sbis.our_organisations.host.OurOrgHostFragmentContract
import ru.gardetra.sbis.our_organisations.host.OurOrgSelectionHostFragment
import ru.gardetra.sbis.our_organisations.list.data.OurOrgListMode

/**
 *Реализация фичи получения "нашей организации"
 *
 */
class OurOrgFeatureImpl(
    override val ourOrgDataServiceWrapper: OurOrgDataServiceWrapper
) : OurOrgFeature {

    override fun ourOrgList(fragment: Fragment, onResult: (OurOrgListFragmentResult) -> Unit): OurOrgListFragmentFactory =
        OurOrgHostFragmentContract(DEFAULT_REQUEST_KEY).register(fragment, onResult)


    override fun ourOrgListFragment(params: OurOrgParams): Fragment {
        return OurOrgSelectionHostFragment.newInstance(params, OurOrgListMode.FILTER)
    }

    /**
     * A null requestKey falls back to DEFAULT_REQUEST_KEY, the same key the fragment overload
     * always uses.
     */
    override fun ourOrgList(
        fragmentManager: () -> FragmentManager,
        lifecycleOwner: LifecycleOwner,
        requestKey: String?,
        onResult: (OurOrgListFragmentResult) -> Unit
    ): OurOrgListFragmentFactory = OurOrgHostFragmentContract(requestKey ?: DEFAULT_REQUEST_KEY)
        .register(fragmentManager, lifecycleOwner, onResult)
}
