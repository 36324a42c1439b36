/*
 * Exposes the organisation list screen to callers as a fragment contract: the contract carries a
 * request key, gives out a parcelable factory that builds the list fragment with that key, and
 * turns a returned Bundle into a typed result through the fragment's own decoder. The result is
 * one of two parcelable variants, each holding a list of organisations.
 */
package ru.gardetra.sbis.our_organisations.list.contract

import android.os.Bundle
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.crud4.hierarchy_storage.ListComponentFragment
import ru.gardetra.sbis.our_organisations.common.contract.DefaultFragmentContract
import ru.gardetra.sbis.our_organisations.feature.data.Organisation
import ru.gardetra.sbis.our_organisations.feature.data.OurOrgParams
import ru.gardetra.sbis.our_organisations.list.data.OurOrgListMode
import ru.gardetra.sbis.our_organisations.list.view.OurOrgListFragment
import ru.gardetra.sbis.ourorg.generated.OurorgFilter
import ru.gardetra.sbis.ourorg.generated.OurorgViewModel
import ru.gardetra.sbis.service.generated.PathModel

private const val DEFAULT_REQUEST_KEY = "OUR_ORG_LIST_REQUEST_KEY"

class OurOrgListContract(
    override val requestKey: String = DEFAULT_REQUEST_KEY
) : DefaultFragmentContract<OurOrgListContract.OurOrgListFactory, OurOrgListContract.OurOrgListResult>() {

    /**
     * A new ListFactory is built on every read and carries the current requestKey, so each
     * fragment it creates gets the same key this contract exposes.
     */
    override val factory: ListFactory
        get() = ListFactory(requestKey)

    /**
     * Bundle decoding is left to the fragment class, so this contract does not depend on the
     * Bundle's keys.
     */
    override fun extractResult(data: Bundle): OurOrgListResult {
        return OurOrgListFragment.extractResult(data)
    }

    @Parcelize
    class ListFactory(private val requestKey: String) : OurOrgListFactory {

        override fun create(
            params: OurOrgParams,
            ourOrgListMode: OurOrgListMode
        ): ListComponentFragment<OurorgViewModel, OurorgFilter, PathModel<ParcelableTuple1<String>, HashMap<String, String>>, ParcelableTuple1<String>> {
            return OurOrgListFragment.newInstance(requestKey, params, ourOrgListMode)
        }
    }

    interface OurOrgListFactory : Parcelable {

        fun create(
            params: OurOrgParams,
            ourOrgListMode: OurOrgListMode
        ): ListComponentFragment<OurorgViewModel, OurorgFilter, PathModel<ParcelableTuple1<String>, HashMap<String, String>>, ParcelableTuple1<String>>
    }

    /**
     * Being sealed, a when over this type must cover both variants, which carry the same list type
     * and differ only by class.
     */
    sealed interface OurOrgListResult : Parcelable {

        @Parcelize
        class SelectedOrganizations(
            val organisations: List<Organisation>
        ) : OurOrgListResult

        @Parcelize
        class FinishSelectedOrganizations(
            val organisations: List<Organisation>
        ) : OurOrgListResult
    }
}
