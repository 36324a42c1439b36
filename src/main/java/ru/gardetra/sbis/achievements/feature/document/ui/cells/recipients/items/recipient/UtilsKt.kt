/*
 * Turns domain recipients into recipient cell models and list items, and formats reward values for
 * display. createDefaultRecipientVM gets the pair of shown values from getValuesForShow, which
 * calls the reward's personPriorityFactory and converts each RewardValue through toShow. toShow
 * formats the amount as money, styling the fractional part via getValueWithStyle when
 * decimalPartStyle is set, and appends the icon text unless the value may be shown without it.
 * toItem wraps a model in a movable list Item.
 */
package ru.gardetra.sbis.achievements.feature.document.ui.cells.recipients.items.recipient

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.achievements.R
import ru.gardetra.sbis.achievements.feature.document.domain.common.recipients.Recipient
import ru.gardetra.sbis.achievements.feature.document.domain.common.reward.Reward
import ru.gardetra.sbis.achievements.feature.document.domain.common.reward.RewardValue
import ru.gardetra.sbis.common.util.formatMoney
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.motivation_common.money.withStyleForFractionalPart
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Max lines of the collapsed second subtitle; RecipientViewHolder also compares the drawn line
 * count with it to decide whether the spoiler is shown.
 */
internal const val MAX_LINE_FOR_COLLAPSED_COMMENT = 2

/**
 * Создает модель ячейки с Получателем по умолчанию
 *
 * @param recipient данные получателя
 * @param context контекст sbis.темы в приложении
 */
internal fun createDefaultRecipientVM(
    recipient: Recipient,
    context: SbisThemedContext,
    config: RecipientVMConfig,
    actions: RecipientActions,
): RecipientVM {
    // With no reward, or no factory result, both values are empty strings.
    val (firstValue, secondValue) = recipient.rewards.getValuesForShow(context)
    // Swipe is locked when the recipient is not editable or the config forces it; editable = true
    // with forceDragLocked = false leaves swipe enabled.
    val isDragLocked = !recipient.editable || config.forceDragLocked
    // commentIsExpanded drives two fields together: true gives unlimited lines and the hide label,
    // false gives 2 lines and the show label.
    return RecipientVM(
        uuid = recipient.uuid,
        actions = actions,
        name = recipient.commonInfo.fullPreviewName,
        nameSize = FontSize.X2L,
        photoData = recipient.photoData,
        additionalInfo = RecipientCellAdditionalInfo(
            firstSubtitle = config.firstSubtitle,
            secondSubtitle = config.secondSubtitle,
            firstValue = firstValue,
            secondValue = secondValue,
            maxLineFirstSubtitle = 1,
            secondSubtitleExpandBtnIsEnabled = true,
            maxLineSecondSubtitle = if (config.commentIsExpanded) Int.MAX_VALUE else MAX_LINE_FOR_COLLAPSED_COMMENT,
            expandCommentTitle = context.getString(
                if (config.commentIsExpanded) {
                    R.string.achievements_cell_hide_long_comment
                } else {
                    R.string.achievements_cell_show_long_comment
                }
            ),
            isDragLocked = isDragLocked,
        ),
    )
}

/**
 * Возвращает текст для отображения с примененным стилем для дробной части, если реализованы соответствующие поля
 * модели [RewardValue] (см. детали в примере использования [withStyleForFractionalPart])
 */
private fun RewardValue.getValueWithStyle(value: Double, themedAppContext: SbisThemedContext): CharSequence {
    if (decimalPartStyle != null) {
        val moneyFormatedStyled = withStyleForFractionalPart(
            themedAppContext,
            value.formatMoney(
                withFractionalPart = showDecimalPart
            ),
            decimalPartStyle
        )
        // The styling call can return null; the code then falls back to plain money formatting
        // below.
        if (moneyFormatedStyled !== null) return moneyFormatedStyled
    }
    val moneyFormatSimple = value.formatMoney(
        withFractionalPart = showDecimalPart
    )
    return moneyFormatSimple
}

/**
 * Возвращает значения для отображения в ячейке.
 *
 * @param themedAppContext контекст приложения
 */
internal fun Reward?.getValuesForShow(themedAppContext: SbisThemedContext): Pair<CharSequence, CharSequence> {
    // The factory result is a pair of RewardValue; a null reward, null factory or null result all
    // give ("" to "").
    return this?.personPriorityFactory?.invoke()?.let { pair ->
        val first = pair.first.toShow(themedAppContext)
        val second = pair.second.toShow(themedAppContext)
        first to second
    } ?: ("" to "")
}

/**
 * Сборка ячейки для списка
 *
 * @receiver модель данных ячейки
 */
internal fun RecipientVM.toItem(): Item<out Any, out RecyclerView.ViewHolder> {
    return Item(
        data = this,
        viewHolderHelper = RecipientVHHelper(),
        comparable = this,
        options = Options(
            isMovable = true
        ),
    )
}

/**
 * Конвертирует [RewardValue] к строке для отображения.
 *
 * @param themedAppContext контекст приложения.
 */
private fun RewardValue?.toShow(themedAppContext: SbisThemedContext): CharSequence {
    // A missing RewardValue or a null amount both show as empty text, so no icon is drawn either.
    if (this == null || this.value == null) return ""
    val iconShow = this.icon.getIcon(themedAppContext)
    // An empty icon string forces the plain value even when canShowWithoutIcon is false.
    val showWithoutIcon = this.canShowWithoutIcon || iconShow.isEmpty()
    val valueDescription = getValueWithStyle(this.value, themedAppContext)
    return if (showWithoutIcon) {
        valueDescription
    } else {
        val spannableString = SpannableStringBuilder(
            valueDescription
        )
        // append returns the builder itself, so the result is the formatted amount followed by the
        // icon text.
        spannableString.append(iconShow)
    }
}

/**
 * Установить цвет для полученной [CharSequence]
 *
 * @param color цвет
 */
internal fun CharSequence.withColor(@ColorInt color: Int): CharSequence {
    val spanned = SpannableString(this)
    // The span covers the whole text from 0 to its length; exclusive bounds keep text later
    // inserted at either edge uncolored.
    spanned.setSpan(ForegroundColorSpan(color), 0, spanned.length, SPAN_EXCLUSIVE_EXCLUSIVE)
    return spanned
}
