package ru.gardetra.sbis.design.design_pie_chart.pie.api

import android.os.Parcelable
import android.view.View
import java.io.Serializable

/** Интерфейс для отрисовки кастомной подсказки диаграммы. */
interface TooltipViewProvider : (TooltipCustomViewProviderHost) -> View, Parcelable, Serializable
