/*
 * Builds a notification card whose first item is the notification itself. A second open-outside
 * item is added when the notification has a non-empty web URL and onlyMainContent is false; it
 * shows that URL through the document web viewer. The toolbar comes from getToolbarVM, which gets
 * the same possibly null notification.
 */
package ru.gardetra.sbis.notification.data.mapper.notification

import android.content.Context
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.notification.data.mapper.BaseFactoryVMMapper
import ru.gardetra.sbis.notification.data.viewmodel.BaseNotificationVM
import ru.gardetra.sbis.notification.data.viewmodel.NotificationButtonVM
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM
import ru.gardetra.sbis.notification.data.viewmodel.notificationcard.NotificationOpenOutsideItem

class NotificationCardMapper(private val context: Context,
                             factory: NotificationMapperFactory,
                             private val onlyMainContent: Boolean,
                             private val docWebViewerFeature: DocWebViewerFeature)
    : BaseFactoryVMMapper<NotificationMapperFactory, NotificationCardVM<UniversalBindingItem>>(factory) {

    override fun map(from: BaseNotificationVM?): NotificationCardVM<UniversalBindingItem> {
        val items = ArrayList<UniversalBindingItem>(2)
        // With a null notification the item list stays empty, but the card is still built and
        // getToolbarVM is given null.
        if (from != null) {
            items.add(from)
            if (!from.webUrl.isNullOrEmpty() && !onlyMainContent) {
                // The button has an empty label, and its Runnable reads from.webUrl only when it
                // runs.
                val openAction = NotificationButtonVM("",
                        Runnable { docWebViewerFeature.showDocumentLink(context, null, from.webUrl) })

                val buttonVM = NotificationOpenOutsideItem()
                buttonVM.setOpenAction(openAction)
                items.add(buttonVM)
            }
        }
        return NotificationCardVM(getToolbarVM(from, context), items)
    }

}
