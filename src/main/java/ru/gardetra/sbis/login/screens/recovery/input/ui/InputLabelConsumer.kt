package ru.gardetra.sbis.login.screens.recovery.input.ui

import ru.gardetra.sbis.login.screens.recovery.input.store.InputStore

/**
 * Обработчик лейблов экрана ввода нового логина и пароля после восстановления аккаунта,
 * передающий их в [InputController.consume].
 *
 * @param controller контроллер фрагмента.
 */
internal class InputLabelConsumer(private val controller: InputController) : suspend (InputStore.Label) -> Unit {

    /**
     * Передаёт лейбл контроллеру.
     *
     * @param upstreamLabel полученный лейбл.
     */
    override suspend fun invoke(upstreamLabel: InputStore.Label) {
        // consume does not suspend, so the label is handled at once on the collecting coroutine.
        controller.consume(upstreamLabel)
    }
}
