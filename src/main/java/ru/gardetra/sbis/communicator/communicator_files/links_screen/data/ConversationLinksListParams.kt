package ru.gardetra.sbis.communicator.communicator_files.links_screen.data

import java.util.UUID

/**
 * Параметры запроса для работы со списком ссылок чата.
 *
 * @property themeUUID  идентификатор чата.
 */
internal data class ConversationLinksListParams(val themeUUID: UUID)
