package ru.gardetra.sbis.achievements.feature.document.ui.cells.resipients_list_header

import android.content.Context
import ru.gardetra.sbis.achievements.feature.document.domain.common.reward.Icon

/**
 * Данные значения выплаты
 *
 * @property value числовое значение выплаты
 * @property showDecimalPart флаг отображения дробной части
 * @property icon иконка суммы
 * @property iconIsImage вид иконки: картинка либо SabyIcon
 * @property iconIsVisible видимость иконки
 */
internal data class RewardValueModel(
    val value: Double?,
    val showDecimalPart: Boolean = true,
    private val icon: Icon? = null,
    val iconIsImage: Boolean = false,
    val iconIsVisible: Boolean = icon != null
) {

    /**
     * Построить адрес до изображения по шаблону
     */
    fun buildUrl(context: Context, size: Int): String? = getIcon(context)
        ?.toString()
        ?.replace(
            "%d",
            size.toString()
        )

    /**
     * Получение текста (URL или SabyIcon) иконки в зависимости от вида иконки
     */
    fun getIcon(context: Context): CharSequence? = icon?.getIcon(context)

}
