package ru.gardetra.sbis.design.design_menu.dividers

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Обычный разделитель пунктов меню.
 */
@Parcelize
data object LineDivider : Divider, Parcelable
