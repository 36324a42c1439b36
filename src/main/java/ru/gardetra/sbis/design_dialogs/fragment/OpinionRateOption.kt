package ru.gardetra.sbis.design_dialogs.fragment

import androidx.annotation.StringRes

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Перечисление доступных для оценки опций [OpinionRate].
 *
 * @property iconRes Ресурс символа, соответствующего действию.
 * @property textRes Ресурс текстового пояснения для действия.
 * @property fontIcon Иконка шрифта, соответствующая действию.
 */
enum class OpinionRateOption(
    @StringRes val iconRes: Int,
    @StringRes val textRes: Int,
    val fontIcon: SabyFontIcon
) {
    /**
     * Оценить заявку положительно, согласиться с тезисом мнения.
     *
     * @property iconRes Ресурс символа для "Мне нравится"/"Да, я поддерживаю".
     * @property fontIcon Иконка для этого варианта из шрифта.
     * @property textRes Ресурс для текста "Да, я поддерживаю".
     */
    LIKE(
        R.string.design_mobile_icon_like_icon,
        R.string.design_opinion_rating_like,
        SabyIcon.Icon.thumbUp,
    ),

    /**
     * Подать дизлайк, не согласиться с тезисом мнения.
     *
     * @property iconRes Ресурс символа для "Мне не нравится"/"Нет, я не поддерживаю".
     * @property fontIcon Иконка для этого варианта из шрифта.
     * @property textRes Ресурс для текста "Нет, я не поддерживаю".
     */
    DISLIKE(
        R.string.design_mobile_icon_dislike_icon,
        R.string.design_opinion_rating_dislike,
        SabyIcon.Icon.thumbDown,
    )
}
