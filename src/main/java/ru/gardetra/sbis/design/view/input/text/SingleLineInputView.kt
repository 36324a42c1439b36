/*
 * An abstract single-line text input that puts its edit field into single-line mode and forwards
 * every property, listener, draw, layout and measure call to a SingleLineInputViewControllerApi.
 * The internal constructor accepts any such controller. The public one builds a
 * SingleLineInputViewController over a BaseInputViewController whose BaseStyleHolder uses a
 * context themed from defStyleAttr and defStyleRes. The view keeps no state of its own, so all
 * behaviour comes from the controller it holds.
 */
package ru.gardetra.sbis.design.view.input.text

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.design.view.input.base.BaseStyleHolder
import ru.gardetra.sbis.design.view.input.base.api.BaseInputViewController
import ru.gardetra.sbis.design.view.input.base.api.InputViewIconApi
import ru.gardetra.sbis.design.view.input.text.api.single_line.SingleLineInputViewApi
import ru.gardetra.sbis.design.view.input.text.api.single_line.SingleLineInputViewController
import ru.gardetra.sbis.design.view.input.text.api.single_line.SingleLineInputViewControllerApi

/**
 * Реализация текстового поля ввода, поддерживающая однострочное редактирование.
 *
 * @constructor Конструктор для создания в коде. Использует [controller] в качестве контроллера бизнес-логики.
 */
abstract class SingleLineInputView internal constructor(
    context: Context,
    attrs: AttributeSet?,
    @AttrRes defStyleAttr: Int,
    @StyleRes defStyleRes: Int,
    internal val controller: SingleLineInputViewControllerApi
) : BaseInputView(
    context,
    attrs,
    defStyleAttr,
    defStyleRes,
    controller
), SingleLineInputViewApi {

    init {
        // Runs after the BaseInputView constructor, so the inner field already exists.
        inputView.isSingleLine = true
    }

    /**
     * Reads and writes go straight to the controller, with nothing cached in the view.
     */
    override var icon: PlatformSbisString
        get() = controller.icon
        set(value) {
            controller.icon = value
        }

    override fun setOnIconClickListener(listener: InputViewIconApi.OnIconClickListener?) {
        // A null listener is passed through to the controller as is.
        controller.setOnIconClickListener(listener)
    }

    /**
     * Stored in the controller, like every other property here.
     */
    override var linkContent: SingleLineInputViewApi.LinkContent
        get() = controller.linkContent
        set(value) {
            controller.linkContent = value
        }

    /**
     * Changes go through the controller, which rebuilds linkContent.
     */
    override var linkText: String
        get() = controller.linkText
        set(value) {
            controller.linkText = value
        }

    override var onLinkClickListener: ((View) -> Unit)?
        get() = controller.onLinkClickListener
        set(value) {
            // A null listener is passed through to the controller unchanged.
            controller.onLinkClickListener = value
        }

    override var isFontIconLink: Boolean
        get() = controller.isFontIconLink
        set(value) {
            controller.isFontIconLink = value
        }

    /**
     * Icon and link visibility are separate flags. Each is forwarded to the controller
     * independently.
     */
    override var isIconVisible: Boolean
        get() = controller.isIconVisible
        set(value) {
            controller.isIconVisible = value
        }

    override var isLinkVisible: Boolean
        get() = controller.isLinkVisible
        set(value) {
            controller.isLinkVisible = value
        }

    override fun onDraw(canvas: Canvas) {
        // All drawing is done by the controller, and the base class onDraw is not called.
        controller.onDraw(canvas)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Child positions are computed by the controller, and this view places nothing itself.
        controller.onLayout(changed, l, t, r, b)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The view does no measuring of its own. Both specs are handed to the controller
        // unchanged.
        controller.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * @constructor Конструктор для создания в коде.
     */
    constructor(
        context: Context,
        attrs: AttributeSet?,
        @AttrRes defStyleAttr: Int,
        @StyleRes defStyleRes: Int
    ) : this(
        context = context,
        attrs = attrs,
        defStyleAttr = defStyleAttr,
        defStyleRes = defStyleRes,
        controller = SingleLineInputViewController(
            baseInputViewController = BaseInputViewController(
                baseStyleHolder = BaseStyleHolder(
                    themedContext = ThemeContextBuilder.buildFromAttr(
                        context,
                        defStyleAttr,
                        defStyleRes
                    ),
                    attrs = attrs,
                    defStyleAttr = defStyleAttr,
                    defStyleRes = defStyleRes
                )
            )
        )
    )
}
