package ru.gardetra.sbis.design.view.input.text.api.single_line

import android.graphics.Canvas
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.view.input.base.api.BaseInputViewControllerApi

/**
 * Internal API of the single line input view that are able to be controlled by controller.
 *
 */
internal interface SingleLineInputViewControllerApi: BaseInputViewControllerApi, SingleLineInputViewApi {

    /** Current link [TextLayout]. */
    val linkLayout: TextLayout?

    /** Update visibility of view's internal components. */
    fun updateInternalVisibility(
        isProgressVisible: Boolean,
        isClearVisible: Boolean,
        isReadOnly: Boolean
    ): Boolean

    /** Process the view's measurements in accordance with the constraints specified by parent. */
    fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int)

    /** Assign the view's size and position; [changed] is set when its bounds has changed. */
    fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int)

    /** Draw the view. */
    fun onDraw(canvas: Canvas)
}
