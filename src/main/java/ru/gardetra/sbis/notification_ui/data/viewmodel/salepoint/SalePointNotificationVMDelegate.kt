/*
 * Stores the shared sale point fields as plain nullable properties, all starting as null. Each
 * notification class creates its own instance in its delegation clause, so these values are never
 * shared between notifications.
 */
package ru.gardetra.sbis.notification_ui.data.viewmodel.salepoint

import ru.gardetra.sbis.notification_ui.data.mapper.notification.salepoint.ClientInfoVM
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationButtonVM
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationComment
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationStatus
import ru.gardetra.sbis.notification_ui.view.productlistview.ProductListViewManager

/**
 * Делегат для общих моделей нотификации точек продаж.
 */
internal class SalePointNotificationVMDelegate : SalePointNotificationVM {
    override var clientInfo: ClientInfoVM? = null
    override var manager: ProductListViewManager? = null
    override var status: NotificationStatus? = null
    override var comment: NotificationComment? = null
    override var button: NotificationButtonVM? = null

    /**
     * Computed on every read from the current button, so it is null while button is null.
     */
    override val buttonText: String?
        get() = button?.buttonText
}
