package ru.gardetra.sbis.map_utils.utils

import androidx.annotation.DrawableRes

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Возвращает иконку для точек на карте по типу адреса
 * @param type - необходим для выбора иконки и цвета
 * @param isDone - true, если в завершенной доставке, иначе false. Необходим для выбора иконки и цвета
 */
@DrawableRes
fun getPointIcon(type: DeliveryAddressType, isDone: Boolean): Int {
    // Completed and in-progress deliveries draw from separate icon sets for each address type.
    return if (isDone) {
        getPointIconCompleted(type)
    } else {
        getPointIconInProgress(type)
    }
}

/**
 * Возвращает цвет для точек на карте по типу адреса
 * @param type - необходим для выбора иконки и цвета
 * @param isDone - true, если в завершенной доставке, иначе false. Необходим для выбора иконки и цвета
 */
fun getPointColor(type: DeliveryAddressType, isDone: Boolean) : SbisColor {
    // Completed pins tell the types apart by color, while in-progress pins share one color.
    return if (isDone) {
        getPointColorCompleted(type)
    } else {
        getPointColorInProgress(type)
    }
}

/**
 * After completion, pick-up uses the primary icon color and drop uses the secondary one.
 */
private fun getPointColorCompleted(type: DeliveryAddressType): SbisColor {
    return when (type) {
        DeliveryAddressType.PICK_UP -> SbisColor.Attr(R.attr.primaryIconColor)
        DeliveryAddressType.DROP -> SbisColor.Attr(R.attr.secondaryIconColor)
    }
}

private fun getPointColorInProgress(type: DeliveryAddressType): SbisColor {
    return when (type) { // Во время доставки оба типа точек отображаются одним цветом
        DeliveryAddressType.PICK_UP -> SbisColor.Attr(R.attr.readonlyIconColor)
        DeliveryAddressType.DROP -> SbisColor.Attr(R.attr.readonlyIconColor)
    }
}

/**
 * With no else branch, a new DeliveryAddressType value will not compile until it gets a drawable
 * here and below.
 */
private fun getPointIconCompleted(type: DeliveryAddressType): Int {
    return when (type) {
        DeliveryAddressType.PICK_UP -> ru.gardetra.sbis.map_utils.R.drawable.fw_feed_map_icon_pickup_completed
        DeliveryAddressType.DROP -> ru.gardetra.sbis.map_utils.R.drawable.fw_feed_map_icon_drop_completed
    }
}

private fun getPointIconInProgress(type: DeliveryAddressType): Int {
    return when (type) {
        DeliveryAddressType.PICK_UP -> ru.gardetra.sbis.map_utils.R.drawable.fw_feed_map_icon_pickup_in_progress
        DeliveryAddressType.DROP -> ru.gardetra.sbis.map_utils.R.drawable.fw_feed_map_icon_drop_in_progress
    }
}
