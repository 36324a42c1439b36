package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Фильтр для вытягивания вложений диалога/чата
 *
 * @property themeId идентификатор диалога/чата
 * @property folderId идентификатор папки-владельца; если NULL, то в корне
 * @property searchQuery строка для поиска
 * @property rowItemCount количество вложений в строке
 * @property includeAnchor флаг включения anchor в результат вычисления
 * @property filters список фильтров, задаваемых пользователем в дополнительном меню
 */
@Keep
data class ThemeAttachmentFilter (
    var themeId: UUID,
    var folderId: UUID? = null,
    var searchQuery: String = "",
    var rowItemCount: Int = 0,
    var includeAnchor: Boolean = false,
    var filters: ArrayList<ThemeAttachmentsFileFilter> = ArrayList()
)
