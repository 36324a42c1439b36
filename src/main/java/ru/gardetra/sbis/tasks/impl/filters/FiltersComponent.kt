/*
 * Dagger component for the filters screen at screen scope, built from FiltersModule and the graph
 * exposed by TasksComponent. Its factory binds the fragment, registry type, filter groups and
 * current folder id as instances for injection. Callers create it through the factory, then
 * request FiltersViewModel or DatePickerFeature.
 */
package ru.gardetra.sbis.tasks.impl.filters

import dagger.BindsInstance
import dagger.Component
import java.util.UUID
import javax.inject.Named
import ru.gardetra.sbis.date_picker.feature.DatePickerFeature
import ru.gardetra.sbis.tasks.decl.filters.FilterGroup
import ru.gardetra.sbis.tasks.feature.RegistryType
import ru.gardetra.sbis.tasks.impl.TasksComponent
import ru.gardetra.sbis.tasks.shared.impl.ScreenScope

/**
 * Компонент Dagger2 для [FiltersFragment]
 */
@Component(modules = [FiltersModule::class], dependencies = [TasksComponent::class])
@ScreenScope
internal interface FiltersComponent {

    /**
     * Фабрика для создания [FiltersComponent]
     */
    @Component.Factory
    interface Factory {
        fun create(
                tasksComponent: TasksComponent,
                @BindsInstance fragment: FiltersFragment,
                @BindsInstance registryType: RegistryType?,
                @BindsInstance filterGroups: List<FilterGroup>,
                @BindsInstance @Named(CURRENT_FOLDER_UUID) currentFolderUuid: UUID?
        ): FiltersComponent
    }

    /**
     * Предоставляет [DatePickerFeature]
     */
    fun getDatePickerFeature(): DatePickerFeature

    /**
     * Вью-модель фрагмента фильтров
     * @see FiltersViewModel
     */
    fun getFiltersViewModel(): FiltersViewModel

    companion object {
        /** Имя для [Named] идентификатора текущей папки */
        const val CURRENT_FOLDER_UUID = "FILTERS_COMPONENT_CURRENT_FOLDER_UUID"
        const val UNIQUE_HOST_KEY = "FILTERS_COMPONENT_UNIQUE_HOST_KEY"
    }
}
