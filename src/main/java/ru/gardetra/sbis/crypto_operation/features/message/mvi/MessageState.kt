package ru.gardetra.sbis.crypto_operation.features.message.mvi

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.crypto_common.models.State

/**
 * Состояние логики отображения сообщения.
 */
@Parcelize
internal class MessageState : State, Parcelable // В состоянии нет данных.
