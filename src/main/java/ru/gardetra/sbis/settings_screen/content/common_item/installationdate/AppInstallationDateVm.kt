package ru.gardetra.sbis.settings_screen.content.common_item.installationdate

import androidx.lifecycle.MutableLiveData
import ru.gardetra.sbis.settings_screen_common.content.ItemVMImpl
import ru.gardetra.sbis.settings_screen_decl.vm.ItemVM

/**
 * Модель данных блока "Дата установки".
 */
class AppInstallationDateVm : ItemVM by ItemVMImpl() {

    /**
     * Дата.
     */
    val date = MutableLiveData<String>("")

    /**
     * Установка даты.
     *
     * @param date дата
     */
    fun setDate(date: String) {
        // LiveData only accepts a value set this way on the main thread.
        this.date.value = date
    }
}
