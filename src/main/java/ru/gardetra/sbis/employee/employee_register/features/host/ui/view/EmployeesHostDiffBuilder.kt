/*
 * Sets up the host fragment's top navigation once when built, then returns a diff block that sends
 * each new syncState from the model to a target chosen by mode. In NAVIGATION_WITH_LIST mode, the
 * builder's own tabs view is shown and titled; in every other mode it is hidden. In LIST mode,
 * syncState goes to a parent aggregator; in all other modes it goes to the tabs view.
 */
package ru.gardetra.sbis.employee.employee_register.features.host.ui.view

import android.view.View
import androidx.fragment.app.Fragment
import com.arkivanov.mvikotlin.core.utils.DiffBuilder
import com.arkivanov.mvikotlin.core.utils.diff
import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.common.util.findParentFragment
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.employee.employee_register.R
import ru.gardetra.sbis.employee.employee_register.databinding.EmployeesHostFragmentBinding
import ru.gardetra.sbis.employee.employees_declaration.AggregatorTopNavigationOwner
import ru.gardetra.sbis.employee.employees_declaration.RegistryMode

/**
 * Построитель различий Host-фрагмента.
 */
@ExcludeFromCoverageGenerated
internal class EmployeesHostDiffBuilder(
    private val fragment: Fragment,
    private val binding: EmployeesHostFragmentBinding,
    private val mode: RegistryMode
) {
    /**
     * Родительский фрагмент.
     */
    private val fragmentAggregator: AggregatorTopNavigationOwner? by lazy(LazyThreadSafetyMode.NONE) {
        // The lookup waits until the first syncState change in LIST mode, and a null result is
        // cached too. NONE skips locking, so only read this on the thread that applies diffs.
        fragment.findParentFragment(AggregatorTopNavigationOwner::class.java)
    }

    /**
     * Runs at construction, so visibility is settled before any diff is applied.
     */
    init {
        // Верхняя навигация показывается только в режиме навигации со списком
        val isNavVisible = mode == RegistryMode.NAVIGATION_WITH_LIST
        binding.employeesHostTabsView.apply {
            if (isNavVisible) {
                // Content is set only for the visible case, so a hidden view keeps whatever
                // content it had.
                initTopNavigationContent(this)
            }
            // GONE rather than INVISIBLE, so a hidden bar takes no layout space.
            visibility = if (isNavVisible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Создаёт различия.
     *
     * @return функтор, который вносит все различия в построитель.
     */
    fun createDiffs(): DiffBuilder<EmployeesHostView.Model>.() -> Unit = {
        diff(get = EmployeesHostView.Model::syncState) { syncState ->
            if (mode != RegistryMode.LIST) {
                // Не в режиме списка - состояние ставится в свою верхнюю навигацию
                binding.employeesHostTabsView.syncState = syncState
            } else {
                // В режиме списка - значение отдаётся агрегатору
                fragmentAggregator?.syncState = syncState
            }
        }
    }

    //region Verbal
    private fun initTopNavigationContent(topNavigationView: SbisTopNavigationView) {
        // The title comes from a string resource, so it is resolved later by the view, not here.
        topNavigationView.content = SbisTopNavigationContent.LargeTitle(
            title = PlatformSbisString.Res(R.string.employees_registry_tab_employees),
            navxId = NavxId.EMPLOYEES
        )
    }
    //endregion Verbal
}
