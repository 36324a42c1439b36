package ru.gardetra.sbis.notification_ui.feature.card.tender.data.mapper

import android.content.Context

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.util.collections.ListUtils
import ru.gardetra.sbis.notification_ui.data.mapper.BaseFactoryVMMapper
import ru.gardetra.sbis.notification_ui.data.viewmodel.BaseNotificationVM
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationCardVM

/**
 * Маппер для преобразования моделей уведомлений в модели для отображения на UI
 * только уведомления и тендеры
 *
 * @param context контекст
 * @param factory фабрика маппера уведомлений
 */
internal open class TenderMainDataMapper(
    val context: Context,
    factory: TenderMapperFactory
) : BaseFactoryVMMapper<TenderMapperFactory, NotificationCardVM<UniversalBindingItem>>(factory) {

    /**
     * The card list holds just the notification itself. A null notification gives an empty list,
     * while the toolbar is still built from the null value.
     */
    override fun map(notificationVM: BaseNotificationVM?): NotificationCardVM<UniversalBindingItem> =
        NotificationCardVM(
            toolbarVM = getToolbarVM(notificationVM, context),
            dataList = notificationVM?.let { ListUtils.singletonArrayList(it) } ?: emptyList()
        )

}
