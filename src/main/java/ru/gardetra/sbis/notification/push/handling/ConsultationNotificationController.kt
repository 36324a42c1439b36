/*
 * Shows consultation pushes. Everything except the plural title comes from
 * BaseHandlingNotificationController, so a tap opens the push's document link or else the main
 * activity.
 */
package ru.gardetra.sbis.notification.push.handling

import android.content.Context
import androidx.annotation.PluralsRes
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.push.PushIntentProviderFactory

/**
 * Контроллер пуш-уведомлений о консультациях.
 *
 * @param context                   контекст
 * @param pushIntentProviderFactory фабрика провайдеров Intent-ов
 */
internal class ConsultationNotificationController(
    context: Context,
    pushIntentProviderFactory: PushIntentProviderFactory?,
    docWebViewerFeature: DocWebViewerFeature
) : BaseHandlingNotificationController(
    context,
    pushIntentProviderFactory,
    docWebViewerFeature
) {

    /**
     * This plural resource is the only behaviour this class adds to the handling base. Everything
     * else, including the document-link tap target, is inherited.
     */
    @PluralsRes
    override fun getPluralsTitleRes(): Int = R.plurals.notification_consultation
}
