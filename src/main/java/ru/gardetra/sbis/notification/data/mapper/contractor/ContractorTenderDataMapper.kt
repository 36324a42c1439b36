/*
 * Prepares a tender notification for the contractor card. It stores a formatted copy of the
 * notification's publish date, then hands card building to TenderMainDataMapper with single mode
 * turned off.
 */
package ru.gardetra.sbis.notification.data.mapper.contractor

import android.content.Context
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.notification.data.mapper.tender.TenderMainDataMapper
import ru.gardetra.sbis.notification.data.mapper.tender.TenderMapperFactory
import ru.gardetra.sbis.notification.data.viewmodel.BaseNotificationVM
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM
import ru.gardetra.sbis.notification.util.NotificationDateUtil

class ContractorTenderDataMapper(factory: TenderMapperFactory, context: Context)
    : TenderMainDataMapper(context, factory) {

    override fun isSingleMode(): Boolean =
            false

    override fun map(vm: BaseNotificationVM?): NotificationCardVM<UniversalBindingItem> = vm?.apply {
        // With a null vm the date step is skipped, but super.map is still called with null. The
        // let result is ignored in favour of super.map(vm).
        formattedPublishDate = NotificationDateUtil.getFormattedDate(publishDate)
    }.let {
        super.map(vm)
    }
}
