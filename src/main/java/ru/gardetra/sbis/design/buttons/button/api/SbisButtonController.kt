/*
 * Specialises the icon-and-text controller for buttons sized by SbisButtonSize. Height, default
 * icon and title sizes, side padding and inner spacing all come from the current size. On top of
 * the shared model it adds a counter and a background type. Each setter goes through model.copy,
 * so the base controller's model setter applies the whole model again.
 */
package ru.gardetra.sbis.design.buttons.button.api

import ru.gardetra.sbis.design.buttons.base.models.counter.SbisButtonCounter
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonIconSize
import ru.gardetra.sbis.design.buttons.base.models.title.SbisButtonTitleSize
import ru.gardetra.sbis.design.buttons.base.utils.style.getButtonSizeDimension
import ru.gardetra.sbis.design.buttons.base.utils.style.getInnerSpacingDimension
import ru.gardetra.sbis.design.buttons.base.utils.style.getSidePaddingDimension
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonBackground
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonSize
import ru.gardetra.sbis.design.buttons.icon_text.api.SbisIconAndTextButtonController

/**
 * Контроллер кнопки [ru.gardetra.sbis.design.buttons.SbisButton].
 */
class SbisButtonController : SbisIconAndTextButtonController<SbisButtonSize>(SbisButtonSize.M), SbisButtonApi {

    override var counter: SbisButtonCounter?
        get() = model.counter
        set(value) {
            // Reassigning the model runs applyModel, which updates the drawers, then requests
            // layout and redraw once attached.
            model = model.copy(counter = value)
        }

    override fun setBackgroundType(type: SbisButtonBackground) {
        // The background type is stored in the model and reaches buttonBackground through
        // applyModel.
        model = model.copy(background = type)
    }

    override fun applyModel(model: SbisButtonModel) {
        // The size is taken from the model before the base applies it, so the drawers updated
        // there already use the new size; a null size keeps the current one.
        model.size?.let { size = it }
        super.applyModel(model)
    }

    override fun getHeightPx(): Int = size.getButtonSizeDimension(button)

    override fun getDefaultIconSize(): SbisButtonIconSize = size.iconSize

    override fun getDefaultTitleSize(): SbisButtonTitleSize = size.titleSize

    /**
     * Side padding comes from the size's placement, so sizes with the same placement share it.
     */
    override fun getSidePadding(): Float = size.placement.getSidePaddingDimension(button)

    override fun getInnerSpacing(): Float = size.getInnerSpacingDimension(button)
}
