package ru.gardetra.sbis.my_profile.features.profile.store

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ru.gardetra.sbis.employee_common.utils.UiText

/**
 * Обработчик ошибок удаления контакта.
 *
 * @param key ключ для обработчика.
 * @param contact интент.
 * @param state состояние профиля.
 * @param executor исполнитель.
 */
internal class DeleteContactExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val contact: Intent.ContactsIntent.DeleteContact,
    private val state: ProfileStore.State,
    private val executor: Executor
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * Clears the changing flag set before deletion, so a failed delete does not leave the contact
     * locked.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        contact.offChangingState(state, executor)
        // A toast is shown only when the exception has a non-null message.
        exception.message?.let { message ->
            executor.publishLabel(ProfileStore.Label.ShowToast(UiText.StringText(message)))
        }
    }

}
