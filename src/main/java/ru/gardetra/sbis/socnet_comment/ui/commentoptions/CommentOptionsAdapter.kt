/*
 * Bottom sheet options adapter that creates holders for view type 0 with its own item view
 * provider and leaves every other view type to the universal base adapter. The provider defaults
 * to TopCommentOptionsItemViewProvider, and a caller can pass a different one.
 */
package ru.gardetra.sbis.socnet_comment.ui.commentoptions

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.modalwindows.bottomsheet.BaseBottomSheetOptionHolder
import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOptionsAdapter
import ru.gardetra.sbis.modalwindows.bottomsheet.resourceprovider.OptionSheetItemViewProvider
import ru.gardetra.sbis.modalwindows.bottomsheet.check.SimpleBottomSheetOption
import ru.gardetra.sbis.modalwindows.bottomsheet.binding.UniversalBottomSheetOptionsAdapter

internal class CommentOptionsAdapter(
    options: List<SimpleBottomSheetOption>,
    listener: BottomSheetOptionsAdapter.Listener<SimpleBottomSheetOption>,
    private val optionsItemViewProvider: OptionSheetItemViewProvider = TopCommentOptionsItemViewProvider()
): UniversalBottomSheetOptionsAdapter<SimpleBottomSheetOption>(options, listener) {
    /**
     * For view type 0 the holder receives this adapter together with the provider. Any other
     * viewType, for example 1, goes unchanged to the base implementation.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            // Для обычных опций используется собственный провайдер вью элементов.
            BaseBottomSheetOptionHolder(
                parent,
                this,
                optionsItemViewProvider
            )
        } else super.onCreateViewHolder(parent, viewType)
    }
}
