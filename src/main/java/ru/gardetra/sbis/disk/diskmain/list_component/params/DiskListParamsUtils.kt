package ru.gardetra.sbis.disk.diskmain.list_component.params

import java.util.UUID

/**
 * Утилита для проверки является ли [DiskListParams] сообщениями.
 */
internal val DiskListParams.isMessages: Boolean
    get() = root?.cloudId == MESSAGES

/**
 * Утилита для проверки является ли [DiskListParams] недавними.
 */
internal val DiskListParams.isRecent: Boolean
    get() = root?.cloudId == RECENT

/**
 * Утилита для проверки является ли [DiskListParams] базой знаний.
 */
internal val DiskListParams?.isKnowledgeBase: Boolean
    get() = this?.root?.cloudId == KNOWLEDGE_BASE ||
            (this as? DiskFolderParams)?.catalogId == knowledgeCatalogUuid

/**
 * Утилита для проверки является ли [DiskListParams] личным диском или диском компании.
 */
internal val DiskListParams?.isMyOrCompany: Boolean
    get() = isMy || (this?.root?.cloudId == COMMON_DISK)

/**
 * Утилита для проверки является ли [DiskListParams] запущенным поиском.
 *
 * @see [DiskListParams.isSupportSearching]
 */
internal val DiskListParams?.isSearching: Boolean
    get() = isSupportSearching && (this?.searchFilter != null)

/**
 * Утилита для проверки является ли [DiskListParams] поддерживающим поиск.
 *
 * @see [DiskListParams.isSupportSearching]
 */
internal val DiskListParams?.isSupportSearching: Boolean
    get() = (this?.isSupportSearching == true)

/**
 * Утилита для проверки является ли корень листинга мусорным.
 */
internal val DiskListParams?.isTrash: Boolean
    get() = (this?.root?.cloudId == MY_TRASH) || (this?.root?.cloudId == COMMON_TRASH)

/**
 * Утилита для проверки является ли корень листинга личными файлами пользователя.
 */
internal val DiskListParams?.isMy: Boolean
    get() = (this?.root?.cloudId == MY_DISK)

/**
 * Идентификаторы корней листинга.
 */

const val MY_TRASH = "mytrash"
/**
 * These ids are compared with DiskRoot.cloudId by the checks above. A null params or root matches
 * none of them, so each check yields false.
 */
const val COMMON_TRASH = "commontrash"
const val MESSAGES = "messages"

/**
 * A knowledge base is also recognised when a DiskFolderParams catalogId equals
 * knowledgeCatalogUuid, even if its root differs.
 */
private const val MY_DISK = "mydocs"
private const val RECENT = "recent"
private const val COMMON_DISK = "commondocs"
private const val KNOWLEDGE_BASE = "knowledgebase"

// Идентификатор каталога базы знаний
private val knowledgeCatalogUuid by lazy { UUID.fromString("00000000-0000-0000-0000-00000000000d") }
