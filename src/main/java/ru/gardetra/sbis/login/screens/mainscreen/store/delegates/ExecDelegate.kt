package ru.gardetra.sbis.login.screens.mainscreen.store.delegates

import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStore
import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStoreFactory

/**
 * Доступ делегатов экрана входа к исполнителю стора: его scope, отправка сообщений редьюсеру и
 * лейблов наружу.
 *
 * @property scope scope исполнителя
 * @property dispatch отправить сообщение редьюсеру
 * @property publish опубликовать лейбл
 */
internal class ExecDelegate(
    val scope: CoroutineScope,
    val dispatch: (EntryStoreFactory.Msg) -> Unit,
    val publish: (EntryStore.Label) -> Unit
)
