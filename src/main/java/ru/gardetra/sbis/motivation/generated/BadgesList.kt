package ru.gardetra.sbis.motivation.generated

import java.util.ArrayList

/**
 * Defaults give an empty list with no further or outdated badges to show.
 */
class BadgesList(var badges: ArrayList<BadgeItem> = ArrayList<BadgeItem>(), //список бейджей
                 var haveMore: Boolean = false, //остались ли еще бейджи, необходима ли пагинация
                 var haveIrrelevant: Boolean = false //остались ли устаревшие бейджи, необходима ли кнопка "Показать историю"
)
{
	override fun toString(): String =
		"BadgesList{badges="+badges+",haveMore="+haveMore+",haveIrrelevant="+haveIrrelevant+"}"

}
