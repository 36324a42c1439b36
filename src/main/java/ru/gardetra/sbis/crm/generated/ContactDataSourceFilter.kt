package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.UUID
import ru.gardetra.sbis.service.generated.DirectionType

/**
 * Фильтр списка контактных данных владельца (вызывающие передают поля позиционно).
 *
 * @property owner владелец
 * @property contactDataType типы контактных данных, пустой список - все
 * @property searchQuery строка поиска
 * @property folderId отдел
 * @property anchor якорь страницы
 * @property direction направление загрузки
 * @property limit размер страницы
 * @property uuids идентификаторы контактных данных
 * @property noMasking признак получения данных без маскирования
 */
@Keep
data class ContactDataSourceFilter(
    var owner: OwnerKey,
    var contactDataType: ArrayList<ContactDataType> = ArrayList(),
    var searchQuery: String? = null,
    var folderId: UUID? = null,
    var anchor: ContactDataAnchor? = null,
    var direction: DirectionType = DirectionType.FORWARD,
    var limit: Int = 0,
    var uuids: ArrayList<UUID>? = null,
    var noMasking: Boolean = false
)
