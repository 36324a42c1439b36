package ru.gardetra.sbis.design.design_pie_chart.pie.internal.style

import android.content.Context
import android.text.Spannable

import ru.gardetra.sbis.design.decorators.MoneyDecorator
import ru.gardetra.sbis.design.decorators.NumberDecorator
import ru.gardetra.sbis.design.decorators.money.MoneyDecoratorConfigApi
import ru.gardetra.sbis.design.decorators.number.AbbreviationType
import ru.gardetra.sbis.design.decorators.number.NumberDecoratorConfigApi
import ru.gardetra.sbis.design.design_pie_chart.pie.api.PieChartData
import ru.gardetra.sbis.design.utils.nonSyncLazy
import ru.gardetra.sbis.formatter.SbisFormatter

/**
 * Вспомогательный класс для рендеринга значений в формат [PieChartData.Style].
 */
internal class StyleValueFormatter(context: Context) {

    /**
     * Lazy, so only the decorators for styles that are actually formatted get created.
     */
    private val dateDecorator by nonSyncLazy { SbisFormatter.current.dateFormatter }

    private val numberDecorator by nonSyncLazy {
        NumberDecorator(context, 0)
    }

    private val moneyDecorator by nonSyncLazy {
        MoneyDecorator(context, 0)
    }

    /**
     * Configured once at creation and never reconfigured, so NumericDefault output depends only on
     * the value.
     */
    private val defaultNumberDecorator by nonSyncLazy {
        NumberDecorator(context, 0) {
            // Отображаем дробную часть, в зависимости от дроби
            showEmptyDecimals = false
            // Всегда отображаем разделитель групп
            useGrouping = true
            // Всегда отображаем две цифры после десятичной части, если они есть
            precision = 2u
            // Отображаем длинное представление цифр
            abbreviationType = AbbreviationType.LONG
        }
    }

    /**
     * Создает форматированную строку числа с использованием стандартных параметров [defaultNumberDecorator].
     */
    private fun createDefaultNumberDecoratedValue(value: Float): Spannable {
        with(defaultNumberDecorator) {
            // Float is widened to Double, so 0.1f arrives as 0.10000000149011612; the two-digit
            // precision rounds that tail away.
            changeValue(value.toDouble())
            return formattedValue
        }
    }

    /**
     * Создает форматированную строку числа с настройкой параметров [moneyDecorator].
     *
     * @param value         Числовое значение.
     * @param configuration Конфигурация отображения числового значения.
     */
    private fun createMoneyDecoratedValue(value: Float, configuration: MoneyDecoratorConfigApi.() -> Unit): Spannable {
        // One MoneyDecorator serves every Money style, so the value and configuration are applied
        // to it on each call before formattedValue is read.
        with(moneyDecorator) {
            changeValue(value.toDouble())
            configure(configuration)
            return formattedValue
        }
    }

    /**
     * Создает форматированную строку числа с настройкой параметров [numberDecorator].
     *
     * @param value         Числовое значение.
     * @param configuration Конфигурация отображения числового значения.
     */
    private fun createNumberDecoratedValue(
        value: Float,
        configuration: NumberDecoratorConfigApi.() -> Unit
    ): Spannable {
        // Same shared-instance pattern as the money path: each Numeric style reconfigures the
        // single numberDecorator.
        with(numberDecorator) {
            changeValue(value.toDouble())
            configure(configuration)
            return formattedValue
        }
    }

    /**
     * Форматировать значение по переданному стилю.
     *
     * @param value Числовое значение.
     * @param style Способ форматирования числа.
     *
     * @return Отформатированная строка числа.
     */
    fun format(value: Float, style: PieChartData.Style): CharSequence = format(style, value)

    /**
     * The parameters are swapped relative to the public overload so both can share the name.
     */
    private fun format(style: PieChartData.Style, value: Float): CharSequence =
        when (style) {
            is PieChartData.Style.Custom -> {
                style.converter(value)
            }

            is PieChartData.Style.DateTime -> {
                // When no formatter exists for the mode, an empty string is shown instead of a
                // value.
                dateDecorator.getFormatter(style.mode)?.format(value) ?: ""
            }

            is PieChartData.Style.Money -> {
                createMoneyDecoratedValue(value, style.configuration)
            }

            is PieChartData.Style.Numeric -> {
                createNumberDecoratedValue(value, style.configuration)
            }

            PieChartData.Style.NumericDefault -> {
                createDefaultNumberDecoratedValue(value)
            }
        }
}
