/*
 * Lays out tab views in one horizontal row, with one child view for each entry of the map given to
 * setTabPanelAdapter. Each child shows its tab's icon and title, passes clicks to its model's
 * onSelect and sets its selected flag from the model's state. Measuring adds up the children's
 * widths between two horizontalPadding margins. Layout then places the children edge to edge,
 * starting after the left margin.
 */
package ru.gardetra.sbis.design.files_picker.view.picker_panel.list

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils
import ru.gardetra.sbis.design.custom_view_tools.utils.layout
import ru.gardetra.sbis.design.files_picker.R
import ru.gardetra.sbis.design.files_picker.view.models.TabPanelItem
import ru.gardetra.sbis.design.files_picker.view.models.TabPanelItemState
import ru.gardetra.sbis.design.files_picker.view.picker_panel.item.TabPanelItemView
import ru.gardetra.sbis.design.files_picker.view.picker_panel.item.TabPanelItemViewModel
import ru.gardetra.sbis.design.files_picker.view.utils.getLifecycleOwner

/**
 * Список вкладок панели табов.
 */
internal class TabPanelListView @JvmOverloads constructor(
    private val context: Context,
    private val attrs: AttributeSet? = null
) : ViewGroup(context, attrs), TabPanelListApi {

    /**
     * Вкладки и их модели в порядке отображения.
     */
    private val tabsMap = mutableMapOf<TabPanelItem, TabPanelItemViewModel>()

    /**
     * Отступ слева и справа.
     */
    var horizontalPadding: Int = 0

    /**
     * Ширина тэба.
     */
    var tabWidth: Int = 0

    override fun setTabPanelAdapter(
        tabPanelAdapter: Map<out TabPanelItem, TabPanelItemViewModel>
    ) {
        // Replaces rather than merges: the old views and entries are dropped before the new map is
        // copied in.
        removeAllViews()
        tabsMap.clear()
        tabsMap.putAll(tabPanelAdapter)
        // Children follow the copied map's iteration order, and a map from mutableMapOf keeps
        // insertion order.
        tabsMap.forEach {
            addItem(it.key, it.value)
        }
    }

    private fun addItem(item: TabPanelItem, model: TabPanelItemViewModel) {
        tabsMap[item] = model
        // The key's index in the insertion-ordered map equals the child's position, so the views
        // stay in map order.
        addView(createView(item, model), tabsMap.keys.indexOf(item))
    }

    private fun createView(item: TabPanelItem, model: TabPanelItemViewModel): View {
        return TabPanelItemView(
            context,
            attrs,
            R.attr.tabPanelStyle,
            R.style.TabPanelTheme
        ).apply {
            icon = item.tabFeature.icon.character.toString()
            setTitleRes(item.tabFeature.title)
            setOnClickListener {
                model.onSelect()
            }
            // The selected flag is true only for SelectedState, and any other state clears it.
            model.state.observe(getLifecycleOwner(this)) { item ->
                isSelected = item is TabPanelItemState.SelectedState
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        tabsMap.clear()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var offset = horizontalPadding
        children.forEach {
            // Each child starts where the previous one ends, and the first starts after the left
            // padding.
            it.layout(offset , top = 0)
            offset = it.right
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var totalWidth = horizontalPadding
        children.forEach {
            measureChild(
                it,
                tabWidth.takeIf { value -> value != 0 }
                    ?.let { value -> MeasureSpecUtils.makeAtMostSpec(value) }
                    ?: MeasureSpecUtils.makeUnspecifiedSpec(),
                heightMeasureSpec
            )
            totalWidth += it.measuredWidth
        }
        // Example: a padding of 16 and three tabs 100 wide give 16 + 300 + 16 = 332 as the exact
        // width.
        totalWidth += horizontalPadding
        super.onMeasure(MeasureSpecUtils.makeExactlySpec(totalWidth), heightMeasureSpec)
    }

}
