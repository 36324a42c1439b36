/*
 * Adds an open-outside button to a card's item list when the push data has a web URL, with an
 * optional divider before it. Without a URL the list stays as it was.
 */
package ru.gardetra.sbis.notification_ui.feature.card.contractor.data

import android.content.Context
import ru.gardetra.sbis.base_components.adapter.universal.DividerBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.notification_ui.data.mapper.getOpenUrlInWebViewRunnable
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationButtonVM
import ru.gardetra.sbis.notification_ui.data.viewmodel.notificationcard.NotificationOpenOutsideItem
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature

internal fun fillOpenOutside(
    context: Context,
    webViewFeature: WebViewFeature,
    itemList: MutableList<UniversalBindingItem>,
    viewModel: JsonViewModel,
    syncType: NotificationSyncType,
    needDrawDivider: Boolean = true
) {
    // Uses the default hide-navigation flag, so a found URL comes back with the hidenav query
    // added.
    val url = viewModel.parseCardWebUrl()
    // A missing or empty URL skips both the divider and the button.
    if (url.isNullOrEmpty()) {
        return
    }
    if (needDrawDivider) {
        // The divider is added first so that it sits above the button.
        itemList.add(DividerBindingItem(0))
    }
    val button = NotificationOpenOutsideItem().apply {
        this.syncType = syncType
        // The button's text is empty; it is driven only by the action built from the feature, the
        // context and the URL.
        openAction = NotificationButtonVM(
            buttonText = "",
            customAction = getOpenUrlInWebViewRunnable(
                feature = webViewFeature,
                context = context,
                url = url
            )
        )
    }
    itemList.add(button)
}
