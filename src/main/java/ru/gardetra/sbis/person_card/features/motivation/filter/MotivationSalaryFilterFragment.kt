/*
 * Shows the salary-period filter as selection-window content. A Creator stores the chosen
 * MotivationSalaryPeriod in the fragment arguments. inject builds the Dagger component that
 * supplies the adapter, the visibility dispatcher and the presenter. inflateContentView binds the
 * list and passes the period to the presenter, and onViewCreated loads the presenter's items into
 * the adapter. The code needs inject to run before createPresenter and before the adapter is used,
 * because both read lateinit fields.
 */
package ru.gardetra.sbis.person_card.features.motivation.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment

import javax.inject.Inject

import ru.gardetra.sbis.base_components.fragment.selection.shadow.RecyclerViewVisibilityDispatcher
import ru.gardetra.sbis.base_components.fragment.selection.shadow.ShadowVisibilityDispatcher
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreator
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContent
import ru.gardetra.sbis.person_card.PersonCardPlugin
import ru.gardetra.sbis.person_card.R
import ru.gardetra.sbis.person_card.databinding.PersonCardMotivationItemSalaryFilterBinding
import ru.gardetra.sbis.person_card.features.motivation.MotivationSalaryPeriod
import ru.gardetra.sbis.person_card.features.motivation.filter.di.DaggerMotivationSalaryFilterComponent
import ru.gardetra.sbis.person_card.features.motivation.filter.di.MotivationSalaryFilterComponent

internal class MotivationSalaryFilterFragment :
    SelectionWindowContent<MotivationSalaryFilterContract.View, MotivationSalaryFilterContract.Presenter>(),
    MotivationSalaryFilterContract.View {

    @Inject
    lateinit var recyclerViewVisibilityDispatcher : RecyclerViewVisibilityDispatcher

    @Inject
    lateinit var adapter : MotivationSalaryFilterAdapter

    /**
     * Set only in inject; reading it in createPresenter before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var component : MotivationSalaryFilterComponent

    override fun getPresenterView(): MotivationSalaryFilterContract.View = this

    override fun getShadowVisibilityDispatcher(): ShadowVisibilityDispatcher = recyclerViewVisibilityDispatcher

    @IdRes
    override fun getContentViewId(): Int = R.id.person_card_motivation_item_filter_list

    override fun inflateContentView(inflater: LayoutInflater, container: ViewGroup) {
        val binding = PersonCardMotivationItemSalaryFilterBinding.inflate(inflater, container, true)
        binding.personCardMotivationItemFilterList.adapter = adapter
        // Marks the period from the arguments as checked. This reads presenter, so the presenter
        // must already exist when the content is inflated.
        setSelectedItem()
    }

    /**
     * Builds the component from the shared employee singleton component and fills the injected
     * adapter and dispatcher fields.
     */
    override fun inject() {
        component = DaggerMotivationSalaryFilterComponent.factory()
            .create(PersonCardPlugin.employeeCommonSingletonComponentProvider.get())
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter builds itemList once as a val, so the items marked by setSelectedItem are
        // the same objects the adapter shows.
        presenter.itemList
            .let(adapter::reload)
    }

    private fun setSelectedItem() {
        // Falls back to DEFAULT (YEAR) when there are no arguments, no value under the key, or a
        // value of another type. For example, a fragment created without Creator opens with YEAR
        // checked.
        val selectedItem = arguments
            ?.getSerializable(SELECTED_SALARY_PERIOD_TYPE) as? MotivationSalaryPeriod
            ?: MotivationSalaryPeriod.DEFAULT
        presenter.setSelectedItem(selectedItem)
    }

    override fun createPresenter(): MotivationSalaryFilterContract.Presenter = component.getPresenter().get()

    internal companion object {

        private const val SELECTED_SALARY_PERIOD_TYPE = "SELECTED_SALARY_PERIOD_TYPE"

        // Returns a Creator holding the period. The fragment that Creator builds is the only place
        // shown where SELECTED_SALARY_PERIOD_TYPE is written.
        fun getContentCreator(selectedSalaryPeriodType: MotivationSalaryPeriod): ContentCreator {
            return Creator(selectedSalaryPeriodType)
        }
    }

    internal class Creator(private val selectedSalaryPeriodType: MotivationSalaryPeriod) : ContentCreator {

        override fun createFragment(): Fragment =
            MotivationSalaryFilterFragment().apply {
                arguments = Bundle().apply {
                    // The enum is stored as Serializable under the same key that setSelectedItem
                    // reads back with a safe cast.
                    putSerializable(SELECTED_SALARY_PERIOD_TYPE, selectedSalaryPeriodType)
                }
            }
    }
}
