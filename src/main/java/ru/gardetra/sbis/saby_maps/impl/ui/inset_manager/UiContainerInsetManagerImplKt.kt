@file:JvmName("UiContainerInsetManagerImplKt")

package ru.gardetra.sbis.saby_maps.impl.ui.inset_manager

/**
 * Дополнительный отступ, который [UiContainerInsetManagerImpl.invalidateVisibleInsets] добавляет
 * к каждой стороне видимой области карты.
 */
const val DEFAULT_PIN_MARGIN = 64

/**
 * A null side counts as 0 when visible insets and the top anchor margin are computed.
 */
internal fun Int?.orZero(): Int = this ?: 0
