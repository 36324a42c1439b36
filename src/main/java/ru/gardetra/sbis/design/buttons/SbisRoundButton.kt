/*
 * Round icon button view that hands its round-button and icon APIs to one controller, which `init`
 * attaches to the view together with the XML attributes and style holder. Measuring uses only
 * padding plus minimum sizes. Drawing layers the active background, then the progress indicator
 * and the active icon, each centred on the background. `show` and `hide` animate scale with the
 * Material FAB motion specs, and `currentAnimator` and `typeAnimation` record the running
 * animation so a repeated call does not restart it. The Zen theme methods wrap the model in a
 * `ThemeModel` and pass it to `updateAppearance`.
 */
package ru.gardetra.sbis.design.buttons

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.core.graphics.withTranslation
import androidx.core.view.ViewCompat
import com.google.android.material.animation.MotionSpec
import ru.gardetra.sbis.design.buttons.base.AbstractSbisButton
import ru.gardetra.sbis.design.buttons.base.api.ButtonIconApiAdapter
import ru.gardetra.sbis.design.buttons.base.api.SbisButtonIconApi
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle
import ru.gardetra.sbis.design.buttons.base.utils.style.SbisButtonStyleHolder
import ru.gardetra.sbis.design.theme.runtime.ThemeModel
import ru.gardetra.sbis.design.theme.zen.ZenThemeModel
import ru.gardetra.sbis.design.buttons.round.api.SbisRoundButtonApi
import ru.gardetra.sbis.design.buttons.round.api.SbisRoundButtonController
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize
import kotlin.math.roundToInt

/**
 * Круглая кнопка с иконкой.
 *
 * @constructor
 *
 * @param context              зависимый контекст.
 * @param attrs                набор атрибутов, переданных в разметке.
 * @param defAttr              атрибут-ссылка на определение стиля по умолчанию.
 * @param defRes               значение по умолчанию.
 * @param defaultController    контроллер для управления рисованием.
 * @param defaultStyleHolder   дополнитель для применения стилей.
 */
open class SbisRoundButton private constructor(
    context: Context,
    attrs: AttributeSet?,
    @AttrRes defAttr: Int,
    @StyleRes defRes: Int,
    defaultController: SbisRoundButtonController,
    defaultStyleHolder: SbisButtonStyleHolder = SbisButtonStyleHolder()
) : AbstractSbisButton<SbisRoundButtonSize, SbisRoundButtonController>(context, attrs, defAttr, defRes, defaultController),
    SbisRoundButtonApi by defaultController,
    SbisButtonIconApi by ButtonIconApiAdapter({ defaultController.icon }, { defaultController.icon = it }) {

    // Creates a new controller for each instance. That one object is the base class controller and
    // also the delegate behind both the `SbisRoundButtonApi` and `SbisButtonIconApi`
    // implementations.
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        @AttrRes defAttr: Int = SbisButtonStyle.DEFAULT.roundButtonStyle,
        @StyleRes defRes: Int = SbisButtonStyle.DEFAULT.defaultRoundButtonStyle
    ) : this(context, attrs, defAttr, defRes, SbisRoundButtonController())

    init {
        // Kotlin runs property initializers and init blocks in declaration order, so the animation
        // fields below are initialised only after `attach` returns.
        defaultController.attach(this, attrs, defAttr, defRes, defaultStyleHolder)
    }

    /**
     * Текущий запущенный анимация показа или скрытия компонента.
     */
    private var currentAnimator: Animator? = null

    /**
     * Тип текущей анимации.
     */
    private var typeAnimation = NONE

    /**
     * Настройки анимации показа по-умолчанию.
     */
    private var defaultShowMotionSpec: MotionSpec? = null

    /**
     * Настройки анимации скрытия по-умолчанию.
     */
    private var defaultHideMotionSpec: MotionSpec? = null


    // The baseline is the bottom edge of a vertically centred icon. With `measuredHeight` 48 and
    // icon height 24, the result is (48 − 24) / 2 + 24 = 36. Without an icon drawer it falls to
    // `measuredHeight` / 2.
    override fun getBaseline(): Int {
        val iconDrawer = controller.iconDrawer
        val iconHeight: Float = if (iconDrawer != null) iconDrawer.height else 0f
        return ((measuredHeight - iconHeight) / 2 + iconHeight).roundToInt()
    }

    /**
     * Скрывает button, прячется за пределами view
     */
    fun hide(animated: Boolean = false) {
        // Hiding an already hidden button, or one whose hide animation is running, does nothing. A
        // hide animation leaves the view `VISIBLE` until it ends, so the second check is what
        // stops it being restarted.
        if (visibility != View.VISIBLE || typeAnimation == HIDING) {
            return
        }
        // Cancels a running show animation. Its end listener then resets `currentAnimator` and
        // `typeAnimation` to `NONE` before the hide begins.
        currentAnimator?.cancel()
        // When the view is not laid out or is in edit mode, the button disappears at once without
        // scaling.
        if (animated && shouldAnimateVisibilityChange()) {
            createAnimator(getDefaultHideMotionSpec(), 0.0f).apply {
                addListener(object : AnimatorListenerAdapter() {

                    // Android calls `onAnimationEnd` after a cancel as well. This flag keeps a
                    // hide that a later `show` interrupted from setting the view to `GONE`.
                    private var cancelled = false

                    override fun onAnimationEnd(animator: Animator) {
                        currentAnimator = null
                        typeAnimation = NONE
                        if (!cancelled) {
                            visibility = View.GONE
                        }
                    }

                    override fun onAnimationStart(animator: Animator) {
                        currentAnimator = animator
                        typeAnimation = HIDING
                        cancelled = false
                    }

                    override fun onAnimationCancel(animator: Animator) {
                        cancelled = true
                    }
                })
                start()
            }
        } else {
            visibility = View.GONE
        }
    }

    /**
     * Делает button видимым
     */
    fun show(animated: Boolean = false) {
        // A button that is not visible starts from zero scale so the show grows it from nothing.
        // If a hide is half done, the view is still `VISIBLE`, so the show continues from the
        // current partial scale back to 1.
        if (visibility != View.VISIBLE) {
            // Показ начинается с нулевого масштаба
            scaleX = 0f
            scaleY = 0f
        }
        // When a show animation is already running, the call is ignored.
        if (typeAnimation == SHOWING) {
            // Анимируется ли сейчас make show
            return
        }
        currentAnimator?.cancel()
        if (animated && shouldAnimateVisibilityChange()) {
            createAnimator(getDefaultShowMotionSpec(), 1.0f).apply {
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animator: Animator) {
                        currentAnimator = null
                        typeAnimation = NONE
                    }

                    override fun onAnimationStart(animator: Animator) {
                        // Visibility changes only when the animation actually starts, so the
                        // button appears at the same moment it begins to grow.
                        visibility = View.VISIBLE
                        currentAnimator = animator
                        typeAnimation = SHOWING
                    }
                })
                start()
            }
        } else {
            // Without animation, scale is restored directly, because an earlier hide or the reset
            // above may have left it at 0.
            scaleX = 1f
            scaleY = 1f
            visibility = View.VISIBLE
        }
    }

    // Builds X and Y scale animators from the current scale to `scale`. Both take delay, duration
    // and interpolator from the spec's "scale" timing and play together.
    private fun createAnimator(motionSpec: MotionSpec, scale: Float): AnimatorSet {
        val animators = ArrayList<Animator>()
        animators.add(ObjectAnimator.ofFloat(this, View.SCALE_X, scale).apply {
            motionSpec.getTiming("scale").apply(this)
        })
        animators.add(ObjectAnimator.ofFloat(this, View.SCALE_Y, scale).apply {
            motionSpec.getTiming("scale").apply(this)
        })
        return AnimatorSet().apply {
            playTogether(animators)
        }
    }

    // The Material FAB show spec is loaded from resources on first use and then cached in the
    // field.
    private fun getDefaultShowMotionSpec(): MotionSpec {
        if (defaultShowMotionSpec == null) {
            defaultShowMotionSpec = MotionSpec.createFromResource(
                context,
                com.google.android.material.R.animator.design_fab_show_motion_spec
            )
        }
        return checkNotNull(defaultShowMotionSpec)
    }

    private fun getDefaultHideMotionSpec(): MotionSpec {
        if (defaultHideMotionSpec == null) {
            defaultHideMotionSpec = MotionSpec.createFromResource(
                context,
                com.google.android.material.R.animator.design_fab_hide_motion_spec
            )
        }
        return checkNotNull(defaultHideMotionSpec)
    }

    /**
     * Анимация возможна только для размещённой кнопки вне режима редактирования.
     */
    private fun shouldAnimateVisibilityChange(): Boolean {
        // `isLaidOut` is false before the first layout, so calls made earlier jump straight to the
        // final state.
        return ViewCompat.isLaidOut(this) && !isInEditMode
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The measure specs are read only to flag a too-small width; the result is always padding
        // plus minimum size. For example, padding of 4 on each side with `minimumWidth` 40 gives
        // 48. If the width spec size is 40, 40 < 48, so the `MEASURED_STATE_TOO_SMALL` flag is
        // combined with 48. Height is never flagged.
        val minWidth: Int = paddingStart + minimumWidth + paddingEnd
        val minHeight: Int = paddingTop + minimumHeight + paddingBottom
        setMeasuredDimension(
                if (MeasureSpec.getSize(widthMeasureSpec) < minWidth)
                    ViewCompat.MEASURED_STATE_TOO_SMALL or minWidth
                else
                    minWidth
                , minHeight)
    }

    override fun onDraw(canvas: Canvas) {
        val controller = controller
        super.onDraw(canvas)
        // Moves the origin to the padded corner, so every layer below is positioned relative to
        // the content area.
        canvas.translate(paddingStart.toFloat(), paddingTop.toFloat())
        controller.activeBackgroundDrawer.draw(canvas)
        // Centres the progress indicator over the background. A 48 px background with a 40 px
        // progress gives an offset of 4. `withTranslation` restores the canvas afterwards, so the
        // icon offset is added to the padding translation only.
        canvas.withTranslation(
                (controller.activeBackgroundDrawer.width - controller.progressDrawer.width) / 2f,
                (controller.activeBackgroundDrawer.height - controller.progressDrawer.height) / 2f
        ) {
            controller.progressDrawer.draw(canvas)
        }
        // This translation is not restored, so the icon is the last thing drawn in this method.
        canvas.translate(
                (controller.activeBackgroundDrawer.width - controller.activeIconDrawer.width) / 2f,
                (controller.activeBackgroundDrawer.height - controller.activeIconDrawer.height) / 2f
        )
        controller.activeIconDrawer.draw(canvas)
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        // Screen readers read the controller's accessibility text instead of any text set by the
        // superclass.
        info.text = controller.accessibilityText
    }

    override fun verifyDrawable(who: Drawable): Boolean {
        // Also accepts drawables owned by the progress drawer, so their invalidations redraw this
        // view.
        return super.verifyDrawable(who) || controller.progressDrawer.verify(who)
    }

    /**
     * Окрасить кнопку в Zen-тему [themeModel] по её текущему стилю; null – тема не применяется.
     */
    fun setZenTheme(themeModel: ZenThemeModel?) {
        // Passing null calls `updateAppearance` with null. A non-null model is wrapped as the
        // `zen` part of a new `ThemeModel`.
        updateAppearance(themeModel?.let { ThemeModel(zen = it) })
    }

    /**
     * Окрасить кнопку в Zen-тему [themeModel] по стилю [style], а не по текущему стилю кнопки.
     */
    fun setZenThemeForced(themeModel: ZenThemeModel, style: SbisButtonStyle) {
        // The style is set first so the theme is applied against the new style, not the previous
        // one.
        this.style = style
        setZenTheme(themeModel)
    }
}

/**
 * Values of `typeAnimation`. `NONE` means no show or hide animation is running.
 */
private const val NONE: Int = -1
private const val HIDING: Int = 0
private const val SHOWING: Int = 1
