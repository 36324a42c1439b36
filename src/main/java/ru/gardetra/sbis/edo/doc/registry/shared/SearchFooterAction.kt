/*
 * Works on the given input once per call. The query is copied in a single time, a text-change
 * callback is added, and visibility follows a flow collected in the fragment's view coroutine
 * scope.
 */
package ru.gardetra.sbis.edo.doc.registry.shared

import android.view.View
import androidx.fragment.app.Fragment
import kotlinx.coroutines.launch
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import ru.gardetra.sbis.edo.common.coroutine.viewCoroutineScope
import ru.gardetra.sbis.edo.doc.registry.decl.DocRegistryComponent
import ru.gardetra.sbis.edo.doc.registry.decl.state.DocRegistrySearchState
import ru.gardetra.sbis.edo.doc.registry.shared.settings.DocRegistryComponentViewSearchSettings

/**
 * Настройка строки поиска в шапке реестра: показывает текущий запрос [searchState],
 * передаёт изменения текста в [docRegistryComponent] и, если того требуют [searchSettings],
 * скрывает строку при пустой коллекции по фильтру по умолчанию.
 */
internal class SearchFooterAction(
    private val fragment: Fragment,
    private val searchSettings: DocRegistryComponentViewSearchSettings,
    private val docRegistryView: DocRegistryComponentView,
    private val docRegistryComponent: DocRegistryComponent<*, *, *, *>,
    private val searchState: DocRegistrySearchState.Panel
) : (SearchInput) -> Unit {

    override fun invoke(searchInput: SearchInput) {
        // The query is read once, so later changes to searchState.searchQuery are not pushed into
        // the input here.
        searchInput.value = searchState.searchQuery.value
        // Each invoke adds one more callback, so invoking twice on the same input sends each
        // change twice.
        searchInput.addTextChangedCallback { text ->
            docRegistryComponent.onSearchQueryChanged(text.toString())
        }
        if (searchSettings.hideOnEmptyByDefFilterCollection) {
            fragment.viewCoroutineScope.launch {
                // Only true hides the input, and false and null both show it. Collection runs
                // until viewCoroutineScope is cancelled.
                docRegistryComponent.isEmptyByDefFilterCollection.collect { isEmpty ->
                    searchInput.visibility = if (isEmpty == true) View.GONE else View.VISIBLE
                }
            }
        }
    }
}
