package ru.gardetra.sbis.notification_ui.ui.notificationlist

import androidx.annotation.StringRes

import ru.gardetra.sbis.base_components.adapter.selectable.SelectionHelper
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.deeplink.DeeplinkAction
import ru.gardetra.sbis.deeplink.DeeplinkActionNode
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.mvp.presenter.BaseTwoWayPaginationPresenter
import ru.gardetra.sbis.mvp.presenter.BaseTwoWayPaginationView
import ru.gardetra.sbis.mvp.presenter.DisplayErrorDelegate
import ru.gardetra.sbis.notification_api.NetworkStateChangeListener
import ru.gardetra.sbis.notification_api.action.ActionDelegate
import ru.gardetra.sbis.notification_api.action.FragmentOpenArgs
import ru.gardetra.sbis.notification_api.action.TransferModel
import ru.gardetra.sbis.notification_ui.adapter.NotificationActionHandler
import ru.gardetra.sbis.notification_ui.adapter.NotificationListActionListener
import ru.gardetra.sbis.notification_ui.data.viewmodel.BaseNotificationVM
import ru.gardetra.sbis.notification_ui.feature.common.delegate.WaitProgressView
import ru.gardetra.sbis.notification_ui.feature.common.router.RouterComponent
import ru.gardetra.sbis.notification_ui.ui.notificationlist.types.ChangeTypesSettingsHandler
import ru.gardetra.sbis.notification_ui.ui.notificationlist.types.TypesSettingsListener
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Top-level and public, so it is visible outside the internal contract interface.
 */
const val AUTO_SCROLL_THRESHOLD = 3

/**
 * MVP-контракт списка уведомлений.
 */
internal interface NotificationListContract {

    /**
     * View-часть
     */
    interface View : BaseTwoWayPaginationView<UniversalBindingItem>,
        WaitProgressView,
        RouterComponent,
        DeeplinkActionNode,
        NetworkStateChangeListener,
        TypesSettingsListener {

        /**
         * Найти в адаптере ViewModel для первого отображаемого на экране элемента списка.
         */
        fun findFirstVisibleListItem()

        /**
         * Отобразить информационное уведомление с сообщением [message] и иконкой [icon].
         */
        fun showInfoNotification(message: String, icon: SabyFontIcon?)

        /** Закрыть экран */
        fun closeScreen() {}

        /** Обновить состояние фильтра [type] */
        fun updateSelectedFilterType(type: Int) {}

        /** Открыть экран выбора фильтра с четом [options] */
        fun openFilterScreen(options: List<SbisMenuItem>) {}

        /** Открыть экран настроек прочтения */
        fun openReadMenuPane(options: List<SbisMenuItem>) {}

        /** Подключить [selectionHelper] к листалке, в случае появления необходимости */
        fun attachSelectionHelper(selectionHelper: SelectionHelper<UniversalBindingItem>) { }

        /** Закрыть все свайпы в списке */
        fun closeAllSwipePanels() {}

        /** Сбросить состояние всех свайпов */
        fun resetAllSwipeStates() { }
    }

    /**
     * Presenter-часть
     */
    interface Presenter :
        BaseTwoWayPaginationPresenter<View>,
        NotificationListActionListener,
        NotificationActionHandler,
        ChangeTypesSettingsHandler {

        /** Метод для обработки состояния экрана */
        fun onStateChanged(inForeground: Boolean)

        /** Метод для обработки входящего [args] действия от deeplink-сервиса. */
        fun handleDeeplinkAction(args: DeeplinkAction)

        /** Очистить текущую выборку */
        fun cleanSelection()

        /** Обработать событие клика на меню выбора групповых операций чтения. */
        fun onReadMenuClick()

        /**
         * Обработать событие выбора элемента [optionValue] в меню выбора групповых операций чтения.
         */
        fun onReadOptionSelected(optionValue: Int)

        /**
         * Учитывать события при скрытом режиме
         */
        fun showEventsAfterHiddenMode()

        /**
         * Обработчик для [messageRes]. Используется, если сообщение несет иной смысл,
         * отличный от того, который должен предоставить нативный слой.
         *
         * @param errorDelegate     делегат обработки сообщения
         * @param messageRes        строковый ресурс облачного сообщения об успешном завершении действия
         */
        fun handleMessageIfNeed(
            errorDelegate: DisplayErrorDelegate,
            @StringRes messageRes: Int
        )

        /**
         * Клик на меню выбора фильтра.
         */
        fun onFilterClick()

        /**
         * Выбор фильтра [optionValue]-м пунктом меню.
         */
        fun onFilterSelected(optionValue: Int)

        /**
         * Сбросить фильтр
         */
        fun resetFilter()

        /**
         * Прокрутка списка до начала.
         */
        fun onScrollToTop()

        /**
         * Найден элемент списка [universalBindingItem], который находится на первой видимой записи. Активируется при скролле листалки.
         */
        fun onListItemFound(universalBindingItem: UniversalBindingItem)

        /**
         * Обработать действие над ViewModel элемента списка.
         */
        override fun handleAction(
            vm: BaseNotificationVM,
            handler: (transferModel: TransferModel, actionDelegate: ActionDelegate, openArgs: FragmentOpenArgs) -> Unit
        ) {
            // The qualified super picks the default implementation from NotificationActionHandler
            // among the presenter's supertypes. The vm and handler are passed through unchanged.
            super<NotificationActionHandler>.handleAction(vm, handler)
        }
    }
}
