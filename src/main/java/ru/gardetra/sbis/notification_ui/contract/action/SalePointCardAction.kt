package ru.gardetra.sbis.notification_ui.contract.action

import android.content.Intent
import java.util.UUID
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.util.toUuid
import ru.gardetra.sbis.notification_api.action.ActionDelegate
import ru.gardetra.sbis.notification_api.action.FragmentOpenArgs
import ru.gardetra.sbis.notification_api.action.TransferModel
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.notification_ui.di.NotificationSingletonComponent

private const val DATE_KEY = "startTime"

/** Используется для настройки действия при нажатии на уведомление с типом "запись в салон красоты". */
internal object SalePointCardAction : ((TransferModel, ActionDelegate, FragmentOpenArgs) -> Unit) {

    override fun invoke(notification: TransferModel, delegate: ActionDelegate, openArgs: FragmentOpenArgs) {
        // Only the two beauty salon sync types open anything; for any other type the tap does
        // nothing.
        if (notification.isBeautySalonType()) {
            getIntent(notification)?.let { intent ->
                delegate.startActivity { intent }
            }
        }
    }

    /**
     * Проверка является ли тип уведомления "запись в салон красоты".
     */
    private fun TransferModel.isBeautySalonType() = syncType == NotificationSyncType.BEAUTY_SALON_RECORDING ||
            syncType == NotificationSyncType.BEAUTY_SALON_RECORDING_FOR_ME

    /**
     * Метод возвращает [Intent] для перехода в журнал событий, в котором отображается информация сотрудника.
     *
     * @param notification объект уведомления
     * @return интент журнала событий
     */
    private fun getIntent(notification: TransferModel): Intent? {
        // Without a person UUID there is no calendar intent and the tap does nothing. The start
        // time is parsed from the "startTime" key.
        val personId = notification.viewModel.parsePersonUuid() ?: return null
        val startTime = notification.viewModel.parseEventDate(DATE_KEY)
        return getCalendarIntent(
            personId,
            startTime
        )
    }

    /**
     * Метод получения идентификатора сотрудника из поля employee.personUuid.
     * Если объект employee отсутствует - личность из аккаунта.
     */
    private fun JsonViewModel.parsePersonUuid(): UUID? {
        val employee = getAsViewModel("employee")
        // If the employee object is present but its personUuid is empty, the result is null. The
        // account person is used only when the employee object is missing.
        val personIdString = if (employee != null) {
            employee.getAsStringNonEmpty("personUuid")
        } else {
            // This is null when there is no current account, and then no intent is built.
            NotificationSingletonComponent.getInstance().loginInterface.currentAccount?.personId
        }
        return personIdString?.toUuid()
    }
}
