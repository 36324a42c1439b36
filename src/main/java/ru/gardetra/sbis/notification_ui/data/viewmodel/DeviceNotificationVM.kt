package ru.gardetra.sbis.notification_ui.data.viewmodel

import android.util.SparseArray

import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.notification_ui.BR

/**
 * Модель вью для карточки сообщения об активном входе на новом платформенном устройстве
 *
 */
internal data class DeviceNotificationVM(
    private val itemTypeId: String,
    var photoData: PhotoData? = null,
    var personName: String? = null,
    var details: String? = null,
    var message: String? = null,
    var primaryButton: NotificationButtonVM? = null,
    var button: NotificationButtonVM? = null
) : BaseNotificationVM(itemTypeId) {

    /** Текст кнопки, если она есть */
    val buttonText
        get() = button?.buttonText

    /** Текст первичной кноки, если она есть, иначе null */
    val primaryButtonText
        get() = primaryButton?.buttonText

    /** Признак того, что нужно показать кнопки */
    fun needShowButtons() =
        primaryButton != null || button != null

    /**
     * Exposes this item under one binding variable, hence a capacity of 1.
     */
    override fun createBindingVariables() = SparseArray<Any>(1).apply {
        put(BR.DeviceNotificationVM, this@DeviceNotificationVM)
    }

    /**
     * The same string is passed to the base as the item uuid, so item id and type id match.
     */
    override fun getItemTypeId() = itemTypeId
}
