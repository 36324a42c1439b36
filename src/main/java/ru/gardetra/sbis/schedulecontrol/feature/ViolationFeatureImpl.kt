package ru.gardetra.sbis.schedulecontrol.feature

import android.content.Context
import ru.gardetra.sbis.calendar_decl.schedule.ViolationActivityProvider
import ru.gardetra.sbis.calendar_decl.schedule.ViolationCountersProvider

/**
 * Соединение фич из schedule_control модуля.
 */
class ViolationFeatureImpl(
    applicationContext: Context
) : ViolationActivityProvider by ViolationActivityProviderImpl(applicationContext),
    ViolationCountersProvider by ViolationCountersProviderImpl()
