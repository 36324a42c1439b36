package ru.gardetra.sbis.tasks.impl.filters

import androidx.annotation.Px
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.tasks.decl.filters.FilterGroup
import ru.gardetra.sbis.tasks.decl.filters.FiltersRepository
import ru.gardetra.sbis.tasks.feature.RegistryType
import java.util.UUID

/**
 * Фабрика для ViewModel экрана выбора фильтров
 *
 * @param ownerFaceUuid идентификатор текущего пользователя для фильтрации
 * @param tab выбранный таб
 * @param currentFilters текущие выбранные пользователем фильтры
 * @param currentFolderUuid - текущий идентификатор папки, в которой пользователь вызвал фильтры
 * @param notSpecifiedString - строка для неуказанного значения
 * @param personViewImageSize - размер изображения для аватарки ответственного
 * @param filtersRepository - репозиторий фильтров
 */
class FiltersViewModelFactory(
    private val ownerFaceUuid: UUID,
    private val tab: RegistryType?,
    private val currentFilters: List<FilterGroup>,
    private val currentFolderUuid: UUID?,
    private val notSpecifiedString: String,
    @Px private val personViewImageSize: Int,
    private val filtersRepository: FiltersRepository,
) : ViewModelProvider.Factory {

    /**
     * The cast is unchecked: a FiltersViewModel is returned whatever modelClass is requested, so
     * only that type should be requested here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Each call creates a new view model from the values captured when the factory was built.
        return FiltersViewModel(
            ownerFaceUuid,
            tab,
            currentFilters,
            currentFolderUuid,
            notSpecifiedString,
            personViewImageSize,
            filtersRepository
        ) as T
    }
}
