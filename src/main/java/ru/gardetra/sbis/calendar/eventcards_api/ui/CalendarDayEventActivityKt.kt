@file:JvmName("CalendarDayEventActivityKt")

package ru.gardetra.sbis.calendar.eventcards_api.ui

import android.content.Context
import android.content.Intent

import androidx.lifecycle.ViewModelProvider

import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventCardArg
import ru.gardetra.sbis.calendar_decl.calendar.events.TimeOffInputOption
import ru.gardetra.sbis.calendar_decl.calendar.events.TimeOffTypeUI
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityBehaviour
import ru.gardetra.sbis.wtm_doc.generated.TimeOffCreationType
import ru.gardetra.sbis.wtm_doc.generated.TimeOffType

/**
 * Создаёт интент активити для дневного события.
 *
 * @param context контекст
 * @param eventCardUseCase сценарий работы с карточкой дневного события (создание новой или открытие существующей)
 */
fun createDayEventActivityIntent(
    context: Context,
    eventCardUseCase: CalendarDayEventCardArg,
): Intent {
    // The whole use case travels as an extra under CALENDAR_EVENT_CARD_USE_CASE.
    val intent = Intent(context, CalendarDayEventActivity::class.java)
        .putExtra(CalendarDayEventActivity.CALENDAR_EVENT_CARD_USE_CASE, eventCardUseCase)

    // A new task is needed when the intent is started from a context that is not an activity.
    if (eventCardUseCase.newTask) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    return intent
}

/**
 * Each call builds a provider, but it returns the same instance scoped to this activity's
 * ViewModelStore. That instance survives configuration changes.
 */
internal fun CalendarDayEventActivity.viewModel(): CalendarDayEventVM =
    ViewModelProvider(this).get(CalendarDayEventVM::class.java)

@Suppress("OVERRIDE_DEPRECATION")
internal fun finishBehaviour() = object : ActivityBehaviour<CalendarDayEventActivity> {
    // Finish animations: there is no enter animation, and the card leaves either by fading or by
    // sliding out to the right.
    override fun onFinish(activity: CalendarDayEventActivity) {
        when {
            // Для события в перемещаемой панели используется анимация затухания.
            activity.viewModel().eventInMovablePanel -> {
                activity.overridePendingTransition(R.anim.nothing, R.anim.fade_out)
            }
            else -> {
                activity.overridePendingTransition(R.anim.nothing, R.anim.right_out)
            }
        }
    }
}

/**
 * Маппинг моделей вариантов типа отсутствия во внешней модели.
 */
fun TimeOffInputOption.mapToControllerModel(): TimeOffCreationType {
    // The title is carried over unchanged, and only the type is mapped.
    return TimeOffCreationType(
        title = optionTitle,
        type = optionType.mapToControllerModel()
    )
}

/**
 * Маппинг моделей вариантов типа отсутствия во внешней модели.
 */
fun TimeOffCreationType.mapToUiModel(): TimeOffInputOption {
    return TimeOffInputOption(
        optionTitle = title,
        optionType = type.mapToUiModel()
    )
}

/**
 * Маппинг моделей типа отсутствия во внешней модели.
 */
fun TimeOffTypeUI.mapToControllerModel(): TimeOffType {
    // The when is exhaustive, so a new enum value breaks compilation here. This mapping and
    // mapToUiModel must stay exact inverses.
    return when (this) {
        TimeOffTypeUI.WITH_PAY -> TimeOffType.WITH_PAY
        TimeOffTypeUI.WITHOUT_PAY -> TimeOffType.WITHOUT_PAY
        TimeOffTypeUI.WORKING_OFF -> TimeOffType.WORKING_OFF
    }
}

/**
 * Маппинг моделей типа отсутствия во внешней модели.
 */
fun TimeOffType.mapToUiModel(): TimeOffTypeUI {
    return when (this) {
        TimeOffType.WITH_PAY -> TimeOffTypeUI.WITH_PAY
        TimeOffType.WITHOUT_PAY -> TimeOffTypeUI.WITHOUT_PAY
        TimeOffType.WORKING_OFF -> TimeOffTypeUI.WORKING_OFF
    }
}
