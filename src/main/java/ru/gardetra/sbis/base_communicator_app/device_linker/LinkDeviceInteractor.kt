package ru.gardetra.sbis.base_communicator_app.device_linker

import io.reactivex.Single
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.notices.generated.NotificationsController
import ru.gardetra.sbis.toolbox_decl.Result

/**
 * Интерактор, выполняющий привязку внешнего устройства к авторизованной учетной записи.
 *
 * @property notificationsController сервис для взаимодействия с [NotificationsController].
 *
 * @see NotificationsController
 */
internal class LinkDeviceInteractor(private val notificationsController: DependencyProvider<NotificationsController>) {

    /**
     * Привязать внешнее устройство.
     *
     * @param href строка со ссылкой для привязки устройства
     * @return результат выполнения операции
     */
    fun linkDevice(href: String): Single<Result> = Single.fromCallable {
        // This blocking controller call runs only on subscription. An exception thrown here
        // reaches the subscriber as an error, and a failed result keeps its error message.
        val actionResult = notificationsController.get().linkDevice(href)
        if (actionResult.result) Result.SUCCESS else Result.newInstanceForFail(actionResult.errorMsg)
    }
}
