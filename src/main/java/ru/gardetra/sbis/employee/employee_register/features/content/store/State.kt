/*
 * Holds the content screen's folder path and two screen flags, and is parcelable. Together with
 * the host store's state, it maps itself into the view model.
 */
package ru.gardetra.sbis.employee.employee_register.features.content.store

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.employee.employee_register.features.content.domain.models.Path
import ru.gardetra.sbis.employee.employee_register.features.content.ui.view.EmployeesView
import ru.gardetra.sbis.employee.employee_register.features.filter.ui.FilterSettingsModel
import ru.gardetra.sbis.employee.employee_register.features.host.store.ROOT_FOLDER_UUID
import ru.gardetra.sbis.employee.employee_register.features.host.store.State as EmployeesHostState

@Parcelize
internal data class State(
    val path: List<Path> = emptyList(),
    val isForegroundScreen: Boolean = false,
    val onBackPressedIsAvailable: Boolean = false,
) : Parcelable {

    /**
     * The last entry of path is the open folder. An empty path falls back to a root entry with an
     * empty title, so isRootFolder is true and the folder name stays hidden.
     */
    private val currentFolder: Path
        get() =
            if (path.isEmpty()) {
                Path(id = ROOT_FOLDER_UUID, title = "")
            } else {
                path.last()
            }

    /**
     * Параметр, который показывает является ли текущий открытый каталог корневым.
     *
     * @see ROOT_FOLDER_UUID
     */
    val isRootFolder: Boolean get() = currentFolder.id == ROOT_FOLDER_UUID

    /**
     * The name is visible only when it is non-empty and there is no search text. For example,
     * title "Sales" with a null search gives true, but with search "iv" gives false.
     */
    private fun folderNameIsVisible(folderName: String, searchString: String?) =
        folderName.isNotEmpty() && searchString.isNullOrEmpty()

    /**
     * Search text, filter settings and the search-panel flag come from the host state. Only the
     * current folder comes from this state.
     */
    fun toModel(
        hostState: EmployeesHostState,
    ): EmployeesView.Model =
        currentFolder.let { path ->
            EmployeesView.Model(
                path = path,
                folderNameIsVisible = folderNameIsVisible(folderName = path.title, searchString = hostState.searchString),
                searchString = hostState.searchString,
                filterSettings = FilterSettingsModel(settings = hostState.filterSettings),
                needShowSearchPanel = hostState.needShowSearchPanel,
            )
        }
}
