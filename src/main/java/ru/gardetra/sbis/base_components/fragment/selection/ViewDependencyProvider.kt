package ru.gardetra.sbis.base_components.fragment.selection

import androidx.annotation.IdRes

/**
 * Содержимое окна выбора, сообщающее идентификатор своего прокручиваемого представления, от прокрутки
 * которого зависит тень под шапкой окна.
 */
interface ViewDependencyProvider {

    /** Идентификатор прокручиваемого представления содержимого. */
    @IdRes
    fun getContentViewId(): Int
}
