package ru.gardetra.sbis.emoji.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import ru.gardetra.sbis.design.collection_view.CollectionView
import ru.gardetra.sbis.design.custom_view_tools.utils.lines.ViewLinesInfo
import ru.gardetra.sbis.design.theme.runtime.ThemeModel
import ru.gardetra.sbis.design.theme.runtime.ThemedEntity
import ru.gardetra.sbis.emoji.model.EmojiId
import ru.gardetra.sbis.emoji.model.SbisEmojiAndCounterViewModel
import ru.gardetra.sbis.emoji.model.SbisEmojiViewModel
import ru.gardetra.sbis.emoji.view.collection.SbisEmojiCollectionAdapter
import ru.gardetra.sbis.emoji.view.collection.SbisEmojiCollectionItem

/**
 * Контрол, отображающий коллекцию эмодзи со счётчиками.
 * Элементы коллекции располагаются в строках с переносом по правилам FlexboxLayout.
 */
class SbisEmojiCollectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FlexboxLayout(context, attrs, defStyleAttr), CollectionView, ViewLinesInfo, ThemedEntity {

    private val adapter = SbisEmojiCollectionAdapter(context)

    init {
        // Rows wrap when full, so flexLines can hold more than one line; getLineCount and
        // getLineWidth read those lines.
        flexWrap = FlexWrap.WRAP
        adapter.attachView(this)
    }

    override fun addChildInLayout(view: View, position: Int) {
        // preventRequestLayout is true, so adding a child here does not schedule another layout
        // pass.
        addViewInLayout(view, position, view.layoutParams, true)
    }

    /**
     * Counts the lines from the last flex layout pass, or 0 when there are none.
     */
    override fun getLineCount() = flexLines?.size ?: 0

    /**
     * Includes start padding but not end padding. For example, paddingStart 8 and mainSize 120
     * give 128. An index out of range gives 0.
     */
    override fun getLineWidth(lineIndex: Int) = flexLines.getOrNull(lineIndex)?.let { paddingStart + it.mainSize } ?: 0

    /**
     * Установить слушатель нажатия на отдельный элемент из набора, при этом вернётся только тот эмодзи с набора,
     * на который пользователь нажал, без указания о его количестве в наборе
     *
     * @see SbisEmojiViewModel
     *
     * @param itemCustomClickListener слушатель нажатий на элементы коллекции
     */
    fun setItemsCustomClickListener(itemCustomClickListener: ((emojiViewModel: SbisEmojiViewModel) -> Unit)?) {
        adapter.itemCustomClickListener = itemCustomClickListener
    }

    /**
     * Установить слушатель выбора (не нажатия) одного из элементов коллекции.
     *
     * @param listener слушатель установки/снятия выбора элементов коллекции
     */
    fun setSelectionChangeListener(listener: ((emojiId: String, selected: Boolean) -> Unit)?) {
        adapter.itemSelectChangeListener = listener
    }

    /**
     * Установить отображаемый набор эмодзи со счётчиком для каждого
     *
     * @param reactions     набор эмодзи для отображения
     * @param selectedEmoji выбранный эмодзи
     */
    fun update(reactions: List<SbisEmojiAndCounterViewModel>, selectedEmoji: String?) {
        // A null string becomes a null id, so no item is marked selected.
        update(reactions, selectedEmoji?.let(::EmojiId))
    }

    /**
     * Установить отображаемый набор эмодзи со счётчиком для каждого
     *
     * @param reactions     набор эмодзи для отображения
     * @param selectedEmoji идентификатор выбранного эмодзи
     * @see EmojiId
     */
    fun update(reactions: List<SbisEmojiAndCounterViewModel>, selectedEmoji: EmojiId?) {
        adapter.setData(
            reactions.map {
                // Only items whose emoji id equals selectedEmoji are selected. With a null id,
                // nothing is selected.
                SbisEmojiCollectionItem(it, it.emoji.id == selectedEmoji)
            }
        )
    }

    override fun updateAppearance(themeModel: ThemeModel?) {
        adapter.updateAppearance(themeModel)
    }
}
