package ru.gardetra.sbis.auth_settings.list.ui.data

import androidx.annotation.AttrRes
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVmHolder

/**
 * View модель представления всех сохраненных устройств, с которых пользователь заходил в Saby.
 */
data class UserDeviceVm(
    /**
     * Идентификатор.
     */
    val listItemUuid: String,

    /**
     * Наименование устройства. Например, 'Raphael 5 IOS'.
     */
    val deviceName: String,

    /**
     * Последняя активность на устройстве. Например, время/дата последнего захода на устройство.
     */
    val lastActivity: String,

    /**
     * Описание устройства.
     */
    val description: String,

    /**
     * Последняя запись в истории авторизаций.
     */
    val entryText: String,

    /**
     * Показывать тип аутентификации
     */
    val isAuthTypeVisible: Boolean,

    /**
     * Признак текущей авторизации на устройстве.
     */
    val isCurrent: Boolean,

    /**
     * Признак блокировки на устройстве.
     */
    val isBlocked: Boolean,

    /**
     * Иконка устройства.
     */
    val icon: SabyFontIcon,

    /**
     * Цвет последней записи в истории авторизаций.
     *
     * Задается атрибутом темы.
     */
    @AttrRes
    val entryLineColorAttr: Int
) : SwipeableVmHolder {

    /**
     * Must be assigned before swipeMenu is read, or a read throws
     * UninitializedPropertyAccessException. Being declared in the body, it is left out of equals,
     * hashCode, toString and copy, so a copied instance starts without it.
     */
    override lateinit var swipeableVm: SwipeableVm

    /**
     * Reads swipeableVm on every access, so it always returns the current menu.
     */
    val swipeMenu: List<SwipeMenuItem> get() = swipeableVm.menu
}
