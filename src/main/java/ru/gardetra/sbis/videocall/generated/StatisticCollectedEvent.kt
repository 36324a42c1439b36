package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

/**
 * Событие сбора статистики
 *
 * @param statistic Объект статистики
 */
@Suppress("unused")
@Keep
data class StatisticCollectedEvent(
  
  var statistic: VideocallStatistic

)
