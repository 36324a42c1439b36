package ru.gardetra.sbis.knowledge.widgets.instructions.view

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import ru.gardetra.sbis.design.collection_view.CollectionView
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.knowledge.widgets.instructions.InstructionModel
import ru.gardetra.sbis.knowledge.widgets.instructions.InstructionsData

/**
 * Класс адаптера, подготавливающего SbisTextView для отображения, и привязывающий данные из [InstructionsData.MainInstructionsData] к ним.
 *
 * @param context контекст для применения [styleHolder] данных стилей к объекту [SbisTextView].
 * @param styleHolder данные стилей.
 *
 */
internal class InstructionsAdapter(
        private val context: Context,
        private val styleHolder: InstructionItemStyleHolder) : CollectionView.Adapter<InstructionItemViewHolder>() {

    private fun createItemView(): SbisTextView {
        return SbisTextView(context).apply {
            this.textSize = styleHolder.itemTextSize
            // Titles stay on one line and are cut with an ellipsis at the end.
            this.maxLines = 1
            this.ellipsize = TextUtils.TruncateAt.END
            // The holder casts these params to MarginLayoutParams to change margins, so other
            // params would break binding.
            this.layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            this.setTextColor(styleHolder.itemTextColor)
        }
    }

    /** Слушатель нажатий на holder, хранящий SbisTextView. */
    private val holderClickListener = object : InstructionItemViewHolder.InstructionItemClickListener {
        override fun onItemClick(itemPosition: Int) {
            // The position indexes the data current at click time; with no listener set the click
            // is ignored.
            clickListener?.onItemClick(instructionsData.instructions[itemPosition])
        }
    }

    /** Данные инструкций и папок. */
    private var instructionsData: InstructionsData.MainInstructionsData = InstructionsData.MainInstructionsData()

    /** Получательное нажатий на item адаптера инструкций. */
    var clickListener: InstructionItemClickListener? = null

    override fun getItemCount(): Int = instructionsData.instructions.size

    /**
     * Связывает данные для отрисовки с layout'ом.
     *
     * @param instructionsData связываемые данные инструкций.
     */
    fun setData(instructionsData: InstructionsData.MainInstructionsData) {
        // Data equal by == to the current data causes no refresh.
        if (this.instructionsData == instructionsData) return
        this.instructionsData = instructionsData
        notifyDataChanged()
    }

    override fun onBindViewHolder(holder: InstructionItemViewHolder, position: Int) {
        // hasFolder applies to every row, so all instructions shift together when any folder is
        // present.
        holder.bind(instructionsData.instructions[position],
                instructionsData.hasFolder,
                instructionsData.instructions.lastIndex == position)
    }

    override fun onCreateViewHolder(parent: CollectionView, viewType: Int): InstructionItemViewHolder =
            InstructionItemViewHolder(createItemView(), styleHolder, holderClickListener)

    /**
     * Интерфейс реагирования на нажатие по строке адаптера.
     */
    interface InstructionItemClickListener {
        fun onItemClick(item: InstructionModel)
    }

}
