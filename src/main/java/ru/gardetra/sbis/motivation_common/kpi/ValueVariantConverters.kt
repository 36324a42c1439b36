package ru.gardetra.sbis.motivation_common.kpi

import org.joda.time.LocalTime

import ru.gardetra.sbis.motivation.generated.Coefficient
import ru.gardetra.sbis.motivation.generated.Money
import ru.gardetra.sbis.motivation.generated.Percent
import ru.gardetra.sbis.motivation_common.money.toUiModel
import ru.gardetra.sbis.motivation_common.utils.formatValue

/**
 * Сконвертировать модель вариантов значений из локальной модели SDK в UI модель.
 *
 * @param alignValueAsMoney флаг выравнивания цифр как в фонде оплаты
 * @param formatWithoutFractionalValue функция форматирования чисел без дробной части
 */
fun ru.gardetra.sbis.motivation.generated.ValueVariant.toUIValueVariant(
    alignValueAsMoney: Boolean = false,
    formatWithoutFractionalValue: (value: Double) -> String = ::formatValue,
): ru.gardetra.sbis.motivation_common.kpi.ValueVariant {
    // Unsupported types become Empty instead of null.
    return toUIValueVariantOrNull(alignValueAsMoney, formatWithoutFractionalValue)
        ?: ru.gardetra.sbis.motivation_common.kpi.ValueVariant.Empty
}

/**
 * Сконвертировать модель вариантов значений из локальной модели SDK в UI модель.
 * Для неподдерживаемого типа значения возвращает null.
 *
 * @param alignValueAsMoney флаг выравнивания цифр как в фонде оплаты
 * @param formatWithoutFractionalValue функция форматирования чисел без дробной части
 */
fun ru.gardetra.sbis.motivation.generated.ValueVariant.toUIValueVariantOrNull(
    alignValueAsMoney: Boolean = false,
    formatWithoutFractionalValue: (value: Double) -> String = ::formatValue,
): ru.gardetra.sbis.motivation_common.kpi.ValueVariant? {
    // Rebinding value to a local lets the when smart-cast it; types other than the four listed
    // give null.
    val uiValue = when (val value = getValue()) {
        is Money -> ValueVariant.MoneyValue(value.toUiModel())
        is Percent -> ValueVariant.Percent(formatWithoutFractionalValue(value.value.toDouble()))
        is Coefficient -> ValueVariant.Coefficient(formatWithoutFractionalValue(value.value))
        is LocalTime -> ValueVariant.Time(value)
        else -> null
    }
    // The flag is set after construction because it is not a constructor parameter; a null result
    // skips it.
    uiValue?.alignValueAsMoney = alignValueAsMoney
    return uiValue
}
