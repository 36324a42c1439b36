/*
 * Chooses the Zen theme controller for a round button. Translucent buttons are checked first, then
 * Filled and Transparent types; any other type, such as Gradient, gets null. The three controllers
 * are created once, on first use, and reused for every later lookup, which matches them by class.
 */
package ru.gardetra.sbis.design.buttons.round.zentheme

import kotlin.LazyThreadSafetyMode

import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.SbisTranslucentRoundButton
import ru.gardetra.sbis.design.buttons.base.zentheme.ZenThemeAbstractButtonController
import ru.gardetra.sbis.design.buttons.base.zentheme.ZenThemeAbstractButtonControllerSelector
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonType
import ru.gardetra.sbis.design.buttons.translucent.zentheme.ZenThemeTranslucentButtonController

/**
 * Реализация для [SbisRoundButton]. Позволяет получить нужный контроллер для текущей кнопки
 * */
internal class ZenThemeRoundButtonControllerSelector: ZenThemeAbstractButtonControllerSelector<SbisRoundButton>() {

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first access must not race across threads.
     */
    override val controllers: List<ZenThemeAbstractButtonController> by lazy(LazyThreadSafetyMode.NONE) {
        listOf(
            ZenThemeTransparentRoundButtonController(),
            ZenThemeFilledRoundButtonController(),
            ZenThemeTranslucentButtonController()
        )
    }

    override fun getZenButtonController(button: SbisRoundButton): ZenThemeAbstractButtonController? {
        val markedAs: Class<*> = when {
            // Because this check comes first, a translucent button gets the translucent controller
            // whatever its type is.
            button is SbisTranslucentRoundButton -> ZenThemeTranslucentButtonController::class.java
            button.type == SbisRoundButtonType.Filled -> ZenThemeFilledRoundButtonController::class.java
            button.type == SbisRoundButtonType.Transparent -> ZenThemeTransparentRoundButtonController::class.java
            else -> return null
        }
        // Controllers are matched by class, so if none matches the result is null.
        return controllers.filterIsInstance(markedAs).firstOrNull() as ZenThemeAbstractButtonController?
    }
}
