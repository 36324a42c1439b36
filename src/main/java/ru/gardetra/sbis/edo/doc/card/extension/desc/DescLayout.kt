/*
 * Renders a DescContent as a vertical stack of FlexboxLayout rows: existing row children are
 * reused in order, and extra rows come from a pool. For each content row, setContent saves the
 * hierarchy state of child views that carry a state-key tag, empties the row, drops the divider
 * elements that should not show, and adds each element's view with layout params derived from its
 * Width. It then restores any state saved under the same key. Rows left over are emptied and
 * returned to the pool, and saved states whose keys were not used in this call are discarded.
 */
package ru.gardetra.sbis.edo.doc.card.extension.desc

import android.content.Context
import android.content.ContextWrapper
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.forEach
import androidx.fragment.app.FragmentActivity
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.edo.doc.card.extension.R
import ru.gardetra.sbis.edo.doc.card.extension.desc.DescElement.Width
import ru.gardetra.sbis.edo.doc.card.extension.desc.DescRow.Alignment
import ru.gardetra.sbis.edo.doc.card.extension.desc.DescRow.VerticalAlignment
import ru.gardetra.sbis.objectpool.impl.ViewFactoryConcurrentObjectPool

class DescLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Pool of row containers. Each new row gets a generated id, no wrapping, centered items and no
     * layout transition.
     */
    private val rowViewPool = ViewFactoryConcurrentObjectPool(
        {
            FlexboxLayout(context).apply {
                id = View.generateViewId()
                flexWrap = FlexWrap.NOWRAP
                alignItems = AlignItems.CENTER
                layoutTransition = null
            }
        },
        ROW_VIEW_POOL_CAPACITY
    )

    /**
     * Saved hierarchy state keyed by DescElement.stateKey. It outlives a single setContent call so
     * that reused element views get their state back, and it is pruned at the end of each call.
     */
    private val viewStates = mutableMapOf<String, SparseArray<Parcelable>>()

    init {
        orientation = VERTICAL
        layoutTransition = null
    }

    /**
     * Walks the ContextWrapper chain until it finds a FragmentActivity. It returns null when the
     * chain ends without one, and then setContent does nothing.
     */
    private fun getActivity(context: Context?): FragmentActivity? {
        var currentContext = context
        while (currentContext != null) {
            if (currentContext is FragmentActivity) return currentContext
            currentContext = (currentContext as? ContextWrapper)?.baseContext
        }
        return null
    }

    /**
     * View factories may return the same instance every time, so the view can still be attached to
     * a previous row. Detaching it first avoids addView failing on a view that already has a
     * parent.
     */
    private fun safeAddView(target: ViewGroup, view: View) {
        (view.parent as? ViewGroup)?.removeViewInLayout(view)
        target.addView(view)
    }

    /**
     * Only children tagged with a String key are saved. An empty result is not stored, so any
     * earlier state kept for that key remains.
     */
    private fun saveElementViewStates(container: ViewGroup) {
        container.forEach { child ->
            (child.getTag(R.id.edodoccardext_desc_element_state_key) as? String)?.let { stateKey ->
                val savedState = SparseArray<Parcelable>()
                child.saveHierarchyState(savedState)
                if (savedState.size() > 0) {
                    viewStates[stateKey] = savedState
                }
            }
        }
    }

    fun setContent(content: DescContent) {
        val activity = getActivity(context) ?: return

        // Counts only rows that ended up non-empty; it is both the index of the next child to
        // reuse and the number of rows kept.
        var rowIndex = 0
        val layoutInflater = LayoutInflater.from(context)
        val processedStateKeys = mutableSetOf<String>()

        content.rows.forEach { row ->
            val rowView = if (childCount > rowIndex) {
                getChildAt(rowIndex) as FlexboxLayout
            } else {
                // New rows are appended with addViewInLayout, which requests no layout per add; a
                // single requestLayout runs at the end.
                rowViewPool.take().also { recycledRowView ->
                    addViewInLayout(
                        recycledRowView,
                        childCount,
                        LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT),
                        true
                    )
                }
            }
            // State must be saved before the row is cleared so that the element views of the
            // previous content can be restored below.
            saveElementViewStates(rowView)
            rowView.removeAllViewsInLayout()

            rowView.justifyContent = when (row.alignment) {
                is Alignment.Start -> JustifyContent.FLEX_START
                is Alignment.End -> JustifyContent.FLEX_END
            }

            rowView.alignItems = when (row.verticalAlignment) {
                is VerticalAlignment.Center -> AlignItems.CENTER
                is VerticalAlignment.Baseline -> AlignItems.BASELINE
            }

            // Ловим отдельно видимые элементы, чтобы не отображать:
            // 1) подряд идущие разделители "///"
            // 2) разделители на краях строки, если drawOnEdges == false
            val visibleElement: List<DescElement> = row.elements.filterIndexed { index, element  ->
                if (element !is DescDividerElement) return@filterIndexed true


                // Example with drawOnEdges false and elements [D, A, D, D, B]: the D at 0 is on
                // the edge and dropped, the D at 2 is kept, and the D at 3 is dropped because the
                // previous element is a divider, giving [A, D, B].
                val isOnEdge = index == 0 || index == row.elements.lastIndex
                if (isOnEdge && !element.config.drawOnEdges) return@filterIndexed false


                val previousIsDivider = row.elements.getOrNull(index - 1) is DescDividerElement
                if (previousIsDivider) return@filterIndexed false

                return@filterIndexed true
            }

            visibleElement.forEach { element ->
                val view = element.viewFactory.createDescElementView(activity, layoutInflater, rowView)

                // A cached view keeps its previous params, so the fields set below overwrite them.
                // A fresh view starts as wrap_content in both directions.
                val currentLayoutParams = view.layoutParams as FlexboxLayout.LayoutParams?
                    ?: FlexboxLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)


                when (val width = element.width) {
                    is Width.MatchParent -> {
                        currentLayoutParams.width = LayoutParams.MATCH_PARENT
                    }
                    is Width.WrapContent -> {
                        currentLayoutParams.width = LayoutParams.WRAP_CONTENT
                        // The row never wraps, so a zero shrink keeps this element from being
                        // squeezed below its content width.
                        currentLayoutParams.flexShrink = 0f
                    }
                    is Width.Attr -> {
                        currentLayoutParams.width = ThemeUtil.getDimenPx(context, width.attrResId)
                        // Setting minWidth equal to width keeps flex shrinking from narrowing a
                        // fixed-size element.
                        currentLayoutParams.minWidth = currentLayoutParams.width
                    }
                    is Width.Percent -> currentLayoutParams.flexBasisPercent = width.value
                }


                view.layoutParams = currentLayoutParams

                // The tag is set even when stateKey is null, which clears a stale key left on a
                // reused view.
                view.setTag(R.id.edodoccardext_desc_element_state_key, element.stateKey)

                safeAddView(
                    target = rowView,
                    view = view
                )

                // Recording the key keeps its saved state through the pruning at the end of the
                // call.
                element.stateKey?.let { stateKey ->
                    processedStateKeys.add(stateKey)

                    viewStates[stateKey]?.let { viewState ->
                        view.restoreHierarchyState(viewState)
                    }
                }
            }

            // A row with no visible elements is not counted, so the next content row reuses the
            // same child. If it is the last row, the cleanup below removes it.
            if (rowView.childCount != 0) rowIndex++
        }

        // в `content` могло придти меньше строк, чем уже есть в контейнере
        if (childCount > rowIndex) {
            // Trailing rows have their states saved and their children removed, then go back to
            // the pool before being detached.
            for (index in rowIndex until childCount) {
                (getChildAt(index) as FlexboxLayout).let { rowView ->
                    saveElementViewStates(rowView)
                    rowView.removeAllViewsInLayout()
                    rowViewPool.put(rowView)
                }
            }
            removeViewsInLayout(rowIndex, childCount - rowIndex)
        }

        viewStates.keys.retainAll(processedStateKeys)

        // The InLayout add and remove calls above skip layout requests, so one is made here.
        requestLayout()
    }
}
