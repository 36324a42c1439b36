package ru.gardetra.sbis.notification.push.salepoint

import android.content.Context

import ru.gardetra.sbis.notification.push.PushIntentProviderFactory

/**
 * Контроллер для push-уведомлений от Доставки-Заказ
 */
class DeliveryOrderNotificationController(
    context: Context,
    pushIntentProviderFactory: PushIntentProviderFactory?
)
    : BaseSalePointNotificationController(context, pushIntentProviderFactory)
