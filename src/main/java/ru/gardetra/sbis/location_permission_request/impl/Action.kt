package ru.gardetra.sbis.location_permission_request.impl

/**
 * Событие последовательности запроса прав на геопозицию.
 */
internal sealed class Action {

    /** Начать запрос с текущим состоянием прав и признаками показа объяснений. */
    data class AskPermission(
        val hasForegroundPermission: Boolean,
        val hasBackgroundPermission: Boolean,
        val isForegroundRationale: Boolean,
        val isBackgroundRationale: Boolean
    ) : Action()

    /** Закончить запрос с текущим состоянием прав. */
    data class Finish(
        val isForegroundGranted: Boolean,
        val isBackgroundGranted: Boolean
    ) : Action()

    object ForegroundProminentDisclosureAgree : Action()

    object ForegroundProminentDisclosureDeny : Action()

    object ForegroundRationaleAgree : Action()

    object ForegroundRationaleDeny : Action()

    /** Foreground права выданы в системном запросе. */
    data class ForegroundRequestDialogAgree(
        val hasBackgroundPermission: Boolean,
        val isBackgroundRationale: Boolean
    ) : Action()

    /** Foreground права не выданы в системном запросе. */
    data class ForegroundRequestDialogDeny(
        val isForegroundRationale: Boolean
    ) : Action()

    object BackgroundProminentDisclosureAgree : Action()

    object BackgroundProminentDisclosureDeny : Action()

    object BackgroundRationaleAgree : Action()

    object BackgroundRationaleDeny : Action()

    object BackgroundRequestDialogAgree : Action()

    object BackgroundRequestDialogDeny : Action()
}
