package ru.gardetra.sbis.edo_decl.passage.applied

import android.os.Parcelable
import androidx.fragment.app.Fragment

/**
 * Создатель прикладного блока панели перехода; передаётся в аргументах экрана, поэтому [Parcelable].
 */
interface PassageAppliedBlockCreator : Parcelable {

    /** Создать фрагмент блока, реализующий [PassageAppliedBlock]. */
    fun createFragment(): Fragment
}
