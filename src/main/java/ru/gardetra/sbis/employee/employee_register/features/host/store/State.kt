package ru.gardetra.sbis.employee.employee_register.features.host.store

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationSyncState
import ru.gardetra.sbis.employee.employee_register.features.content.domain.models.EmployeesFilter
import ru.gardetra.sbis.employee.employee_register.features.filter.domain.EmployeePartner
import ru.gardetra.sbis.employee.employee_register.features.filter.domain.FilterSettings
import ru.gardetra.sbis.employee.employee_register.features.host.ui.view.EmployeesHostView

/** Состояние модели данных экрана реестра сотрудников. */
@ExcludeFromCoverageGenerated
@Parcelize
internal data class State(
    /** Текущие параметры поиска. */
    val searchString: String = "",
    /** Текущие параметры фильтрации. */
    val filterSettings: FilterSettings = FilterSettings(),
    /** Событие нажатия на кнопку "поиск". */
    val needShowSearchPanel: Long = 0,
    /** Отображение индикатора обновления ленты сотрудников. */
    val toolbarThrobberIsVisible: Boolean = false,
    /** Отображение надписи об отсутствии интернета. */
    val toolbarNoNetworkIsVisible: Boolean = false,
    /** Доступность обработки нажатия системной кнопки "назад". */
    val onBackPressedIsEnabled: Boolean = true
) : Parcelable {

    /**
     * Получить состояние индикации обновления на тулбаре в целом.
     *
     * @return состояние индикации в виде [SbisTopNavigationSyncState].
     */
    private val currentSyncState: SbisTopNavigationSyncState
        get() = when {
            // The order sets the priority. When both flags are true the toolbar shows NoInternet,
            // not Running. It shows NotRunning only when both are false.
            toolbarNoNetworkIsVisible -> SbisTopNavigationSyncState.NoInternet
            toolbarThrobberIsVisible -> SbisTopNavigationSyncState.Running
            else -> SbisTopNavigationSyncState.NotRunning
        }

    /** Получить выбранного в фильтре [EmployeePartner]. */
    val selectedEmployeePartner: EmployeePartner
        get() = filterSettings.selectedPartner

    /**
     * This is rebuilt on every read from the current filter settings and search string, so it
     * always matches this state.
     */
    val currentFilter: EmployeesFilter
        get() = EmployeesFilter(
            settings = filterSettings,
            searchString = searchString
        )

    /** Трансформировать состояние в модель для [EmployeesHostView]. */
    fun toModel(): EmployeesHostView.Model = EmployeesHostView.Model(currentSyncState)
}
