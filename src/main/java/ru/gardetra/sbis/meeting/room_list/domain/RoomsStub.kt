/*
 * Lists the stub screens of the room list, each building its StubViewContent when content is read:
 * three reuse shared StubViewCase content and two build ImageStubContent from this module's
 * strings. RoomsStubContentProvider decides which one is shown.
 */
package ru.gardetra.sbis.meeting.room_list.domain

import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.stubview.StubViewImageType
import ru.gardetra.sbis.meeting.R

/**
 * Стабы списка переговорок.
 */
internal enum class RoomsStub {

    /** Ни одна переговорка не подошла по поисковому запросу. */
    EMPTY_LIST_BY_SEARCH_REQUEST {
        override val content: StubViewContent get() = StubViewCase.NO_SEARCH_RESULTS.content
    },

    /** Проверьте подключение к интернету. */
    CHECK_NETWORK_CONNECTION {
        override val content: StubViewContent get() = StubViewCase.NO_CONNECTION.content
    },

    /** Список переговорок пуст. */
    NO_DATA {
        override val content: StubViewContent get() {
            // Built anew on every read, with the no-data image, a title resource and an empty
            // string in place of a description, unlike NO_PERMISSION, which passes a description
            // resource.
            return ImageStubContent(
                StubViewImageType.NO_DATA,
                R.string.meeting_room_list_no_data,
                ""
            )
        }
    },

    /** У авторизованного пользователя нет прав на чтение переговорок. */
    NO_PERMISSION {
        override val content: StubViewContent get() {
            // Uses the error image with both a title and a description resource.
            return ImageStubContent(
                StubViewImageType.ERROR,
                R.string.meeting_room_list_no_read_permission_title,
                R.string.meeting_room_list_no_read_permission_description
            )
        }
    },

    /** Произошла ошибка. */
    DEFAULT{
        override val content: StubViewContent get() = StubViewCase.SBIS_ERROR.content
    };

    /** @SelfDocumented */
    abstract val content: StubViewContent
}
