package ru.gardetra.sbis.crypto_operation.features.binding.mvi

import ru.gardetra.sbis.crypto_common.models.Intent
import ru.gardetra.sbis.crypto_operation.host.base.InfoEvent
import ru.gardetra.sbis.profiles.generated.SocnetProviderName

/**
 * Намерения изменить состояние [BindingStore].
 */
internal interface BindingIntent : Intent {

    /**
     * Запрошено согласование во внешней системе.
     *
     * @property provider имя сервиса согласования
     * @property message текст уведомления
     */
    class HandleBindingRequest(
        val provider: SocnetProviderName,
        val message: String
    ) : BindingIntent

    /**
     * Событие диалога оповещения.
     */
    class HandleDialogEvent(val event: InfoEvent) : BindingIntent

    /**
     * Завершена работа фичи и требуется очистить внутреннее состояние.
     */
    object HandleResetRequest : BindingIntent
}
