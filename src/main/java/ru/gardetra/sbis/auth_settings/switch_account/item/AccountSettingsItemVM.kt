/*
 * View model for the accounts item. Each setter pushes a value into a private MutableLiveData that
 * is exposed as read-only LiveData. Clickability comes from the delegated ItemVMImpl and follows
 * the arrow visibility.
 */
package ru.gardetra.sbis.auth_settings.switch_account.item

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.settings_screen_common.content.ItemVMImpl
import ru.gardetra.sbis.settings_screen_decl.vm.ItemVM

/** Вью модель айтема "Аккаунты". */
internal class AccountSettingsItemVM : ItemVM by ItemVMImpl() {
    /**
     * Starts hidden, so the item shows no arrow until an update sets it.
     */
    private val _switchArrowVisibility = MutableLiveData(View.GONE)
    private val _title = MutableLiveData("")
    /**
     * Starts with an empty PersonData until a photo is set.
     */
    private val _photoData = MutableLiveData<PhotoData>(PersonData())

    /** Видимость кнопки-стрелочки в пункте. */
    val switchArrowVisibility: LiveData<Int> = _switchArrowVisibility

    /** Текст пункта. */
    val title: LiveData<String> = _title

    /** Фото профиля. */
    @Deprecated("Устарел по поручению - https://tasks.example/opendoc.html?guid=a96cebcb-3ebc-481a-a233-1177a5cdde27")
    val photoData: LiveData<PhotoData> = _photoData

    /** Задает текст пункта. */
    fun setTitle(title: String) {
        // Setting value directly requires the main thread, and LiveData throws when it is called
        // from any other thread.
        _title.value = title
    }

    /** Задает видимость кнопки-стрелочки и вместе с ней кликабельность [ItemVM] */
    fun setSwitchArrowVisibility(isVisible: Boolean) {
        _switchArrowVisibility.value = if (isVisible) View.VISIBLE else View.GONE
        // Clickable state tracks the arrow, so the item accepts clicks only while the arrow is
        // visible.
        setClickable(isVisible)
    }

    /** Задает фото профиля. */
    fun setPhotoData(photoData: PhotoData) {
        _photoData.value = photoData
    }
}
