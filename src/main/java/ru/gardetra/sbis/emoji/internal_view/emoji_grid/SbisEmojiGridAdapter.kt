/*
 * Feeds the emoji grid with two kinds of cells, emoji and category titles, whose views come from
 * two pools filled on an IO coroutine while the adapter is attached. View types come from
 * viewTypeOf on the item class, so onCreateViewHolder and getItemViewType agree. The position
 * queries read currentList and serve EmojiGridOffsetsItemDecoration when it places cells into
 * lines.
 */
package ru.gardetra.sbis.emoji.internal_view.emoji_grid

import ru.gardetra.sbis.emoji.view.list.viewTypeOf
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.emoji.internal_view.emoji_grid.holder.CategoryTitleViewHolder
import ru.gardetra.sbis.emoji.internal_view.emoji_grid.holder.GridEmojiViewHolder
import ru.gardetra.sbis.emoji.view.SbisEmojiAndCounterView
import ru.gardetra.sbis.emoji.view.util.createCategoryTitleView
import ru.gardetra.sbis.emoji.view.util.createEmojiAndCounterView
import ru.gardetra.sbis.emoji.view.util.EmojiPickerStyleHolder
import ru.gardetra.sbis.emoji.view.util.EmojiStyleHolder
import ru.gardetra.sbis.emoji.view.util.EmojiWithCounterStyleHolder
import ru.gardetra.sbis.objectpool.base.InflatableConcurrentObjectPool

/** Адаптер данных для сетки */
internal class SbisEmojiGridAdapter(
    private val context: Context,
    private val baseStyleHolder: EmojiStyleHolder,
    private val emojiWithCounterStyleHolder: EmojiWithCounterStyleHolder,
    private val styleHolder: EmojiPickerStyleHolder
) : ListAdapter<EmojiGridItem, RecyclerView.ViewHolder>(EmojiGridDiffCallback()) {


    /**
     * Passed to each holder when it is created, so a later reassignment reaches only holders
     * created afterwards.
     */
    var onEmojiClick: (code: Int) -> Unit = {}

    private fun <T : View> T.withFlexLayoutParams(width: Int, height: Int) = apply {
        layoutParams = FlexboxLayoutManager.LayoutParams(width, height)
    }

    /**
     * Emoji views get wrap-content flexbox params, so the decoration sizes them by measured width.
     */
    private val emojiViewPool = object : InflatableConcurrentObjectPool<SbisEmojiAndCounterView>(
        500
    ) {
        override fun createInstance(): SbisEmojiAndCounterView = createEmojiAndCounterView(
            context,
            emojiWithCounterStyleHolder,
            baseStyleHolder
        ).withFlexLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private val categoryViewPool = object : InflatableConcurrentObjectPool<SbisTextView>(8) {
        override fun createInstance(): SbisTextView = createCategoryTitleView(
            context,
            styleHolder
        ).withFlexLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Walks back from a simple emoji to the nearest non-simple item, a title or a current emoji,
     * and returns the index after it: with a title at 4, getCategoryStart(9) is 5. Non-simple
     * items give null. The walk grows with distance to the category start.
     */
    fun getCategoryStart(emojiPosition: Int): Int? {
        return when {
            !isSimpleEmoji(emojiPosition) -> null
            else -> {
                for (i in emojiPosition - 1 downTo 0) {
                    if (!isSimpleEmoji(i)) return i + 1
                }
                //Если категории нет, первая всегда идет с начала
                0
            }
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Cancelling stops any pool filling still running once the list is gone.
        viewPoolScope?.cancel()
        viewPoolScope = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        viewTypeOf(GridEmoji::class.java) -> GridEmojiViewHolder(emojiViewPool.take(), styleHolder, onEmojiClick)

        viewTypeOf(CategoryTitle::class.java) -> CategoryTitleViewHolder(categoryViewPool.take())

        else -> error("Unexpected view type $viewType")
    }

    override fun getItemViewType(position: Int): Int = viewTypeOf(getItem(position)::class.java)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is GridEmojiViewHolder -> holder.bind(getItem(position) as GridEmoji)
            is CategoryTitleViewHolder -> holder.bind(getItem(position) as CategoryTitle)
            else -> error("Unexpected view holder $holder")
        }
    }

    /** Является ли ячейка эмодзи */
    fun isEmoji(position: Int): Boolean = currentList[position] is GridEmoji

    /** Является ли ячейка простым эмодзи, то есть, эмодзи, не являющимся текущим */
    fun isSimpleEmoji(position: Int): Boolean = (currentList[position] as? GridEmoji)?.isCurrentEmoji() == false

    /**
     * Scope of the pool-filling jobs; null while detached.
     */
    private var viewPoolScope: CoroutineScope? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Each pool is filled to its capacity in its own coroutine, so views are created off the
        // main thread ahead of onCreateViewHolder.
        val scope = CoroutineScope(Dispatchers.IO).also {
            it.launch { emojiViewPool.inflate(emojiViewPool.capacity) }
            it.launch { categoryViewPool.inflate(categoryViewPool.capacity) }
        }
        viewPoolScope = scope
    }
}
