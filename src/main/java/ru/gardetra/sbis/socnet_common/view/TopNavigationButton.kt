/*
 * Wraps an SbisRoundButton in a FrameLayout so it can be placed in an SbisTopNavigationView,
 * passing the SbisRoundButtonApi calls on to the inner button. The constructor is private, so
 * instances come only from createFrom. It builds the button through ButtonsFactory and gives the
 * inner and outer views separate ids. The init block then adds the button to the frame, centered.
 */
package ru.gardetra.sbis.socnet_common.view

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.counter.SbisButtonCounter
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonIcon
import ru.gardetra.sbis.design.buttons.round.api.SbisRoundButtonApi
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonType
import ru.gardetra.sbis.design.theme.HorizontalPosition
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.models.AbstractHeight
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.runtime.ThemeModel
import ru.gardetra.sbis.design.topNavigation.util.ButtonsFactory
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Стандартизированная кнопка для отображения в [SbisTopNavigationView].
 */
@SuppressLint("ViewConstructor")
class TopNavigationButton private constructor(
        private val button: SbisRoundButton
) : FrameLayout(button.context), SbisRoundButtonApi by button {

    companion object {

        /**
         * Создаем кнопку по конфигурации из хоста [host]
         *
         * @param host вью, в которую будет помещаться кнопка (аргумент необходим для вызова [ButtonsFactory.createDefaultButton])
         * @param icon иконка (в стандартной конфигурации)
         * @param iconId идентификатор вложенной кнопки
         */
        fun createFrom(
                host: SbisTopNavigationView,
                icon: SabyFontIcon? = null,
                iconId: Int = View.generateViewId()
        ): TopNavigationButton {
            // With an icon, the host's extension createDefaultButton is used. Without one, a
            // default button is built from the host's context and design flag with an empty string
            // value.
            val roundButton = if (icon != null) {
                with(ButtonsFactory) { host.createDefaultButton(icon) }
            } else {
                ButtonsFactory.createDefaultButton(host.currContext, host.isOldToolbarDesign, PlatformSbisString.Value(""))
            }
            // The inner button takes iconId, while the frame gets its own freshly generated id.
            // Lookups by iconId therefore find the inner button, not the frame.
            roundButton.id = iconId
            return TopNavigationButton(roundButton).apply {
                id = View.generateViewId()
                // Only the left padding is set, to the XS offset. The other paddings keep their
                // current values.
                setPadding(Offset.XS.getDimenPx(context), paddingTop, paddingRight, paddingBottom)
            }
        }
    }

    init {
        // Wrap-content with center gravity keeps the button at its own size in the middle of the
        // frame.
        val lp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER
        }
        addView(button, lp)
    }
}
