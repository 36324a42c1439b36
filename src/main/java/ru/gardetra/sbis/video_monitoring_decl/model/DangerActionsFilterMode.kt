package ru.gardetra.sbis.video_monitoring_decl.model

import android.os.Parcelable
import androidx.annotation.StringRes
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * Режим фильтра событий видеонаблюдения.
 *
 * @property titleRes Заголовок фильтра опытных действий
 * @property eventReceiverId Идентификатор получателя события
 * @property enableSelectAll Имеется ли чекбокс "Выбрать все категории событий"
 * @property enablePeriod Имеется ли кнопка фильтрации по периоду
 */
@Parcelize
data class DangerActionsFilterMode(
    @StringRes val titleRes: Int? = null,
    val eventReceiverId: String,
    val displayColors: Boolean,
    val enableSelectAll: Boolean,
    val enablePeriod: Boolean,
) : Parcelable, Serializable {

    /**
     * Класс-компаньон для хранения идентификаторов событий.
     */
    companion object {
        /**
         * Value for eventReceiverId and DangerActionsSelectionEvent.receiverId; keep it distinct
         * from VIDEO_PLAYER_EVENT_RECEIVER_ID so the two receivers stay distinguishable.
         */
        const val DANGER_ACTIONS_EVENT_RECEIVER_ID = "DANGER_ACTIONS_EVENT_RECEIVER_ID"
        /**
         * Receiver id for the video player filter; it must differ from
         * DANGER_ACTIONS_EVENT_RECEIVER_ID.
         */
        const val VIDEO_PLAYER_EVENT_RECEIVER_ID = "VIDEO_PLAYER_EVENT_RECEIVER_ID"
    }
}
