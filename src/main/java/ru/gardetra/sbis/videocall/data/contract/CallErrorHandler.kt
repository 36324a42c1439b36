package ru.gardetra.sbis.videocall.data.contract

import io.reactivex.functions.Consumer
import java.util.UUID

/**
 * Обработчик ошибок звонка.
 *
 * @property conversationId идентификатор разговора, к которому относятся ошибки
 */
interface CallErrorHandler : Consumer<Throwable> {

    var conversationId: UUID?
}
