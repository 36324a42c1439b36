/*
 * Binds one table-of-contents row: it indents the title by nesting level, marks the selected row
 * and sets the title text.
 */
package ru.gardetra.sbis.sabydoc_viewer.ui.contents

import android.view.View
import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.sabydoc_viewer.R
import ru.gardetra.sbis.sabydoc_viewer.databinding.SabydocContentsItemBinding

/**
 * [RecyclerView.ViewHolder] для элемента оглавления.
 */
internal class ContentsViewHolder(
    private val binding: SabydocContentsItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Indent for one nesting level, read once per holder from dimension resources, in pixels.
     */
    private val levelPadding = itemView.resources.getDimensionPixelSize(R.dimen.sabydoc_contents_item_level_padding)

    fun bind(vm: SabyDocContentsVM) {
        // Only the left padding changes, so the layout's other paddings stay. With a 16 px step,
        // level 2 gives 32 px and level 0 gives none.
        binding.sabydocContentsTitle.setPadding(
            levelPadding * vm.level,
            binding.sabydocContentsTitle.paddingTop,
            binding.sabydocContentsTitle.paddingRight,
            binding.sabydocContentsTitle.paddingBottom
        )
        binding.root.isSelected = vm.selected
        // INVISIBLE rather than GONE keeps the marker's space, so titles do not shift when the
        // selection moves.
        binding.sabydocSelectedMarker.visibility = if (vm.selected) View.VISIBLE else View.INVISIBLE
        binding.sabydocContentsTitle.text = vm.text
    }
}
