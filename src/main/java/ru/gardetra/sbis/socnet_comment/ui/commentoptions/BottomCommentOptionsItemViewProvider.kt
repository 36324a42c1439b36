/*
 * Supplies the option sheet with a comment-specific item layout and the icon and title views
 * inside each item.
 */
package ru.gardetra.sbis.socnet_comment.ui.commentoptions

import android.view.View
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.modalwindows.bottomsheet.resourceprovider.OptionSheetItemViewProvider
import ru.gardetra.sbis.socnet_comment.R

/**
 * Позволяет определить собственные идентификаторы View для отображения элементов bottom sheet менюшки с дополнительными опциями комментария.
 */
internal class BottomCommentOptionsItemViewProvider: OptionSheetItemViewProvider {

    /**
     * The view lookups below expect items inflated from this layout.
     */
    override fun provideOptionLayoutRes(): Int {
        return R.layout.socnet_comment_additional_option_item
    }

    override fun provideIconView(itemView: View): SbisTextView {
        // Throws if the item lacks this id.
        return itemView.findViewById<SbisTextView>(R.id.socnet_comment_menu_icon)!!
    }

    override fun provideTitleView(itemView: View): SbisTextView {
        // Throws likewise if this id is missing.
        return itemView.findViewById<SbisTextView>(R.id.socnet_comment_menu_item_text)!!
    }
}
