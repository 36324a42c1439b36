/*
 * Turns a stored PushSnapshot into the display model. It formats both timestamps as text and reads
 * the type, title and body from the payload through PushParser. A null payload is parsed as an
 * empty map, while the model keeps the original payload value for re-showing the notification.
 */
package ru.gardetra.sbis.notification.push_history.ui.adapter

import android.text.TextUtils

import java.util.Date

import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.notification.push_history.data.PushParser
import ru.gardetra.sbis.notification.push_history.data.PushSnapshot

/**
 * Маппер для преобразования сущности слепка в представление [PushSnapshotViewModel].
 */
class PushHistoryMapper {

    /**
     * Выполняет преобразование [snapshot] в модель представления.
     * @return созданная модель представления.
     */
    fun map(snapshot: PushSnapshot): PushSnapshotViewModel {
        val model = PushSnapshotViewModel()
        // The substitute map is used only for parsing; model.payload below receives
        // snapshot.payload as is, including null.
        val payload = snapshot.payload ?: emptyMap()
        model.snapshotId = snapshot.id
        model.type = PushParser.getType(payload).value
        model.sendTime = formatDate(snapshot.sendTime)
        model.receiveTime = formatDate(snapshot.receiveTime)
        model.favorite = snapshot.favorite
        model.payload = snapshot.payload
        // Title and body are filled only when the payload has a system part; otherwise both stay
        // null.
        PushParser.getSystem(payload)?.let { system ->
            model.title = PushParser.SystemParser.getTitle(system)
            // TextUtils.isEmpty is true for both null and "", so either becomes "–". The body gets
            // no such substitute.
            if (TextUtils.isEmpty(model.title)) {
                model.title = "–"
            }
            model.body = PushParser.SystemParser.getMessage(system)
        }
        return model
    }

    private companion object {

        fun formatDate(timestamp: Long): String {
            // A timestamp of 0 is treated as not recorded and shows "Не известно" rather than a
            // formatted epoch date; every other value, negative included, is formatted.
            return if (timestamp != 0L) {
                DateFormatUtils.format(Date(timestamp),
                        DateFormatTemplate.DATE_WITH_FULL_MONTH_AND_TIME_WITH_SECONDS_WITHOUT_YEAR_GENITIVE)
            } else "Не известно"
        }
    }
}
