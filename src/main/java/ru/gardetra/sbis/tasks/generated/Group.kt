package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Groups nest through children. The generated equals and hashCode cover the whole subtree and
 * every mutable field, so changing a group stored in a hash set or map key breaks lookup.
 */
@Keep
data class Group(
    /**
     * Внутренняя информация пункта фильтра */
    var insideInfo: GroupInsideInfo = GroupInsideInfo(),
    /**
     * Тип пункта фильтра, группа или нет */
    var type: GroupItemType = GroupItemType.NORMAL,
    /**
     * Базовые параметры фильтра */
    var base: BaseFilter = BaseFilter(),
    /**
     * id изображения таба */
    var imageId: UUID? = null,
    /**
     * Изображение таба по умолчанию */
    var defaultImage: FilterDefaultImage? = null,
    /**
     * Дата, до которой не будет данных по умолчанию */
    var limitationDate: PeriodOfTime? = null,
    /**
     * Дочерние пункты фильтра Выборка */
    var children: ArrayList<Group> = arrayListOf(),
    /**
     * ID группы переключателей */
    var radioGroupId: Long = 0L
) {
}
