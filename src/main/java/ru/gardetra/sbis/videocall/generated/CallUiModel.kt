package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

import java.util.ArrayList
import java.util.UUID

/**
 * Модель обрабатываемого звонка
 * [Направляемый протокол: CallUiModel]
 *
 * [id] идентификатор звонка/встречи
 * [title] заголовок
 * [callType] тип звонка
 * [callDirection] направление звонка
 * [callState] состояние звонка
 * [participants] участники
 * [phoneNumber] номер телефона для звонка по телефонии
 * [documentInfo] данные о документе, связанном с вызовом
 */
@Keep
data class CallUiModel(
    var id: UUID,
    var title: String = "",
    var callType: CallType = CallType.VIDEOCALL,
    var callDirection: CallDirection = CallDirection.INCOMING,
    var callState: CallState = CallState.IDLE,
    var participants: ArrayList<UUID> = ArrayList(),
    var phoneNumber: String? = null,
    var documentInfo: CallDocumentInfo? = null
)
