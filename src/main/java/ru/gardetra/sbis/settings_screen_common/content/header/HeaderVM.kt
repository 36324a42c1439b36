/*
 * Holds the header's view-model state. It delegates ItemVM to a new ItemVMImpl and TitleView to a
 * TitleVMImpl, then seeds that TitleVMImpl from the constructor arguments.
 */
package ru.gardetra.sbis.settings_screen_common.content.header

import androidx.annotation.StringRes
import ru.gardetra.sbis.settings_screen_common.content.ItemVMImpl
import ru.gardetra.sbis.settings_screen_decl.view.TitleView
import ru.gardetra.sbis.settings_screen_decl.vm.ItemVM

/** @SelfDocumented */
internal class HeaderVM(
        title: String,
        @StringRes titleRes: Int,
        private val titleVM: TitleVMImpl = TitleVMImpl()
) : ItemVM by ItemVMImpl(), TitleView by titleVM {

    /**
     * This is the same LiveData instance as titleVM.title, so any TitleView call that changes the
     * title is seen through it.
     */
    val title = titleVM.title

    val titleVisibility = titleVM.titleVisibility

    /**
     * Inside the init block, title means the constructor parameter, which shadows the property.
     */
    init {
        titleVM.initialize(title, titleRes)
    }
}
