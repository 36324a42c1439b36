/*
 * Builds the DiffBuilder block that connects the notification list model to the screen. Three
 * renderers are bound to it: one for the read-below-item flag, one for the waiting dialog and one
 * for the filter. The helpers at the end update the filter button's icon in the top navigation bar
 * to match the current NotificationFilterType.
 */
package ru.gardetra.sbis.notification_ui.feature.list.registry.presentation.view

import ru.gardetra.sbis.notification_ui.util.bindRenderer
import com.arkivanov.mvikotlin.core.utils.DiffBuilder
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationActionItem
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.notification_ui.data.model.notification.NotificationFilterType
import ru.gardetra.sbis.notification_ui.feature.common.ViewEventsDispatcher
import ru.gardetra.sbis.notification_ui.feature.list.registry.presentation.view.NotificationListView.Model
import ru.gardetra.sbis.notification_ui.feature.list.registry.store.Intent
import ru.gardetra.sbis.notification_ui.view.NewNotificationListView
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Создаёт команды для отрисовки изменений модели [Model] на view реестра уведомлений.
 */
internal fun diffCommands(
    navigationView: SbisTopNavigationView,
    listView: NewNotificationListView,
    eventDispatcher: ViewEventsDispatcher<Model, Intent>
): DiffBuilder<Model>.() -> Unit = {
    bindRenderer(WaitingForReadBelowItemRenderer(listView, eventDispatcher))
    bindRenderer(WaitingDialogRenderer(eventDispatcher))
    bindRenderer(FilterRenderer(navigationView = navigationView))
}

/**
 * Maps the filter to an icon. Only UNREAD_ONLY gives filterSmall; every other value, including
 * null, gives filterNew.
 */
private fun getIconByFilterType(filterType: NotificationFilterType?): SabyFontIcon {
    return if (filterType == NotificationFilterType.UNREAD_ONLY) {
        SabyIcon.Icon.filterSmall
    } else {
        SabyIcon.Icon.filterNew
    }
}

/**
 * True only for Button items whose button tag equals "NOTIFICATION_FILTER_TAG", the tag the router
 * also uses to anchor the filter menu.
 */
private fun SbisTopNavigationActionItem.isFilterButton(): Boolean {
    return this is SbisTopNavigationActionItem.Button &&
            button.tag == "NOTIFICATION_FILTER_TAG"
}

/**
 * Меняет иконку кнопки фильтра в соответствии с выбранным значением NotificationFilterType.
 */
internal fun SbisTopNavigationView.updateSelectedFilterType(filterType: NotificationFilterType?) {
    // Takes the first matching right action. The cast to Button cannot fail after isFilterButton,
    // but as? yields null if the button is not an SbisRoundButton.
    val filterButton = rightActions
        .find { it.isFilterButton() }
        ?.let { (it as SbisTopNavigationActionItem.Button).button as? SbisRoundButton }

    // If no filter button was found, the icon is left unchanged.
    filterButton?.setIcon(getIconByFilterType(filterType))
}
