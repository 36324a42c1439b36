package ru.gardetra.sbis.motivation.generated

import java.util.UUID

/**
 * Фильтр для списка бейджей
 */
class BadgesFilter(var personUuid: UUID? = null, //uuid выбранного пользователя
                   var onlyActual: Boolean = false, //искать ли только актуальные бейджи
                   var count: Short? = null //число бейджей, которые нужно вывести (если не задано, то выведутся все)
)
{
	/**
	 * Only toString is overridden, so filters compare by reference, not by field values.
	 */
	override fun toString(): String =
		"BadgesFilter{personUuid="+personUuid+",onlyActual="+onlyActual+",count="+count+"}"

}
