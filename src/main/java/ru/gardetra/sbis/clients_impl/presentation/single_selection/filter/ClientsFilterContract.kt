package ru.gardetra.sbis.clients_impl.presentation.single_selection.filter

import androidx.lifecycle.LiveData
import java.util.UUID
import ru.gardetra.sbis.clients_feature.data.ClientType
import ru.gardetra.sbis.clients_filters_feature.FilterConfig
import ru.gardetra.sbis.clients_filters_feature.Region
import ru.gardetra.sbis.crm.generated.ClientCollectionFilter

/**
 * Описывает общий смысл логики фильтрации реестров клиентов.
 */
interface ClientsFilterContract {
    /**
     * Результирующий фильтр для реестра клиентов.
     * Значение пердменяется на основании внутренней логики при изменении "поисковых" полей.
     */
    val filter: ClientCollectionFilter

    /**
     * Обновляет фильтр с помощью строки поиска
     */
    fun updateSearchText(searchString: String)

    /**
     * Текст поисковой строки
     */
    val searchText: LiveData<String>

    /**
     * Обновляет фильтр с помощью данных об ответственных лицах клиента
     */
    fun updateResponsible(id: UUID?)

    /**
     * Обновляет фильтр с помощью данных об ответственных за отдел клиента
     */
    fun updateResponsibleDepartment(id: UUID?)

    /**
     * Составляет конфигурацию фильтров в зависимости от входных параметров из доступных в настроенном компоненте.
     */
    fun getFilterConfigForOpening(responsibleId: UUID?, responsibleDepartmentId: UUID?): FilterConfig

    /**
     * Фильтр по тэгам
     */
    var byTagList: Set<UUID>?

    /**
     * Фильтр по уникальному айдишнику
     */
    var byUUID: UUID?

    /**
     * Фильтры по признакам ответственного и отдела
     */
    var responsible: UUID?
    var responsibleDepartment: UUID?

    /**
     * Фильтр по типу клиента
     */
    var clientType: ClientType?

    /**
     * Фильтр по регионам
     */
    var region: Region?
}
