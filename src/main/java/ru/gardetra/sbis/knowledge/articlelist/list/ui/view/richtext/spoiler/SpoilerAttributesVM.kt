/*
 * Holds one parsed spoiler's title, content and expanded flag, and builds the view holder that
 * shows it. Each holder wraps a new ExpandableSpoilerLayout. Binding copies the VM's fields into
 * the layout and points the holder's single listener at that VM, so a header tap writes the new
 * state back and a later bind restores it. Recycling detaches the listener first, so a reused
 * layout cannot change a VM it no longer shows.
 */
package ru.gardetra.sbis.knowledge.articlelist.list.ui.view.richtext.spoiler

import android.text.Spannable
import android.text.SpannableString
import android.view.ViewGroup

import ru.gardetra.sbis.knowledge.R
import ru.gardetra.sbis.richtext.span.view.ContentAttributesVM
import ru.gardetra.sbis.richtext.view.RichViewLayout
import ru.gardetra.sbis.richtext.view.RichViewParent

/**
 * ViewModel тега спойлера.
 *
 * @param tag тэг
 */
internal class SpoilerAttributesVM(tag: String) : ContentAttributesVM(tag) {

    /**
     * A spoiler counts as a single content item.
     */
    override fun size() = 1
    var name: String? = null
    var content: Spannable? = null
    var isExpanded = false

    override fun getContent(index: Int): Spannable {
        // A spoiler with no parsed content yields an empty span instead of null.
        return content ?: SpannableString("")
    }

    override fun createViewHolderFactory(): RichViewLayout.ViewHolderFactory {
        return RichViewLayout.ViewHolderFactory { parent: RichViewParent ->
            SpoilerViewHolder(
                ExpandableSpoilerLayout(
                    parent.context,
                    parent.richViewFactory
                ).apply {
                    id = R.id.knowledge_article_spoiler_view
                    layoutParams = RichViewLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
            )
        }
    }

    internal class SpoilerViewHolder(
        private val layout: ExpandableSpoilerLayout
    ) : RichViewLayout.ViewHolder<SpoilerAttributesVM>(layout) {

        /**
         * One listener lives as long as the holder; each bind changes only its vm target.
         */
        private val expandedListener = object : ExpandableSpoilerLayout.OnExpandedChangeListener {
            var vm: SpoilerAttributesVM? = null
            override fun onExpandedChanged(expanded: Boolean) {
                vm?.isExpanded = expanded
            }
        }

        override fun bind(attributesVM: SpoilerAttributesVM) {
            layout.setName(attributesVM.name)
            layout.setContent(attributesVM.content)
            layout.setExpanded(attributesVM.isExpanded)
            expandedListener.vm = attributesVM
            layout.setOnExpandedChangeListener(expandedListener)
        }

        /**
         * The listener and its vm are cleared before the layout is recycled, so a later tap cannot
         * update the previous VM.
         */
        override fun onRecycle() {
            super.onRecycle()
            layout.setOnExpandedChangeListener(null)
            expandedListener.vm = null
            layout.recycle()
        }
    }
}
