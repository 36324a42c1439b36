/*
 * A tender controller that reuses the base tender tap logic unchanged. Its only difference is the
 * title, which uses the notification_tender plural resource.
 */
package ru.gardetra.sbis.notification.push.tender

import android.content.Context

import ru.gardetra.sbis.info_decl.notification.TenderCardActivityProvider
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.push.PushIntentProviderFactory

internal class TenderNotificationController(
    context: Context,
    pushIntentProviderFactory: PushIntentProviderFactory?,
    tenderCardActivityProvider: TenderCardActivityProvider
) : BaseTenderNotificationController(context, pushIntentProviderFactory, tenderCardActivityProvider) {

    override fun getPluralsTitleRes(): Int {
        return R.plurals.notification_tender
    }
}
