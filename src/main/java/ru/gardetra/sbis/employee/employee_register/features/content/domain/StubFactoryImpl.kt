/*
 * Maps a list stub type to the content of the empty-list stub. It reads the current search string
 * and folder from the filter provider and asks the repository about department access.
 */
package ru.gardetra.sbis.employee.employee_register.features.content.domain

import javax.inject.Inject
import ru.gardetra.sbis.crud4.view.StubFactory
import ru.gardetra.sbis.crud4.view.StubType
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.employee.employee_register.features.content.data.EmployeesRepository
import ru.gardetra.sbis.employee.employee_register.features.content.di.EmployeesFragmentScope

/**
 * Реализация [StubFactory] с учётом специфики модуля.
 * Если текущая папка не корневая, проверяет [EmployeesRepository.isDepartmentAllowed],
 * и если доступ запрещен, то вернет [StubViewContent] отсутствия прав.
 *
 * @property currentFilterProvider Класс, содержащий данные текущего фильтра
 * @property repository Интерфейс для получения данных
 */
@EmployeesFragmentScope
internal class StubFactoryImpl @Inject constructor(
    private val currentFilterProvider: FilterProvider,
    private val repository: EmployeesRepository
) : StubFactory {

    /**
     * The folder id is read up front but is used only in the permission check below.
     */
    override fun create(type: StubType): StubViewContent {
        val currentFolderID = currentFilterProvider.getCurrentFolderUUID()
        // This when has no else branch, so adding a StubType value breaks compilation here until
        // it is mapped.
        val default: StubViewCase = when (type) {
            StubType.NO_DATA -> StubViewCase.NO_EMPLOYEES
            StubType.SERVER_TROUBLE -> StubViewCase.SERVICE_UNAVAILABLE
            StubType.NO_NETWORK -> StubViewCase.NO_CONNECTION
            // BAD_FILTER is split by the search text. A non-empty query gives NO_SEARCH_RESULTS,
            // while a null or empty one falls back to NO_EMPLOYEES, the same as NO_DATA.
            StubType.BAD_FILTER -> {
                val hasSearchString = !currentFilterProvider.currentSearchString.isNullOrEmpty()
                if (hasSearchString) {
                    StubViewCase.NO_SEARCH_RESULTS
                } else {
                    StubViewCase.NO_EMPLOYEES
                }
            }
        }

        // The order matters. Root is checked first, so the repository is not called there. Outside
        // root, a null folder id gives NO_PERMISSIONS without asking the repository. Example:
        // NO_NETWORK in a non-root folder that isDepartmentAllowed rejects shows NO_PERMISSIONS,
        // not NO_CONNECTION.
        return when {
            currentFilterProvider.currentFolderIsRoot() -> default.content
            currentFolderID != null && repository.isDepartmentAllowed(currentFolderID) -> default.content
            else -> StubViewCase.NO_PERMISSIONS.content
        }
    }
}
