package ru.gardetra.sbis.base_components.fragment.selection

import androidx.annotation.IdRes

/**
 * Содержимое окна выбора, предоставляющее идентификатор своего прокручиваемого представления.
 */
interface ViewIdentifierProvider {

    /** Идентификатор прокручиваемого представления содержимого. */
    @IdRes
    fun provideContentViewId(): Int
}
