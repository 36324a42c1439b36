package ru.gardetra.sbis.notification.data.model.action.intent

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.notification.contract.NotificationDependency
import ru.gardetra.sbis.notification.contract.feature.NotificationFeature

/**
 * Интент-фабрика для открытии PUSH-уведомления.
 *
 * @property motivationIntentFactory фабрика для открытии мотивации из push.
 * @property taxesPenaltiesIntentFactory фабрика для открытии карточки налогов и пеней из push.
 */
internal class NotificationIntentFactory(
    context: Context,
    dependency: NotificationDependency,
    private val notificationFeature: NotificationFeature
) : IntentFactory<IntentData> {

    /**
     * Lazy, so the dependency providers are read only when a push of this kind is first opened.
     */
    private val motivationIntentFactory by lazy {
        MotivationIntentFactory(context, dependency.newsActivityProvider, dependency.docOpener)
    }
    private val taxesPenaltiesIntentFactory by lazy { TaxesPenaltiesIntentFactory(notificationFeature) }

    /**
     * There is no else branch, so a new IntentData subclass needs its own branch here or this
     * stops compiling.
     */
    override fun create(data: IntentData): Intent? =
        when (data) {
            is MotivationIntentData -> motivationIntentFactory.create(data)
            is TaxesPenaltiesIntentData -> taxesPenaltiesIntentFactory.create(data)
        }

    /**
     * Создает интент открытия push-уведомления.
     * Если не удалось открыть push-уведомление, будет возвращен интент открытия базовой карточки.
     */
    fun createWithFallback(data: IntentData): Intent {
        return create(data) ?: createBaseCardIntent(data)
    }

    /**
     * The notification UUID string is also passed as notificationUrl, because no web URL is
     * available here.
     */
    private fun createBaseCardIntent(data: IntentData): Intent = notificationFeature.getNotificationCardActivityIntent(
        notificationUuid = data.notificationUUID,
        notificationUrl = data.notificationUUID.stringUuid,
        type = data.syncType.toNotificationType()
    )
}
