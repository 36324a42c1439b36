package ru.gardetra.sbis.clients_list_common

import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.clients_registry.FolderType
import ru.gardetra.sbis.service.generated.PathModel
import java.util.HashMap
import java.util.UUID

/**
 * Проверяет, является ли папка системной.
 * Для этого вытаскиваем из userData значение [CLIENTS_FOLDER_TYPE_KEY].
 *
 * @return True, если папка системная, false иначе.
 */
fun PathModel<ParcelableTuple2<UUID, UUID>, HashMap<String, String>>?.isSystem(): Boolean = with(FolderType) {
        this@isSystem?.navigationParams?.get(CLIENTS_FOLDER_TYPE_KEY)?.toLong()
                ?.let { it.findFolderType() }.isSystem()
}

/**
 * Key in userData holding the folder type as a number string; a non-numeric value makes isSystem
 * throw NumberFormatException from toLong.
 */
const val CLIENTS_FOLDER_TYPE_KEY = "FolderType"
