/*
 * Shows an SbisMenu as a RecyclerView list. ItemsModelsHolder keeps the selection state and builds
 * render models, and MenuAdapter draws and measures them. Adapter clicks go to handleAdapterClick,
 * which updates the selection, pushes fresh models to the adapter and reports an ItemClickData to
 * itemClickListener. Subclasses supply menuRecycler and menuTitleContainer and must call initView
 * once both exist. While the view is attached, it installs callbacks on sbisMenu for reading the
 * selection, closing and replacing items, and it removes them on detach.
 */
package ru.gardetra.sbis.design.design_menu.view.menus

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.ConcurrentModificationException
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.successButtonStyle
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize
import ru.gardetra.sbis.design.design_menu.R
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.api.BaseMenuItem
import ru.gardetra.sbis.design.design_menu.api.MenuItem
import ru.gardetra.sbis.design.design_menu.api.MenuItemsSelectListener
import ru.gardetra.sbis.design.design_menu.api.MenuViewApi
import ru.gardetra.sbis.design.design_menu.api.customviewfactory.Environment
import ru.gardetra.sbis.design.design_menu.model.MenuSelectionType
import ru.gardetra.sbis.design.design_menu.utils.ItemMeasuringType
import ru.gardetra.sbis.design.design_menu.utils.styleholders.SbisMenuStyleHolder
import ru.gardetra.sbis.design.design_menu.view.item.RenderMenuCustomItemModel
import ru.gardetra.sbis.design.design_menu.view.item.RenderMenuDividerModel
import ru.gardetra.sbis.design.design_menu.view.item.RenderMenuItemModel
import ru.gardetra.sbis.design.design_menu.view.item.RenderMenuModel
import ru.gardetra.sbis.design.design_menu.view.item.RenderSelectionStyle
import ru.gardetra.sbis.design.design_menu.viewholders.ItemClickData
import ru.gardetra.sbis.design.design_menu.viewholders.ItemsModelsHolder
import ru.gardetra.sbis.design.design_menu.viewholders.MenuAdapter
import ru.gardetra.sbis.sabyfonts.SabyIcon
import timber.log.Timber

/**
 * Общий класс для всех отображений меню. Отвечает за корректную работу с элементами меню,
 * рендер, обработку нажатий и учет выделения.
 *
 * @param context  - контекст, для создания вью.
 * @param sbisMenu - текущее меню.
 */
@Suppress("LeakingThis")
internal abstract class MenuView(
    context: Context,
    private val itemMeasuringType: ItemMeasuringType,
    private val sbisMenu: SbisMenu,
    environment: Environment
) : FrameLayout(context), MenuViewApi {

    /**
     * Declared first so that itemsHolder, the adapter and subclass property initializers can read
     * it, since Kotlin initializes properties in declaration order.
     */
    internal val styleHolder: SbisMenuStyleHolder = SbisMenuStyleHolder(context)

    /**
     * Список итемов для отображения.
     */
    private val itemsHolder = ItemsModelsHolder(
        sbisMenu.twoLinesItemsTitle,
        itemMeasuringType,
        sbisMenu.selectionType
    )

    /**
     * Адаптер рисования элементов списка.
     */
    private val menuRecyclerAdapter =
        MenuAdapter(
            styleHolder,
            this::handleAdapterClick,
            environment
        )

    /**
     * Список для отображения элементов меню.
     */
    abstract val menuRecycler: RecyclerView

    /**
     * Контейнер для отображения тайтла меню.
     */
    internal abstract val menuTitleContainer: View

    /**
     * Кнопка подтверждения выбора.
     */
    internal val menuAcceptButton: SbisRoundButton = SbisRoundButton(context).apply {
        id = R.id.design_menu_accept_button
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            // Pinned to the top-right corner of this FrameLayout, over the list container.
            gravity = Gravity.TOP or Gravity.RIGHT
            marginEnd = this@MenuView.styleHolder.acceptButtonEndMargin
        }
        // Reads the holder's selection at click time, so the listener gets the current selected
        // items.
        setOnClickListener { acceptButtonClickListener?.invoke(itemsHolder.getSelectedItems()) }
        // Stays hidden until updateAcceptButtonVisibility finds a changed selection.
        visibility = View.GONE
        icon = SbisButtonTextIcon(SabyIcon.Icon.yes)
        size = SbisRoundButtonSize.S
        style = successButtonStyle
    }

    /**
     * Контейнер с футером.
     */
    internal val menuFooterContainer = FrameLayout(context).apply {
        id = R.id.design_menu_footer_container
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // initView places this container below the list. It starts hidden.
        visibility = View.GONE
    }

    /**
     * Слушатель нажатия на кнопку подтверждения.
     */
    internal var acceptButtonClickListener: ((List<BaseMenuItem>) -> Unit)? = null

    /**
     * Слушатель нажатия на итем.
     */
    internal var itemClickListener: ((ItemClickData) -> Unit)? = null

    /**
     * Слушатель для открытия вложеных меню.
     */
    internal var showSubMenuListener: ((SbisMenu) -> Unit)? = null

    /**
     * Обработчик системной кнопки назад.
     */
    internal var backPressedListener: (() -> Unit)? = null

    /**
     * Слушатель для обработки множественного выбора.
     */
    internal val menuItemsSelectListener: MenuItemsSelectListener?
        get() = sbisMenu.selectedItemsChangeListener

    /**
     * Выбранные элементы.
     */
    internal val selectedItems: List<BaseMenuItem> get() = itemsHolder.getSelectedItems()

    /**
     * Обработчик нажатия на итем.
     *
     * @param renderModel  модель итема.
     * @param adapterPosition индекс итема на адаптере.
     */
    private fun handleAdapterClick(renderModel: RenderMenuModel, adapterPosition: Int) {
        // If the render model maps to no item, the method returns and no click event is sent.
        val item = itemsHolder.getItemByRenderModel(renderModel) ?: return
        val eventType: ItemClickData.Type
        when (renderModel) {
            is RenderMenuDividerModel -> return
            is RenderMenuCustomItemModel -> eventType = ItemClickData.Type.CUSTOM_ITEM
            is RenderMenuItemModel -> {
                // An SbisMenu with children opens as a submenu and leaves the selection alone. An
                // SbisMenu with no children is handled as a selectable item.
                if (item is SbisMenu && item.children.isNotEmpty()) {
                    eventType = ItemClickData.Type.SUB_MENU
                } else {
                    // Updates the selection before building the event, so the selected items in
                    // ItemClickData already include this click.
                    updateMarkers(renderModel)
                    eventType = if ((renderModel.selectionStyle is RenderSelectionStyle.Multiple)) {
                        ItemClickData.Type.MULTIPLE_SELECTION
                    } else {
                        ItemClickData.Type.SINGLE_SELECTION
                    }
                }
            }
        }
        itemClickListener?.invoke(ItemClickData(item, itemsHolder.getSelectedItems(), adapterPosition, eventType))
    }

    /**
     * Обновить видимость кнопки подтверждения.
     */
    private fun updateAcceptButtonVisibility() {
        // The button is visible only while itemsHolder.isSelectionChanged() returns true, and
        // hidden otherwise.
        menuAcceptButton.visibility =
            if (itemsHolder.isSelectionChanged()) View.VISIBLE else View.GONE
    }

    /**
     * Обновить маркеры итемов. Обновляет или переиспользует рендер модели для списка.
     *
     * @param renderModel нарисованный итем, который нужно пометить как выбранный/невыбранный.
     */
    private fun updateMarkers(renderModel: RenderMenuItemModel) {
        // Only the multiple-selection path updates the accept button. Single selection leaves its
        // visibility as it was.
        if ((renderModel.selectionStyle !is RenderSelectionStyle.Multiple)) {
            itemsHolder.updateItemsBySingleSelection(renderModel)
        } else {
            itemsHolder.updateItemsByMultipleSelection(renderModel)
            updateAcceptButtonVisibility()
        }
        // After each selection click the adapter gets the full rebuilt model list.
        val updatedModels = itemsHolder.getRenderModels()
        menuRecyclerAdapter.setItems(updatedModels, context)
    }

    /**
     * Закрытие меню.
     */
    internal fun closeMenu() {
        try {
            // Resets the selection first, so the visibility check that follows sees the reset
            // state.
            resetChildrenVariableSelection()
            updateAcceptButtonVisibility()
            sbisMenu.closeListeners.forEach { it.invoke() }
            // Clearing after invoking makes each registered close listener run once per
            // registration.
            sbisMenu.closeListeners.clear()
        } catch (e: ConcurrentModificationException) {
            val builder = StringBuffer()
            sbisMenu.children.forEach {
                // Children that are not BaseMenuItem are logged as "null".
                val title = (it as? BaseMenuItem)?.title
                builder.append("$title\n")
            }
            Timber.w(e, "Exception on close menu with items [\n $builder \n]")
        }
    }

    /**
     * Получить максимальную ширину итема меню.
     *
     * @param availableWidth максимальная доступная ширина для меню.
     * @param context для дополнительных измерений.
     */
    fun getMaxItemWidth(availableWidth: Int, context: Context) =
        menuRecyclerAdapter.getMaxItemWidth(availableWidth, context)

    /**
     * Собрать разметку меню: заголовок, список, футер и кнопку подтверждения.
     */
    fun initView() {
        id = R.id.design_menu_root_view

        menuRecycler.apply {
            id = R.id.design_menu_recycler
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
            ).apply {
                // Weight 1 lets the list take the vertical space left over by the title and footer
                // in the vertical container.
                weight = 1F
            }
            overScrollMode = View.OVER_SCROLL_NEVER
            layoutManager = LinearLayoutManager(context)
        }


        val menuContainer = LinearLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            orientation = LinearLayout.VERTICAL
            // The PANEL type always adds the title container, even with the header disabled. Other
            // types add it only when isHeaderEnabled() is true.
            if (isHeaderEnabled() || itemMeasuringType == ItemMeasuringType.PANEL) {
                addView(menuTitleContainer)
            }
            addView(menuRecycler)
            addView(menuFooterContainer)
        }
        addView(menuContainer)
        // Added after the container, so the button is drawn above the list.
        addView(menuAcceptButton)
        // With no item animator, the full-list refreshes from setItems appear without change
        // animations.
        menuRecycler.itemAnimator = null
        menuRecycler.adapter = menuRecyclerAdapter
    }

    /**
     * Возвращает true, если заголовок должен быть показан.
     */
    fun isHeaderEnabled() = sbisMenu.title != null && sbisMenu.needShowTitle

    /**
     * Измерение меню для типа Панель.
     */
    fun measureFullMenuHeightForPanel() =
        menuRecyclerAdapter.measureFullMenuHeightForPanel(context)

    /**
     * @SelfDocumented
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // These lambdas capture this view, so sbisMenu reaches it only while it is attached.
        sbisMenu.getSelectedItemsListener = { itemsHolder.getSelectedItems() }
        sbisMenu.closeMenuListener = { closeMenu() }
        sbisMenu.updateMenuItemsListener = { items -> updateItems(items) }
    }

    /**
     * @SelfDocumented
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clearing the callbacks on detach means sbisMenu no longer holds references to this view.
        sbisMenu.getSelectedItemsListener = null
        sbisMenu.closeMenuListener = null
        sbisMenu.updateMenuItemsListener = null
    }

    /**
     * Сбросить список выделенных итемов.
     */
    internal fun resetChildrenVariableSelection() = itemsHolder.resetSelection()

    /**
     * Отобразить вложенное меню.
     *
     * @param menu вложеное меню.
     */
    fun showSubmenu(menu: SbisMenu) {
        showSubMenuListener?.invoke(menu)
        // The listener is used at most once. Later calls do nothing until a new listener is
        // assigned.
        showSubMenuListener = null
    }

    /**
     * Обновление элементов в сформированном меню.
     *
     * @param items элементы для обновления.
     */
    override fun updateItems(items: List<MenuItem>) {
        // Replaces the holder's items, then rebuilds the models and recomputes the accept button
        // from the new state.
        itemsHolder.updateItems(items)
        val models = itemsHolder.getRenderModels()
        updateAcceptButtonVisibility()
        menuRecyclerAdapter.setItems(models, context)
        // Requests a new layout because the number of items, and so the menu's measured size, may
        // have changed.
        this.requestLayout()
    }

    /**
     * Изменение типа выбора. Меняет в текущем списке часть моделей с учетом нового типа.
     *
     * @param selectionType тип выбора.
     */
    override fun updateSelectionType(selectionType: MenuSelectionType) {
        // Passes only selectionType by name, so the holder rebuilds models for the new type.
        // Unlike updateItems, this path does not request a layout.
        itemsHolder.updateItems(selectionType = selectionType)
        val models = itemsHolder.getRenderModels()
        updateAcceptButtonVisibility()
        menuRecyclerAdapter.setItems(models, context)
    }
}
