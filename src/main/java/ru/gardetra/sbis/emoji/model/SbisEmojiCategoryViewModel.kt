package ru.gardetra.sbis.emoji.model

import ru.gardetra.sbis.design.LegacyMobileFontIcon
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Модель отображения категории смайлов.
 *
 * Состоит из:
 * @property id строковый идентификатор категории,
 * @property icon иконка категории,
 * @property title наименование категории,
 * @property emojis смайлы категории.
 */
data class SbisEmojiCategoryViewModel(val id: String, val title: String, val icon : SabyFontIcon, val emojis: List<SbisEmojiViewModel>) {

    /**
     * The string icon is wrapped in LegacyMobileFontIcon, so the icon property is a SabyFontIcon
     * whichever constructor was used.
     */
    @Deprecated("Используйте конструктор с SabyFontIcon")
    constructor(id: String, title: String, icon: String, emojis: List<SbisEmojiViewModel>) :
            this(id, title, LegacyMobileFontIcon(icon), emojis)
}
