package ru.gardetra.sbis.design.design_menu.dividers

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design.design_menu.api.customviewfactory.ViewFactory

/**
 * Модель разделителя для кастомной вью.
 *
 * @property viewFactory фабрика, производящая кастомные вью-элементы.
 */
@Parcelize
class CustomDivider(
    val viewFactory: ViewFactory
) : Divider, Parcelable
