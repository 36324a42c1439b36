/*
 * Turns the store's one-off labels into router calls: close the screen, show the help dialog, or
 * open the comment dialog for the label's use case.
 */
package ru.gardetra.sbis.complain_service.domain.mvi

import ru.gardetra.sbis.complain_service.domain.mvi.store.ComplainStore

/**
 * Обрабатывает label из [ComplainStore].
 */
internal class ComplainLabelConsumer(
        private val controller: ComplainController,
) : (ComplainStore.Label) -> Unit {

  override fun invoke(lbl: ComplainStore.Label) {
    when (lbl) {
      is ComplainStore.Label.CloseScreen -> controller.router.closeScreen()
      is ComplainStore.Label.ShowGoToHelpDialog -> controller.router.showGoToHelpDialog()
      is ComplainStore.Label.GoToCommentScreen -> controller.router.showComplainDialogFragment(lbl.useCase)
    }
  }

}
