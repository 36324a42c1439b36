package ru.gardetra.sbis.notices.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common.generated.SyncStatus
import java.util.Date
import java.util.UUID

/**
 * Представление уведомления
 */
@Keep
@Parcelize
data class Notification (
        var userId: Long = 0,
        /**
         * Уникальный идентификатор уведомления
         */
        var guid: UUID,
        /**
         * Тип уведомления
         */
        var type: Int = 0,
        /**
         * Подтип уведомления
         */
        var subType: Int = 0,
        var dateTime: Date,
        var dateTimeStr: String,
        var isRead: Boolean = false,
        var isService: Boolean = false,
        var eventUuid: UUID? = null,
        var isNoRemovable: Boolean? = null,
        var viewModel: String? = null,
        var changeType: ChangeType = ChangeType.RESOLVED,
        var syncStatus: SyncStatus = SyncStatus.SUCCEEDED
) : Parcelable
