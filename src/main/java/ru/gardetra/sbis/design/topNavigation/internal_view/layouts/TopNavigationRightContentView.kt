/*
 * Draws the right side of a top navigation bar: an optional close button at the far right, a
 * horizontal container of action views to its left, and an optional no-network icon painted to the
 * left of both. Setting rightActions rebuilds the container's children from the action items,
 * wraps buttons in ButtonContainer and records each resulting view in actionViews. When
 * isGraphicMode is on, that order is changed so overlay views come first. onMeasure sums the
 * widths of the icon slot, the close button and the container, and onLayout stacks them from the
 * right edge, storing their total in contentDx for dispatchDraw to place the icon. A theme passed
 * to setZenTheme is kept and applied again whenever the actions are rebuilt.
 */
package ru.gardetra.sbis.design.topNavigation.internal_view.layouts

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.graphics.withTranslation
import androidx.core.view.children
import com.mikepenz.iconics.IconicsDrawable
import ru.gardetra.sbis.design.buttons.SbisLinkButton
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.AbstractSbisButton
import ru.gardetra.sbis.design.buttons.base.models.counter.SbisButtonCounter
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonIcon
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonIconSize
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonCustomStyle
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonIconStyle
import ru.gardetra.sbis.design.buttons.base.models.style.secondaryButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.successButtonStyle
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonType
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils
import ru.gardetra.sbis.design.custom_view_tools.utils.layout
import ru.gardetra.sbis.design.theme.res.SbisColorStateList
import ru.gardetra.sbis.design.theme.zen.ZenThemeModel
import ru.gardetra.sbis.design.theme.zen.ZenThemeSupport
import ru.gardetra.sbis.design.topNavigation.R
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationActionItem
import ru.gardetra.sbis.design.topNavigation.internal_view.ButtonContainer
import ru.gardetra.sbis.design.topNavigation.util.ButtonsFactory
import ru.gardetra.sbis.design.topNavigation.util.SbisTopNavigationStyleHolder
import ru.gardetra.sbis.design.topNavigation.util.applyZenThemeChildren
import ru.gardetra.sbis.design.topNavigation.util.removeSelf
import ru.gardetra.sbis.design.utils.iconics.IconicUtils
import ru.gardetra.sbis.design.utils.isDebug
import ru.gardetra.sbis.sabyfonts.SabyIcon
import timber.log.Timber

/**
 * Класс является ViewGroup, который позволяет отрисовать заданный набор кнопок с заранее определенным стилем в правой
 * части навигации.
 * @property isOldToolbarDesign Старый дизайн тулбара.
 */
@SuppressLint("ViewConstructor")
internal class TopNavigationRightContentView(
    context: Context,
    val styleHolder: SbisTopNavigationStyleHolder,
    val isOldToolbarDesign: Boolean = false
) : ViewGroup(context), ZenThemeSupport {

    /**
     * RIGHT_BUTTONS_IDS is indexed by an item's position in rightActions, so only the first three
     * positions can receive an id. In buttonStateSet the unpressed state comes before the pressed
     * one, matching the order of the color array built in setZenThemeToCustomStyledButtons.
     */
    private companion object {
        /**
         * @property RIGHT_BUTTONS_CONTENT_DESC Тэг для кнопок элемента управления.
         */
        @Deprecated(WRONG_TESTING_SOLUTION)
        const val RIGHT_BUTTONS_CONTENT_DESC = "top_nav_right_button"

        /** ID кнопок, добавляемых в контейнер. */
        val RIGHT_BUTTONS_IDS = listOf(
            R.id.top_navigation_right_button_1,
            R.id.top_navigation_right_button_2,
            R.id.top_navigation_right_button_3
        )

        /** Состояния кнопки: не нажата и нажата. */
        val buttonStateSet = arrayOf(
            intArrayOf(-android.R.attr.state_pressed),
            intArrayOf(android.R.attr.state_pressed)
        )
    }

    /** @SelfDocumented */
    internal var isGraphicMode: Boolean = false
        set(value) {
            // Assigning the same value does nothing, so the container's children are not reordered
            // again.
            if (field == value) return
            field = value

            // This only rearranges views that already exist, and it returns at once if no action
            // container has been created yet.
            updateRightActionsOrder()
        }

    /**@SelfDocumented */
    internal var isShowNoNetworkIcon: Boolean = false
        set(value) {
            // Assigning the current value again skips both the icon creation and the layout
            // request.
            if (field == value) return
            field = value

            // The icon is built the first time it is shown and tinted for the current theme.
            // Hiding it keeps the drawable so it can be reused later.
            if (value && noNetworkIcon == null) {
                noNetworkIcon = createNoNetworkIcon().apply(::updateZenColor)
            }
            // A layout pass is needed because the measured width reserves a slot for the icon and
            // its padding.
            requestLayout()
        }

    /** @SelfDocumented */
    internal var isShowRightBackBtn: Boolean = false
        set(value) {
            // Assigning the current value again does nothing, so addView is never called twice for
            // a button that is already attached.
            if (field == value) return
            field = value

            if (value) {
                if (rightBackBtn == null) {
                    // The close button is created once and then reused on every later show.
                    rightBackBtn = createRightBackBtn()
                }
                // The theme is applied here because the button may have been created after
                // setZenTheme was called.
                addView(rightBackBtn)
                zenThemeModel?.also { zenTheme ->
                    (rightBackBtn as? ZenThemeSupport)?.setZenTheme(zenTheme)
                }
                rightBackBtn?.visibility = View.VISIBLE
            } else {
                // The button is detached but kept; because it is also GONE, onMeasure and onLayout
                // skip it.
                if (rightBackBtn?.parent != null) {
                    removeView(rightBackBtn)
                }
                rightBackBtn?.visibility = GONE
            }
        }

    /**
     * Кастомные view, которые навигация добавляет поверх собственных кнопок.
     * В графическом режиме располагаются перед остальными действиями.
     */
    private val overlayCustomViews = mutableSetOf<View>()

    /** Все view действий, добавленные в правый контейнер, в порядке добавления. */
    private val actionViews = mutableListOf<View>()

    /** Стандартные иконочные кнопки вместе с их исходными иконками. */
    private val defaultButtons = ArrayList<ButtonHolder>(3)

    /**
     * Stays null until isShowNoNetworkIcon is first set to true.
     */
    private var noNetworkIcon: IconicsDrawable? = null

    /** Кнопка закрытия справа. */
    private var rightBackBtn: SbisLinkButton? = null

    /** Контейнер для кнопок и кастомных view справа. */
    private var rightBtnContainer: RightButtonsContainer? = null

    /** Действия в правой части навигации. */
    internal var rightActions: List<SbisTopNavigationActionItem> = emptyList()
        set(buttons) {
            // Lists are compared by element equality, so assigning an equal list does not rebuild
            // the views.
            if (field == buttons) return

            field = buttons

            // The container is created lazily and attached only once. Each non-empty assignment
            // then rebuilds its children and applies the stored theme to them again.
            if (buttons.isNotEmpty()) {
                if (rightBtnContainer == null) {
                    rightBtnContainer = createRightBtnContainer()
                }
                if (rightBtnContainer?.parent == null) {
                    addView(rightBtnContainer, -1)
                }
                configureRightActions(rightActions)
                rightBtnContainer?.applyZenThemeChildren(zenThemeModel)
                setZenThemeToCustomStyledButtons(zenThemeModel)
                rightBtnContainer?.visibility = View.VISIBLE
            } else {
                // An empty list detaches and hides the container but keeps it, along with its
                // children, for the next non-empty assignment.
                overlayCustomViews.clear()
                actionViews.clear()
                if (rightBtnContainer?.parent != null) {
                    removeView(rightBtnContainer)
                }
                rightBtnContainer?.visibility = GONE
            }
        }

    /** Текущая тема компонента. @see setZenTheme*/
    private var zenThemeModel: ZenThemeModel? = null

    /** Ширина контента, занятого справа; от неё отсчитывается положение иконки отсутствия сети. */
    private var contentDx = 0

    /**
     *
     * Добавляет кнопки в контейнер справа.
     *
     * @param buttons Список элементов, по которым создаются и настраиваются кнопки.
     *
     * */
    private fun configureRightActions(buttons: List<SbisTopNavigationActionItem>) {
        // Without a container there is nothing to fill, so the method returns early.
        val container = rightBtnContainer ?: return

        // All three tracking collections are reset so they describe only the items being added
        // now.
        defaultButtons.clear()
        overlayCustomViews.clear()
        actionViews.clear()
        // Each ButtonContainer wrapper is emptied before the wrappers themselves are removed,
        // which frees the buttons from their old parents.
        container.removeAllViewsFromBtnContainer()
        container.visibility = if (buttons.isEmpty()) GONE else View.VISIBLE

        // index is the item's position in rightActions; every branch adds exactly one view to
        // actionViews, which getIconButtonView relies on.
        buttons.forEachIndexed { index, button ->
            when (button) {
                is SbisTopNavigationActionItem.CustomView -> {
                    // Custom views are added directly, without a ButtonContainer wrapper.
                    actionViews += container.putCustomView(button.view)
                }

                is SbisTopNavigationActionItem.OverlayCustomView -> {
                    actionViews += container.putCustomView(button.view)
                    // Overlay views are also tracked separately, for reordering, measuring and
                    // overlayCustomViewsWidth.
                    overlayCustomViews.add(button.view)
                }

                is SbisTopNavigationActionItem.IconButton -> {
                    val iconButton = button.button
                    ButtonsFactory.createDefaultButton(container.context, isOldToolbarDesign, iconButton.icon)
                        .apply {
                            // The holder keeps the icon the factory assigned so it can be restored
                            // when the theme is cleared.
                            defaultButtons += ButtonHolder(icon, this)
                            counter = SbisButtonCounter(iconButton.counter)
                            setOnClickListener { iconButton.action(it) }
                            // isNotNeedBadge is false only for icon buttons, so only they can
                            // receive a badge.
                            actionViews += container.putButtonInContainer(this, index, false)
                        }
                }

                is SbisTopNavigationActionItem.Button -> {
                    // Buttons supplied by the caller are wrapped with the badge suppressed.
                    actionViews += container.putButtonInContainer(button.button, index, true)
                }

                is SbisTopNavigationActionItem.DoneButton -> {
                    // The done item becomes a small round button in the success style that runs
                    // the item's action when clicked.
                    SbisRoundButton(container.context).apply {
                        icon = SbisButtonTextIcon(SabyIcon.Icon.yes)
                        size = SbisRoundButtonSize.S
                        style = successButtonStyle

                        setOnClickListener(button.action)

                        actionViews += container.putButtonInContainer(this, index, true)
                    }
                }
            }
        }

        // Reordering runs after the build because actionViews holds the views in the order they
        // were added.
        updateRightActionsOrder()
    }

    /**
     * View кнопки-иконки [item] из [rightActions] (её обёртка в контейнере) или null, если такой кнопки нет.
     * Каждое действие кладёт в [actionViews] одну view, в порядке [rightActions].
     */
    internal fun getIconButtonView(item: SbisTopNavigationActionItem.IconButton): View? =
        actionViews.getOrNull(rightActions.indexOf(item))

    /**
     * Упорядочивает view в правом контейнере: в графическом режиме overlay view идут первыми.
     */
    private fun updateRightActionsOrder() {
        // Does nothing until the action container exists.
        val container = rightBtnContainer ?: return

        // For example, actionViews [A, O, B] with O as an overlay becomes [O, A, B] in graphic
        // mode and stays [A, O, B] otherwise.
        val orderedViews = if (isGraphicMode) {
            actionViews.filter { it in overlayCustomViews } + actionViews.filter { it !in overlayCustomViews }
        } else {
            actionViews
        }

        // Views are moved only when the order differs. All of them are removed and then appended
        // in the new order; addView without parameters reuses each view's existing layout params.
        if (container.children.toList() != orderedViews) {
            orderedViews.forEach { container.removeView(it) }
            orderedViews.forEach { container.addView(it) }
        }
    }

    /** Создание обертки [ButtonContainer] для кнопки. */
    private fun createBtnContainer(button: AbstractSbisButton<*, *>, isNotNeedBadge: Boolean) : ButtonContainer =
        ButtonContainer(context, styleHolder).apply {
            // Lets the wrapped button draw outside the wrapper's bounds.
            clipChildren = false
            // Link buttons pass this check but fail the cast, so setNeedBadge is called only for
            // round buttons.
            if (button is SbisRoundButton || button is SbisLinkButton) {
                (button as? SbisRoundButton)?.also {
                    // For example, a transparent round icon button in the new design, with
                    // isNotNeedBadge false, gets a badge; the same button in the old design does
                    // not.
                    val shouldHaveBadge =
                        it.type == SbisRoundButtonType.Transparent && !isNotNeedBadge && !isOldToolbarDesign
                    setNeedBadge(shouldHaveBadge)
                }
            }
            // The button is detached from any previous parent first, because an Android view can
            // have only one parent.
            button.removeSelf()
            val params = FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            params.gravity = Gravity.CENTER
            addView(button, params)
        }

    /** Создание параметров лейаута для элементов правого контейнера. */
    private fun createCenteredLayoutParams() =
        LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER_VERTICAL
        }

    /**
     * The icon starts with the style's color; updateZenColor replaces it while a theme is set.
     */
    private fun createNoNetworkIcon(): IconicsDrawable =
        IconicUtils.toIconicsDrawable(SabyIcon.Icon.wifiOff, context).apply {
            color(styleHolder.rightNoWifiIconColor)
            sizePx(styleHolder.rightNoWifiIconSize)
        }

    /**
     * The close button has a fixed id and shows a single extra-large icon in the secondary style.
     */
    private fun createRightBackBtn(): SbisLinkButton {
        return SbisLinkButton(context).apply {
            id = R.id.top_navigation_right_back_btn

            model = SbisButtonModel(
                icon = SbisButtonTextIcon(SabyIcon.Icon.multiplication, SbisButtonIconSize.XL),
            )
            style = secondaryButtonStyle
        }
    }

    /**
     * The minimum height is a lower bound on the height RightButtonsContainer reports when it
     * measures itself.
     */
    private fun createRightBtnContainer() =
        RightButtonsContainer(context).apply {
            id = R.id.top_navigation_right_btn_container
            orientation = LinearLayout.HORIZONTAL
            minimumHeight = styleHolder.btnContainerMinHeight
        }

    private fun LinearLayout.putButtonInContainer(
        button: AbstractSbisButton<*, *>,
        index: Int,
        isNotNeedBadge: Boolean
    ): ButtonContainer {
        // Every button in the container gets the same content description.
        button.contentDescription = RIGHT_BUTTONS_CONTENT_DESC

        // An id is assigned only when the button has none and its position is within the list. For
        // example, a custom view at 0 and a button at 1 gives the button
        // top_navigation_right_button_2, and a button at position 3 keeps NO_ID.
        if (button.id == View.NO_ID && index < RIGHT_BUTTONS_IDS.size) {
            button.id = RIGHT_BUTTONS_IDS[index]
        }

        // Returns the wrapper, not the button, so actionViews and getIconButtonView refer to the
        // wrapper.
        return createBtnContainer(button, isNotNeedBadge).also { btnContainer ->
            addView(btnContainer, createCenteredLayoutParams())
        }
    }

    /**
     * The view itself is returned, so actionViews and overlayCustomViews hold the same instance.
     */
    private fun LinearLayout.putCustomView(view: View): View {
        if (view.parent != null) {
            view.removeSelf()
        }
        addView(view, createCenteredLayoutParams())
        return view
    }

    private fun LinearLayout.removeAllViewsFromBtnContainer() {
        children.forEach { v ->
            (v as? ButtonContainer)?.removeAllViews()
        }

        removeAllViews()
    }

    /**
     * Задает тему в соответствии с дизайном.
     * @param themeModel Тема.
     */
    override fun setZenTheme(themeModel: ZenThemeModel?) {
        // The theme is stored first so later rebuilds of rightActions can apply it again.
        zenThemeModel = themeModel
        applyZenThemeChildren(themeModel)
        setZenThemeToCustomStyledButtons(themeModel)
        updateZenColor(noNetworkIcon)
    }

    /**
     * Применяет тему к стандартным иконочным кнопкам.
     * Без темы возвращает кнопкам стиль по умолчанию и исходную иконку.
     * @param themeModel - тема приложения.
     */
    private fun setZenThemeToCustomStyledButtons(themeModel: ZenThemeModel?) {
        // Each default button gets a translucent background that switches to the active color
        // while pressed, with its icon in the theme's contrast color.
        themeModel?.also {
            val pressedColor = it.elementsColors.translucentActiveButtonColor
            val translucentButtonColor = it.elementsColors.translucentButtonColor

            defaultButtons.forEach { pair ->
                val colorList = SbisColorStateList(buttonStateSet, arrayOf(translucentButtonColor, pressedColor))
                pair.view.style = SbisButtonCustomStyle(
                    backgroundColors = colorList,
                    iconStyle = SbisButtonIconStyle(
                        ColorStateList.valueOf(it.elementsColors.contrastColor.getColor(context))
                    )
                )
            }

        } ?: run {
            // Without a theme, the factory's default style and the icon saved in ButtonHolder are
            // restored.
            defaultButtons.forEach { pair ->
                pair.view.apply {
                    style = ButtonsFactory.iconBtnDefaultStyle
                    icon = pair.icon
                }
            }
        }
    }

    /**
     * Для текущей темы окрашивает иконку о отсутствии сети.
     * @param drawable - иконка
     */
    private fun updateZenColor(drawable: IconicsDrawable?) {
        // While a theme is set, the icon takes the theme's default color. If the color already
        // matches, the method returns before invalidate; without a theme, the style color is
        // restored and no redraw is requested.
        zenThemeModel?.also {
            val color = it.elementsColors.defaultColor.getColor(context)
            if (drawable != null && color == drawable.color) return
            drawable?.color(color)
            invalidate()
        } ?: drawable?.color(styleHolder.rightNoWifiIconColor)
    }

    /** @SelfDocumented */
    override fun dispatchDraw(canvas: Canvas) {
        // Children are drawn first, so the icon is painted over them.
        super.dispatchDraw(canvas)

        // Nothing is drawn while the icon is hidden or has not been created.
        val noWifiIcon = noNetworkIcon
            ?.takeIf { isShowNoNetworkIcon }
            ?: return

        // contentDx comes from onLayout. For example, with a 24px icon, 8px padding and 200px of
        // content, the measured width is 24+16+200=240, so the icon starts at 240-200-8-24=8,
        // leaving 8px of padding on each side.
        val iconDx = (measuredWidth - contentDx - styleHolder.rightNoNetworkIconPadding - noWifiIcon.intrinsicWidth).toFloat()
        // The vertical position uses the configured icon size, not the drawable's intrinsic
        // height.
        val iconDy = ((measuredHeight - styleHolder.rightNoWifiIconSize) / 2f)
        canvas.withTranslation(iconDx, iconDy) {
            noWifiIcon.draw(this)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Debug builds throw here; other builds only log the error and carry on with the given
        // size.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            val error = IllegalStateException("Родитель всегда должен задавать для View Exactly высоту")
            if (isDebug()) {
                throw error
            }
            Timber.e(error)
        }
        val (widthContainer, heightContainer) =
            MeasureSpec.getSize(widthMeasureSpec) to MeasureSpec.getSize(heightMeasureSpec)

        var requiredWidth = 0

        val noWifiIcon = noNetworkIcon
        if (isShowNoNetworkIcon && noWifiIcon != null) {
            // The icon slot counts the padding on both sides of the icon.
            requiredWidth = noWifiIcon.intrinsicWidth + (styleHolder.rightNoNetworkIconPadding * 2)
        }

        rightBackBtn
            ?.takeIf { it.visibility != GONE }
            ?.also {
                // The close button gets exactly btnContainerMinWidth of width and at most
                // btnContainerMinHeight of height.
                it.measure(
                    MeasureSpecUtils.makeExactlySpec(styleHolder.btnContainerMinWidth),
                    MeasureSpecUtils.makeAtMostSpec(styleHolder.btnContainerMinHeight)
                )
                requiredWidth += it.measuredWidth
            }

        rightBtnContainer
            ?.takeIf { it.visibility != GONE }
            ?.also {
                val actionsWidthSpec = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
                    MeasureSpecUtils.makeUnspecifiedSpec()
                } else {
                    // The container gets the width left after the icon and the close button. For
                    // example, 360 minus (40 + 48) leaves at most 272, and the result never drops
                    // below zero.
                    MeasureSpecUtils.makeAtMostSpec((widthContainer - requiredWidth).coerceAtLeast(0))
                }
                it.measure(actionsWidthSpec, MeasureSpecUtils.makeAtMostSpec(heightContainer))
                requiredWidth += it.measuredWidth
            }

        // The width is the sum of the content, not the parent's width, while the height is taken
        // from the parent's spec.
        setMeasuredDimension(requiredWidth, heightContainer)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // contentDx is reset on each layout. The close button's left edge is its measured width in
        // from the right edge, and the container is placed immediately to its left.
        contentDx = 0
        rightBackBtn
            ?.takeIf { it.visibility != GONE }
            ?.also { backBtn ->
                backBtn.layout(
                    measuredWidth - backBtn.measuredWidth,
                    (measuredHeight - backBtn.measuredHeight) / 2
                )
                contentDx += backBtn.measuredWidth
            }

        rightBtnContainer
            ?.takeIf { it.visibility != GONE }
            ?.also { btnContainer ->
                btnContainer.layout(
                    measuredWidth - contentDx - btnContainer.measuredWidth,
                    (measuredHeight - btnContainer.measuredHeight) / 2
                )
                contentDx += btnContainer.measuredWidth
            }
    }

    /**
     * Возвращает суммарную ширину всех видимых кастомных вью,
     * которые навигация добавляет поверх собственных кнопок.
     */
    internal val overlayCustomViewsWidth: Int
        get() = overlayCustomViews.sumOf { view ->
            if (view.visibility == GONE) 0 else view.measuredWidth
        }

    /** ViewGroup для составляющих правой части контента.*/
    internal inner class RightButtonsContainer(context: Context): LinearLayout(context) {

        /**
         * Visible children are split into overlay views and ordinary actions; GONE children are
         * neither measured nor counted.
         */
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            val (overlay, actions) = children
                .filter { it.visibility != GONE }
                .partition { it in overlayCustomViews }

            // Сначала измеряем обычные действия с UNSPECIFIED по ширине, чтобы посчитать, сколько места остаётся для overlay.
            actions.forEach { it.measure(MeasureSpecUtils.makeUnspecifiedSpec(), heightMeasureSpec) }

            // For example, with AT_MOST 300 and actions measuring 100 and 60, 140 remains. A first
            // overlay measuring 90 leaves 50 for the next one.
            val availableFixedWidth = when (MeasureSpec.getMode(widthMeasureSpec)) {
                // При UNSPECIFIED ширина не ограничена.
                MeasureSpec.UNSPECIFIED -> Integer.MAX_VALUE
                // Ширина, оставшаяся после обычных действий.
                else -> (MeasureSpec.getSize(widthMeasureSpec) - actions.sumOf { it.measuredWidth }).coerceAtLeast(0)
            }.also { fixedWidth ->
                // Затем задаём overlay доступную ширину, начиная с оставшейся справа и спускаясь до нуля.
                overlay.fold(fixedWidth) { availableWidth, view ->
                    val optimalSpec = if (availableWidth == Integer.MAX_VALUE) {
                        MeasureSpecUtils.makeUnspecifiedSpec()
                    } else {
                        MeasureSpecUtils.makeAtMostSpec(availableWidth)
                    }
                    view.measure(optimalSpec, heightMeasureSpec)
                    // Оставшаяся ширина не может быть отрицательной.
                    (availableWidth - view.measuredWidth).coerceAtLeast(0)
                }
            }

            // The width is the sum of the visible children and is not limited by the width spec.
            // The height is the tallest child, at least minimumHeight, resolved against the height
            // spec.
            setMeasuredDimension(
                /*width*/ children.toList()
                .filter { it.visibility != GONE }
                    // View.GONE не выделяет место.
                    .sumOf { it.measuredWidth }
                    .coerceAtLeast(minimumWidth),
                /*height*/ children.toList()
                .filter { it.visibility != GONE }
                    // View.GONE не выделяет место.
                    .maxOfOrNull { it.measuredHeight }
                    .run {
                        (this ?: 0).coerceAtLeast(minimumHeight)
                    }
                    .let { height ->
                        resolveSize(height, heightMeasureSpec)
                    }
            )
        }

        override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
            // Children are placed left to right in their current order, so the order set by
            // updateRightActionsOrder decides where they appear.
            var offset = paddingLeft

            children
                .filter { it.visibility != GONE }
                .forEach { v ->
                    // Выравнивание по центру по вертикали.
                    val y = (height - v.measuredHeight) / 2
                    v.layout(offset, y, v.measuredWidth + offset, v.measuredHeight + y)
                    offset += v.measuredWidth
                }
        }
    }

    /** Пара настроек кнопка + иконка. */
    class ButtonHolder(val icon: SbisButtonIcon, val view: SbisRoundButton)
}
