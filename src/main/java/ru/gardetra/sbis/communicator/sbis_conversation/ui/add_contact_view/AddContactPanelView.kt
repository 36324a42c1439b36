/*
 * Builds a fixed-height horizontal panel: a centred row with the add-contact and block buttons, a
 * cross-icon cancel button at the right edge, and thin separators along the top and bottom. The
 * view creates its children itself and, in init, hands the two buttons and the cancel container to
 * the controller. setActionListener and setData are passed straight to that controller. Measuring
 * reserves the cancel container's width on both sides so the row stays centred, and
 * updateAppearance recolours everything from an optional theme.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.add_contact_view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes

import ru.gardetra.sbis.communicator.sbis_conversation.ui.add_contact_view.contract.AddContactData
import ru.gardetra.sbis.communicator.sbis_conversation.ui.add_contact_view.contract.AddContactViewAPI
import ru.gardetra.sbis.communicator.sbis_conversation.ui.add_contact_view.contract.AddContactViewActionListener
import ru.gardetra.sbis.communicator.sbis_conversation.ui.add_contact_view.controller.AddContactViewController
import ru.gardetra.sbis.design.buttons.SbisLinkButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonIconSize
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.getDangerButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.getLabelButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.getPrimaryButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.getSecondaryButtonStyle
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonSize
import ru.gardetra.sbis.design.custom_view_tools.utils.dp
import ru.gardetra.sbis.design.custom_view_tools.utils.layout
import ru.gardetra.sbis.design.custom_view_tools.utils.safeMeasure
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils.makeExactlySpec
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils.makeUnspecifiedSpec
import ru.gardetra.sbis.design.theme.global_variables.BorderThickness
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.SeparatorColor
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.res.getColor
import ru.gardetra.sbis.design.theme.runtime.ThemeColors
import ru.gardetra.sbis.design.theme.runtime.ThemeModel
import ru.gardetra.sbis.design.theme.runtime.ThemedEntity
import ru.gardetra.sbis.design.theme.zen.ZenThemeElementsColors
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Панель для добавления контакта
 */
class AddContactPanelView private constructor(
    context: Context,
    attrs: AttributeSet?,
    @AttrRes defStyleAttr: Int,
    @StyleRes defStyleRes: Int,
    private val controller: AddContactViewController
): FrameLayout(context, attrs, defStyleAttr, defStyleRes), AddContactViewAPI, ThemedEntity {

    /**
     * This public constructor serves both XML inflation and creation in code, and gives each
     * instance its own new controller. The private primary constructor is the one that receives a
     * controller.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        @AttrRes defStyleAttr: Int = 0,
        @StyleRes defStyleRes: Int = 0
    ) : this(context, attrs, defStyleAttr, defStyleRes, AddContactViewController())

    /**
     * Used as the exact height in onMeasure, whatever height spec the parent passes.
     */
    private val panelHeight = dp(PANEL_HEIGHT_DP)
    private val offsetS = Offset.S.getDimenPx(context)

    /**
     * Each button has offsetS on both sides, so the two buttons are separated by twice offsetS.
     */
    private val addContactButton = SbisLinkButton(context).apply {
        layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            leftMargin = offsetS
            rightMargin = offsetS
        }
        setStyle(getSecondaryButtonStyle())
        setSize(SbisButtonSize.M)
    }
    private val blockPersonButton = SbisLinkButton(context).apply {
        layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            leftMargin = offsetS
            rightMargin = offsetS
        }
        setStyle(getDangerButtonStyle())
        setSize(SbisButtonSize.M)
    }
    /**
     * Lays the two buttons out left to right and centres them inside the exact width that
     * onMeasure computes.
     */
    private val buttonsContainer = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER
        addView(addContactButton)
        addView(blockPersonButton)
    }

    /**
     * An icon-only label button with a cross icon and no text.
     */
    private val cancelButton = SbisLinkButton(context).apply {
        setStyle(getLabelButtonStyle())
        setSize(SbisButtonSize.S)
        setModel(
            SbisButtonModel(
                SbisButtonTextIcon(
                    SabyIcon.Icon.multiplication,
                    SbisButtonIconSize.S
                )
            )
        )
    }

    /**
     * The controller receives this container rather than the button itself. onMeasure forces the
     * container's height to the panel height, so CENTER_VERTICAL centres the button within it. The
     * 24dp side margins add to the container's width, which in turn increases the space reserved
     * on both sides of the button row.
     */
    private val cancelButtonContainer: FrameLayout = FrameLayout(context).apply {
        layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        addView(
            cancelButton,
            LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_VERTICAL
            ).apply {
                leftMargin = dp(CANCEL_BUTTON_HORIZONTAL_MARGIN_DP)
                rightMargin = dp(CANCEL_BUTTON_HORIZONTAL_MARGIN_DP)
            }
        )
    }

    /**
     * Both dividers are measured with this exact height, so they always match in thickness.
     */
    private val dividerHeight = BorderThickness.S.getDimenPx(context)
    private val topDivider = View(context).apply {
        setBackgroundColor(getDividerColor())
    }
    private val bottomDivider = View(context).apply {
        setBackgroundColor(getDividerColor())
    }

    /**
     * Kotlin initialises properties in declaration order, so every child view used here already
     * exists when init runs.
     */
    init {
        controller.attachView(
            contract = this,
            addContactButton = addContactButton,
            blockPersonButton = blockPersonButton,
            cancelAddContactContainer = cancelButtonContainer
        )

        setBackgroundColor(getBackgroundColor())

        // Children are drawn in the order they are added, so the dividers, added last, are drawn
        // over the other children.
        addView(buttonsContainer)
        addView(cancelButtonContainer)
        addView(topDivider)
        addView(bottomDivider)
    }

    /**
     * Takes the zen dominant colour when the theme supplies one, otherwise the adaptive background
     * of the unaccented style. init calls it without a theme.
     */
    @ColorInt
    private fun getBackgroundColor(theme: ThemeModel? = null): Int {
        return theme?.zen?.dominantColor ?: StyleColor.UNACCENTED.adaptiveBackgroundColor.getColor(context)
    }

    /**
     * With a null theme, this falls back to whatever SeparatorColor.DEFAULT resolves to for the
     * context alone.
     */
    @ColorInt
    private fun getDividerColor(theme: ThemeColors? = null): Int {
        return SeparatorColor.DEFAULT.getColor(context, theme)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        topDivider.layout(0, 0)
        // Uses topDivider's height because both dividers share dividerHeight. For example, a
        // height of 88px and a 1px divider puts the bottom divider at y = 87.
        bottomDivider.layout(0, measuredHeight - topDivider.measuredHeight)

        val verticalSpace = measuredHeight - (paddingTop + paddingBottom)
        // Centres the row vertically within the padded space. With no padding, the row's height
        // equals the panel height, so its top is paddingTop.
        val buttonsContainerTop = paddingTop + (verticalSpace - buttonsContainer.measuredHeight) / 2
        // Shifting the left edge by the cancel container's width matches the double reservation
        // made in onMeasure. For example, width 1080 and a 100px container with no padding give a
        // row of 880px starting at x = 100, and the cancel container at x = 980.
        buttonsContainer.layout(
            paddingStart + cancelButtonContainer.measuredWidth,
            buttonsContainerTop
        )

        val verticalSpaceForCancelContainer = measuredHeight - (paddingTop + paddingBottom)
        val cancelButtonContainerTop = paddingTop + (verticalSpaceForCancelContainer - cancelButtonContainer.measuredHeight) / 2
        // Sets the cancel container flush against the right edge, inside paddingEnd.
        cancelButtonContainer.layout(
            measuredWidth - paddingEnd - cancelButtonContainer.measuredWidth,
            cancelButtonContainerTop
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Takes the spec's size regardless of its mode, and ignores heightMeasureSpec entirely.
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = panelHeight

        topDivider.measure(widthMeasureSpec, makeExactlySpec(dividerHeight))
        bottomDivider.measure(widthMeasureSpec, makeExactlySpec(dividerHeight))

        // An unspecified width lets the container take its natural width: the button plus both
        // 24dp margins.
        cancelButtonContainer.safeMeasure(
            widthSpec = makeUnspecifiedSpec(),
            heightSpec = makeExactlySpec(height)
        )

        // Место под контейнер отмены резервируется с обеих сторон, чтобы кнопки были по центру
        val buttonContainerWidth = width - (paddingStart + paddingEnd) - cancelButtonContainer.measuredWidth * 2
        buttonsContainer.safeMeasure(
            widthSpec = makeExactlySpec(buttonContainerWidth),
            heightSpec = makeExactlySpec(height)
        )

        setMeasuredDimension(width, height)
    }

    /**
     * Only forwards the listener; the controller decides which callback a click triggers.
     */
    override fun setActionListener(listener: AddContactViewActionListener?) {
        controller.setActionListener(listener)
    }

    /**
     * Null is passed through as is; the controller decides what to show.
     */
    override fun setData(data: AddContactData?) {
        controller.setData(data)
    }

    /**
     * A null theme restores the defaults: the unaccented background, the default separator and no
     * zen colours.
     */
    override fun updateAppearance(theme: ThemeModel?) {
        setBackgroundColor(getBackgroundColor(theme))

        addContactButton.setZenTheme(zen = theme?.zen)

        // Light zen elements force the primary style onto the block button. Any other case clears
        // zen and restores the danger style, so switching back from a light theme undoes the
        // forced style.
        if (theme?.zen?.elementsColors == ZenThemeElementsColors.LIGHT) {
            blockPersonButton.setZenThemeForced(theme.zen, getPrimaryButtonStyle())
        } else {
            blockPersonButton.setZenTheme(null)
            blockPersonButton.setStyle(getDangerButtonStyle())
        }

        cancelButton.setZenTheme(theme?.zen)

        topDivider.setBackgroundColor(getDividerColor(theme?.colors))
        bottomDivider.setBackgroundColor(getDividerColor(theme?.colors))

        // Requests a redraw so the new background and divider colours are shown.
        invalidate()
    }
}

/**
 * The panel's fixed height in dp; dp() converts it to pixels for the current density.
 */
private const val PANEL_HEIGHT_DP = 44
private const val CANCEL_BUTTON_HORIZONTAL_MARGIN_DP = 24
