package ru.gardetra.sbis.notification_ui.ui.notificationlist.delegate

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.common.exceptions.LoadDataException
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.info_decl.notification.view.NotificationListViewConfiguration
import ru.gardetra.sbis.notification_api.helper.NotificationMassActionHelper
import ru.gardetra.sbis.notification_ui.data.interactor.notification.action.NotificationListActionInteractor
import ru.gardetra.sbis.notification_ui.feature.list.common.error.NotificationListErrorMessageProvider

/**
 * Делегат, предоставляющий функционал для массовых действий с уведомлениями.
 *
 * @param actionInteractor     интерактор для обработки действий с уведомлениями.
 * @param massActionHelper     хелпер для определения доступности действий над несколькими уведомлениями.
 * @param configuration        конфигурация отображения списка уведомлений
 * @param errorMessageProvider поставщик сообщений об ошибок для экрана списка
 * @property host                Экран, для которого работет делегат.
 * @property scope               [CoroutineScope] root-задачи делегата.
 * @property ioDispatcher        [CoroutineDispatcher], на котором осуществляется работа с данными, по
 * умолчанию [Dispatchers.IO].
 *
 */
class NotificationMassActionsDelegate(
    private val actionInteractor: NotificationListActionInteractor,
    private val massActionHelper: NotificationMassActionHelper,
    private val configuration: NotificationListViewConfiguration,
    private val errorMessageProvider: NotificationListErrorMessageProvider,
    private val host: Host,
    private val scope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    //region public methods

    /**
     * Вызывается, когда требуется удалить все уведомления.
     */
    fun deleteAll() {
        performMassActionIfNeed(
            action = { actionInteractor.deleteAllNotifications() },
            delete = true
        )
    }

    /**
     * Вызывается, когда требуется пометить все уведомления как прочитанные.
     */
    fun readAll() {
        performMassActionIfNeed(
            action = { actionInteractor.readAllNotifications() },
            delete = false
        )
    }

    /**
     * Вызывается, когда требуется пометить все уведомления как прочитанные,
     * которые были созданы до уведомления с переданным [notificationUuid].
     * @param notificationUuid - [NotificationUUID] уведомления, до которого все остальные считаются прочитанными
     */
    fun readEarlierThan(notificationUuid: NotificationUUID) {
        performMassActionIfNeed(
            action = { actionInteractor.readEarlierThan(notificationUuid) },
            delete = false
        )
    }

    //endregion public methods

    //region private methods

    private fun configureErrorMessage(exception: LoadDataException, isDeleteAction: Boolean): String {
        val errorMessage = exception.errorMessage
        return when {
            // A non-empty message from the exception wins. A null or empty one falls back to the
            // generic text for the kind of action.
            !errorMessage.isNullOrEmpty() -> errorMessage
            isDeleteAction -> errorMessageProvider.getDeleteAllFailedMessage()
            else -> errorMessageProvider.getReadAllFailedMessage()
        }
    }

    private suspend fun performMassAction(
        action: suspend () -> Unit,
        isDeleteAction: Boolean,
        needShowProgress: Boolean
    ) {
        if (needShowProgress) {
            host.showWaitProgressDialog()
        }
        try {
            action()
            // Reached only if the action returns normally. Exceptions other than LoadDataException
            // skip the host and propagate to the scope after finally.
            host.onMassActionCompleted()
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: LoadDataException) {
            host.showLoadingError(configureErrorMessage(exception, isDeleteAction))
        } finally {
            // Runs after success, a handled error, cancellation or any other exception. The same
            // flag guards show and hide, so a hide is only issued after a show.
            if (needShowProgress) {
                host.hideWaitProgressDialog()
            }
        }
    }

    private fun performMassActionIfNeed(action: suspend () -> Unit, delete: Boolean) {
        // Each call launches its own coroutine, so repeated calls can run concurrently.
        scope.launch {
            // Only the availability lookup runs on ioDispatcher. The action and all host calls run
            // on the scope's own dispatcher.
            val massActionAvailability = withContext(ioDispatcher) {
                massActionHelper.getMassActionAvailability(configuration.typesFilter)
            }
            // The flag only decides whether the progress dialog appears. The action still runs
            // when the helper reports it unavailable.
            val needShowProgress = if (delete) {
                massActionAvailability.deletingAvailable
            } else {
                massActionAvailability.readingAvailable
            }
            performMassAction(
                action = action,
                isDeleteAction = delete,
                needShowProgress = needShowProgress
            )
        }
    }

    //endregion private methods

    /**
     * Интерфейс, который должен реализовывать экран, для которого работает делегат.
     */
    interface Host {
        /**
         * Обработка завершения массовых действий с уведомлениями.
         */
        fun onMassActionCompleted()

        /**
         * Отображение ошибки загрузки.
         *
         * @param message текст ошибки.
         */
        fun showLoadingError(message: String)

        /**
         * Показать диалог ожидания загрузки.
         */
        fun showWaitProgressDialog()

        /**
         * Скрыть диалог ожидания загрузки.
         */
        fun hideWaitProgressDialog()
    }
}
