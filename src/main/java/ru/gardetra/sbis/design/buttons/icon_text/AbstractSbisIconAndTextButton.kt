/*
 * Base class for buttons that show an icon, a title or both. The icon, title and combined APIs are
 * delegated to the controller, so property reads and writes go straight to its icon and title. It
 * also supplies accessibility text and a baseline for aligning the button in layouts.
 */
package ru.gardetra.sbis.design.buttons.icon_text

import android.content.Context
import android.util.AttributeSet
import android.view.accessibility.AccessibilityNodeInfo

import androidx.annotation.AttrRes
import androidx.annotation.Dimension
import androidx.annotation.StyleRes

import ru.gardetra.sbis.design.buttons.base.AbstractSbisButton
import ru.gardetra.sbis.design.buttons.base.api.ButtonIconApiAdapter
import ru.gardetra.sbis.design.buttons.base.api.SbisButtonIconApi
import ru.gardetra.sbis.design.buttons.base.api.SbisButtonTitleApi
import ru.gardetra.sbis.design.buttons.base.api.SbisButtonTitleApiAdapter
import ru.gardetra.sbis.design.buttons.icon_text.api.SbisButtonIconAndTextApi
import ru.gardetra.sbis.design.buttons.icon_text.api.SbisIconAndTextButtonController
import ru.gardetra.sbis.design.theme.models.AbstractHeightModel

/**
 * Абстрактный класс для кнопки как с иконкой, так и с текстом.
 */
abstract class AbstractSbisIconAndTextButton<SIZE : AbstractHeightModel, VIEW_CONTROLLER : SbisIconAndTextButtonController<SIZE>>(
        context: Context,
        attrs: AttributeSet?,
        @AttrRes defStyleAttr: Int,
        @StyleRes defStyleRes: Int,
        controller: VIEW_CONTROLLER): AbstractSbisButton<SIZE, VIEW_CONTROLLER>(context, attrs, defStyleAttr, defStyleRes, controller),
    SbisButtonIconAndTextApi<SIZE> by controller,
    SbisButtonIconApi by ButtonIconApiAdapter(
            { controller.icon },
            { controller.icon = it }
    ),
    SbisButtonTitleApi by SbisButtonTitleApiAdapter(
            { controller.title },
            { controller.title = it },
            context
    ) {

    @Dimension
    var innerSpacing: Float = 0f

    @Dimension
    var contentWidth: Float = 0f

    @Dimension
    var sidePadding: Float = 0f

    override fun provideContentDescription(): String {
        // Falls back from the title text to the icon description, then to an empty string.
        return model.title?.text?.toString() ?: model.icon?.contentDescription ?: ""
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        info.text = controller.accessibilityText
    }

    override fun getBaseline(): Int {
        // Без иконки базовая линия считается по нулевой высоте, т.е. по середине кнопки
        val iconBaseline: Int = (controller.iconDrawer?.height ?: 0f).let { (it + (measuredHeight - it)/2f).toInt() }
        // The text baseline is the top of the centred title plus its baseline: a height of 40, a
        // title of 20 and a baseline of 15 give 10 + 15 = 25.
        val textBaseline: Int? = controller.titleDrawer?.let { ((measuredHeight - it.height)/2f + it.baseLine).toInt() }
        // A zero result is treated as missing, so the icon value is used when the text value is 0
        // or absent.
        return textBaseline.takeIf { it != 0 } ?: iconBaseline.takeIf { it != 0 } ?: 0
    }
}
