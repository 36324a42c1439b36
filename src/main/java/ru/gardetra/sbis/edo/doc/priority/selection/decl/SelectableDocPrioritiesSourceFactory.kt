package ru.gardetra.sbis.edo.doc.priority.selection.decl

import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика источника информации по приоритетам.
 *
 * @see SelectableDocPrioritiesSource
 */
interface SelectableDocPrioritiesSourceFactory : Feature {

    /**
     * Создать экземпляр [SelectableDocPrioritiesSource].
     *
     * @param owner владелец хранилища ViewModel.
     */
    fun create(owner: ViewModelStoreOwner): SelectableDocPrioritiesSource
}
