package ru.gardetra.sbis.application_tools.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

/**
 * Делегат для связывания [ViewModel] и [Fragment].
 *
 * @param VIEW_MODEL тип вью-модели
 *
 * @property fragment фрагмент, который является владельцем вью-модели
 * @property createViewModel создание вью-модели
 * @property key    ключ для сохранения и восстановления
 * @property onViewModelCreated вызывается после создания вью-модели
 */
class ArchDelegate<VIEW_MODEL>(private val fragment: Fragment,
                               createViewModel: () -> VIEW_MODEL,
                               key: String? = null,
                               onViewModelCreated: (VIEW_MODEL) -> Unit = {}) : BaseArchDelegate<VIEW_MODEL>(createViewModel, key, onViewModelCreated) {

    // Scopes the view model to this fragment's ViewModelStore, so it survives configuration
    // changes and is cleared when the fragment is finally destroyed.
    override fun getViewModelProvider(factory: ViewModelProvider.Factory): ViewModelProvider {
        return ViewModelProviders.of(fragment, factory)
    }
}
