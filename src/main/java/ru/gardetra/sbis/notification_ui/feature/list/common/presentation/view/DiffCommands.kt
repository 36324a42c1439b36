/*
 * Turns changes in the list screen's Model into calls on the notification list view, the optional
 * top navigation view and the event dispatcher. The returned lambda registers one diff per Model
 * field on an MVIKotlin DiffBuilder. Each setter runs when the selected field's value differs from
 * the previous model. Some setters push an Intent back through the dispatcher, so view updates can
 * lead to further store work.
 */
package ru.gardetra.sbis.notification_ui.feature.list.common.presentation.view

import com.arkivanov.mvikotlin.core.utils.DiffBuilder
import com.arkivanov.mvikotlin.core.utils.diff
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.info_decl.stub.ConfigProvider
import ru.gardetra.sbis.notification_ui.feature.common.ViewEventsDispatcher
import ru.gardetra.sbis.notification_ui.feature.list.common.presentation.view.BaseListView.Model
import ru.gardetra.sbis.notification_ui.feature.list.common.store.Intent
import ru.gardetra.sbis.notification_ui.util.getSyncStateFromNetworkState
import ru.gardetra.sbis.notification_ui.view.NewNotificationListView

/**
 * Функция, возвращающая функцию с набором [Binder]'ов для объединения различающейся информации, поступающей подписчикам элемента управления [BaseListView].
 *
 * @param titleView              реализация View для отображения статуса соединения контроллера.
 * @param listView               реализация View для отображения списка уведомлений.
 * @param eventDispatcher        диспечер событий от вью.
 * @param resetFilterAction      колбэк на нажатие кнопки сброса фильтра.
 * @param customStubProvider     провайдер для получения кастомной заглушки.
 */
internal fun diffCommands(titleView: SbisTopNavigationView?,
                          listView: NewNotificationListView,
                          eventDispatcher: ViewEventsDispatcher<Model, Intent>,
                          resetFilterAction: (() -> Unit)?,
                          customStubProvider: ConfigProvider?
                          ): (DiffBuilder<Model>) -> Unit {

    // Created once per diffCommands call and shared by every stub content, so each stub's reload
    // button dispatches ReloadData(true).
    val reloadAction: () -> Unit = { eventDispatcher.dispatch(Intent.ReloadData(true)) }

    return {
        with(it) {
            // A null stubVM passes null to showInformationViewData. A non-null stub is converted
            // through toContent with the reload, reset-filter and custom-provider inputs.
            diff(
                    get = Model::stubVM,
                    set = { stubVM ->
                        listView.showInformationViewData(
                                stubVM?.toContent(
                                        reloadAction = reloadAction,
                                        resetFilterAction = resetFilterAction,
                                        customStubProvider
                                )
                        )
                    }
            )

            diff(
                    get = Model::inProgress,
                    set = { inProgress ->
                        listView.setRefreshing(inProgress)
                    },
            )

            // A null position does nothing. A position such as 3 removes exactly one adapter item
            // at index 3. The adapter is notified before OnNotificationDeleted is dispatched.
            diff(
                    get = Model::positionForDelete,
                    set = { position ->
                        @Suppress("UNNECESSARY_SAFE_CALL")
                        position?.let { pos ->
                            listView.adapter?.notifyItemRangeRemoved(pos, 1)

                            eventDispatcher.dispatch(Intent.OnNotificationDeleted)
                        }
                    }
            )

            // This mirrors the delete branch. It marks one item at the given index as changed,
            // then dispatches OnNotificationUpdated.
            diff(
                    get = Model::positionForUpdate,
                    set = { position ->
                        @Suppress("UNNECESSARY_SAFE_CALL")
                        position?.let { pos ->
                            listView.adapter?.notifyItemRangeChanged(pos, 1)

                            eventDispatcher.dispatch(Intent.OnNotificationUpdated)
                        }
                    }
            )

            // The new value is ignored. Any change of inForeground, in either direction,
            // dispatches CheckState.
            diff(
                    get = Model::inForeground,
                    set = { isCreated ->
                        eventDispatcher.dispatch(Intent.CheckState)
                    }
            )

            // When titleView is null, the connection state is not shown anywhere.
            diff(
                    get = Model::isNetworkConnected,
                    set = { isConnected ->
                        titleView?.syncState = getSyncStateFromNetworkState(isConnected)
                    }
            )
        }
    }
}
