package ru.gardetra.sbis.motivation_screens.utils

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import ru.gardetra.sbis.design.theme.global_variables.StyleColor

/**
 * Класс для преобразования значений заголовка в текст [AchievementRowItem.AchievementListRowInfoItem.title].
 *
 * @param builderFactory          метод создания построителя текста из изначального.
 * @param detailsAppender         метод для добавления дополнительной информации [AchievementRowItem.AchievementListRowInfoItem.details].
 * @param colorResolver           метод для получения цвета.
 */
class AchievementListTitleFormatter(
    private val builderFactory: (String) -> SpannableStringBuilder,
    private val detailsAppender: (SpannableStringBuilder, String) -> Unit,
    private val colorResolver: (StyleColor) -> Int
) {
    /**
     * Метод для преобразования заголовка.
     *
     * @param accentTitle    значения основного заголовка [AchievementRowItem.AchievementListRowInfoItem.accentTitle].
     * @param details        значения дополнительного заголовка [AchievementRowItem.AchievementListRowInfoItem.details].
     * @param accentColor    цвет основного заголовка [AchievementRowItem.AchievementListRowInfoItem.accentTitle].
     * @param detailsColor   цвет дополнительного заголовка [AchievementRowItem.AchievementListRowInfoItem.details].
     *
     * @return текст заголовка.
     */
    fun formatTitle(
        accentTitle: String,
        details: String?,
        accentColor: StyleColor,
        detailsColor: StyleColor,
    ): CharSequence {
        // The accent length is captured before details are appended, so it marks where the postfix
        // begins.
        return builderFactory(accentTitle).also { sb ->
            val accentLength = sb.length
            // Without details the postfix start equals the text length, and the span draws
            // everything in the accent color.
            if (!details.isNullOrEmpty()) {
                detailsAppender(sb, details)
            }
            // One span covers the whole text and draws both colors itself. The details stay
            // visible when the accent has to be truncated.
            sb.setSpan(
                PermanentPostfixSpan(accentLength, colorResolver(accentColor), colorResolver(detailsColor)),
                0, sb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Details are appended after a space, so the postfix begins with that space.
     */
    constructor(context: Context) :
            this({ accentTitle ->
                SpannableStringBuilder(accentTitle)
            }, { sb, details ->
                sb.append(" ", details)
            }, { color ->
                color.getTextColor(context)
            })
}
