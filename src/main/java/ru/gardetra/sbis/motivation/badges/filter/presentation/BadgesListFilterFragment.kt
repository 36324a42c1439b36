/*
 * Hosts the badge type filter list inside a selection window and renders whatever the presenter
 * publishes. inject() builds a Dagger component from the plugin's shared singleton component and
 * the ActualFilterParams stored in the arguments, then injects this fragment. createPresenter
 * reads that component, so inject() must run before it. Once the view exists, the fragment
 * observes three presenter LiveData values: lists reload the adapter, headers become the window
 * header, and the close event closes the window. Instances must come from newInstance or Creator,
 * because inject() requires the parcelable argument.
 */
package ru.gardetra.sbis.motivation.badges.filter.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.base_components.fragment.selection.shadow.RecyclerViewVisibilityDispatcher
import ru.gardetra.sbis.base_components.fragment.selection.shadow.ShadowVisibilityDispatcher
import ru.gardetra.sbis.common_filters.FilterWindowHeaderItem
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreator
import ru.gardetra.sbis.motivation.MotivationPlugin
import ru.gardetra.sbis.motivation.R
import ru.gardetra.sbis.motivation.badges.filter.di.BadgesListFilterComponent
import ru.gardetra.sbis.motivation.badges.filter.di.DaggerBadgesListFilterComponent
import ru.gardetra.sbis.motivation.badges.filter.presentation.adapter.FilterAdapter
import ru.gardetra.sbis.motivation.badges.filter.settings.ActualFilterParams
import ru.gardetra.sbis.motivation.databinding.MotivationFragmentBadgesFilterFragmentBinding
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContent

/**
 * Фрагмент с фильтрами по типам значков.
 */
class BadgesListFilterFragment :
    SelectionWindowContent<BadgesListFilterContract.View, BadgesListFilterContract.Presenter>(),
    BadgesListFilterContract.View {

    /**
     * One adapter per fragment instance; every newly inflated list is attached to this same
     * adapter, so reload replaces its contents.
     */
    private val adapter = FilterAdapter()
    /**
     * Assigned only in inject(); reading it earlier, as createPresenter does, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var component: BadgesListFilterComponent

    private fun initRecyclerView(view: RecyclerView) {
        view.adapter = adapter
    }

    //region SelectionWindowContent
    override fun getContentViewId(): Int = R.id.motivation_badges_filters_list

    override fun getShadowVisibilityDispatcher(): ShadowVisibilityDispatcher =
        RecyclerViewVisibilityDispatcher()

    override fun isAcceptButtonVisible(): Boolean = true

    override fun inflateContentView(inflater: LayoutInflater, parent: ViewGroup) {
        // Inflates with attachToParent set to true, so the layout goes straight into parent and
        // only its list view is kept for wiring.
        initRecyclerView(MotivationFragmentBadgesFilterFragmentBinding.inflate(inflater, parent, true).motivationBadgesFiltersList)
    }
    //endregion

    //region Di
    override fun inject() {
        // The `!!` makes a missing argument fail here with a NullPointerException. Only
        // newInstance fills that argument. The new component injects this fragment immediately,
        // before being stored.
        component = DaggerBadgesListFilterComponent.factory().create(
            MotivationPlugin.commonSingletonComponent.get(),
            arguments?.getParcelable<ActualFilterParams>(REQUEST_CODE_FILTER_PARAMS)!!
        ).also { it.inject(this) }
    }
    //endregion

    //region Lifecycle
    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(presenter) {
            // Bound to viewLifecycleOwner, so observers are removed with the view and re-added on
            // the next onViewCreated. LiveData then redelivers the latest list to the new view.
            currentList.observe(viewLifecycleOwner) {
                setData(it)
            }
            // Same effect as setFilterWindowHeader, which also forwards to setHeaderViewModel.
            currentFilterHeader.observe(viewLifecycleOwner) {
                setHeaderViewModel(it)
            }
            // The presenter fires this after apply has posted the selected filters.
            closeEvent.observe(viewLifecycleOwner) {
                closeWindow()
            }
        }
    }
    //endregion

    //region BadgesListFilterContract.View
    override fun setData(data: List<Any>, animate: Boolean) {
        // The whole list is replaced with the given items.
        adapter.reload(data)
    }

    override fun setFilterWindowHeader(item: FilterWindowHeaderItem) {
        setHeaderViewModel(item)
    }
    //endregion

    class Creator(private val currentParams: ActualFilterParams) : ContentCreator {
        /**
         * Each call produces a fresh fragment carrying the same parameters.
         */
        override fun createFragment(): Fragment {
            return newInstance(currentParams)
        }
    }

    companion object {

        /**
         * Bundle key under which newInstance stores the params and inject() reads them back.
         */
        private const val REQUEST_CODE_FILTER_PARAMS = "currentParams"

        /**
         * Используем параметры для формирования фильтров
         */
        fun newInstance(
            currentParams: ActualFilterParams
        ): BadgesListFilterFragment =
            BadgesListFilterFragment().apply {
                // Kept in the fragment arguments so the params are still available to inject()
                // after the system recreates the fragment.
                arguments = Bundle().apply {
                    putParcelable(
                        REQUEST_CODE_FILTER_PARAMS,
                        currentParams
                    )
                }
            }
    }

    /**
     * Obtained from the component's provider, so inject() must already have run.
     */
    override fun createPresenter(): BadgesListFilterContract.Presenter = component.presenter.get()

    override fun getPresenterView(): BadgesListFilterFragment = this
}
