package ru.gardetra.sbis.location_permission_request.impl

/**
 * Шаг последовательности запроса прав на геопозицию.
 */
internal sealed class RequestState {

    /** Запрос ещё не начинался. */
    object NotAsked : RequestState()

    /** Запрос начат, следующий шаг ещё не выбран. */
    object Started : RequestState()

    /** Диалог перед первым запросом foreground прав. */
    object ForegroundProminentDisclosurePrompt : RequestState()

    /** Диалог после отказа в первом диалоге foreground прав. */
    object ForegroundProminentDisclosureDeniedPrompt : RequestState()

    /** Диалог перед повторным запросом foreground прав. */
    object ForegroundRationalePrompt : RequestState()

    /** Диалог после отказа в повторном диалоге foreground прав. */
    object ForegroundRationaleDeniedPrompt : RequestState()

    /** Системный запрос foreground прав. */
    object ForegroundRequestDialog : RequestState()

    /** Системный запрос foreground прав вместе с background. */
    object ForegroundWithBackgroundRequestDialog : RequestState()

    /** Диалог после отказа в системном запросе foreground прав. */
    object ForegroundRequestDeniedPrompt : RequestState()

    /** Диалог, когда система отказала в правах без показа запроса. */
    object AutoDeniedPrompt : RequestState()

    /** Диалог перед первым запросом background прав. */
    object BackgroundProminentDisclosurePrompt : RequestState()

    /** Диалог после отказа в первом диалоге background прав. */
    object BackgroundProminentDisclosureDeniedPrompt : RequestState()

    /** Диалог перед повторным запросом background прав. */
    object BackgroundRationalePrompt : RequestState()

    /** Диалог после отказа в повторном диалоге background прав. */
    object BackgroundRationaleDeniedPrompt : RequestState()

    /** Системный запрос background прав диалогом. */
    object BackgroundRequestDialog : RequestState()

    /** Запрос background прав через настройки. */
    object BackgroundRequestSettings : RequestState()

    /** Диалог после отказа в системном запросе background прав. */
    object BackgroundRequestDeniedPrompt : RequestState()

    /** Запрос окончен с рассчитанными правами. */
    data class Finished(
        val isForegroundGranted: Boolean,
        val isBackgroundGranted: Boolean
    ) : RequestState()
}
