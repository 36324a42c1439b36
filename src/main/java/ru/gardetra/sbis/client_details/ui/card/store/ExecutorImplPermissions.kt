package ru.gardetra.sbis.client_details.ui.card.store

import java.util.concurrent.CancellationException

import timber.log.Timber

/** Может ли пользователь редактировать контакты для типа клиента [isLegal]; при ошибке false. */
internal suspend fun ExecutorImpl.canEditContacts(isLegal: Boolean): Boolean {
    return try {
        contactsServiceRepository.canEditContacts(isLegal) == true
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        // Any other failure is logged and denies the permission.
        Timber.e(e)
        false
    }
}

/** Может ли пользователь перемещать клиента в папку; при ошибке false. */
internal suspend fun ExecutorImpl.canMoveClientToFolder(): Boolean {
    return try {
        clientFolderServiceRepository.canMoveClientToFolder()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Timber.e(e)
        false
    }
}
