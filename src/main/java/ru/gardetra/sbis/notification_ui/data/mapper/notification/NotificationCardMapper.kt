/*
 * Builds the card model for one notification: a toolbar from getToolbarVM plus a list of items.
 * The list holds the notification itself and, when it has a web URL and onlyMainContent is false,
 * an extra item that opens that URL in a web view.
 */
package ru.gardetra.sbis.notification_ui.data.mapper.notification

import android.content.Context
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.notification_ui.data.mapper.BaseFactoryVMMapper
import ru.gardetra.sbis.notification_ui.data.mapper.getOpenUrlInWebViewRunnable
import ru.gardetra.sbis.notification_ui.data.viewmodel.BaseNotificationVM
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationButtonVM
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationCardVM
import ru.gardetra.sbis.notification_ui.data.viewmodel.notificationcard.NotificationOpenOutsideItem
import ru.gardetra.sbis.notification_ui.feature.common.mapper.NotificationMapperFactory
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature

/**
 * Маппер [BaseNotificationVM] для [NotificationCardVM], используемый для получения данных для карточки уведомления.
 * Также позволяет поместить в представление мейн контент карточки, минуя [NotificationOpenOutsideItem].
 *
 * @param onlyMainContent Отображать ли в переданном представлении следует только мейн контент карточки уведомления,
 * минуя [NotificationOpenOutsideItem].
 *
 * @param context Контекст.
 * @param factory Фабрика.
 */
internal class NotificationCardMapper(
    private val context: Context,
    factory: NotificationMapperFactory,
    private val onlyMainContent: Boolean,
    private val webViewFeature: WebViewFeature
) : BaseFactoryVMMapper<NotificationMapperFactory, NotificationCardVM<UniversalBindingItem>>(factory) {

    override fun map(notificationVM: BaseNotificationVM?): NotificationCardVM<UniversalBindingItem> {
        // Capacity 2 matches the most items ever added: the notification and the open-outside
        // item.
        val items = ArrayList<UniversalBindingItem>(2)

        // A null notification yields an empty item list but still gets a toolbar, built from null.
        if (notificationVM != null) {
            items.add(notificationVM)

            if (!notificationVM.webUrl.isNullOrEmpty() && !onlyMainContent) {
                val openWebViewItem = NotificationOpenOutsideItem()
                // The extra item copies the notification's sync type.
                openWebViewItem.syncType = notificationVM.syncType
                // The non-null assertion relies on the isNullOrEmpty check above.
                val action = getOpenUrlInWebViewRunnable(webViewFeature, context, notificationVM.webUrl!!)
                // A button with an empty label whose action opens webUrl in a web view.
                openWebViewItem.openAction = NotificationButtonVM("", null, null, action)
                items.add(openWebViewItem)
            }
        }

        val toolbarVM = getToolbarVM(notificationVM, context)
        return NotificationCardVM(toolbarVM, items)
    }
}
