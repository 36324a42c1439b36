package ru.gardetra.sbis.edo_decl.passage.mass_passage

import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.util.UUID

/**
 * Фабрика экрана списка документов массового перехода.
 */
interface MassPassagesDocListFragmentFactory : Parcelable {

    /** Экран списка документов сессии [docListSessionKey]. */
    fun createDocListFragment(docListSessionKey: UUID): Fragment
}
