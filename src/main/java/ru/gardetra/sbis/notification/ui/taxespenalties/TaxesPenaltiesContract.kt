/*
 * Declares the MVP pair for the taxes-and-penalties notification card. The view shows a
 * `NotificationCardVM` of universal binding items with `SimpleInformationView` error content. The
 * presenter loads that content and also handles notification button clicks.
 */
package ru.gardetra.sbis.notification.ui.taxespenalties

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.design.text_span.SimpleInformationView
import ru.gardetra.sbis.mvp.presenter.loadcontent.BaseCardView
import ru.gardetra.sbis.mvp.presenter.loadcontent.LoadContentPresenter
import ru.gardetra.sbis.notification.adapter.NotificationButtonActionHandler
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM

/**
 * Контракт карточки уведомления о налогах и штрафах.
 */
interface TaxesPenaltiesContract {
    /**
     * Вью карточки уведомления.
     */
    interface View : BaseCardView<NotificationCardVM<UniversalBindingItem>, SimpleInformationView.Content>

    /**
     * Презентер карточки уведомления.
     */
    interface Presenter : LoadContentPresenter<View>, NotificationButtonActionHandler

    companion object {

        /**
         * The activity's intent extras and the fragment's arguments both use this one key, so the
         * UUID can travel from `getIntent` through `createFragment` to `createPresenter`.
         */
        const val NOTIFICATION_UUID_KEY = "notification_uuid"
    }
}
