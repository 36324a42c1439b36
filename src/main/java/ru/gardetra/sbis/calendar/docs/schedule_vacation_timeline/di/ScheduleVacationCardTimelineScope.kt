package ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Скоуп для хранения зависимостей в компоненте экрана таймлайна карточки графика отпусков.
 */
@Scope
@Retention(RUNTIME)
internal annotation class ScheduleVacationCardTimelineScope
