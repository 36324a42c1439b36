/*
 * Builds the clients filters view model for a ViewModelProvider. The user and department ids, the
 * selected filters and the tag service provider come in through the injected constructor, and
 * further dependencies are read from ClientsFiltersPlugin each time create is called.
 */
package ru.gardetra.sbis.clients_filters.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.util.UUID
import javax.inject.Inject
import javax.inject.Named
import ru.gardetra.sbis.clients_filters.di.ClientsFiltersPlugin
import ru.gardetra.sbis.clients_filters_feature.FilterSelectedItems
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.tags.generated.TagService

/**
 * Фабрика создания [FiltersViewModel].
 *
 * @property userId идентификатор пользователя
 * @property departmentIdValue идентификатор отдела текущего пользователя
 * @property selectedItems объект, содержащий информацию о выбранных фильтрах
 * @property tagServiceProvider провайдер для получения зависимости [TagService]
 */
internal class FiltersViewModelFactory @Inject constructor(
    @Named("USER_ID")
    private val userId: UUID?,
    @Named("DEPARTMENT_ID")
    private val departmentIdValue: UUID?,
    private val selectedItems: FilterSelectedItems,
    private val tagServiceProvider: DependencyProvider<TagService>
) : ViewModelProvider.Factory {

    /**
     * Returns a FiltersViewModel whatever class is passed in c; the unchecked cast to VIEW_MODEL
     * is the only link between the requested type and the result.
     */
    override fun <VIEW_MODEL : ViewModel> create(c: Class<VIEW_MODEL>): VIEW_MODEL {
        // If the plugin's employees controller or recipient selection provider is null, null is
        // passed on, but resourceProvider must be set before create runs, or the !! throws
        // NullPointerException.
        return FiltersViewModel(
            userId = userId,
            departmentIdValue = departmentIdValue,
            selectedItems = selectedItems,
            tagServiceProvider = tagServiceProvider,
            employeesControllerWrapperProvider = ClientsFiltersPlugin.employeesControllerWrapperProvider?.get(),
            recipientSelectionProvider = ClientsFiltersPlugin.recipientSelectionProvider?.get(),
            resourceProvider = ClientsFiltersPlugin.resourceProvider!!.get()
        ) as VIEW_MODEL
    }
}
