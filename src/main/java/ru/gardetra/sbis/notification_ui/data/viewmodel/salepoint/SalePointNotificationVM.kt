/*
 * Declares the fields shared by sale point notifications. It also provides extension functions
 * that compare and hash them, for use inside each implementing class's equals and hashCode.
 * buttonText is left out of both, since an implementation may derive it from button.
 */
package ru.gardetra.sbis.notification_ui.data.viewmodel.salepoint

import ru.gardetra.sbis.notification_ui.data.mapper.notification.salepoint.ClientInfoVM
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationButtonVM
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationComment
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationStatus
import ru.gardetra.sbis.notification_ui.view.productlistview.ProductListViewManager

/**
 * Интерфейс вью-модели для нотификаций точек продаж.
 */
internal interface SalePointNotificationVM {
    var clientInfo: ClientInfoVM?
    var manager: ProductListViewManager?
    var status: NotificationStatus?
    val buttonText: String?
    var button: NotificationButtonVM?
    var comment: NotificationComment?
}

/**
 * The usual prime multiplier for combining field hashes.
 */
private const val HASH_CODE_MULTIPLIER = 31

/**
 * Расширение, позволяющее сравнивать данные [SalePointNotificationVM] класса
 * @see SalePointNotificationVM
 */
internal fun SalePointNotificationVM.salePointContentEquals(other: SalePointNotificationVM): Boolean {
    if (clientInfo != other.clientInfo) return false
    if (manager != other.manager) return false
    if (button != other.button) return false
    if (status != other.status) return false
    return if (comment != other.comment) false else true
}

/**
 * The hash starts from 0 and folds in the fields in the same order as salePointContentEquals. With
 * all five null it returns 0; with only comment set it returns comment's hash.
 */
internal fun SalePointNotificationVM.salePointContentHashCode(): Int {
    var result = 0
    result = HASH_CODE_MULTIPLIER * result + (clientInfo?.hashCode() ?: 0)
    result = HASH_CODE_MULTIPLIER * result + (manager?.hashCode() ?: 0)
    result = HASH_CODE_MULTIPLIER * result + (button?.hashCode() ?: 0)
    result = HASH_CODE_MULTIPLIER * result + (status?.hashCode() ?: 0)
    result = HASH_CODE_MULTIPLIER * result + (comment?.hashCode() ?: 0)
    return result
}
