package ru.gardetra.sbis.notification.push.salepoint

import android.content.Context

import ru.gardetra.sbis.notification.push.PushIntentProviderFactory

/**
 * Контроллер для push-уведомлений от Бьюти-салонов - Запись на операцию
 */
class BeautySalonRecordingForMeNotificationController(
    context: Context,
    pushIntentProviderFactory: PushIntentProviderFactory?
)

    : BaseSalePointNotificationController(context, pushIntentProviderFactory)
