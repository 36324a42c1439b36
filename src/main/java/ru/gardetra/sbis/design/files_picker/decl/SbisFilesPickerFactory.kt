package ru.gardetra.sbis.design.files_picker.decl

import androidx.lifecycle.ViewModelStoreOwner

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика для создания [SbisFilesPicker].
 */
interface SbisFilesPickerFactory : Feature {

    /**
     * Создать компонент выбора файлов.
     * @param viewModelStoreOwner объект, переживания которого будет определять жизненный цикл эффектов создаваемого экземпляра.
     * @param key ключ скоупа, в котором живёт компонент.
     */
    fun createSbisFilesPicker(viewModelStoreOwner: ViewModelStoreOwner, key: String? = null): SbisFilesPicker
}
