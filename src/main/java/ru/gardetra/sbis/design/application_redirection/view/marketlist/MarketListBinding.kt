/*
 * Builds the market list screen in code: a vertical LinearLayout root holding a title text view
 * above a RecyclerView backed by MarketListAdapter, all styled from MarketListStyleHolder. inflate
 * creates the root and the style holder. The init block builds the children and then the root. The
 * root stores this binding as a tag so that bind can later get it back from the view alone.
 * setMarketList and setOnItemClickListener only forward to the adapter.
 */
package ru.gardetra.sbis.design.application_redirection.view.marketlist

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.application_redirection.R
import ru.gardetra.sbis.design.application_redirection.view.marketlist.list.MarketDataListItem
import ru.gardetra.sbis.design.application_redirection.view.marketlist.list.MarketListAdapter
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

/** Binding для [MarketListFragment]. Инкапсулирует логику создания **View** фрагмента.  */
internal class MarketListBinding private constructor(val root: LinearLayout, val styleHolder: MarketListStyleHolder) {

    private lateinit var title: SbisTextView
    private lateinit var marketRecyclerView: RecyclerView
    private val context: Context get() = root.context
    /**
     * Property initializers run in declaration order before init, so the adapter already exists
     * when createMarketRecyclerView attaches it.
     */
    private val marketAdapter = MarketListAdapter(styleHolder)

    /**
     * Order matters: createRoot adds title and marketRecyclerView, so calling it first would throw
     * UninitializedPropertyAccessException on the lateinit fields.
     */
    init {
        createTitle()
        createMarketRecyclerView()
        createRoot()
    }

    fun setMarketList(marketList: List<MarketDataListItem>) {
        marketAdapter.items = marketList
    }

    fun setOnItemClickListener(listener: (index: Int) -> Unit) {
        marketAdapter.itemClickListener = listener
    }

    private fun createRoot() {
        root.apply {
            layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            orientation = LinearLayout.VERTICAL
            // bind reads this tag; without it bind throws IllegalArgumentException for this root.
            setTag(R.id.design_application_redirection_list_view_tag, this@MarketListBinding)
            id = R.id.design_application_redirection_list_view_id

            addView(title)
            addView(marketRecyclerView)
        }
    }

    private fun createTitle() {
        title = SbisTextView(context).apply {
            id = R.id.design_application_redirection_list_title_view_id
            setText(R.string.design_application_redirection_choose_market)
            setTextColor(styleHolder.textColor)
            textSize = styleHolder.titleTextSize
            typeface = styleHolder.titleTypeFace
            gravity = Gravity.CENTER_VERTICAL
            // The width wraps the text, while the height is fixed by the style holder.
            layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, styleHolder.titleViewHeight).apply {
                marginStart = styleHolder.viewLeftOffset
                marginEnd = styleHolder.viewRightOffset
            }
        }
    }

    private fun createMarketRecyclerView() {
        marketRecyclerView = RecyclerView(context).apply {
            id = R.id.design_application_redirection_list_recycler_id
            layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            layoutManager = LinearLayoutManager(context)
            adapter = marketAdapter
            // Changing the adapter's items never resizes the RecyclerView itself, which matches
            // the parent in both directions.
            setHasFixedSize(true)
            // The horizontal padding uses the same offsets as the title's margins, so list content
            // lines up with the title.
            setPadding(styleHolder.viewLeftOffset, 0, styleHolder.viewRightOffset, 0)
        }
    }

    companion object {
        /** Создать [MarketListBinding] для заданного [inflater].  */
        fun inflate(inflater: LayoutInflater) = MarketListBinding(
            LinearLayout(inflater.context),
            MarketListStyleHolder(inflater.context)
        )

        /** Привязать по тегу [MarketListBinding] к [root]. */
        fun bind(root: View) = requireNotNull(root.getTag(R.id.design_application_redirection_list_view_tag) as? MarketListBinding) {
            "MarketListBinding was not found for this root view $root"
        }
    }
}
