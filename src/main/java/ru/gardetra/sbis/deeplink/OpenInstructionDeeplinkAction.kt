package ru.gardetra.sbis.deeplink

import java.util.UUID

/**
 * Открыть инструкцию.
 *
 * @property uuid UUID документа инструкции.
 * @property title заголовок.
 * @property url ссылка на инструкцию.
 */
data class OpenInstructionDeeplinkAction(
    val uuid: UUID,
    val title: String,
    val url: String
) : NotificationsDeeplinkAction
