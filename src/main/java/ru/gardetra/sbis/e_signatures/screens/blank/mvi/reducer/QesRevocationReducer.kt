package ru.gardetra.sbis.e_signatures.screens.blank.mvi.reducer

import com.arkivanov.mvikotlin.core.store.Reducer
import ru.gardetra.sbis.crypto_common.data_utils.ConnectionStatus
import ru.gardetra.sbis.e_signatures.screens.blank.mvi.BlankMessage
import ru.gardetra.sbis.e_signatures.screens.blank.mvi.BlankState
import ru.gardetra.sbis.e_signatures.screens.blank.presentation.BlankData

/** Редьюсер, создающий новые состояния бланка отзыва КЭП по поступающим сообщениям. */
internal class QesRevocationReducer : Reducer<BlankState, BlankMessage> {
    override fun BlankState.reduce(msg: BlankMessage): BlankState = when {
        // Any state other than QesRevocation passes through unchanged, so this reducer leaves
        // other kinds of blank alone.
        this !is BlankState.QesRevocation -> this
        msg is BlankMessage.ButtonClicked -> reduce(msg)
        msg is BlankMessage.RequestResultOccurred -> reduce(msg)
        msg is BlankMessage.ConnectionStatusChanged -> reduce(msg)
        msg is BlankMessage.QesRevocation.NameChanged -> reduce(msg)
        msg is BlankMessage.QesRevocation.EmailChanged -> reduce(msg)
        msg is BlankMessage.QesRevocation.PhoneChanged -> reduce(msg)
        msg is BlankMessage.QesRevocation.CommentChanged -> reduce(msg)
        msg is BlankMessage.QesRevocation.ReasonsChanged -> reduce(msg)
        // Any other message for a QesRevocation state throws, so a new message type needs its own
        // branch here.
        msg is BlankMessage.QesRevocation.ReasonChanged -> reduce(msg)
        else -> throw NoWhenBranchMatchedException()
    }

    /** Создаёт новое состояние бланка после нажатия кнопки. */
    private fun BlankState.QesRevocation.reduce(
        message: BlankMessage.ButtonClicked
    ): BlankState.QesRevocation = copy(isButtonEnabled = false)

    /** Создаёт новое состояние бланка после получения результата запроса. */
    private fun BlankState.QesRevocation.reduce(
        message: BlankMessage.RequestResultOccurred
    ): BlankState.QesRevocation = copy(isButtonEnabled = true)

    /** Создаёт новое состояние бланка таким образом, чтобы отразить текущее количество активных запросов. */
    private fun BlankState.QesRevocation.reduce(
        message: BlankMessage.ConnectionStatusChanged
    ): BlankState.QesRevocation {
        // Counts active requests: plus one when a request starts, minus one when it ends. For
        // example, a count of 2 followed by two ends and one extra end gives 1, then 0, then -1,
        // which the next line clamps to 0.
        var connections = if (message.hasActiveRequest) connectionsCount + 1 else connectionsCount - 1
        if (connections < 0) connections = 0

        // The status is set to Connected on every change, whether a request started or ended.
        return copy(
            connectionStatus = ConnectionStatus.Connected,
            connectionsCount = connections
        )
    }

    /** Создаёт новое состояние бланка таким образом, чтобы отразить введённое пользователем имя. */
    private fun BlankState.QesRevocation.reduce(message: BlankMessage.QesRevocation.NameChanged): BlankState {
        // An unchanged value returns this same state, so isCompleted is not recomputed.
        if (message.name == data?.name) {
            return this
        }
        // With no data yet, a new BlankData.QesRevocation is built with only this field set, and
        // the other fields keep their defaults.
        val newData = data?.copy(name = message.name) ?: BlankData.QesRevocation(name = message.name)
        // isCompleted is recomputed from the whole data after every field edit.
        return copy(data = newData, isButtonEnabled = newData.isCompleted)
    }

    /** Создаёт новое состояние бланка таким образом, чтобы отразить введённый пользователем e-mail. */
    private fun BlankState.QesRevocation.reduce(message: BlankMessage.QesRevocation.EmailChanged): BlankState {
        if (message.email == data?.email) {
            return this
        }
        val newData = data?.copy(email = message.email) ?: BlankData.QesRevocation(email = message.email)
        return copy(data = newData, isButtonEnabled = newData.isCompleted)
    }

    /** Создаёт новое состояние бланка таким образом, чтобы отразить введённый пользователем телефон. */
    private fun BlankState.QesRevocation.reduce(message: BlankMessage.QesRevocation.PhoneChanged): BlankState {
        if (message.phone == data?.phone) {
            return this
        }
        val newData = data?.copy(phone = message.phone) ?: BlankData.QesRevocation(phone = message.phone)
        return copy(data = newData, isButtonEnabled = newData.isCompleted)
    }

    /** Создаёт новое состояние бланка таким образом, чтобы отразить введённый пользователем комментарий. */
    private fun BlankState.QesRevocation.reduce(message: BlankMessage.QesRevocation.CommentChanged): BlankState {
        if (message.comment == data?.comment) {
            return this
        }
        val newData = data?.copy(comment = message.comment) ?: BlankData.QesRevocation(comment = message.comment)
        return copy(data = newData, isButtonEnabled = newData.isCompleted)
    }

    /** Создаёт новое состояние бланка таким образом, чтобы отразить новый список причин. */
    private fun BlankState.QesRevocation.reduce(message: BlankMessage.QesRevocation.ReasonsChanged): BlankState {
        if (message.reasons == data?.reasons) {
            return this
        }
        val newData = data?.copy(reasons = message.reasons) ?: BlankData.QesRevocation(reasons = message.reasons)
        return copy(data = newData, isButtonEnabled = newData.isCompleted)
    }

    /** Создаёт новое состояние бланка таким образом, чтобы отразить причину, выбранную пользователем. */
    private fun BlankState.QesRevocation.reduce(message: BlankMessage.QesRevocation.ReasonChanged): BlankState {
        if (message.reason == data?.reason) {
            return this
        }
        val newData = data?.copy(reason = message.reason) ?: BlankData.QesRevocation(reason = message.reason)
        return copy(data = newData, isButtonEnabled = newData.isCompleted)
    }
}
