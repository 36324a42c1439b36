package ru.gardetra.sbis.calendar.activity_day.data

/**
 * UI-модель, которая содержит в себе все возможные виды активность для отображения на экране
 *
 * @property mainActivity - главная активность
 * @property workActivity - рабочая активность
 * @property allActivity - вся активность
 */
data class ActivityListUI(val mainActivity : ActivityUI,
                          val workActivity: ActivityUI,
                          val allActivity: ActivityUI)
