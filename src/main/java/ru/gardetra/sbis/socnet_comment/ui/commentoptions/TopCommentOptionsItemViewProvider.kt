/*
 * Tells the option-sheet adapter which layout to inflate for a top-row comment option and where
 * its icon and title views are; both lookups assert non-null, so the layout must contain both ids.
 */
package ru.gardetra.sbis.socnet_comment.ui.commentoptions

import android.view.View
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.modalwindows.bottomsheet.resourceprovider.OptionSheetItemViewProvider
import ru.gardetra.sbis.socnet_comment.R

internal class TopCommentOptionsItemViewProvider : OptionSheetItemViewProvider {
    override fun provideOptionLayoutRes() = R.layout.socnet_comment_option_item

    override fun provideIconView(view: View) = view.findViewById<SbisTextView>(R.id.socnet_comment_menu_icon)!!

    override fun provideTitleView(view: View) = view.findViewById<SbisTextView>(R.id.socnet_comment_menu_item_text)!!

}
