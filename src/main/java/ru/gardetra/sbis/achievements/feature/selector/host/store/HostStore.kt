package ru.gardetra.sbis.achievements.feature.selector.host.store

import com.arkivanov.mvikotlin.core.store.Store

/**
 * Родительская часть MVI селектора.
 * Держит строку поиска, которую используют дочерние MVI.
 *
 * @see PivSelectorStore
 */
internal interface HostStore: Store<Intent, HostState, Any> {

    /**
     * Wraps a search string into the intent this store accepts.
     */
    fun getMakeSearchIntent(searchString: String) = Intent.MakeSearchRequest(searchString)
}
