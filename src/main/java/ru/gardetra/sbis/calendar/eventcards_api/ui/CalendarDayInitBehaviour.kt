package ru.gardetra.sbis.calendar.eventcards_api.ui

import android.view.WindowManager

import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.activity.swipeback.SwipeBackAware
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventCardArg
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityBehaviour

/**
 * Загрузка модели и настройка для события.
 */
internal class CalendarDayInitBehaviour :
        ActivityBehaviour<CalendarDayEventActivity> {

    /**
     * Проверяем модель и передаем значения.
     */
    override fun onPreCreate(activity: CalendarDayEventActivity) {
        super.onPreCreate(activity)
        // A failed read or a missing arg closes the screen before any model setup, so nothing
        // below runs without a use case.
        val useCase: CalendarDayEventCardArg? = try {
            activity.intent.extras
                    ?.getParcelableUniversally<CalendarDayEventCardArg>(
                            key = "CalendarDayEventActivity.EVENT_CARD_USE_CASE",
                            clazz = CalendarDayEventCardArg::class.java
                    )
        } catch (nPe: NullPointerException) {
            activity.finish()
            return@onPreCreate
        }

        if (useCase == null) {
            activity.finish()
            return@onPreCreate
        }

        // Стартуем создание модели, по полученному use case.
        val vm = activity
                .viewModel()
                .also { it.setup(useCase = useCase) }

        // Tablet cards outside the panel keep the default transition, turn off swipe-back and
        // resize for the keyboard. The early return skips the animation and strategy choice below.
        if (DeviceConfigurationUtils.isTablet(activity) && !vm.eventInMovablePanel) {
            // Перезаписываем strategy и режим отображения экрана, так как для планшета не нужны анимации,
            // а также по умолчанию на планшете есть свайп вниз к закрытию и его надо отключить.
            activity.strategy = SwipeBackAware.Strategy.DISABLED
            activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

            return@onPreCreate
        }

        // Panel events fade in, and other events slide in from the right.
        if (!vm.eventInMovablePanel) {
            activity.overridePendingTransition(
                    R.anim.right_in,
                    R.anim.nothing
            )
        } else {
            activity.overridePendingTransition(
                    R.anim.fade_in,
                    R.anim.nothing
            )
        }

        // По умолчанию переход назад при "SwipeBackAware.Strategy.ENABLED" закрывает экран, что нужно исправить на
        // DISABLED, так плашку события следует закрыть смахиванием вниз.
        activity.strategy = if (vm.eventInMovablePanel || vm.useCase is CalendarDayEventCardArg.CreateEvent.ExpenseReport) {
            // Expense report creation also turns off swipe-back, even though it is not shown in
            // the panel.
            SwipeBackAware.Strategy.DISABLED
        } else {
            SwipeBackAware.Strategy.ENABLED
        }
    }
}
