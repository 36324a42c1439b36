package ru.gardetra.sbis.knowledge.widgets.instructions.view

import android.view.ViewGroup
import com.mikepenz.iconics.IconicsDrawable
import ru.gardetra.sbis.design.collection_view.CollectionView
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.utils.iconics.IconicUtils
import ru.gardetra.sbis.knowledge.widgets.instructions.InstructionModel
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * ViewHolder, хранящий [SbisTextView] для построения в нём какой-либо, неизвестной ему ещё, [InstructionModel].
 *
 * @param itemView элемент View, хранящийся внутри holder'а. В данном случае - [SbisTextView].
 * @param styleHolder Хранилище данных о стилях для создания item'а инструкции, о которой ничего не известно.
 * @param clickListener слушатель нажатий на [SbisTextView].
 *
 */
internal class InstructionItemViewHolder(
    itemView: SbisTextView,
    private val styleHolder: InstructionItemStyleHolder,
    private val clickListener: InstructionItemClickListener,
) : CollectionView.ViewHolder(itemView) {

    /** SbisTextView, которую хранит в себе ViewHolder. */
    private val sbisItemView: SbisTextView = itemView

    /** Иконка с изображением папки. */
    private val folderIcon: IconicsDrawable by lazy(LazyThreadSafetyMode.NONE) {
        // Built on first folder bind only and reused for every folder this holder shows;
        // unsynchronized lazy assumes access from the UI thread.
        IconicsDrawable(sbisItemView.context).apply {
            IconicUtils.setSabyIcon(this, sbisItemView.context, SabyIcon.Icon.folderClosed)
            color(styleHolder.arrowColor)
            sizePx(styleHolder.folderIconSize)
        }
    }

    init {
        // The position is read at click time, not captured at bind, because the holder is rebound
        // to other rows.
        itemView.setOnClickListener { clickListener.onItemClick(adapterPosition) }
    }

    /**
     * Утсановить нижний отступ [SbisTextView] на основе параметров.
     *
     * @param textView SbisTextView, у которой требуется устновить нижний отступ.
     * @param newMargin размер нового нижнего отступа.
     */
    private fun updateMarginBottom(textView: SbisTextView, newMargin: Int) {
        val lp = textView.layoutParams as? ViewGroup.MarginLayoutParams
        // A view without margin params counts as 0 here. Params are reassigned only when the value
        // differs, since setting layoutParams requests a new layout.
        if (lp?.bottomMargin ?: 0 != newMargin) {
            // Requires MarginLayoutParams whenever the margin must change; the adapter always
            // creates rows with them.
            val layoutParams = textView.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.bottomMargin = newMargin
            textView.layoutParams = layoutParams
        }
    }

    /**
     * Утсановить отступ слева [SbisTextView] на основе параметров.
     *
     * @param textView  SbisTextView, у которой требуется устновить отступ слева.
     * @param newMargin размер нового отступа слева.
     */
    private fun updateMarginStart(textView: SbisTextView, newMargin: Int) {
        val lp = textView.layoutParams as? ViewGroup.MarginLayoutParams
        if (lp?.marginStart ?: 0 != newMargin) {
            val layoutParams = textView.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.marginStart = newMargin
            textView.layoutParams = layoutParams
        }
    }

    /**
     * Привязка модели, описывающей строку инструкции, к SbisTextView, которую хранит ViewHolder.
     *
     * @param itemVm модель строки инструкции.
     * @param needFolderOffset флаг, указывающий на необходимость сдвинуть текст инструкций.
     * @param isLastItem флаг обозначающий последний элемент списка.
     */
    fun bind(itemVm: InstructionModel, needFolderOffset: Boolean, isLastItem: Boolean) {
        val itemView = sbisItemView
        when (itemVm) {
            is InstructionModel.Instruction -> {
                itemView.text = itemVm.title
                // Holders are reused between folders and instructions, so every bind resets the
                // icon and both margins.
                itemView.setCompoundDrawables(null, null, null, null)
                // When the list has any folder, instructions are indented to align with folder
                // titles after the icon.
                updateMarginStart(itemView,
                    if (needFolderOffset) styleHolder.itemOffsetWithFolder else 0)
                // The last row gets no bottom margin, so nothing trails below the list.
                updateMarginBottom(itemView,
                    if (isLastItem) 0 else styleHolder.itemVerticalMargin)
            }
            is InstructionModel.Folder -> {
                itemView.text = itemVm.title
                itemView.setCompoundDrawables(folderIcon, null, null, null)
                // Set only on change to avoid a needless relayout.
                if (itemView.compoundDrawablePadding != styleHolder.folderIconPadding)
                    itemView.compoundDrawablePadding = styleHolder.folderIconPadding
                // Folders start at zero because the icon itself takes up the indent.
                updateMarginStart(itemView, 0)
                updateMarginBottom(itemView,
                    if (isLastItem) 0 else styleHolder.itemVerticalMargin)
            }
        }
    }

    /**
     * Интерфейс слушателя нажатий на [SbisTextView] внутри ViewHolder.
     */
    interface InstructionItemClickListener {
        fun onItemClick(itemPosition: Int)
    }

}
