/*
 * Groups every visual setting that ButtonViewDelegateImpl.setButtonData writes to a button, so one
 * value describes a button's whole look.
 */
package ru.gardetra.sbis.notification_ui.feature.item.view.buttons

import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonTitleStyle
import ru.gardetra.sbis.design.buttons.base.models.title.SbisButtonTitleSize
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonBackground
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonSize

/**
 * Defaults used when a field is not given are title size M, background Default and button size XS;
 * for example, linkConfig ends up with size XS.
 */
data class ButtonStyleConfig(
    val buttonStyle: SbisButtonStyle,
    val titleStyle: SbisButtonTitleStyle,
    val titleSize: SbisButtonTitleSize = SbisButtonTitleSize.M,
    val background: SbisButtonBackground = SbisButtonBackground.Default,
    val buttonSize: SbisButtonSize = SbisButtonSize.XS,
)
