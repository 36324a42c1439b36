/*
 * Content of the filter selection window. It builds its Dagger component from the
 * EmployeesFragment two levels up, receives the adapter by injection and shows it in a vertical
 * RecyclerView. Presenter results come in through setFilters, setSelection, setEmployeeType and
 * setEmployeePartner, which hand data and selection to the adapter. Row clicks go back through the
 * adapter listener to the presenter. inject has to run before createPresenter and before the
 * content view is inflated, because both use what it sets up.
 */
package ru.gardetra.sbis.employee.employees_registry.ui.filters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import ru.gardetra.sbis.base_components.fragment.selection.shadow.RecyclerViewVisibilityDispatcher
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreator
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.employee.employees_registry.R
import ru.gardetra.sbis.employee.employees_registry.data.model.EmployeePartner
import ru.gardetra.sbis.employee.employees_registry.data.model.EmployeeType
import ru.gardetra.sbis.employee.employees_registry.ui.EmployeesFragment
import ru.gardetra.sbis.employee.employees_registry.ui.filters.di.DaggerEmployeesFilterComponent
import ru.gardetra.sbis.employee.employees_registry.ui.filters.di.EmployeesFilterComponent
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContent

/**
 * Модальное окно с видами фильтра реестра сотрудников
 *
 */
class EmployeesFilterFragment :
    SelectionWindowContent<EmployeesFilterContract.View, EmployeesFilterContract.Presenter>(),
    EmployeesFilterListAdapter.EmployeeFilterClickListener, EmployeesFilterContract.View {

    @IdRes
    override fun getContentViewId() = R.id.employees_registry_filters_list
    override fun inflateContentView(inflater: LayoutInflater, container: ViewGroup) {
        // Inflates with attachToRoot true, so the layout is added to the container directly, and
        // the RecyclerView is then found in the inflated tree.
        inflater.inflate(
            R.layout.employees_registry_fragment_filter_list,
            container,
            true
        ).findViewById<RecyclerView>(R.id.employees_registry_filters_list).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // The qualified this is needed because inside apply a bare adapter would mean the
            // RecyclerView's own property; the lateinit field must already be set by injection.
            adapter = this@EmployeesFilterFragment.adapter
        }
    }

    override val isAcceptButtonVisible get() = true

    override fun getShadowVisibilityDispatcher(): RecyclerViewVisibilityDispatcher =
        RecyclerViewVisibilityDispatcher()

    private lateinit var component: EmployeesFilterComponent

    override fun inject() {
        val parentFragment = parentFragment
        val grandFragment = parentFragment?.parentFragment
        // The cast requires the grandparent fragment to be an EmployeesFragment; a null
        // grandparent or another type makes it throw.
        component = DaggerEmployeesFilterComponent
            .builder()
            .employeesComponent((grandFragment as EmployeesFragment).mComponent)
            .build()
        // Member injection calls setAdapter, which also registers this fragment as the adapter's
        // click listener.
        component.inject(this)
    }

    override fun getPresenterView(): EmployeesFilterContract.View = this
    override fun createPresenter(): EmployeesFilterContract.Presenter = component.presenter

    /** Адаптер блоков фильтра */
    private lateinit var adapter: EmployeesFilterListAdapter

    override fun onDestroy() {
        // Clears the adapter's reference back to this fragment when the fragment is destroyed.
        adapter.listener = null
        super.onDestroy()
    }

    @Inject
    fun setAdapter(adapter: EmployeesFilterListAdapter) {
        this.adapter = adapter
        this.adapter.listener = this
    }

    override fun setSelection(employeeType: EmployeeType, partner: EmployeePartner) {
        // The adapter tracks the type by ordinal, so the enum is converted here.
        adapter.setSelection(employeeType.ordinal, partner)
    }


    /**
     * Обработка нажатия на блок фильтра EmployeePartner
     *
     * @param partner Модель блока фильтра
     */
    override fun onEmployeePartnerClicked(partner: EmployeePartner) {
        presenter.onEmployeePartnerClicked(partner)
    }

    /**
     * Обработка нажатия на блок фильтра EmployeeType
     *
     * @param type Модель блока фильтра
     */
    override fun onEmployeeTypeClicked(type: EmployeeType) {
        presenter.onEmployeeTypeClicked(type)
    }

    override fun setFilters(data: List<BaseItem<*>>) {
        adapter.setData(data, 0)
        // Once data is set, the hosting container is asked to show the content if it implements
        // Container.Showable; otherwise the safe call skips it.
        ContentFragmentUtils.containerAs(this, Container.Showable::class.java)?.showContent()
    }

    override fun setEmployeePartner(partner: EmployeePartner) {
        adapter.selectedPartner = partner
    }

    override fun setEmployeeType(type: Int) {
        adapter.selectedType = type
    }

    override fun onCloseContent() {
    }

    /**
     * Создатель данного компонента
     *
     */
    class Creator : ContentCreator {
        override fun createFragment(): Fragment =
            EmployeesFilterFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with the view lifecycle owner, so updates stop when the view is destroyed and
        // resume for a recreated view.
        presenter.observeFilterHeader().observe(viewLifecycleOwner) {
            headerViewModel = it
        }
    }
}
