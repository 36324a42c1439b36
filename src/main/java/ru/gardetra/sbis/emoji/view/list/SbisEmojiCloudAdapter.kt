/*
 * Shows the emoji cloud as a RecyclerView list of three kinds of item, each with its own view
 * holder, and the view type comes from the item's class. EmojiDiffCallback diffs the items.
 * Holders take the click callbacks when they are created, so the callbacks should be set before
 * that. The current theme is kept in one field and applied to the holder on every full bind. A
 * theme change triggers a partial rebind with ThemePayload that only reapplies appearance.
 */
package ru.gardetra.sbis.emoji.view.list

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.theme.runtime.ThemeModel
import ru.gardetra.sbis.design.theme.runtime.ThemedEntity
import ru.gardetra.sbis.emoji.view.cloud.MoreButtonView
import ru.gardetra.sbis.emoji.view.list.holder.EmojiAndCounterViewHolder
import ru.gardetra.sbis.emoji.view.list.holder.EmojiStubViewHolder
import ru.gardetra.sbis.emoji.view.list.holder.MoreButtonViewHolder
import ru.gardetra.sbis.emoji.view.util.EmojiCloudStyleHolder
import ru.gardetra.sbis.emoji.view.util.EmojiStyleHolder
import ru.gardetra.sbis.emoji.view.util.EmojiWithCounterStyleHolder
import ru.gardetra.sbis.emoji.view.util.createEmojiAndCounterView
import ru.gardetra.sbis.emoji.view.util.createEmojiStubView

/**
 * Адаптер облака эмодзи, который отображает список элементов [EmojiListItem].
 *
 * @param baseStyleHolder - Обобщенный [EmojiStyleHolder] для всех.
 * @param styleHolder - Отдельный [EmojiCloudStyleHolder].
 * @param emojiWithCounterStyleHolder - Отдельный [EmojiWithCounterStyleHolder].
 *
 * @see EmojiAndCounterViewHolder
 * @see EmojiStubViewHolder
 * @see MoreButtonViewHolder
 *
 * @see EmojiListItem
 *
 * @see EmojiAndCounterViewHolder.bind
 */
internal class SbisEmojiCloudAdapter(
    private val baseStyleHolder: EmojiStyleHolder,
    private val styleHolder: EmojiCloudStyleHolder,
    private val emojiWithCounterStyleHolder: EmojiWithCounterStyleHolder,
) : ListAdapter<EmojiListItem, RecyclerView.ViewHolder>(EmojiDiffCallback()), ThemedEntity {

    private var themeModel: ThemeModel? = null

    /**
     * This is read when an emoji holder is created and passed into it, so assigning a new value
     * later does not reach holders that already exist.
     */
    var onEmojiItemClick: (index: Int) -> Unit = {}

    var onMoreButtonClick: () -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each branch compares against viewTypeOf for the matching item class, so it must match
        // what getItemViewType returned for that item. Any other value fails with an error.
        return when (viewType) {
            viewTypeOf(EmojiWithCounter::class.java) -> {
                EmojiAndCounterViewHolder(
                    createEmojiAndCounterView(
                        context = parent.context,
                        emojiAndCounterStyleHolder = emojiWithCounterStyleHolder,
                        baseStyleHolder = baseStyleHolder
                    ),
                    onEmojiItemClick
                )
            }
            viewTypeOf(EmojiStub::class.java) -> {
                EmojiStubViewHolder(createEmojiStubView(parent.context, styleHolder))
            }
            viewTypeOf(MoreButton::class.java) -> {
                MoreButtonViewHolder(MoreButtonView(parent.context, styleHolder), onMoreButtonClick)
            }
            else -> error("Unexpected view type $viewType")
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return viewTypeOf(item.javaClass)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only emoji items carry data to bind. Stub and more-button holders only get their theme
        // appearance here.
        if (holder is EmojiAndCounterViewHolder) {
            holder.bind(getItem(position) as EmojiWithCounter)
        }
        updateAppearance(holder)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any?>) {
        // A theme payload only reapplies appearance without rebinding data. Any other payload
        // falls back to the default handling, which ends in the full bind above.
        if (payloads.contains(ThemePayload)) {
            updateAppearance(holder)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * Обновить внешний вид по [themeModel].
     *
     * @param themeModel - [ThemeModel].
     */
    override fun updateAppearance(themeModel: ThemeModel?) {
        // Equal models return early, so setting the same theme again does not rebind every item.
        if (themeModel == this.themeModel) {
            return
        }
        this.themeModel = themeModel
        // Marks every current item as changed with ThemePayload, so bound holders only reapply
        // appearance. With zero items, nothing is notified.
        notifyItemRangeChanged(0, itemCount, ThemePayload)
    }

    /**
     * Holders that do not implement ThemedEntity are left as they are. A null themeModel is still
     * passed on.
     */
    private fun updateAppearance(holder: RecyclerView.ViewHolder) {
        (holder as? ThemedEntity)?.updateAppearance(themeModel)
    }

    /**
     * This is a marker object. The partial-bind path looks for it in the payload list with
     * contains.
     */
    object ThemePayload
}
