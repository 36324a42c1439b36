package ru.gardetra.sbis.main_screen.widget.view.fabcontainer

import android.app.Activity
import android.view.ViewGroup
import ru.gardetra.sbis.design.buttons.SbisRoundButton

/**
 * Реализация [FabContainer], создающая панель и кнопки при первом обращении к ним.
 *
 * @param floatButtonPanel поиск или создание панели кнопок в активности
 * @param createMainFab создание главной кнопки в панели
 * @param createTodayExtraFab создание кнопки "Сегодня" в панели
 * @param createExtraFab создание дополнительной кнопки в панели
 * @param createExtraFab2 создание второй дополнительной кнопки в панели
 * @param createExtraFab3 создание третьей дополнительной кнопки в панели
 * @param createExtraFab4 создание четвёртой дополнительной кнопки в панели
 */
internal class FabContainerImpl(
    private val floatButtonPanel: (Activity) -> ViewGroup,
    private val createMainFab: (ViewGroup) -> SbisRoundButton,
    private val createTodayExtraFab: (ViewGroup) -> SbisRoundButton,
    private val createExtraFab: (ViewGroup) -> SbisRoundButton,
    private val createExtraFab2: (ViewGroup) -> SbisRoundButton,
    private val createExtraFab3: (ViewGroup) -> SbisRoundButton,
    private val createExtraFab4: (ViewGroup) -> SbisRoundButton
) : FabContainer {

    private var activity: Activity? = null
    private var panel: ViewGroup? = null
    private val buttons = mutableMapOf<(ViewGroup) -> SbisRoundButton, SbisRoundButton>()

    override val container: ViewGroup
        get() = panel ?: floatButtonPanel(checkNotNull(activity) { "Activity is not set" }).also { panel = it }

    override val mainFab: SbisRoundButton get() = button(createMainFab)
    override val todayExtraFab: SbisRoundButton get() = button(createTodayExtraFab)
    override val extraFab: SbisRoundButton get() = button(createExtraFab)
    override val extraFab2: SbisRoundButton get() = button(createExtraFab2)
    override val extraFab3: SbisRoundButton get() = button(createExtraFab3)
    override val extraFab4: SbisRoundButton get() = button(createExtraFab4)

    override fun setActivity(activity: Activity) {
        this.activity = activity
    }

    override fun clear() {
        panel = null
        buttons.clear()
    }

    private fun button(create: (ViewGroup) -> SbisRoundButton): SbisRoundButton =
        buttons.getOrPut(create) { create(container) }
}
