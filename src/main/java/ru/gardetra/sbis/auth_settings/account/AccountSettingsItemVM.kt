/*
 * Holds what the account row of the settings screen shows: the surname as title, a subtitle and a
 * photo, each as LiveData, plus ObservableBoolean flags that turn false when the matching text is
 * blank. The title and subtitle setters write the text and update its flag together, so the two
 * stay in step only when callers go through them. Whether the row is enabled and shows an arrow is
 * decided once, when the object is built.
 */
package ru.gardetra.sbis.auth_settings.account

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ru.gardetra.sbis.auth_settings.AuthSettingsPlugin
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.settings_screen_common.content.ItemVMImpl
import ru.gardetra.sbis.settings_screen_decl.vm.ItemVM

class AccountSettingsItemVM : ItemVM by ItemVMImpl() {

    private val _title = MutableLiveData("")
    private val _photoData = MutableLiveData<PhotoData>(PersonData())
    private val _subtitle = MutableLiveData("")

    val title: LiveData<String> = _title
    val subtitle: LiveData<String> = _subtitle
    val photoData: LiveData<PhotoData> = _photoData

    /**
     * This is read once at construction, so a later change to the plugin's factory reaches neither
     * showArrow nor enabled.
     */
    val showArrow: Boolean = AuthSettingsPlugin.myProfileIntentFactory?.get() != null

    private val enabled: LiveData<Boolean> = MutableLiveData(showArrow)

    override fun isEnabled(): LiveData<Boolean> = enabled

    fun setPhotoData(photoData: PhotoData) {
        _photoData.value = photoData
    }

    /**
     * Флаг, указывающий что заголовок аккаунта (фамилия пользователя) не пустой.
     */
    val isTitleShown = ObservableBoolean(true)

    /**
     * Флаг, указывающий что подзаголовок аккаунта не пустой.
     */
    val isSubTitleShown = ObservableBoolean(true)

    fun setSubTitle(subTitle: String) {
        _subtitle.value = subTitle
        isSubTitleShown.set(subTitle.isNotBlank())
    }

    fun setTitle(title: String) {
        _title.value = title
        isTitleShown.set(title.isNotBlank())
    }

}
