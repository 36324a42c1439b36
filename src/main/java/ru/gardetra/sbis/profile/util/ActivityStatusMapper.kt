/*
 * Converts the generated controller's activity status into the declaration's ActivityStatus enum,
 * mapping each constant to the one with the same name. The when expression lists every generated
 * constant and has no else branch.
 */
package ru.gardetra.sbis.profile.util

import ru.gardetra.sbis.person_decl.profile.model.ActivityStatus

/**
 * Расширение для конвертации статуса активности нашего контроллера в перечисление из декларации
 *
 * @see ru.gardetra.sbis.activity_status.generated.ActivityStatus
 */
internal fun ru.gardetra.sbis.activity_status.generated.ActivityStatus.mapControllerActivityStatusToNative(): ActivityStatus =
    when (this) {
        // Because the mapping is exhaustive, a constant added to the generated enum stops this
        // from compiling until it gets a branch.
        ru.gardetra.sbis.activity_status.generated.ActivityStatus.ONLINE_WORK -> ActivityStatus.ONLINE_WORK
        ru.gardetra.sbis.activity_status.generated.ActivityStatus.OFFLINE_WORK -> ActivityStatus.OFFLINE_WORK
        ru.gardetra.sbis.activity_status.generated.ActivityStatus.ONLINE_HOME -> ActivityStatus.ONLINE_HOME
        ru.gardetra.sbis.activity_status.generated.ActivityStatus.OFFLINE_HOME -> ActivityStatus.OFFLINE_HOME
        ru.gardetra.sbis.activity_status.generated.ActivityStatus.UNKNOWN -> ActivityStatus.UNKNOWN
    }
