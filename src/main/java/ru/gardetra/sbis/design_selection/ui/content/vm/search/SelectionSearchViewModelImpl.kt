/*
 * Starts empty, so isSearching is false until onQueryChanged stores a non-blank query; nothing
 * else writes it.
 */
package ru.gardetra.sbis.design_selection.ui.content.vm.search

import androidx.lifecycle.ViewModel

/**
 * Реализация [SelectionSearchViewModel], переживающая пересоздание фрагмента.
 */
internal class SelectionSearchViewModelImpl : ViewModel(), SelectionSearchViewModel {

    override var query: String = ""
        private set

    override fun onQueryChanged(query: String) {
        this.query = query
    }
}
