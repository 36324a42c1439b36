package ru.gardetra.sbis.design_dialogs.dialogs.content

import androidx.fragment.app.Fragment

/**
 * Создатель фрагмента содержимого, которое показывается в контейнере.
 */
interface BaseContentCreator {

    /** Создать фрагмент содержимого. */
    fun createFragment(): Fragment
}
