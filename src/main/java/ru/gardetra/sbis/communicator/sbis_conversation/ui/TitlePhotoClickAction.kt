package ru.gardetra.sbis.communicator.sbis_conversation.ui

/**
 * Действие на нажатие на фото собеседника в диалоге
 */
internal class TitlePhotoClickAction(private val fragment: ConversationFragment) : () -> Unit {

    override fun invoke() {
        // With no fragment view, the keyboard still hides but the presenter is never called.
        fragment.forceHideKeyboard()
        // Обработчик вызывается с задержкой после скрытия клавиатуры
        fragment.view?.postDelayed({
            fragment.presenter.onTitlePhotoClick()
        }, 100)
    }
}
