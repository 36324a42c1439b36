/*
 * Executes the details screen actions. A block toggle changes the entity and redraws the screen,
 * and a profile action navigates through the host router. Entity and view model come from
 * providers on each call rather than being fixed at construction.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.domain.command

import javax.inject.Inject
import javax.inject.Provider
import ru.gardetra.sbis.my_documents.di.scope.FragmentScope
import ru.gardetra.sbis.my_documents.feature.document_details.domain.entity.MyDocumentsDetailEntity
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.HasHostRouter
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.MyDocumentsDetailViewModel

/**
 * Реализация команды открытия и закрытия блока и перехода в профиль
 */
@FragmentScope
internal class OpenCloseCommandImpl @Inject constructor(
    private val entity: Provider<MyDocumentsDetailEntity>,
    private val viewModel: Provider<MyDocumentsDetailViewModel>,
    private val hostRouter: HasHostRouter?
) : OpenCloseCommand {

    override fun invoke(action: OpenCloseCommand.Action) {
        // If hostRouter or its router is null, OpenProfile does nothing and raises no error.
        when (action) {
            is OpenCloseCommand.Action.OpenOrCloseBlock -> {
                entity.get().revertBlockOpenClose()
                // Must follow revertBlockOpenClose so the view model renders the block in its new
                // open or closed state.
                viewModel.get().showData(entity.get())
            }
            is OpenCloseCommand.Action.OpenProfile -> hostRouter?.router?.showProfile(action.uuid)
        }
    }
}
