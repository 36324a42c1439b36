/*
 * Factory that always builds a SidePanelViewModel from its stored arguments, whatever class is
 * requested.
 */
package ru.gardetra.sbis.tasks.impl.tablet

import androidx.annotation.Px
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import java.util.UUID

import ru.gardetra.sbis.tasks.decl.folders.FoldersRepository
import ru.gardetra.sbis.tasks.decl.tablet.SidePanelRepository

/** Фабрика для [SidePanelViewModel]. */
internal class SidePanelViewModelFactory(
    private val ownerFaceUuid: UUID,
    private val notSpecifiedString: String,
    @Px private val personViewImageSize: Int,
    private val sidePanelRepository: SidePanelRepository,
    private val foldersRepository: FoldersRepository
) : ViewModelProvider.Factory {

    /**
     * The unchecked cast means that asking for any other class fails with ClassCastException at
     * the caller.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = SidePanelViewModel(
        ownerFaceUuid,
        notSpecifiedString,
        personViewImageSize,
        sidePanelRepository,
        foldersRepository
    ) as T
}
