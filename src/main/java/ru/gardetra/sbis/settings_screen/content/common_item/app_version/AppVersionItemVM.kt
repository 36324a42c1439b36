/*
 * Holds the item's version string as LiveData, and delegates all other ItemVM behaviour to a new
 * ItemVMImpl.
 */
package ru.gardetra.sbis.settings_screen.content.common_item.app_version

import androidx.lifecycle.MutableLiveData
import ru.gardetra.sbis.settings_screen_common.content.ItemVMImpl
import ru.gardetra.sbis.settings_screen_decl.vm.ItemVM

internal class AppVersionItemVM : ItemVM by ItemVMImpl() {

    val version = MutableLiveData<String>()

}
