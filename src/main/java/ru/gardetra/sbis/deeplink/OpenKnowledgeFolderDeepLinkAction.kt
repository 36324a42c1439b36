package ru.gardetra.sbis.deeplink

import java.util.UUID

/**
 * Открыть папку базы знаний.
 *
 * @property folderUuid UUID папки.
 */
data class OpenKnowledgeFolderDeepLinkAction(
    val folderUuid: UUID
) : SerializableDeeplinkAction
