/*
 * Supplies the mass-passage flow with a ToProcessListFragment created for the given document list
 * session key; parcelable, with no state of its own.
 */
package ru.gardetra.sbis.tasks.impl.list.process

import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.edo_decl.passage.mass_passage.MassPassagesDocListFragmentFactory

/**
 * Реализация [MassPassagesDocListFragmentFactory].
 */
@Parcelize
internal class MassPassagesDocListFragmentFactoryImpl : MassPassagesDocListFragmentFactory {

    override fun createDocListFragment(docListSessionKey: UUID) = ToProcessListFragment.newInstance(docListSessionKey)

}
