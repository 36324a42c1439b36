/*
 * Keeps a document card's top navigation toolbar in step with its screen state: title area,
 * background, footer and right-side buttons. bindToToolbar collects the state, and for each state
 * picks a toolbar config flow and a menu items flow. It first cancels the coroutines started for
 * the previous state, so only the latest state's flows drive the toolbar. Config emissions call
 * updateContent, which puts off setContent until the toolbar has a measured width. Both flows
 * rebuild the right buttons through updateRightButtons, and each rebuild reuses the single menu
 * button made for that state.
 */
package ru.gardetra.sbis.edo.doc.card.view.toolbar

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.IdRes
import androidx.core.view.OneShotPreDrawListener
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.AbstractSbisButton
import ru.gardetra.sbis.design.buttons.base.utils.style.COLOR_STATES
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonCustomStyle
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonIconStyle
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonType
import ru.gardetra.sbis.design.container.DimType
import ru.gardetra.sbis.design.container.createFragmentContainer
import ru.gardetra.sbis.design.container.locator.AnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.AnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationListContentTextHandler
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design.utils.extentions.preventDoubleClickListener
import ru.gardetra.sbis.edo.common.coroutine.newChildScope
import ru.gardetra.sbis.edo.common.stateFlow
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.common.ui_host.viewCoroutineScope
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationActionItem
import ru.gardetra.sbis.edo.doc.card.DocCardScreenState
import ru.gardetra.sbis.edo.doc.card.DocCardStateOwner
import ru.gardetra.sbis.edo.doc.card.R
import ru.gardetra.sbis.edo.doc.card.extension.menu.DocCardMenuItem
import ru.gardetra.sbis.edo.doc.card.extension.toolbar.DocCardToolbarButton
import ru.gardetra.sbis.edo.doc.card.extension.toolbar.DocCardToolbarConfig
import ru.gardetra.sbis.edo.doc.card.extension.toolbar.DocCardToolbarContent
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.design.R as DesignR

/**
 * Maps each button description to a view with createSbisButtonView and appends the views in list
 * order; an empty list adds nothing. The inner addAll call resolves to the standard MutableList
 * member, since a member function wins over this extension.
 */
private fun MutableList<AbstractSbisButton<*, *>>.addAll(
    uiHost: UIHost,
    toolbar: SbisTopNavigationView,
    buttons: List<DocCardToolbarButton>,
    buttonIconStyle: SbisButtonIconStyle?,
) {
    addAll(
        buttons.map { button ->
            createSbisButtonView(uiHost, toolbar, button, buttonIconStyle)
        }
    )
}

/**
 * Привязать стейт обрабатывающей карточки к тулбару.
 *
 * @param uiHost               колбэки вью
 * @param toolbar              тулбар
 * @param toolbarButtonIconColor кастомный цвет иконок кнопок
 * @param isTransparentBackground флаг - прозрачный фон тулбара
 */
internal fun <Doc : Any> DocCardStateOwner<Doc>.bindToToolbar(
    uiHost: UIHost,
    toolbar: SbisTopNavigationView,
    @ColorInt toolbarButtonIconColor: Int? = null,
    isTransparentBackground: Boolean,
) {
    // Every collector launched below, directly or through the child scope, runs in this view
    // coroutine scope.
    val scope = uiHost.viewCoroutineScope
    // Stays null when no custom color is passed, so Icon buttons and the menu button fall back to
    // the secondary icon color in createDefaultSbisButtonView.
    val buttonIconStyle = toolbarButtonIconColor?.let { SbisButtonIconStyle(ColorStateList.valueOf(it)) }
    // The toolbar only becomes transparent here: setTransparent(false) leaves its background as it is.
    val isTransparent = isTransparentBackground
    toolbar.setTransparent(isTransparent)
    // Resolved once per bind call. For a transparent toolbar it is 0, a fully transparent ARGB
    // value, so setContent's fallback does not paint over the transparency when a config gives no
    // color.
    val defaultToolbarBackgroundColor = when {
        !isTransparent -> getColorFromAttr(uiHost.screenContext, DesignR.attr.unaccentedAdaptiveBackgroundColor)
        else -> 0
    }
    scope.launch {
        // Holds only the current state's collectors: cancelChildren on each new state stops the
        // old ones, while the scope itself stays usable for the next launches.
        val applyStateScope = newChildScope()
        state.collect { state ->
            applyStateScope.coroutineContext.cancelChildren()
            // Declared without values and assigned in every branch of the exhaustive when below,
            // so both are always set before use.
            val toolbarConfigFlow: StateFlow<DocCardToolbarConfig?>
            val menuItemsFlow: StateFlow<List<DocCardMenuItem>?>
            when (state) {
                is DocCardScreenState.Content -> {
                    toolbarConfigFlow = state.toolbarConfigFlow
                    menuItemsFlow = state.menuItemsFlow
                }
                is DocCardScreenState.Loading -> {
                    // With null config and null menu items the toolbar gets an empty title, the
                    // default background, no footer and no right buttons.
                    toolbarConfigFlow = stateFlow(null)
                    menuItemsFlow = stateFlow(null)
                }
                is DocCardScreenState.Stub, null -> {
                    // Stub and a null state are handled like Loading.
                    toolbarConfigFlow = stateFlow(null)
                    menuItemsFlow = stateFlow(null)
                }
            }
            // Created once per state and reused by every rebuild. The provider reads
            // menuItemsFlow.value at click time, so the click checks the items current then, not
            // those present when the button was made.
            val menuButton = createMenuButton(uiHost, toolbar, { menuItemsFlow.value }, buttonIconStyle)
            applyStateScope.launch {
                // A StateFlow hands its current value to a new collector right away, so content
                // and buttons are filled as soon as a state arrives.
                toolbarConfigFlow.collect {
                    updateContent(uiHost, toolbar, it, defaultToolbarBackgroundColor)
                    updateRightButtons(uiHost, toolbar, toolbarConfigFlow, buttonIconStyle, menuItemsFlow, menuButton)
                }
            }
            applyStateScope.launch {
                // Also gets the initial value, so each of the two collectors rebuilds the right
                // buttons once when a state arrives.
                menuItemsFlow.collect {
                    updateRightButtons(uiHost, toolbar, toolbarConfigFlow, buttonIconStyle, menuItemsFlow, menuButton)
                }
            }
        }
    }
}

/**
 * Builds the right actions in this order: beforeMenuButtons, the menu button, then
 * afterMenuButtons. For example, before [A], menu items [x] and after [B] give [A, menu, B]. With
 * an empty or null menu list they give [A, B]. Extra button views are recreated on every call.
 */
private fun updateRightButtons(
    uiHost: UIHost,
    toolbar: SbisTopNavigationView,
    toolbarConfigFlow: StateFlow<DocCardToolbarConfig?>,
    buttonIconStyle: SbisButtonIconStyle?,
    menuItemsFlow: StateFlow<List<DocCardMenuItem>?>,
    menuButton: SbisRoundButton,
) {
    val rightItems = mutableListOf<AbstractSbisButton<*, *>>()
    rightItems.addAll(
        uiHost = uiHost,
        toolbar = toolbar,
        buttons = toolbarConfigFlow.value?.beforeMenuButtons ?: emptyList(),
        buttonIconStyle = buttonIconStyle
    )
    menuItemsFlow.value?.let {
        if (it.isNotEmpty()) rightItems.add(menuButton)
    }
    rightItems.addAll(
        uiHost = uiHost,
        toolbar = toolbar,
        buttons = toolbarConfigFlow.value?.afterMenuButtons ?: emptyList(),
        buttonIconStyle = buttonIconStyle
    )
    // Replaces the whole action list, so buttons from the previous rebuild are dropped.
    toolbar.rightActions = rightItems.map { SbisTopNavigationActionItem.Button(it) }
}

/**
 * Creates a size S round button. A style is applied only when one is given, otherwise the button
 * keeps its own. The icon is copied with the given icon style, or with the secondary icon color
 * when none is given.
 */
private fun createDefaultSbisButtonView(
    context: Context,
    @IdRes id: Int,
    style: SbisButtonStyle? = null,
    iconStyle: SbisButtonIconStyle? = null,
    type: SbisRoundButtonType,
    icon: SbisButtonTextIcon,
    onClick: (View) -> Unit,
): SbisRoundButton = SbisRoundButton(context).apply {
    this@apply.id = id
    this@apply.size = SbisRoundButtonSize.S
    style?.let { this@apply.style = it }
    this@apply.type = type
    this@apply.icon = icon.copy(
        style = iconStyle ?: SbisButtonIconStyle(
            ColorStateList.valueOf(IconColor.SECONDARY.getValue(context))
        )
    )
    // The click goes through preventDoubleClickListener, not a plain setOnClickListener.
    this@apply.preventDoubleClickListener(onClick)
}

private fun createMenuButton(
    uiHost: UIHost,
    toolbar: SbisTopNavigationView,
    menuItemsProvider: () -> List<DocCardMenuItem>?,
    buttonIconStyle: SbisButtonIconStyle?,
): SbisRoundButton {
    // The three colors match COLOR_STATES by position: the first gets the active translucent
    // color, the other two the default light translucent color.
    val defaultColor = getColorFromAttr(uiHost.screenContext, DesignR.attr.translucentBackgroundColorLight)
    return createDefaultSbisButtonView(
        context = toolbar.currContext,
        id = R.id.edodoccard_menu_btn_id,
        style = SbisButtonCustomStyle(
            ColorStateList(COLOR_STATES, intArrayOf(
                getColorFromAttr(uiHost.screenContext, DesignR.attr.translucentActiveBackgroundColorLight),
                defaultColor,
                defaultColor
            ))
        ),
        iconStyle = buttonIconStyle,
        type = SbisRoundButtonType.Filled,
        icon = SbisButtonTextIcon(SabyIcon.Icon.settingsNew),
        onClick = { anchor ->
            menuItemsProvider()?.let { menuItems ->
                if (menuItems.isNotEmpty()) {
                    // Reached only when the provider returns a non-null, non-empty list; otherwise
                    // the click does nothing. The popup is anchored to the clicked view, centered
                    // horizontally and placed below it with the offset_st gap.
                    val container = createFragmentContainer(DocCardMenuFragmentContentCreator())
                    with(container) {
                        setDimType(DimType.SHADOW)
                        show(
                            uiHost.fragmentManager,
                            AnchorHorizontalLocator(HorizontalAlignment.CENTER).apply {
                                // Both locators need the same anchor, or the horizontal and
                                // vertical positions would refer to different views.
                                setAnchorView(anchor)
                            },
                            AnchorVerticalLocator(
                                alignment = VerticalAlignment.BOTTOM,
                                force = false,
                                offset = SbisDimen.Attr(DesignR.attr.offset_st)
                            ).apply {
                                // Same anchor as the horizontal locator.
                                setAnchorView(anchor)
                            }
                        )
                    }
                }
            }
        }
    )
}

private fun createSbisButtonView(
    uiHost: UIHost,
    toolbar: SbisTopNavigationView,
    button: DocCardToolbarButton,
    buttonIconStyle: SbisButtonIconStyle?,
): AbstractSbisButton<*, *> = when (button) {
    is DocCardToolbarButton.Round -> {
        // Round buttons always take the contrast text color for their icon and ignore
        // buttonIconStyle. The launched collector copies every emitted button.state onto the
        // view's state for as long as uiHost's view scope runs.
        createDefaultSbisButtonView(
            context = toolbar.currContext,
            id = R.id.edodoccard_extra_right_btn_id,
            style = button.style,
            iconStyle = SbisButtonIconStyle(
                ColorStateList.valueOf(TextColor.CONTRAST.getValue(toolbar.currContext))
            ),
            type = SbisRoundButtonType.Filled,
            icon = button.icon,
            onClick = { button.click(button, uiHost) }
        ).also {
            uiHost.viewCoroutineScope.launch {
                button.state.collect { buttonState ->
                    it.state = buttonState
                }
            }
        }
    }
    is DocCardToolbarButton.Icon -> {
        // Transparent buttons use the caller's icon style, or the secondary color when it is null.
        createDefaultSbisButtonView(
            context = toolbar.currContext,
            id = R.id.edodoccard_extra_right_btn_id,
            iconStyle = buttonIconStyle,
            type = SbisRoundButtonType.Transparent,
            icon = SbisButtonTextIcon(button.icon),
            onClick = { button.click(button, uiHost) }
        )
    }
}

/**
 * Width left for the custom left view: toolbar width minus the back button and right container
 * widths, minus the XS offset. For example, 1080 − 120 − 300 − 16 = 644 px when XS is 16 px.
 */
fun SbisTopNavigationView.getLeftCustomViewWidth(): Int {
    // Unspecified specs make the right container report the width it wants, whatever space the
    // parent gives; the back button keeps its last measured width.
    rightBtnContainer?.measure(MeasureSpecUtils.makeUnspecifiedSpec(), MeasureSpecUtils.makeUnspecifiedSpec())
    val size = measuredWidth - (backBtn?.measuredWidth ?: 0) - (rightBtnContainer?.measuredWidth ?: 0)

    return size - Offset.XS.getDimenPx(currContext)
}

/**
 * Shows the back button and sends its clicks to the host's back dispatcher. Each content update
 * calls it again, replacing the listener.
 */
private fun initBackButton(uiHost: UIHost, toolbar: SbisTopNavigationView) {
    with(toolbar) {
        showBackButton = true
        backBtn?.setOnClickListener {
            uiHost.onBackPressedDispatcher.onBackPressed()
        }
    }
}

/**
 * Applies one config to the toolbar. When the config or its content is null, the title is empty.
 * Background and footer are set after the content, whatever its kind.
 */
private fun setContent(
    toolbar: SbisTopNavigationView,
    toolbarConfig: DocCardToolbarConfig?,
    uiHost: UIHost,
    width: Int,
    @ColorInt defaultToolbarBackgroundColor: Int,
) {
    when (val content = toolbarConfig?.content) {
        is DocCardToolbarContent.Applied -> {
            // Clears the title with an empty one before showing the custom view. If
            // leftCustomViewContainer is null, no custom view is added.
            toolbar.content = (SbisTopNavigationContent.SmallTitle(PlatformSbisString.Value("")))
            toolbar.leftCustomViewContainer?.let {
                val leftView = content.value(uiHost, it)
                // The custom view takes the width computed by getLeftCustomViewWidth and the full
                // toolbar height.
                leftView.layoutParams = FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.MATCH_PARENT)
                toolbar.leftCustomView = leftView
            }
        }
        is DocCardToolbarContent.SmallTitle -> {
            toolbar.titleView?.setupClickHandler(uiHost, content.clickHandler)
            // One line when isSingleLine, otherwise up to five.
            toolbar.smallTitleMaxLines = if (content.isSingleLine) 1 else 5
            toolbar.content = (content.value)
        }
        is DocCardToolbarContent.List -> {
            // List content gets its own text handler and is always kept to one line.
            toolbar.titleTextHandler = SbisTopNavigationListContentTextHandler(toolbar.currContext)
            toolbar.smallTitleMaxLines = 1
            toolbar.titleView?.setupClickHandler(uiHost, content.clickHandler)
            toolbar.content = (content.value)
        }
        is DocCardToolbarContent.Logo -> {
            toolbar.titleView?.setupClickHandler(uiHost, content.clickHandler)
            toolbar.content = (content.value)
        }
        null -> toolbar.content = (
            SbisTopNavigationContent.SmallTitle(
                title = PlatformSbisString.Value("")
            )
        )
    }
    // The let returns Unit, which is never null, so the default color is used only when
    // backgroundColor is null.
    toolbarConfig?.backgroundColor?.let { toolbar.setBackgroundColor(it) }
        ?: toolbar.setBackgroundColor(defaultToolbarBackgroundColor)
    // An empty list clears any footer left by the previous config.
    toolbar.footerItems = toolbarConfig?.footerItems ?: emptyList()
}

private fun View.setupClickHandler(uiHost: UIHost, clickHandler: ((UIHost) -> Unit)?) {
    // A null handler sets a null listener, which removes any listener left on the title by an
    // earlier config.
    setOnClickListener((clickHandler?.let { handler -> View.OnClickListener { handler(uiHost) } }))
}

private fun updateContent(
    uiHost: UIHost,
    toolbar: SbisTopNavigationView,
    toolbarConfig: DocCardToolbarConfig?,
    @ColorInt defaultToolbarBackgroundColor: Int,
) {
    // Ширина левой кастомной вью считается от размеров тулбара, поэтому ждём его измерения
    if (toolbar.measuredWidth == 0) {
        // Before the first layout the width is 0, so setContent waits until the next pre-draw,
        // when getLeftCustomViewWidth can read real sizes. The listener removes itself after one
        // run.
        OneShotPreDrawListener.add(toolbar) {
            setContent(toolbar, toolbarConfig, uiHost, toolbar.getLeftCustomViewWidth(), defaultToolbarBackgroundColor)
        }
    } else {
        setContent(toolbar, toolbarConfig, uiHost, toolbar.getLeftCustomViewWidth(), defaultToolbarBackgroundColor)
    }

    // Runs at once, even when setContent is still waiting for the pre-draw.
    initBackButton(uiHost, toolbar)
}
