/*
 * When the given media is currently on, runs the disable action, refreshes the menu and posts a
 * toast with the userMessage string.
 */
package ru.gardetra.sbis.videocall.ui

/**
 * Выполнение действий при отключении параметра звонка
 */
internal class DisableMediaAction(private val currentMediaEnabled: Boolean,
                                  private val disableAction: () -> Unit,
                                  private val viewModel: CallViewModel,
                                  private val userMessage: Int) : () -> Unit {

    override fun invoke() {
        // The flag is fixed at construction; when it is false, invoke does nothing.
        if (currentMediaEnabled) {
            disableAction()
            viewModel.menuHelper.updateMenu()
            viewModel.showToast.postValue(viewModel.stringProvider.getString(userMessage))
        }
    }
}
