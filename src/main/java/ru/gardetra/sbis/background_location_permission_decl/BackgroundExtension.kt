package ru.gardetra.sbis.background_location_permission_decl

/**
 * Расширение запроса прав на геопозицию для запроса права в фоновом режиме.
 */
interface BackgroundExtension {

    /** Запрашивать фоновое право вместе с правом в активном режиме. */
    val needToAskBackgroundPermissionWithForeground: Boolean

    /** Диалог перед первым запросом фонового права. */
    val backgroundProminentDisclosurePrompt: PromptFactory?

    /** Диалог после отказа в первом диалоге. */
    val backgroundProminentDisclosureDeniedPrompt: PromptFactory?

    /** Диалог перед повторным запросом фонового права. */
    val backgroundRationalePrompt: PromptFactory?

    /** Диалог после отказа в повторном диалоге. */
    val backgroundRationaleDeniedPrompt: PromptFactory?

    /** Диалог после отказа в системном запросе фонового права. */
    val backgroundRequestDeniedPrompt: PromptFactory?

    /** Запуск системного запроса фонового права. */
    val backgroundRequestPermissionFactory: RequestPermissionFactory?

    /** Получатель итогового состояния фонового права. */
    val isBackgroundLocationGranted: ((Boolean) -> Unit)?

    /** Выдано ли фоновое право. */
    fun hasBackgroundLocationPermission(): Boolean

    /** Нужно ли показать объяснение перед запросом фонового права. */
    fun shouldShowRequestBackgroundLocationPermissionRationale(): Boolean

    /** Запросить фоновое право (диалогом или через настройки, по версии системы). */
    fun requestBackgroundLocationPermission()

    /** Запросить фоновое право вместе с правом в активном режиме через [factory]. */
    fun requestBackgroundLocationPermissionWithForeground(factory: RequestPermissionFactory)
}
