/*
 * Implements the search delegate. Person suggestions are backed by ThemeParticipantsController,
 * while the message-search state is only relayed. Callers push found UUID pages, the progress flag
 * and the total count through the update methods. These write into private flows that are exposed
 * as read-only Flow properties. loadSuggestedPersons queries the controller on IO, maps the
 * participants to PersonSuggestData and publishes the list through a StateFlow. The query, person,
 * deactivate and paging overrides do nothing in this class.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme.delegates.message_search

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.generated.QueryDirection
import ru.gardetra.sbis.communicator.common.util.mapPersonDecorationToInitialsStubData
import ru.gardetra.sbis.communicator.generated.DataRefreshedThemeParticipantsControllerCallback
import ru.gardetra.sbis.communicator.generated.ThemeParticipantListItem
import ru.gardetra.sbis.communicator.generated.ThemeParticipantsController
import ru.gardetra.sbis.communicator.generated.ThemeParticipantsFilter
import ru.gardetra.sbis.design.person_suggest.service.PersonSuggestData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.persons.PersonName
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Имплементация [ThemeMessagesSearchDelegate] своими средствами
 */
class ThemeMessagesSearchDelegateImpl(
    private val themeParticipantsController: DependencyProvider<ThemeParticipantsController>
) : ThemeMessagesSearchDelegate {

    override var personOrQueryChanged: Boolean = false
    override var hasMoreSearchMessages: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Starts empty and keeps the last list, so a new collector gets the current suggestions at
     * once.
     */
    private val _suggestedPersons = MutableStateFlow<List<PersonSuggestData>>(emptyList())
    /**
     * There is no replay, so a collector that subscribes after an emission misses it. The single
     * buffer slot lets tryEmit succeed without suspending while one value is still pending for a
     * slow collector.
     */
    private val _foundMessagesWithOffset = MutableSharedFlow<Pair<List<UUID>, Int>>(replay = 0, extraBufferCapacity = 1)
    /**
     * A StateFlow does not re-emit a value equal to the current one, so setting the same count
     * twice notifies collectors only once.
     */
    private val _totalFoundMessagesCount = MutableStateFlow(0)
    private val _isSearchActive = MutableStateFlow(false)

    /**
     * Only the theme, the page size and the search text change between calls; every other
     * positional argument is fixed.
     */
    private fun getFilter(themeUuid: UUID, searchString: String?, count: Int): ThemeParticipantsFilter {
        // 80 - размер фото участника
        return ThemeParticipantsFilter(
            themeUuid,
            null,
            QueryDirection.TO_OLDER,
            count,
            false,
            searchString,
            null,
            true,
            true,
            80,
            null
        )
    }

    private fun getParticipants(
        filter: ThemeParticipantsFilter,
        refresh: Boolean
    ): ListResult<ThemeParticipantListItem, HashMap<String, String>> {
        // Both controller calls are blocking calls on the current thread, which is why
        // getSuggestPersons runs this on IO.
        return if (refresh) {
            themeParticipantsController.get().refresh(filter)
        } else {
            themeParticipantsController.get().list(filter)
        }
    }

    private suspend fun getSuggestPersons(
        themeUuid: UUID,
        searchString: String?,
        count: Int,
        refresh: Boolean
    ): List<PersonSuggestData> {
        return withContext(Dispatchers.IO) {
            val filter = getFilter(themeUuid, searchString, count)
            getParticipants(filter, refresh).let { result: ListResult<ThemeParticipantListItem, *> ->
                val dataList = result.result
                val hasMoreData = result.haveMore

                // The early return gives the same empty result as an empty page with nothing more
                // to load.
                if (dataList.isEmpty() && hasMoreData) {
                    //Сервис может вернуть пустой список, помечая результат, как подлежащий догрузке.
                    //В этом случае возвращаем пустой список.
                    return@withContext emptyList()
                }

                buildList {
                    // Items whose themeParticipant is null are skipped, so the result can be
                    // shorter than the page. For example, 3 items with one null yield 2
                    // suggestions.
                    dataList.forEach { item ->
                        val result = item.themeParticipant
                        if (result != null) {
                            val personDecoration = result.employee.person
                            val avatarData =
                                personDecoration.photoDecoration.mapPersonDecorationToInitialsStubData()
                            PersonSuggestData(
                                PersonData(personDecoration.uuid, personDecoration.photoUrl, avatarData),
                                PersonName(
                                    personDecoration.name.first,
                                    personDecoration.name.last,
                                    personDecoration.name.patronymic
                                )
                            ).let { add(it) }
                        }
                    }
                }
            }
        }
    }

    override val foundMessagesWithOffset: Flow<Pair<List<UUID>, Int>>
        get() = _foundMessagesWithOffset

    override val suggestedPersons: Flow<List<PersonSuggestData>>
        get() = _suggestedPersons

    override val totalFoundMessagesCount: Flow<Int>
        get() = _totalFoundMessagesCount

    override val isSearchInProgress: Flow<Boolean>
        get() = _isSearchActive

    override fun getSuggestPersonChangeSubscription(onEvent: () -> Unit): Subscription {
        // The params map from the refresh event is ignored; only the fact that a refresh happened
        // reaches onEvent.
        return themeParticipantsController.get().dataRefreshed().subscribe(
            object : DataRefreshedThemeParticipantsControllerCallback() {
                override fun onEvent(params: HashMap<String, String>) {
                    onEvent.invoke()
                }
            }
        )
    }

    override fun setSearchMessagesQuery(query: String) {
        // nothing
    }

    override fun setSearchMessagesPerson(person: PersonSuggestData?) {
        // nothing
    }

    override suspend fun loadSuggestedPersons(
        themeUuid: UUID,
        searchString: String?,
        count: Int,
        refresh: Boolean
    ) {
        // The assignment to the StateFlow runs on Main, while getSuggestPersons switches to IO for
        // the query. Nothing catches controller exceptions, so they reach the caller.
        withContext(Dispatchers.Main) {
            val personList = getSuggestPersons(themeUuid, searchString, count, refresh)
            _suggestedPersons.value = personList
        }
    }

    override fun onDeactivateSearchMode() {
        // nothing
    }

    override fun loadNewPageIfNeed(position: Int, isNewerDirection: Boolean) {
        // nothing
    }

    // Смещение первой видимой позиции на 5 элементов назад
    override fun getFirstVisibleItemPosition(position: Int): Int =
        if (position > 5) position - 5 else 0

    override fun updateFoundMessagesData(data: List<UUID>, dataOffset: Int) {
        // The Boolean from tryEmit is ignored. With no collectors the pair is dropped, and it is
        // also lost if the single buffer slot is still full.
        _foundMessagesWithOffset.tryEmit(data to dataOffset)
    }

    override fun updateSearchState(inProgress: Boolean) {
        // When the value equals the current state, collectors are not notified again.
        _isSearchActive.value = inProgress
    }

    override fun updateTotalFoundMessageCount(count: Int) {
        _totalFoundMessagesCount.value = count
    }
}
