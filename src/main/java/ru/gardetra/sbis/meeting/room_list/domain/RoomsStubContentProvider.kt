/*
 * Picks the room list stub for a loaded result and whether the search input stays visible with it.
 * Callers set hasReadRooms and searchQuery first. Each call pushes the input flag to
 * isVisibleInputIntermediate and returns a factory that ignores its Context.
 */
package ru.gardetra.sbis.meeting.room_list.domain

import android.content.Context

import io.reactivex.subjects.PublishSubject

import java.util.HashMap

import javax.inject.Inject

import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.list.base.utils.stub.StubContentProvider
import ru.gardetra.sbis.meeting.room_list.domain.RoomsStub.CHECK_NETWORK_CONNECTION
import ru.gardetra.sbis.meeting.room_list.domain.RoomsStub.DEFAULT
import ru.gardetra.sbis.meeting.room_list.domain.RoomsStub.EMPTY_LIST_BY_SEARCH_REQUEST
import ru.gardetra.sbis.meeting.room_list.domain.RoomsStub.NO_DATA
import ru.gardetra.sbis.meeting.room_list.domain.RoomsStub.NO_PERMISSION
import ru.gardetra.sbis.meeting.room_list.presentation.di.RoomSelectionScope
import ru.gardetra.sbis.meetings.generated.Room
import ru.gardetra.sbis.service.generated.ListResult

/** Поставщик контента для стабов списка переговорок. */
@RoomSelectionScope
class RoomsStubContentProvider @Inject constructor(
    private val networkUtils: NetworkUtils
) : StubContentProvider<ListResult<Room, HashMap<String, String>>> {

    /** Источник видимости стаба ввода при ошибке. */
    val isVisibleInputIntermediate: PublishSubject<Boolean> = PublishSubject.create()

    /** Признак того, что авторизованный пользователь имеет доступ на чтение переговорок. */
    var hasReadRooms: Boolean = true

    /** Строка поиска. */
    var searchQuery: String = ""

    override fun provideStubViewContentFactory(
        result: ListResult<Room, HashMap<String, String>>?
    ): (Context) -> StubViewContent {

        // A null result or null list counts as not empty, so it falls to DEFAULT unless permission
        // is missing.
        val isEmpty = result?.result?.isEmpty() == true

        // Order matters: missing permission beats everything, then no network, then empty with or
        // without a query; e.g. an empty result while offline with a query gives
        // CHECK_NETWORK_CONNECTION, not the search stub.
        val pair = when {
            !hasReadRooms -> NO_PERMISSION.content to false
            isEmpty && !networkUtils.isConnected() -> CHECK_NETWORK_CONNECTION.content to false
            isEmpty && searchQuery.isEmpty() -> NO_DATA.content to false
            isEmpty && searchQuery.isNotEmpty() -> EMPTY_LIST_BY_SEARCH_REQUEST.content to true
            else -> DEFAULT.content to false
        }

        val stubViewContent = pair.first
        val isVisibleInput = pair.second

        // Emitted on every call, false included, so subscribers can hide the input again.
        isVisibleInputIntermediate.onNext(isVisibleInput)

        return { stubViewContent }
    }
}
