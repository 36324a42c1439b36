package ru.gardetra.sbis.design.cloud_view.model

/**
 * Сведения о получателях сообщения.
 *
 * @property receiver первый получатель
 * @property receiverCount количество получателей
 */
data class ReceiverInfo(
    val receiver: PersonModel,
    val receiverCount: Int
)
