package ru.gardetra.sbis.knowledge.baseoptions.data

import androidx.annotation.StringRes
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.knowledge.R
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Вариант действия с базой знаний.
 *
 * @property nameResId название действия
 * @property icon иконка действия
 * @property iconColorResId цвет иконки
 */
enum class KnowledgeBaseOption(
    @StringRes val nameResId: Int,
    val icon: SabyFontIcon,
    val iconColorResId: IconColor = IconColor.DEFAULT
) {
    /** Добавить в избранное */
    ADD_TO_FAVORITE(R.string.knowledge_base_option_add_to_favorite, SabyIcon.Icon.love),

    /** Удалить из избранного */
    REMOVE_FROM_FAVORITE(R.string.knowledge_base_option_remove_from_favorite, SabyIcon.Icon.loveNull),

    /** Поделиться */
    SHARE(R.string.knowledge_base_option_share, SabyIcon.Icon.linked),

    /** Ссылка на базу */
    GET_LINK(R.string.knowledge_base_option_get_link, SabyIcon.Icon.link)
}
