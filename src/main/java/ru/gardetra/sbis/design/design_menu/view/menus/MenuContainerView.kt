/*
 * Hosts a menu inside a container, combining a header, a recycler list of items, an optional
 * footer and an accept button set up by the inherited view. The header is built lazily: a top
 * navigation bar with a back arrow when the menu has a parent, otherwise a plain container header.
 * The init block fills the footer and items, then installs the click and accept listeners. Each
 * item click is routed by its type to a handler that runs item handlers, notifies the selection
 * listener, opens a submenu or closes the menu. onMeasure turns the parent's width spec into an
 * exact child width before delegating to the superclass.
 */
package ru.gardetra.sbis.design.design_menu.view.menus

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.annotation.DimenRes
import androidx.annotation.Px
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils
import ru.gardetra.sbis.design.design_menu.CustomViewMenuItem
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuGroupSelection
import ru.gardetra.sbis.design.design_menu.api.BaseMenuItem
import ru.gardetra.sbis.design.design_menu.api.ClickableItem
import ru.gardetra.sbis.design.design_menu.api.customviewfactory.Environment
import ru.gardetra.sbis.design.design_menu.model.MenuSelectionType
import ru.gardetra.sbis.design.design_menu.utils.ItemMeasuringType
import ru.gardetra.sbis.design.design_menu.utils.styleholders.TopNavHeaderInContainerStyleHolder
import ru.gardetra.sbis.design.design_menu.viewholders.ItemClickData
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.HorizontalPosition
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.BackButtonMode
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationMode
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design.utils.nonSyncLazy
import kotlin.math.min

/**
 * Обертка над [MenuView] для размещения меню в контейнере.
 *
 * @param context Контекст View
 * @param customWidthRes Ширина контейнера для обертки над [MenuView]. Если не задана, будет подобрана оптимальная ширина
 * @param hasParent Есть ли у меню родитель; если есть, в хедере отображается кнопка "Назад"
 * @param sbisMenu Отображаемое меню
 * @param environment Окружение, предоставляемое View
 */
@SuppressLint("ViewConstructor")
internal open class MenuContainerView(
    context: Context,
    @DimenRes customWidthRes: Int? = null,
    sbisMenu: SbisMenu,
    hasParent: Boolean,
    environment: Environment
) : MenuView(context, ItemMeasuringType.CONTAINER, sbisMenu, environment = environment)  {

    /**
     * Null when no resource is given; Int.MAX_VALUE when the resource resolves to the shared
     * match_parent dimen; otherwise the resource's size in pixels.
     */
    private val customWidth = customWidthRes?.let { customWidthRes ->
        getDimension(context, customWidthRes)
    }
    /**
     * Read once at construction; only getAvailableWidth uses it, to cap the width on tablets.
     */
    private val isTablet = DeviceConfigurationUtils.isTablet(context)

    /**
     * Built on first access, so hasParent and the menu title are read only once; both variants
     * share the same view id.
     */
    override val menuTitleContainer: ViewGroup by nonSyncLazy {
        if (hasParent) {
            SbisTopNavigationView(context).apply {
                id = ru.gardetra.sbis.design.design_menu.R.id.design_menu_title_container
                layoutParams = FrameLayout.LayoutParams(
                    MATCH_PARENT,
                    WRAP_CONTENT
                )
                val topNavHeaderInContainerStyleHolder = this@MenuContainerView.styleHolder.topNavHeaderInContainerStyleHolder
                setBackgroundColor(this@MenuContainerView.styleHolder.panelMenuBackgroundColor)
                // With a null title the navigation view is left unconfigured: it has no content,
                // no back arrow and no click listener.
                sbisMenu.title?.let {
                    mode = SbisTopNavigationMode.POPUP
                    content = SbisTopNavigationContent.SmallTitle(PlatformSbisString.CharSequence(it))
                    // The built-in back button is hidden because a custom SbisTextView arrow is
                    // set as leftCustomView below.
                    showBackButton = false
                    // Shared by the arrow, the navigation back callback and the whole header: it
                    // notifies backPressedListener before closing the menu.
                    val onBackButtonClick = View.OnClickListener {
                        backPressedListener?.invoke()
                        closeMenu()
                    }

                    setBackClickListener(onBackButtonClick)
                    val backButton =
                        SbisTextView(
                            context,
                            defStyleRes = ru.gardetra.sbis.design.topNavigation.R.style.SbisTopNavigationLeftBackBtnStyle
                        ).apply {
                            layoutParams = ViewGroup.LayoutParams(
                                WRAP_CONTENT,
                                WRAP_CONTENT
                            )
                            setPadding(topNavHeaderInContainerStyleHolder.sbisTopNavStartOffset, 0, 0, 0)
                            setTextColor(topNavHeaderInContainerStyleHolder.headerBackBtnIconColor)
                            setSabyIcon(BackButtonMode.ARROW.icon)
                            setOnClickListener(onBackButtonClick)
                        }
                    leftCustomView = backButton

                    // The start padding comes from getHeaderTitleOffset, so it is larger when the
                    // items have left icons or a selection group; titleView may be null, and then
                    // nothing is padded.
                    titleView?.setPadding(
                        getHeaderTitleOffset(sbisMenu, topNavHeaderInContainerStyleHolder),
                        0,
                        topNavHeaderInContainerStyleHolder.sbisTopNavEndOffset,
                        0
                    )
                    setOnClickListener(onBackButtonClick)
                }
            }
        } else {
            // A menu without a parent gets a plain header, built from the menu and the shared
            // style holder.
            MenuContainerHeaderView(context, sbisMenu, styleHolder).apply {
                id = ru.gardetra.sbis.design.design_menu.R.id.design_menu_title_container
                layoutParams = ViewGroup.LayoutParams(
                    MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        }
    }

    override val menuRecycler: RecyclerView = RecyclerView(context)

    /**
     * initView runs first because the footer container, the item list and the accept button are
     * used right after it; the accept button cast requires FrameLayout layout params.
     */
    init {
        initView()
        initFooter(sbisMenu)

        updateItems(sbisMenu.children)
        with(menuAcceptButton.layoutParams as FrameLayout.LayoutParams) {
            topMargin = styleHolder.acceptButtonTopMargin
        }

        // Routes clicks by item type; only custom and single selection clicks close the menu from
        // here.
        itemClickListener = { clickData ->
            when (clickData.clickedItemType) {
                ItemClickData.Type.CUSTOM_ITEM -> onCustomMenuItemClick(clickData.clickedItem)
                ItemClickData.Type.SINGLE_SELECTION -> onDefaultItemClick(clickData.clickedItem)
                // An item typed SUB_MENU that is not an SbisMenu is ignored. When
                // showSubMenuListener is set, the submenu opens through it; otherwise it replaces
                // this menu's content in place.
                ItemClickData.Type.SUB_MENU -> (clickData.clickedItem as? SbisMenu)?.let { subMenu ->
                    showSubMenuListener?.let {
                        onSubMenuItemInContainerClick(subMenu)
                    } ?: onSubMenuItemInSimpleViewClick(subMenu)
                }
                ItemClickData.Type.MULTIPLE_SELECTION -> onMultipleSelectionItemClick()
            }
        }

        // Accept reports the given items as a finished selection, then closes the menu.
        acceptButtonClickListener = { items ->
            menuItemsSelectListener?.onMenuSelectionChange(items, isSelectionFinished = true)
            closeMenu()
        }
    }

    /**
     * Отступ заголовка в хедере зависит от пунктов подменю.
     * Если среди пунктов есть группа выбора [SbisMenuGroupSelection] или, при отключенном выборе,
     * пункт с иконкой слева, используется увеличенный отступ, иначе - стандартный.
     *
     * @param sbisMenu Подменю, к которому применяется логика
     * @param topNavStyleHolder Задает стиль для шапки компонента
     *
     * @return Отступ заголовка от левого края в пикселях
     */
    @Px
    private fun getHeaderTitleOffset(
        sbisMenu: SbisMenu,
        topNavStyleHolder: TopNavHeaderInContainerStyleHolder
    ): Int {
        // Example: a Disabled menu with a child that has a left icon gives the large offset. A
        // right-aligned icon gives the default one. A SbisMenuGroupSelection child gives the large
        // offset under any selection type.
        val isLeftIconButtonsPresent = sbisMenu.children.firstOrNull {
            (sbisMenu.selectionType == MenuSelectionType.Disabled &&
                    it is BaseMenuItem && it.icon != null &&
                    it.settings.iconAlignment == HorizontalPosition.LEFT) ||
                    it is SbisMenuGroupSelection
        } != null

        return if (isLeftIconButtonsPresent) {
            topNavStyleHolder.sbisTopNavBackBtnTitleOffsetLarge
        } else {
            topNavStyleHolder.sbisTopNavBackBtnTitleOffsetDefault
        }
    }

    /**
     * The footer is created by the menu's factory with the container as parent; with no factory
     * the container is set gone, so it takes no space in measuring.
     */
    private fun initFooter(sbisMenu: SbisMenu) = menuFooterContainer.let { container ->
        val createFooter = sbisMenu.footer
        if (createFooter != null) {
            container.isVisible = true
            container.addView(
                createFooter(container.context, menuFooterContainer)
            )
        } else {
            container.isVisible = false
        }
    }

    /**
     * Обработчик нажатия на [CustomViewMenuItem].
     *
     * @param item нажатый пункт
     */
    private fun onCustomMenuItemClick(item: ClickableItem) {
        // Clicks on other item types are ignored here, and the menu stays open.
        if (item !is CustomViewMenuItem) return

        item.handler?.invoke()

        closeMenu()
    }

    /**
     * Обработчик нажатия на стандартный [BaseMenuItem].
     *
     * Если имеем дело с [CustomViewMenuItem], обработчики отличаются.
     *
     * @param item нажатый пункт
     */
    private fun onDefaultItemClick(item: ClickableItem) {
        // A custom item only runs its handler; the selection listener is not told.
        if (item is CustomViewMenuItem) {
            item.handler?.invoke()
        } else {
            // When a selection listener is set, the item's handler is not run. Otherwise the
            // handler runs and no listener is called. The cast requires any other item reaching
            // here to be a BaseMenuItem.
            val singleSelection = menuItemsSelectListener ?: run {
                item.handler?.invoke()
                null
            }
            singleSelection?.onMenuSelectionChange(listOf(item as BaseMenuItem), true)
        }

        closeMenu()
    }

    /**
     * Обработчик нажатия на [SbisMenuGroupSelection].
     */
    private fun onMultipleSelectionItemClick() {
        // Reports the current selection as not finished and leaves the menu open; the accept
        // button later reports the finished selection.
        menuItemsSelectListener?.onMenuSelectionChange(selectedItems, false)
    }

    /**
     * Обработчик нажатия на [SbisMenu] внутри контейнера.
     *
     * @param item нажатый пункт меню
     */
    private fun onSubMenuItemInContainerClick(item: SbisMenu) {
        showSubmenu(item)
        closeMenu()
    }

    /**
     * Обработчик нажатия на [SbisMenu] внутри простого меню.
     *
     * @param item нажатый пункт меню
     */
    private fun onSubMenuItemInSimpleViewClick(item: SbisMenu) {
        with(item) {
            // Shows the submenu in this same view by swapping selection type and items;
            // requestLayout is needed because the new items can change the measured width.
            updateSelectionType(selectionType)
            updateItems(children)
            requestLayout()
        }
    }

    /**
     * @param widthMeasureSpec Spec ширины, спущенный выше с [MenuContainerView.onMeasure]
     *
     * @return Доступная ширина для меню
     */
    open fun getAvailableWidth(@Px widthMeasureSpec: Int): Int {
        // Example: on a tablet with spec size 1200 and maxMenuWidthInTablet 800, the result is
        // 800; on a phone it stays 1200.
        val availableWidth = MeasureSpec.getSize(widthMeasureSpec)
        return if (isTablet) {
            min(availableWidth, styleHolder.maxMenuWidthInTablet)
        } else {
            availableWidth
        }
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val availableWidth = getAvailableWidth(widthMeasureSpec)
        val childWidthMeasureSpec = when {
            // A custom width wins only when it fits. Example: 300 with 500 available gives exactly
            // 300. The match_parent value Int.MAX_VALUE fits only when the available width is also
            // Int.MAX_VALUE, so otherwise it falls through to the mode branches.
            customWidth != null && customWidth <= availableWidth ->
                MeasureSpecUtils.makeExactlySpec(customWidth)
            widthMode == MeasureSpec.EXACTLY ->
                MeasureSpecUtils.makeExactlySpec(availableWidth)
            // Header and footer must be measured first, since their measured widths feed the
            // maximum below. The header is skipped when disabled.
            widthMode == MeasureSpec.AT_MOST -> {
                if (isHeaderEnabled()) {
                    measureChild(
                        menuTitleContainer,
                        MeasureSpecUtils.makeAtMostSpec(availableWidth),
                        heightMeasureSpec
                    )
                }
                measureChild(
                    menuFooterContainer,
                    MeasureSpecUtils.makeAtMostSpec(availableWidth),
                    heightMeasureSpec
                )

                // Example: header 200, footer 0, widest item 340 and 320 available give max 340,
                // capped to 320.
                val childWidth = min(
                    listOf(
                        if (isHeaderEnabled()) {
                            menuTitleContainer.measuredWidth
                        } else {
                            0
                        },
                        menuFooterContainer.measuredWidth,
                        getMaxItemWidth(availableWidth = availableWidth, context = context)
                    ).max(),
                    availableWidth
                )

                MeasureSpecUtils.makeExactlySpec(childWidth)
            }
            else ->
                MeasureSpecUtils.makeUnspecifiedSpec()
        }
        // The height spec is passed to the superclass unchanged; only the width is replaced.
        super.onMeasure(childWidthMeasureSpec, heightMeasureSpec)
    }

    private fun getDimension(
        context: Context,
        @DimenRes customDimenRes: Int?
    ): Int? {
        val resources = context.resources
        // A null or ID_NULL resource means no custom width.
        return if (customDimenRes != null && customDimenRes != Resources.ID_NULL) {
            val typedValue = TypedValue()
            // References are resolved, and resourceId is then compared with the shared
            // match_parent dimen to tell it apart from a plain size.
            resources.getValue(customDimenRes, typedValue, true)

            /*
             * Если размер задан через Dimen ресурс со значением match_parent, возвращается Int.MAX_VALUE.
             *
             * В противном случае ожидаем, что был задан какой-то точечный размер.
             */
            if (typedValue.resourceId == R.dimen.match_parent) {
                Int.MAX_VALUE
            } else {
                resources.getDimensionPixelSize(customDimenRes)
            }
        } else {
            null
        }
    }
}
