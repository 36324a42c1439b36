/*
 * Holds the ordered tabs of one rich-text block and supplies the views that show them. The factory
 * builds a TabLayout for each holder, and every layout it builds shares one pool of recycled tab
 * views. On bind, TabViewHolder hands the whole tab list to the layout; on recycle it frees the
 * layout's content view.
 */
package ru.gardetra.sbis.knowledge.articlelist.list.ui.view.richtext.tab

import android.text.Spannable
import android.text.SpannableString
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.knowledge.R
import ru.gardetra.sbis.richtext.span.view.ContentAttributesVM
import ru.gardetra.sbis.richtext.view.RichViewLayout
import ru.gardetra.sbis.richtext.view.RichViewParent

class TabContainerAttributesVM(tag: String) : ContentAttributesVM(tag) {

    /**
     * This list is filled through addTab in order; positions in getContent and size index into it.
     */
    private val tabs = ArrayList<TabItem>()

    fun addTab(): TabItem = TabItem().also {
        tabs.add(it)
    }

    override fun createViewHolderFactory(): RichViewLayout.ViewHolderFactory {
        return object : RichViewLayout.ViewHolderFactory {

            /**
             * There is one pool per factory, so tab name views can move between every TabLayout
             * this factory creates.
             */
            private val tabViewPool: RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool()

            override fun createViewHolder(parent: RichViewParent): RichViewLayout.ViewHolder<*> {
                return TabLayout(parent.context, parent.richViewFactory, tabViewPool).apply {
                    layoutParams = RichViewLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    id = R.id.knowledge_article_tab_layout
                }.let {
                    TabViewHolder(it)
                }
            }
        }
    }

    /**
     * A tab without content yields an empty spannable instead of null.
     */
    override fun getContent(position: Int): Spannable = tabs[position].content
            ?: SpannableString("")

    override fun size(): Int = tabs.size

    val lastTab: TabItem?
        get() = tabs.lastOrNull()

    class TabViewHolder(private val layout: TabLayout) : RichViewLayout.ViewHolder<TabContainerAttributesVM>(layout) {

        override fun onRecycle() {
            super.onRecycle()
            layout.recycle()
        }

        override fun bind(attributesVM: TabContainerAttributesVM) {
            // The layout reads selection from each item's isActive flag, so no selected index is
            // passed.
            layout.setTabs(attributesVM.tabs)
        }
    }
}
