package ru.gardetra.sbis.communicator.sbis_conversation.utils.search

import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

import ru.gardetra.sbis.communicator.common.util.message_search.ThemeMessageSearchApi

/**
 * Репозиторий для хранения данных [ThemeMessageSearchApi], результатов поиска и подсказок по персонам.
 */
@ExperimentalCoroutinesApi
internal class MessageSearchDataRepositoryImpl(
    searchApiManager: MessageSearchApiManagerImpl,
    personSuggestPreloadManager: MessageSearchPersonSuggestPreloadManagerImpl,
    viewModelScope: CoroutineScope
) : MessageSearchDataRepository {

    /**
     * @see MessageSearchDataRepository.foundMessageIdsWithOffset
     */
    override val foundMessageIdsWithOffset: SharedFlow<Pair<List<UUID>, Int>> =
        searchApiManager.themeMessageSearchApiFlow
            .filterNotNull()
            .transformLatest { searchApi -> emitAll(searchApi.foundMessagesWithOffset) }
            .shareIn(
                scope = viewModelScope,
                started = SharingStarted.Eagerly,
                replay = 1
            )

    /**
     * @see MessageSearchDataRepository.totalFoundMessagesCount
     */
    override val totalFoundMessagesCount: StateFlow<Int?> =
        searchApiManager.themeMessageSearchApiFlow
            .filterNotNull()
            .transformLatest { searchApi -> emitAll(searchApi.totalFoundMessagesCount) }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = 0
            )

    /**
     * @see MessageSearchDataRepository.suggestedPersons
     */
    override val suggestedPersons = searchApiManager.themeMessageSearchApiFlow
        .filterNotNull()
        .transformLatest { searchApi -> emitAll(searchApi.suggestedPersons) }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = personSuggestPreloadManager.preloadedPersons
        )
}
