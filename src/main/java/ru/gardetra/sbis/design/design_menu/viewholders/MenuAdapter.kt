/*
 * A RecyclerView adapter that shows a flat list of render models as three row kinds: menu items,
 * dividers and custom views. setItems replaces the list through DiffUtil. The measuring helpers
 * build throwaway views to find the widest row and the total height for panel mode. A click
 * reports an adapter position, which onHolderClick resolves to a model and forwards to
 * clickListener. The items list is shared by binding, measuring and click handling, so
 * measurements and clicks reflect the most recent setItems call.
 */
package ru.gardetra.sbis.design.design_menu.viewholders

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.common.util.DeviceUtils
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils
import ru.gardetra.sbis.design.design_menu.R
import ru.gardetra.sbis.design.design_menu.api.customviewfactory.Environment
import ru.gardetra.sbis.design.design_menu.utils.styleholders.SbisMenuStyleHolder
import ru.gardetra.sbis.design.design_menu.view.item.MenuDividerView
import ru.gardetra.sbis.design.design_menu.view.item.MenuItemView
import ru.gardetra.sbis.design.design_menu.view.item.RenderMenuCustomItemModel
import ru.gardetra.sbis.design.design_menu.view.item.RenderMenuDividerModel
import ru.gardetra.sbis.design.design_menu.view.item.RenderMenuItemModel
import ru.gardetra.sbis.design.design_menu.view.item.RenderMenuModel
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.utils.nonSyncLazy

/**
 * Адаптер списка элементов меню.
 *
 * @property styleHolder объект для обработки стилей и тем компонента
 * @property clickListener обработчик клика по элементу списка
 */
internal class MenuAdapter(
    internal val styleHolder: SbisMenuStyleHolder,
    private val clickListener: (RenderMenuModel, Int) -> Unit,
    private val environment: Environment
) : RecyclerView.Adapter<BaseViewHolder<*, *>>() {

    /**
     * The only data store; it is changed only in setItems. View types, binding, measuring and
     * click lookup all index into it.
     */
    private val items = mutableListOf<RenderMenuModel>()

    override fun getItemCount() = items.size

    // 0 - пункт меню, 1 - разделитель, 2 - кастомный элемент
    @ViewType
    override fun getItemViewType(position: Int): Int =
        when (items[position]) {
            is RenderMenuItemModel -> 0
            is RenderMenuDividerModel -> 1
            is RenderMenuCustomItemModel -> 2
        }

    /**
     * Функция измерения максимальной ширины из всех итемов.
     * Итемы могут иметь разные размеры, например, итем с иконкой и без.
     *
     * @return максимальная ширина итема или 0, если список пуст.
     */
    fun getMaxItemWidth(availableWidth: Int, context: Context): Int = measureMaxItemWidth(availableWidth, context)

    /**
     * Возвращает высоту меню с учётом высоты всех элементов списка.
     *
     * @return итоговая высота отображения вложенных элементов
     */
    internal fun measureFullMenuHeightForPanel(context: Context): Int {
        // One item view is reused for every item row. It is rebound to each model before being
        // measured.
        val menuItemView = MenuItemView(context, styleHolder)
        // The divider view is created only if the list contains a divider.
        val dividerView by nonSyncLazy { MenuDividerView(context, styleHolder) }
        // The total is the sum of all row heights; an empty list gives 0.
        return items.sumOf { item ->
            when (item) {
                is RenderMenuItemModel -> {
                    menuItemView.updateModel(item)
                    // The width is fixed to the screen width, and the height is left unspecified
                    // so the view reports its natural height.
                    menuItemView.measure(
                        MeasureSpecUtils.makeExactlySpec(DeviceUtils.getScreenWidthInPx(context)),
                        MeasureSpecUtils.makeUnspecifiedSpec()
                    )
                    menuItemView.measuredHeight
                }
                is RenderMenuDividerModel -> {
                    dividerView.model = item
                    dividerView.measure(
                        MeasureSpecUtils.makeExactlySpec(DeviceUtils.getScreenWidthInPx(context)),
                        MeasureSpecUtils.makeUnspecifiedSpec()
                    )
                    dividerView.measuredHeight
                }
                is RenderMenuCustomItemModel -> {
                    // A fresh custom view is created from the factory for each measurement. Unlike
                    // the other rows, it is measured with no constraint on either axis.
                    val view = item.viewFactory.create(environment)
                    view.measure(MeasureSpecUtils.makeUnspecifiedSpec(), MeasureSpecUtils.makeUnspecifiedSpec())
                    view.measuredHeight
                }
            }
        }
    }


    /**
     * Обновляет список данных с помощью DiffUtil.
     *
     * @param newItems список отображаемых данных
     */
    fun setItems(newItems: List<RenderMenuModel>, context: Context) {
        // The diff must be computed before items is cleared. The callback holds the same list
        // object, so clearing first would diff against an empty list.
        val diffResult = DiffUtil.calculateDiff(MenuDiffCallback(items, newItems))
        items.clear()
        items.addAll(newItems)
        // Updates are dispatched only after the list holds the new data, so binds triggered by the
        // dispatch read the new models.
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * The cast holds because each holder was created for the view type that getItemViewType
     * derived from the model class at that position.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: BaseViewHolder<*, *>, position: Int) {
        (holder as BaseViewHolder<*, RenderMenuModel>).bind(items[position])
    }

    /**
     * The view type codes must match getItemViewType: 0 is an item, 1 a divider, 2 a custom view.
     * Any other code throws.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, @ViewType viewType: Int): BaseViewHolder<View, *> =
        when (viewType) {
            // Custom rows get an empty FrameLayout container that matches the parent's width and
            // wraps its content's height.
            2 -> CustomViewHolder(
                view = FrameLayout(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                },
                environment = environment,
                clickListener = ::onHolderClick,
            ) as BaseViewHolder<View, *>
            0 -> ItemViewHolder(
                view = MenuItemView(parent.context, styleHolder).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                },
                clickListener = ::onHolderClick,
            ).apply { bindingAdapterPosition } as BaseViewHolder<View, *>
            // Divider holders get no click listener, so dividers cannot be clicked.
            1 -> DividerViewHolder(
                view = MenuDividerView(parent.context, styleHolder),
            ) as BaseViewHolder<View, *>
            else -> throw IllegalStateException("Unsupported view type of sbis menu $viewType")
        }

    /**
     * Clears the child views from a custom holder's container, so a reused holder does not keep
     * the previous row's content.
     */
    override fun onViewRecycled(holder: BaseViewHolder<*, *>) {
        (holder as? CustomViewHolder)?.let {
            (it.holderView as? ViewGroup)?.removeAllViews()
        }
    }

    /**
     * Each model is measured on a new view, and the largest width wins; an empty list gives 0. For
     * example, widths 120, 0 and 200 give 200.
     */
    private fun measureMaxItemWidth(availableWidth: Int, context: Context): Int =
        items.map {
            when (it) {
                is RenderMenuItemModel -> {
                    // Item rows are measured against availableWidth after being bound to their
                    // model.
                    MenuItemView(context, styleHolder)
                        .apply { updateModel(it) }
                        .measureWidth(availableWidth)
                }
                is RenderMenuCustomItemModel -> {
                    // Custom views are measured unconstrained, so availableWidth does not limit
                    // their width.
                    val view = it.viewFactory.create(environment)
                    view.measure(MeasureSpecUtils.makeUnspecifiedSpec(), MeasureSpecUtils.makeUnspecifiedSpec())
                    view.measuredWidth
                }
                is RenderMenuDividerModel -> {
                    // A divider's width is only its text width, measured with the divider text
                    // style's paint. Dividers without text, such as plain lines, count as 0.
                    it.text?.let { text ->
                        SbisTextView(context, defStyleRes = R.style.DesignMenuDividerText)
                            .paint.measureText(text.toString())
                            .toInt()
                    } ?: 0
                }
            }
        }.maxOrNull() ?: 0

    /**
     * Обработчик нажатия на элемент меню итема.
     *
     * @param position позиция нажатого элемента
     */
    private fun onHolderClick(position: Int) {
        // NO_POSITION is reported when the holder is no longer bound to an adapter position, so
        // the click is ignored instead of indexing items.
        if (position == RecyclerView.NO_POSITION) return
        clickListener.invoke(items[position], position)
    }

}
