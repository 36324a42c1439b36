package ru.gardetra.sbis.notification_ui.data.mapper.notification.violation

import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Иконка нарушения: [value] - иконка шрифта, найденная по веб-имени, полученному под ключом "type"
 * объекта "icon" (в паре с цветом [IconColor]).
 */
internal class IconType private constructor(val value: SabyFontIcon) {

    companion object {
        private const val ICON_TYPE_KEY = "type"

        /**
         * Возвращает null, если имени нет или оно не совпадает ни с одной иконкой.
         */
        fun fromViewModel(
            jsonViewModel: JsonViewModel,
            key: String = ICON_TYPE_KEY
        ): IconType? = jsonViewModel.getAsStringNonEmpty(key)?.let(SabyIcon::fromWebName)?.let(::IconType)
    }
}
