/*
 * Computes the banner height from screen height for each device configuration: a quarter in
 * portrait, three quarters on landscape phones, and height divided by 2.7 on landscape tablets,
 * e.g. 1600 px gives 592.
 */
@file:JvmName("RatingHeaderViewHolderKt")

package ru.gardetra.sbis.motivation_screens.features.ratings.list.presentation.list.header.cell

import ru.gardetra.sbis.common.util.DeviceConfiguration

private const val PHONE_LANDSCAPE_HEADER_IMAGE_HEIGHT_RATIO = 0.75
/** Используется и для планшета портретной ориентации. */
private const val PORTRAIT_HEADER_IMAGE_HEIGHT_DIVISOR = 4
private const val TABLET_LANDSCAPE_HEADER_IMAGE_HEIGHT_DIVISOR = 2.7

fun calculateRatingHeaderImageHeight(configuration: DeviceConfiguration, screenHeight: Int) = when (configuration) {
    // Integer division truncates, e.g. 1001 px gives 250.
    DeviceConfiguration.PHONE_PORTRAIT,
    DeviceConfiguration.TABLET_PORTRAIT -> screenHeight / PORTRAIT_HEADER_IMAGE_HEIGHT_DIVISOR
    DeviceConfiguration.PHONE_LANDSCAPE -> (screenHeight * PHONE_LANDSCAPE_HEADER_IMAGE_HEIGHT_RATIO).toInt()
    DeviceConfiguration.TABLET_LANDSCAPE -> (screenHeight / TABLET_LANDSCAPE_HEADER_IMAGE_HEIGHT_DIVISOR).toInt()
}
