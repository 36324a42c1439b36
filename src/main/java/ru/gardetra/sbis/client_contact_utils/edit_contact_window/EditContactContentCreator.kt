package ru.gardetra.sbis.client_contact_utils.edit_contact_window

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.container.ContentCreator
import ru.gardetra.sbis.design.container.ViewContent

/**
 * Класс создаёт содержимое окна добавления и обновления контакта.
 *
 * @property title             Заголовок окна
 * @property config            Конфигурация редактируемого контакта
 * @property confirmationButtonCallback   Обратный вызов добавления или обновления контакта
 *
 */
@Parcelize
internal class EditContactContentCreator(
    private val title: String?,
    private val config: EditContactConfig,
    private val confirmationButtonCallback: EditContactConfirmationButtonCallback
) : ContentCreator<ViewContent>, Parcelable {
    override fun createContent(): ViewContent = EditContactContent(
        title,
        config,
        confirmationButtonCallback
    )
}
