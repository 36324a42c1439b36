/*
 * Turns a generated card value variant into a domain Reward by matching its concrete kind and
 * building one RewardValue per part through private factory helpers; it returns null for Nothing
 * and for any kind it does not handle. Each helper sets the icon, the hint and the maximum input
 * length, and the money, quantity and virtual coin helpers also set lambdas that build validation
 * messages from min/max bounds. Every bound in those messages is formatted through
 * formatAchievementMoney without a fractional part. Combined kinds pair a first reward with a
 * virtual coin reward and carry a flag saying whether the coin can be recalculated from its type.
 * The read-only state combines the caller's flag with per-value rules: money's canEdit, and the
 * coin type being anything other than EDITABLE.
 */
package ru.gardetra.sbis.achievements.feature.document.domain.common.reward

import ru.gardetra.sbis.achievements.R
import ru.gardetra.sbis.achievements.feature.document.domain.common.fund.FundInteractType
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.common.util.formatMoney
import ru.gardetra.sbis.common.util.UrlUtils
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.piv_card.generated.Money
import ru.gardetra.sbis.piv_card.generated.MoneyWithVirtualCoin
import ru.gardetra.sbis.piv_card.generated.Nothing
import ru.gardetra.sbis.piv_card.generated.Percent
import ru.gardetra.sbis.piv_card.generated.PercentWithVirtualCoin
import ru.gardetra.sbis.piv_card.generated.PivValueVariant
import ru.gardetra.sbis.piv_card.generated.Quantity
import ru.gardetra.sbis.piv_card.generated.QuantityWithVirtualCoin
import ru.gardetra.sbis.piv_card.generated.VirtualCoin
import ru.gardetra.sbis.piv_card.generated.VirtualCoinType as GeneratedVirtualCoinType

import timber.log.Timber

/**
 * Файл содержит описание мапперов в модели домен по вознаграждениям.
 */

/**Неразрывный пробел. **/
const val NON_BREAKING_SPACE = '\u00A0'

/**Флаг отображать ли дробную часть для процентов по умолчанию. **/
private const val PERCENT_DEFAULT_SHOW_FRACTIONAL_PART = true

/** Максимальная длина вводимого числа в поле виртуальной монеты. **/
private const val VIRTUAL_COIN_MAX_LENGTH = 6

/** Максимальная длина вводимого числа в поле суммы. **/
private const val MONEY_MAX_LENGTH = 13

/** Максимальная длина вводимого числа в поле процентов. **/
private const val PERCENT_MAX_LENGTH = 6

/** Максимальная длина вводимого числа в поле количества. **/
private const val QUANTITY_MAX_LENGTH = 6

/**
 * Конвертировать PivValueVariant в Reward.
 * @param readOnly - признак что поле нельзя редактировать.
 * @param changeType - тип фонда.
 */
 fun PivValueVariant.toDomain(
    readOnly: Boolean = false,
    changeType: FundInteractType
): Reward? {
    // The getValue() result is bound once so that each branch can smart-cast it. Percent and
    // quantity helpers receive only the raw number, while money and coin helpers receive the whole
    // object because they need the currency, the edit flag, the url and the type. The caller's
    // readOnly is passed down, and per-value rules can only turn it to true, never back to false.
    return when (val value = getValue()) {
        is Percent -> Reward.Percent(createPercentReward(
            value = value.value?.toDouble(),
            readOnly = readOnly
        ))
        is Money -> Reward.Sum(createMoneyReward(
            vm = value,
            readOnly = readOnly || !value.canEdit,
            changeType = changeType
        ))
        is Quantity -> Reward.Quantity(createQuantityReward(
            value = value.value,
            readOnly = readOnly
        ))
        is VirtualCoin -> Reward.VirtualCoin(createVirtualCoinReward(
            vm = value,
            readOnly = readOnly
        ))
        is PercentWithVirtualCoin -> Reward.PercentWithVirtualCoin(
            firstReward = createPercentReward(
                value = value.percentValue.value?.toDouble(),
                readOnly = readOnly
            ),
            secondReward = createVirtualCoinReward(
                vm = value.virtualCoinValue,
                readOnly = readOnly
            ),
            canReCalculateSecondReward = value.virtualCoinValue.canRecalculate()
        )
        is QuantityWithVirtualCoin -> Reward.QuantityWithVirtualCoin(
            firstReward = createQuantityReward(
                value = value.quantityValue.value,
                readOnly = readOnly
            ),
            secondReward = createVirtualCoinReward(
                vm = value.virtualCoinValue,
                readOnly = readOnly
            ),
            canReCalculateSecondReward = value.virtualCoinValue.canRecalculate()
        )
        is MoneyWithVirtualCoin -> Reward.SumWithVirtualCoin(
            firstReward = createMoneyReward(
                vm = value.moneyValue,
                readOnly = readOnly || !value.moneyValue.canEdit,
                changeType = changeType
            ),
            secondReward = createVirtualCoinReward(
                vm = value.virtualCoinValue,
                readOnly = readOnly
            ),
            canReCalculateSecondReward = value.virtualCoinValue.canRecalculate()
        )
        is Nothing -> null
        else -> {
            // Any variant kind not listed above is logged instead of thrown, so an unhandled kind
            // yields no reward. The value may be null here, which is why javaClass is reached
            // through a safe call.
            Timber.e("Появился новый не поддержаный тип ${value?.javaClass}")
            // This returns the same null as the Nothing branch, so a caller cannot tell an empty
            // reward from an unhandled kind.
            null
        }
    }
}

/** Создать модель для отображения суммы. **/
private fun createMoneyReward(
    vm: Money,
    readOnly: Boolean,
    changeType: FundInteractType
) = RewardValue(
    value = vm.value?.toDouble(),
    showDecimalPart = vm.showDecimalPart,
    icon = Icon.TextIcon(vm.currencyUnicode),
    config = RewardConfig(
        hint = R.string.achievements_reward_edit_text_hint_amount,
        maxLength = MONEY_MAX_LENGTH
    ),
    validationErrorConfig = ValidationErrorConfig(
        minInvalidMessageFactory = { _, minValue, maxValue ->
            changeType.moneyMinInvalidMessageFactory(minValue, maxValue)
        },
        maxInvalidMessageFactory = { minValue, maxValue ->
            changeType.moneyMaxInvalidMessageFactory(minValue, maxValue)
        }
    ),
    readOnly = readOnly
)

/** Создать модель для отображения процентов. **/
private fun createPercentReward(
    value: Double?,
    readOnly: Boolean
) = RewardValue(
    value = value,
    showDecimalPart = value?.fractionalPartIsNotZero() ?: PERCENT_DEFAULT_SHOW_FRACTIONAL_PART,
    icon = Icon.TextIcon(
        icon = "%",
        customColor = StyleColor.UNACCENTED
    ),
    config = RewardConfig(
        hint = R.string.achievements_reward_edit_text_hint_percent,
        maxLength = PERCENT_MAX_LENGTH
    ),
    readOnly = readOnly
)

/** Создать модель для отображения количества. **/
@ExcludeFromCoverageGenerated
private fun createQuantityReward(
    value: Long?,
    readOnly: Boolean
) = RewardValue(
    value = value?.toDouble(),
    icon = Icon.ResIcon(R.string.achievements_cell_quantity_currency),
    config = RewardConfig(
        hint = R.string.achievements_reward_edit_text_hint_quantity,
        maxLength = QUANTITY_MAX_LENGTH
    ),
    validationErrorConfig = ValidationErrorConfig(
        minInvalidMessageFactory = { value1, minValue, _ ->
            // Если значение пустое или 0 => выведем текст "Поле не может быть пустым"
            if (value1 == null || value1.toInt() == 0) {
                // Chosen when the entered value is null or converts to an integer 0, so any input
                // whose integer part is zero gets the empty-field message instead of the minimum
                // message.
                ValidationMessage.Res(R.string.achievement_validation_quantity_null)
            } else {
                // Otherwise only the minimum is shown, without a fractional part: a minValue of
                // 5.0 becomes "5". The maximum is ignored here, and quantity sets no factory for
                // the max error.
                ValidationMessage.ResWithArgs(
                    res = R.string.achievement_validation_quantity_min,
                    args = arrayOf(formatAchievementMoney(minValue, withFractionalPart = false))
                )
            }
        }
    ),
    readOnly = readOnly
)

/** Создать модель для отображения виртуальной монеты. **/
private fun createVirtualCoinReward(
    vm: VirtualCoin,
    readOnly: Boolean
) = RewardValue(
    value = vm.value?.toDouble(),
    showDecimalPart = false,
    icon = Icon.TextIcon(icon = UrlUtils.checkAndFormatUrlWithHost(vm.url) ?: ""),
    updateAsVirtualCoin = true,
    iconIsImage = true,
    config = RewardConfig(
        hint = R.string.achievements_reward_edit_text_hint_virtual_amount,
        maxLength = VIRTUAL_COIN_MAX_LENGTH
    ),
    readOnly = readOnly || vm.type.toDomain() != VirtualCoinType.EDITABLE,
    validationErrorConfig = ValidationErrorConfig(
        minInvalidMessageFactory = { _, minValue, maxValue ->
            if (maxValue != null) {
                // When both bounds are known, a "too small" error still shows the whole allowed
                // range. For example, min 20 and max 50 pass both numbers, formatted as "20" and
                // "50", into the range message.
                createVirtualCoinMinMaxValidationMessage(minValue, maxValue)
            } else {
                // With no upper bound, the message only states the lower limit.
                ValidationMessage.ResWithArgs(
                    res = R.string.achievement_validation_value_from,
                    args = arrayOf(formatAchievementMoney(minValue, withFractionalPart = false))
                )
            }
        },
        maxInvalidMessageFactory = { minValue, maxValue ->
            // Если не задано минимальное значение должны показать только разрешенное максимальное
            if (minValue != null) {
                // This mirrors the min factory: when a lower bound exists, a "too large" error
                // shows the full range instead of the maximum alone.
                createVirtualCoinMinMaxValidationMessage(minValue, maxValue)
            } else {
                // With no lower bound, only the maximum is shown. Here maxValue is used as a
                // non-null Double, unlike in the min factory.
                ValidationMessage.ResWithArgs(
                    res = R.string.achievement_validation_value_to,
                    args = arrayOf(formatAchievementMoney(maxValue, withFractionalPart = false))
                )
            }
        }
    ),
)

/**
 * Сформировать сообщение "поддерживаемый диапазон значений".
 * Например, "Допустимо от 20 до 50 %", где 20 - минимальное доступное значение, 50 - максимальное.
 */
@ExcludeFromCoverageGenerated
private fun createVirtualCoinMinMaxValidationMessage(minValue: Double, maxValue: Double) =
    ValidationMessage.ResWithArgs(
        res = R.string.achievement_validation_value_from_to,
        args = arrayOf(
            formatAchievementMoney(minValue, withFractionalPart = false),
            formatAchievementMoney(maxValue, withFractionalPart = false)
        )
    )

/**
 * Расширение, является ли дробной часть числа - ненулевой.
 * Пример, для 259.00 -> false, для 2,2 -> true.
 */
fun Double.fractionalPartIsNotZero() = this % 1 != 0.0

/**
 * Конвертировать тип виртуальной монеты в доменную модель.
 */
private fun GeneratedVirtualCoinType.toDomain(): VirtualCoinType {
    // The when has no else branch, so it must cover every constant of the generated enum. Adding a
    // constant there stops compilation until the new constant is mapped here.
    return when (this) {
        GeneratedVirtualCoinType.NONE -> VirtualCoinType.NONE
        GeneratedVirtualCoinType.FIXED -> VirtualCoinType.FIXED
        // EDITABLE is the only domain type for which createVirtualCoinReward leaves the coin field
        // editable. Every other type forces readOnly to true.
        GeneratedVirtualCoinType.EDITABLE -> VirtualCoinType.EDITABLE
        GeneratedVirtualCoinType.PERCENT -> VirtualCoinType.PERCENT
        // KPI and PERCENT fall outside the canRecalculate exclusion list, so combined rewards with
        // these coin types report that the coin value can be recalculated.
        GeneratedVirtualCoinType.KPI -> VirtualCoinType.KPI
        GeneratedVirtualCoinType.PER_COUNT -> VirtualCoinType.PER_COUNT
    }
}

/**
 * Удобное расширение для форматирования суммы технологии достижения.
 *
 * @param withFractionalPart отображать ли дробную часть.
 * @param groupingSeparator разделитель разрядов.
 */
fun formatAchievementMoney(
    value: Double,
    withFractionalPart: Boolean = PERCENT_DEFAULT_SHOW_FRACTIONAL_PART,
    groupingSeparator: Char = NON_BREAKING_SPACE
): String {
    // Delegates to the shared formatMoney. By default it shows a fractional part and groups digits
    // with a non-breaking space, which keeps numbers such as 1 000 000 from wrapping across lines.
    // The validation messages in this file override the default by passing withFractionalPart =
    // false.
    return formatMoney(
        value = value,
        withFractionalPart = withFractionalPart,
        groupingSeparator = groupingSeparator
    )
}

/** Можно ли пересчитать значение виртуальной монеты по её типу. **/
private fun VirtualCoin.canRecalculate() = type !in listOf(
    GeneratedVirtualCoinType.NONE,
    GeneratedVirtualCoinType.FIXED,
    GeneratedVirtualCoinType.EDITABLE
)
