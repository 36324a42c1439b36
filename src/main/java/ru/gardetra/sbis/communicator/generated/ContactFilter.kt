package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Фильтр для контактов и папок.
 */
@Keep
data class ContactFilter(
    /**
     * uuid папки, для поиска ее подпапок.
     */
    var folderUuid: UUID? = null,

    /**
     * Строка поиска.
     */
    var searchString: String? = null,

    /**
     * Критерий сортировки контактов.
     */
    var sort: SortContacts = SortContacts.BY_DATE,

    /**
     * Тип фильтрации контактов.
     */
    var filterType: FilterContactsType = FilterContactsType.MY_CONTACTS,

    /**
     * Будут возвращены только контакты с перепиской с текущим пользователем.
     */
    var hasMessages: Boolean = false,

    /**
     * При пустой строке запроса исключить из результата текущего пользователя.
     */
    var excludeCurrentUserIfNoSearch: Boolean = false,

    /**
     * Исключить полезные контакты.
     */
    var excludeUsefulContacts: Boolean = false,

    /**
     * Исключить почтовые контакты.
     */
    var excludeMailContacts: Boolean = false,

    /**
     * В начале вернуть почтовые контакты.
     */
    var prioritizeMailContacts: Boolean = false,

    var needGroupBlocks: Boolean = false,

    /**
     * Смещение в списке запрошенных контактов для постраничной загрузки.
     */
    var from: Int = 0,
    /**
     * Размер страницы при постраничной загрузке.
     */
    var count: Int = 0
)
