package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.Date

/**
 * Описание элементов легенды.
 *
 * @property dateFrom Дата с.
 * @property dateTo Дата по.
 * @property legendElement Список элементов легенды.
 */
@Keep
data class Legend(var dateFrom: Date? = null,
                  var dateTo: Date? = null,
                  var legendElement: ArrayList<LegendElement2> = arrayListOf())
