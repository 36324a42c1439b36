package ru.gardetra.sbis.design.design_pie_chart.pie.api

import android.content.Context

/**
 * Данные о контексте рисования кастомной вью.
 * @property context Контекст
 * @property data Модель диаграммы
 * @property item Модель сегмента
 */
data class TooltipCustomViewProviderHost(
    val context: Context,
    val data: PieChartData,
    val item: PieChartData.Item
)
