package ru.gardetra.sbis.notification_ui.feature.card.contractor.data

import android.content.Context
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.notification_api.util.NotificationDateUtil
import ru.gardetra.sbis.notification_ui.data.viewmodel.BaseNotificationVM
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationCardVM
import ru.gardetra.sbis.notification_ui.feature.card.tender.data.mapper.TenderMainDataMapper
import ru.gardetra.sbis.notification_ui.feature.card.tender.data.mapper.TenderMapperFactory

/**
 * Маппер деталей интеграции с тендером Контрагенты, пришедший в пушке.
 *
 * @property isSingleMode признак режима открытия. (true - показывается отдельная карточка; false - аккордеон или часть
 * группы). Нужен для переиспользования маппера аккордеона в пушке оповещения контрагентов.
 */
@ExcludeFromCoverageGenerated
internal class ContractorTenderDataMapper(
    mapperFactory: TenderMapperFactory,
    context: Context
) : TenderMainDataMapper(context, mapperFactory) {

    /**
     * The setter is private and this class never assigns it, so it stays false. Per the kdoc,
     * false means accordion or group rendering.
     */
    override var isSingleMode = false
        private set

    /**
     * The publish date is formatted onto the passed view model before super.map runs, so the
     * parent reads the filled formattedPublishDate. A null argument skips formatting and still
     * goes to the parent.
     */
    override fun map(notificationVM: BaseNotificationVM?): NotificationCardVM<UniversalBindingItem> {
        if (notificationVM != null) {
            notificationVM.formattedPublishDate = NotificationDateUtil.getFormattedDate(notificationVM.publishDate)
        }
        return super.map(notificationVM)
    }
}
