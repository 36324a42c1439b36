/*
 * Shows the fund tree on the selector screen and builds its dependencies through a Dagger
 * component when the fragment is created. Both view model accessors return the same view model
 * from that component. The reset function rebuilds the controller filter from the selector filter
 * and the fund kind. The component is assigned in onCreate before the base class runs, so any view
 * model access made there finds it already set.
 */
package ru.gardetra.sbis.achievements.feature.selector.impl.fund

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.achievements.AchievementsPlugin
import ru.gardetra.sbis.achievements.feature.selector.common.PivSelectorFragment
import ru.gardetra.sbis.achievements.feature.selector.common.data.PivSelectorFilter
import ru.gardetra.sbis.achievements.feature.selector.common.data.SelectorOpenData
import ru.gardetra.sbis.achievements.feature.selector.impl.fund.di.DaggerFundSelectorComponent
import ru.gardetra.sbis.achievements.feature.selector.impl.fund.di.FundSelectorComponent
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.piv_card.generated.FundFilter
import ru.gardetra.sbis.piv_card.generated.FundViewItem
import ru.gardetra.sbis.service.generated.PathModel
import java.util.HashMap
import java.util.UUID

/**
 * Фрагмент с деревом фондов
 */
class FundSelectorFragment : PivSelectorFragment<FundViewItem, FundFilter, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>>() {

    /**
     * Set in onCreate; reading viewModel before then throws, because the property is lateinit.
     */
    private lateinit var component: FundSelectorComponent

    override fun getSelectorViewModel(): ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, FundFilter, FundViewItem, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>> =
        component.viewModel
    override val viewModel: ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, FundFilter, FundViewItem, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>>
        get() = component.viewModel
    /**
     * Expects contentData to be the fund variant of the opening data, and any other type fails the
     * cast. For example, a filter whose search string is empty resets the list with search set to
     * null and the kind id taken from the opening data.
     */
    override fun getResetFilterFunction(): (ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, FundFilter, *, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, *>, filter: PivSelectorFilter) -> Unit =
        { vm, filter -> vm.reset(filter.toControllerFilter((contentData as SelectorOpenData.FundSelector).fundKindId)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Built before super.onCreate so the view model accessors already work during the base
        // class's onCreate.
        component = DaggerFundSelectorComponent.factory().create(AchievementsPlugin.component, this)
        super.onCreate(savedInstanceState)
    }

    companion object {

        const val KEY_FUND_SELECTION_RESULT = "FUND_SELECTION_RESULT"
        const val KEY_FUND_FOLDER_SELECTION_RESULT = "KEY_FUND_FOLDER_SELECTION_RESULT"

        const val KEY_DATA = "KEY_DATA"

        /**
         * Creates the fragment and has the base class helper attach the opening data and screen
         * arguments to it.
         */
        internal fun newInstance(
            contentData: SelectorOpenData,
            screenArgs: FragmentOpenArgs = FragmentOpenArgs()
        ): PivSelectorFragment<FundViewItem, FundFilter, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>> {
            val fragment = FundSelectorFragment()
            return appendArgs(fragment, contentData, screenArgs)
        }
    }
}
