/*
 * Binds the link-share layout to the store. In init it attaches the adapter to the list, turns
 * item clicks and link-tab taps into store intents, fills the title and builds one equal-width tab
 * per link. render recolors the tabs and rebuilds the menu list only when the selected link index
 * differs from the last one rendered. createItems builds the list from params alone, not from
 * store state.
 */
package ru.gardetra.sbis.design.link_share.presentation.view

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.view.BaseMviView
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.link_share.R
import ru.gardetra.sbis.design.link_share.contract.internal.LinkShareStore
import ru.gardetra.sbis.design.link_share.presentation.adapter.LinkShareAdapter
import ru.gardetra.sbis.design.link_share.presentation.model.LinkShareMenuItemViewData
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.link_share.ui.model.SbisLinkShareMenuItem
import ru.gardetra.sbis.link_share.ui.model.SbisLinkShareParams
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Реализация [LinkShareView]: переключатель ссылок (если их несколько) и список действий над выбранной ссылкой.
 */
internal class LinkShareViewImpl(
    root: View,
    private val adapter: LinkShareAdapter,
    private val params: SbisLinkShareParams
) : BaseMviView<LinkShareStore.State, LinkShareStore.Intent>(), LinkShareView {

    private val context = root.context
    /**
     * The non-null asserts mean the root must contain these ids, or construction throws.
     */
    private val linksLayout: LinearLayout = root.findViewById<LinearLayout>(R.id.sbis_link_share_segmented_control_view)!!
    /**
     * -1 matches no real index, so the first render always colors the tabs and fills the list.
     */
    private var renderedLinkIndex = -1

    init {
        root.findViewById<RecyclerView>(R.id.sbis_link_share_list)!!.adapter = adapter
        adapter.onItemClick = { dispatch(LinkShareStore.Intent.ItemClicked(it)) }
        root.findViewById<SbisTextView>(R.id.sbis_link_share_title_top)!!.apply {
            text = params.title
            // A blank title, including one of only spaces, hides the title row.
            visibility = if (params.title.isBlank()) View.GONE else View.VISIBLE
        }
        // The switcher is shown only for two or more links. With one link its tab is still added
        // but stays hidden, and with no links nothing is added.
        linksLayout.visibility = if (params.links.size > 1) View.VISIBLE else View.GONE
        // Tab child index equals link index, and render relies on that when coloring, so tabs must
        // be added only here and in this order.
        params.links.forEachIndexed { index, link ->
            linksLayout.addView(SbisTextView(context) {
                text = link.title.ifBlank { link.url }
                gravity = Gravity.CENTER
                setSingleLine(true)
                val padding = Offset.S.getDimenPx(context)
                setPadding(padding, padding, padding, padding)
                setOnClickListener { dispatch(LinkShareStore.Intent.SelectLink(index)) }
            }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    override fun render(model: LinkShareStore.State) {
        super.render(model)
        // Repeated renders with the same selection return here, so changes to other state fields
        // redraw nothing.
        if (model.selectedLinkIndex == renderedLinkIndex) return
        renderedLinkIndex = model.selectedLinkIndex
        // The selected tab gets the link color and the rest get the label color. If the index
        // matches no child, every tab gets the label color.
        for (index in 0 until linksLayout.childCount) {
            (linksLayout.getChildAt(index) as SbisTextView).setTextColor(
                if (index == model.selectedLinkIndex) TextColor.LINK.getValue(context) else TextColor.LABEL.getValue(context)
            )
        }
        // The whole list is replaced on each selection change.
        adapter.setContent(createItems())
    }

    private fun createItems(): List<BaseItem<Any>> {
        val items = mutableListOf<BaseItem<Any>>()
        // Helper for the built-in entries; it resolves the title string resource at build time.
        fun add(type: SbisLinkShareMenuItem, icon: SabyIcon.Icon, title: Int) {
            items += BaseItem(R.id.sbis_link_share_base_item, data = LinkShareMenuItemViewData(type, icon, context.getString(title)))
        }
        // Copy and send are always first, in this order. QR and open-in-browser follow only when
        // their flags are set.
        add(SbisLinkShareMenuItem.COPY, SabyIcon.Icon.copy, R.string.link_share_copy_link)
        add(SbisLinkShareMenuItem.SEND, SabyIcon.Icon.share, R.string.link_share_send_link)
        if (params.defaultItemsVisibility.isQrVisible) add(SbisLinkShareMenuItem.QR, SabyIcon.Icon.qR, R.string.link_share_qr_link)
        if (params.defaultItemsVisibility.isOpenInBrowserVisible) {
            add(SbisLinkShareMenuItem.OPEN_IN_BROWSER, SabyIcon.Icon.web, R.string.link_share_new_tab_link)
        }
        // Each custom block adds a separator row, then a title row if the title is not blank, then
        // its items with their own actions. For example, one titled block with two items yields
        // four rows.
        params.customMenuItem.forEach { block ->
            items += BaseItem(R.id.sbis_link_share_custom_block_line, data = Unit)
            if (block.title.isNotBlank()) items += BaseItem(R.id.sbis_link_share_custom_block_title, data = block.title)
            block.items.forEach { item ->
                items += BaseItem(
                    R.id.sbis_link_share_base_item,
                    data = LinkShareMenuItemViewData(item.type, item.icon, item.title, item.action)
                )
            }
        }
        return items
    }
}
