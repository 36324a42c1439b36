/*
 * WinnerViewElement starts photos at the medium size, and OneWinnerContentFactory switches its
 * single winner to the large size.
 */
@file:JvmName("WinnerViewElementKt")

package ru.gardetra.sbis.motivation_widgets.features.ratings_widget.presentation.factories.common_view_elements

import ru.gardetra.sbis.design.profile_decl.person.PhotoSize

internal val largeWinnerPhotoSize = PhotoSize.XL

internal val mediumWinnerPhotoSize = PhotoSize.L
