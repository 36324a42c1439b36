/*
 * Builds the render function that pushes EmployeesView.Model changes into the fragment's views
 * through MVIKotlin diff blocks. Each block runs its setter only when its compare says the new
 * model differs from the previous one, so the folder title, search panel expansion, filters and
 * search text update independently.
 */
package ru.gardetra.sbis.employee.employee_register.features.content.ui.view

import androidx.core.view.isVisible
import com.arkivanov.mvikotlin.core.utils.DiffBuilder
import com.arkivanov.mvikotlin.core.utils.diff
import ru.gardetra.sbis.design.view.input.searchinput.util.expandSearchInput
import ru.gardetra.sbis.employee.employee_register.databinding.EmployeesFragmentBinding

/**
 * Фабрика для создания сабскрайбера,
 * в котором указана логика, при которой надо обновить переданное вью.
 *
 * @param binding привязка вью, которую надо обновлять
 */
internal fun diffCommands(
    binding: EmployeesFragmentBinding
): (DiffBuilder<EmployeesView.Model>) -> Unit = with(binding) {
    // Views are read from the binding once, and the returned lambda reuses them on every render.
    val folderView = employeeRegisterListFolderTitleLayout
    val appBar = employeeRegisterAppBar
    val searchView = searchFilterPanel
    return@with {
        // Title and visibility share one compare, so a change to either reruns both setters.
        it.diff(
            get = { model -> model },
            compare = { new, old ->
                new.folderName == old.folderName && new.folderNameIsVisible == old.folderNameIsVisible
            },
            set = { model ->
                folderView.setTitle(model.folderName)
                folderView.isVisible = model.folderNameIsVisible
            }
        )
        // The setter ignores the selected value, so both expansion calls run on any change of
        // needShowSearchPanel, including a change to false.
        it.diff(
            get = { model -> model.needShowSearchPanel },
            set = {
                appBar.expandSearchInput()
                appBar.setExpanded(true, true)
            }
        )
        // The filter list is rebuilt with the search view's context only when filterSettings
        // differs by equality.
        it.diff(
            get = { model -> model },
            compare = { new, old -> new.filterSettings == old.filterSettings },
            set = { model ->
                searchView.filters = model.filterSettings.getFiltersList(searchView.context)
            }
        )
        // The search text is written to the view only when the model's searchString changes.
        it.diff(
            get = { model -> model },
            compare = { new, old -> new.searchString == old.searchString },
            set = { model ->
                searchView.value = model.searchString
            }
        )
    }
}
