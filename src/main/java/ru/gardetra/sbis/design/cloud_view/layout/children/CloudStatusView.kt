package ru.gardetra.sbis.design.cloud_view.layout.children

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.cloud_view.model.SendingState
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Статус отправки сообщения в облаке: иконка отправки или сбоя, у отправленного сообщения скрыт.
 *
 * @param styleRes стиль статуса.
 */
@SuppressLint("ViewConstructor")
class CloudStatusView(
    context: Context,
    @StyleRes styleRes: Int
) : SbisTextView(context, null, 0, styleRes) {

    /** Слушатель сбоя отправки: true - сообщение нужно отправить вручную. */
    private var sendingErrorStateListener: ((Boolean) -> Unit)? = null

    /** Данные статуса. */
    var data: CloudStatusData = CloudStatusData()
        set(value) {
            field = value
            val icon = when (value.sendingState) {
                SendingState.SENDING -> SabyIcon.Icon.time
                SendingState.NEEDS_MANUAL_SEND -> SabyIcon.Icon.alert
                SendingState.SENT -> null
            }
            setSabyIcon(icon)
            visibility = if (icon == null) View.GONE else View.VISIBLE
            sendingErrorStateListener?.invoke(value.sendingState == SendingState.NEEDS_MANUAL_SEND)
        }

    /** Установить слушатель сбоя отправки. */
    fun setSendingErrorStateListener(listener: ((Boolean) -> Unit)?) {
        sendingErrorStateListener = listener
    }
}
