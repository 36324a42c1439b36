package ru.gardetra.sbis.client_details.ui.card.store

import ru.gardetra.sbis.clients_decl.Warning

/** Публикация сайд-эффекта о показе уведомления при добавлении клиента в папку
 *
 * @param e ошибка
 */
internal fun ExecutorImpl.showAttachWarning(e: Throwable) {
    // A null localized message gives a warning with empty text.
    publish(ClientCardStore.Label.ShowWarning(Warning.Text(e.localizedMessage.orEmpty())))
}
