package ru.gardetra.sbis.achievements.feature.document.ui.cells.rewards.view

import android.content.Context
import android.text.SpannableString
import ru.gardetra.sbis.achievements.feature.document.domain.common.reward.Icon
import ru.gardetra.sbis.common.util.formatMoney
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.motivation_common.money.withStyleForFractionalPart

/**
 * Параметры отображения вознаграждения.
 *
 * @property value отображаемое значение.
 * @property readOnly поле доступно только для чтения.
 * @property withFractionalPart отображать дробную часть.
 * @property hasFractionalPartDecoration задекорировать дробную часть.
 * @property icon иконка.
 * @property iconIsVisible иконка отображена.
 * @property iconIsImage вознаграждение в виде картинки.
 * @property hint подсказка.
 * @property maxLength максимально допустимая длина значения.
 * @property validationStatus результат валидации.
 */
data class RewardModel(
    val value: Double?,
    val readOnly: Boolean = true,
    val withFractionalPart: Boolean = true,
    val hasFractionalPartDecoration: Boolean = true,
    private val icon: Icon? = null,
    val iconIsImage: Boolean = false,
    val hint: PlatformSbisString = PlatformSbisString.Value(""),
    val maxLength: Int = Int.MAX_VALUE,
    val validationStatus: ValidationStatus = ValidationStatus.Default("")
) {
    /** Иконка отображена. */
    val iconIsVisible: Boolean = icon != null

    /**
     * Получить иконку.
     *
     * @param context [Context].
     */
    fun getIcon(context: Context): CharSequence? = icon?.getIcon(context)

    /**
     * Получить url для отображения иконки в виде изображения.
     *
     * @param context [Context].
     * @param size запрашиваемый размер.
     *
     * @return url или null, если иконка не задана.
     */
    fun buildUrl(context: Context, size: Int): String? = getIcon(context)?.toString()?.replace(
        "%d",
        size.toString()
    )

    /**
     * Получить отформатированный текст вознаграждения.
     *
     * @param context контекст.
     */
    fun getFormattedValue(context: Context): SpannableString? = value?.let { reward ->
        withStyleForFractionalPart(
            context,
            reward.formatMoney(
                withFractionalPart = withFractionalPart
            )
        )
    }
}
