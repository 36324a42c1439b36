package ru.gardetra.sbis.videocall.virtual_background.data.delegates

import android.net.Uri

import ru.gardetra.sbis.videocall.virtual_background.data.BackgroundsSnapshot

/**
 * Операции с персональными фонами: добавление и удаление.
 */
interface BackgroundsPersonal {

    /** Скопировать изображения в персональные фоны и перечитать каталог с диска. */
    suspend fun addPersonalBackgrounds(uris: List<Uri>): BackgroundsSnapshot

    /** Удалить фон по uri. Возвращает true, если файл фактически удален. */
    suspend fun deletePersonalBackground(uri: Uri): Boolean
}
