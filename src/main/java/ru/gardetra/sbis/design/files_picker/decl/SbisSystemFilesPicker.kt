package ru.gardetra.sbis.design.files_picker.decl

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelStoreOwner

import kotlinx.coroutines.flow.Flow

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Системный файл пикер.
 */
interface SbisSystemFilesPicker {

    /**
     * Поток событий.
     */
    val events: Flow<SbisFilesPickerEvent>

    /**
     * Показать системный файл пикер.
     */
    fun show(
        fragmentManager: FragmentManager,
        multiply: Boolean = true,
        filterMimeTypes: List<String> = emptyList()
    )

    /**
     * Фабрика для создания файл пикера.
     */
    interface Factory : Feature {

        /**
         * Создать системный файл пикер.
         * @param viewModelStoreOwner объект, переживания которого будет определять жизненный цикл эффектов создаваемого экземпляра.
         * @param key ключ скоупа, в котором живет таб.
         */
        fun createSystemFilesPicker(viewModelStoreOwner: ViewModelStoreOwner, key: String? = null): SbisSystemFilesPicker

    }
}
