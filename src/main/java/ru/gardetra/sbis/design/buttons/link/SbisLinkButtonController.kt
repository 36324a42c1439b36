/*
 * Sets up a link button on top of the shared icon-and-text controller, starting at size M with
 * linkButtonStyle colours and no background. Height, default icon size and default title size all
 * come from the current SbisLinkButtonSize. Content has no side padding, so it sits flush with the
 * button edges, and the only gap is the X2S theme offset between icon and title.
 */
package ru.gardetra.sbis.design.buttons.link

import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonIconSize
import ru.gardetra.sbis.design.buttons.base.models.style.linkButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.title.SbisButtonTitleSize
import ru.gardetra.sbis.design.buttons.base.utils.style.getButtonSizeDimension
import ru.gardetra.sbis.design.buttons.icon_text.api.SbisIconAndTextButtonController
import ru.gardetra.sbis.design.buttons.link.model.SbisLinkButtonSize
import ru.gardetra.sbis.design.theme.global_variables.Offset

/**
 * Контроллер кнопки-ссылки: содержимое цветом стиля без фона и без боковых отступов.
 */
class SbisLinkButtonController : SbisIconAndTextButtonController<SbisLinkButtonSize>(SbisLinkButtonSize.M, linkButtonStyle) {

    override val hasBackground: Boolean = false

    /**
     * The size's height is resolved against the button on each call, so changing size changes the
     * height.
     */
    override fun getHeightPx(): Int = size.getButtonSizeDimension(button)

    override fun getDefaultIconSize(): SbisButtonIconSize = size.iconSize

    override fun getDefaultTitleSize(): SbisButtonTitleSize = size.titleSize

    override fun getSidePadding(): Float = 0f

    override fun getInnerSpacing(): Float = Offset.X2S.getDimen(button.context)
}
