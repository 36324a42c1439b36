package ru.gardetra.sbis.notification_ui.feature.list.registry.store

import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.notification_ui.feature.list.common.store.BaseListStore
import ru.gardetra.sbis.notification_ui.feature.list.registry.presentation.NotificationListRouter

/**
 * Одноразовые события от стора, события которые не должны переиспользоваться моделью.
 */
internal sealed interface Label {

    /**
     * Every label carries its own side effect, so whoever consumes labels only calls handle and
     * needs no branch per label type.
     */
    fun handle(router: NotificationListRouter, baseListStore: BaseListStore)

    /** Выполнено завершение работы экрана. */
    data object NavigateBack : Label {

        override fun handle(router: NotificationListRouter, baseListStore: BaseListStore) {
            router.navigateBack()
        }
    }

    /**
     * Отобразить меню выбора фильтра.
     *
     * @property options всплывающее меню для выбора фильтров.
     */
    data class ShowFilter(private val options: List<SbisMenuItem>) : Label {

        override fun handle(router: NotificationListRouter, baseListStore: BaseListStore) {
            router.showFilter(options)
        }
    }

    /**
     * Отобразить всплывающее меню для выбора прочитанности.
     *
     * @property options всплывающее меню.
     */
    data class ShowReadMenu(private val options: List<SbisMenuItem>) : Label {

        override fun handle(router: NotificationListRouter, baseListStore: BaseListStore) {
            router.showReadMenu(options)
        }
    }

    /** Показать диалоговое окно ожидания. */
    data object ShowWaitingDialog : Label {

        override fun handle(router: NotificationListRouter, baseListStore: BaseListStore) {
            router.showWaitingDialog()
        }
    }

    /** Скрыть диалоговое окно ожидания. */
    data object HideWaitingDialog : Label {

        override fun handle(router: NotificationListRouter, baseListStore: BaseListStore) {
            router.hideWaitingDialog()
        }
    }

    /**
     * Обновить список.
     */
    data object UpdateList : Label {
        override fun handle(router: NotificationListRouter, baseListStore: BaseListStore) {
            // The reload goes through the list store's own intent rather than the router, so the
            // list handles it like any other reload.
            baseListStore.accept(ru.gardetra.sbis.notification_ui.feature.list.common.store.Intent.ReloadData(false))
        }
    }

    /**
     * Обработать сетевую ошибку.
     */
    data object HandleNetworkError : Label {
        override fun handle(router: NotificationListRouter, baseListStore: BaseListStore) {
            // The network error goes to the list store to present; the router is not involved.
            baseListStore.accept(ru.gardetra.sbis.notification_ui.feature.list.common.store.Intent.HandleNetworkError)
        }
    }

    /**
     * Обработать ошибку.
     *
     * @property errorMessage Сообщение об ошибке.
     */
    data class HandleActionError(
        private val errorMessage: String
    ) : Label {
        override fun handle(router: NotificationListRouter, baseListStore: BaseListStore) {
            // The message is passed on unchanged, and an empty string is not filtered out here.
            baseListStore.accept(ru.gardetra.sbis.notification_ui.feature.list.common.store.Intent.HandleError(errorMessage))
        }
    }

    /**
     * Изменить фильтр прочитанных уведомлений.
     *
     * @property needShowRead отображать ли прочитанные уведомления.
     * @property needReloadData нужно ли обновить список с данными.
     */
    data class ReadFilterChanged(
        private val needShowRead: Boolean,
        private val needReloadData: Boolean
    ) : Label {

        override fun handle(router: NotificationListRouter, baseListStore: BaseListStore) {
            // The read flag is sent before the reload so that the reload is requested after the
            // store has already accepted the new filter value.
            baseListStore.accept(ru.gardetra.sbis.notification_ui.feature.list.common.store.Intent.ReadFilterChanged(needShowRead))
            // When this is false, only the read flag changes and no reload is requested here.
            if (needReloadData) {
                baseListStore.accept(
                    ru.gardetra.sbis.notification_ui.feature.list.common.store.Intent.ForceReloadData(
                        remote = false
                    )
                )
            }
        }
    }
}
