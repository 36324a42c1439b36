package ru.gardetra.sbis.crypto_operation.features.binding.mvi

import ru.gardetra.sbis.crypto_common.models.Message
import ru.gardetra.sbis.profiles.generated.SocnetProviderName

/**
 * Сообщение об изменении состояния [BindingStore].
 */
internal sealed interface BindingMessage : Message {

    /**
     * Следует сохранить имя сервиса согласования в состоянии.
     *
     * @property provider имя сервиса согласования в состоянии
     */
    class KeepProvider(val provider: SocnetProviderName?) : BindingMessage

    /**
     * Очистка состояния фичи.
     */
    object Reset : BindingMessage
}
