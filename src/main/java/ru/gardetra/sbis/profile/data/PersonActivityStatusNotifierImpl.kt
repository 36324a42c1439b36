package ru.gardetra.sbis.profile.data

import java.util.concurrent.TimeUnit

import ru.gardetra.sbis.activity_status.generated.ProfileActivity
import ru.gardetra.sbis.person_decl.profile.model.ActivityStatus
import ru.gardetra.sbis.person_decl.profile.model.ProfileActivityStatus
import ru.gardetra.sbis.activity_status.generated.ActivityStatus as ControllerActivityStatus

/**
 * Разница во времени (в миллисекундах) минимально необходимая для разрешения отправки нового запроса к облаку для обновления данных.
 */
val MIN_TIME_INTERVAL_BEFORE_NEW_CLOUD_REQUEST_MS = TimeUnit.SECONDS.toMillis(60)

/** Задержка, после которой происходит принудительное обновление статуса */
const val DELAY_BEFORE_FORCE_UPDATE_STATUS_MS = 500L

/** Максимальное количество отслеживаемых folks */
const val MAX_OBSERVABLE_PERSONS = 600

/**
 * Converts controller activity data into ProfileActivityStatus. Only the status enum needs
 * translating. The other fields are passed through positionally, so their order must match the
 * constructor's parameter order.
 */
internal fun ProfileActivity.map() = ProfileActivityStatus(
    mapControllerActivityStatusToNative(status),
    lastActivity,
    timeZoneMinutes,
    statusDescriptionMen,
    statusDescriptionWomen,
    activityTypeNote
)

/**
 * Exhaustive when with no else branch. A new value in the controller enum stops compilation here
 * until it is mapped.
 */
private fun mapControllerActivityStatusToNative(controllerStatus: ControllerActivityStatus): ActivityStatus = when (controllerStatus) {
    ControllerActivityStatus.ONLINE_WORK -> ActivityStatus.ONLINE_WORK
    ControllerActivityStatus.OFFLINE_WORK -> ActivityStatus.OFFLINE_WORK
    ControllerActivityStatus.ONLINE_HOME -> ActivityStatus.ONLINE_HOME
    ControllerActivityStatus.OFFLINE_HOME -> ActivityStatus.OFFLINE_HOME
    ControllerActivityStatus.UNKNOWN -> ActivityStatus.UNKNOWN
}
