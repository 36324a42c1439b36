package ru.gardetra.sbis.notification.push.reconciliation

import android.content.Context

import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.push.PushIntentProviderFactory

/**
 * Контроллер для push-уведомлений о сверке с ИФНС.
 *
 * @param context                  контекст, необходим для создания пуша с уведомлением.
 * @param pushIntentProviderFactory фабрика интентов для нажатий на пуш и действий над пушем.
 */
class VATReconciliationNotificationController(
    context: Context,
    pushIntentProviderFactory: PushIntentProviderFactory?,
    docWebViewerFeature: DocWebViewerFeature
) : BaseReconciliationNotificationController(context, pushIntentProviderFactory, docWebViewerFeature) {

    /**
     * Differs from the budget controller only in this title. Tap handling comes from the
     * reconciliation base. A plurals resource lets the title wording follow a count.
     */
    override fun getPluralsTitleRes(): Int = R.plurals.notification_report_vat_reconciliation
}
