package ru.gardetra.sbis.modalwindows.bottomsheet.resourceprovider

import android.view.View

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.modalwindows.R

/** @SelfDocumented */
class ModalWindowsOptionSheetItemViewProvider : OptionSheetItemViewProvider {

    /** @SelfDocumented */
    override fun provideOptionLayoutRes(): Int = R.layout.modalwindows_bottom_sheet_option_item

    /** @SelfDocumented */
    override fun provideIconView(itemLayout: View): SbisTextView =
        itemLayout.requireViewById(R.id.modalwindows_menu_icon)

    /** @SelfDocumented */
    override fun provideTitleView(itemLayout: View): SbisTextView =
        itemLayout.requireViewById(R.id.modalwindows_menu_item_text)
}
