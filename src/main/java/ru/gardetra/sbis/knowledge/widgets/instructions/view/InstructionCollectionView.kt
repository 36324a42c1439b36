package ru.gardetra.sbis.knowledge.widgets.instructions.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import ru.gardetra.sbis.design.collection_view.VerticalCollectionView

/**
 * View коллекции инструкций.
 * В зависимости от полученных данных выполняет отображение папок, инструкций или того и другого сразу.
 *
 */
internal class InstructionCollectionView(context: Context) : VerticalCollectionView<InstructionItemViewHolder, InstructionsAdapter>(context) {

    override fun addChildInLayout(child: View, position: Int) {
        // Adds the child during the layout pass without requesting another layout, so inserting
        // rows while laying out does not schedule a new pass.
        addViewInLayout(child, position, child.layoutParams, true)
    }

    override fun createAdapter(context: Context, attrs: AttributeSet?) = InstructionsAdapter(context, InstructionItemStyleHolder(context))

}
