package ru.gardetra.sbis.design.navigation.view.view.util

import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding

/**
 * Необязательная разметка подвала меню.
 *
 * @property layoutId разметка подвала, null - подвал без разметки.
 */
interface FooterDelegateOptional<VB : ViewBinding> {

    @get:LayoutRes
    val layoutId: Int?
}
