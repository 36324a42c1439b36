/*
 * Builds an MVIKotlin diff block that pushes the changed parts of the card Model into the toolbar
 * and the notification list. Each of the three diffs calls its setter only when its selected field
 * differs from the last rendered model, so the toolbar, stub and refresh indicator update
 * independently. Toolbar back clicks and stub reload links become Intents sent through the same
 * event dispatcher.
 */
package ru.gardetra.sbis.notification_ui.feature.card.common.presentation.view

import com.arkivanov.mvikotlin.core.utils.DiffBuilder
import com.arkivanov.mvikotlin.core.utils.diff
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.notification_ui.R
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationCardToolbarVM
import ru.gardetra.sbis.notification_ui.feature.card.common.presentation.view.BaseCardView.Model
import ru.gardetra.sbis.notification_ui.feature.card.common.store.Intent
import ru.gardetra.sbis.notification_ui.feature.common.ViewEventsDispatcher
import ru.gardetra.sbis.notification_ui.util.setSmallTitleWithIcon
import ru.gardetra.sbis.notification_ui.view.NewNotificationListView

/**
 * When titleView is null, toolbar changes are still diffed but not shown anywhere.
 */
internal fun diffCommands(
    titleView: SbisTopNavigationView?,
    listView: NewNotificationListView,
    eventDispatcher: ViewEventsDispatcher<Model, Intent>
): DiffBuilder<Model>.() -> Unit {

    // Created once and shared by every stub rendering, so each reload link dispatches the same
    // ReloadData(true) intent.
    val reloadAction: () -> Unit = { eventDispatcher.dispatch(Intent.ReloadData(true)) }

    return {
        diff(
            get = Model::toolbarVM,
            set = { titleView?.updateToolbarData(it, eventDispatcher) }
        )

        // A null stubVM is passed to the list as null content rather than skipped.
        diff(
            get = Model::stubVM,
            set = { listView.showInformationViewData(it?.toContent(reloadAction)) }
        )

        // The list's refresh indicator follows the model's inProgress flag.
        diff(
            get = Model::inProgress,
            set = { listView.setRefreshing(it) }
        )
    }
}

/**
 * Утилитный метод для обновления заголовка и крошки в тулбаре.
 *
 * @param vm вью модель для тулбара.
 * @param eventDispatcher диспатчер для работы со стором.
 */
private fun SbisTopNavigationView.updateToolbarData(
    vm: NotificationCardToolbarVM,
    eventDispatcher: ViewEventsDispatcher<Model, Intent>,
) {
    setSmallTitleWithIcon(vm.title, vm.subtitle, vm.icon)
    // The back listener is set again each time the toolbar model changes.
    setBackClickListener { eventDispatcher.dispatch(Intent.NavigateBack) }
}

/**
 * Используется для отображения состояния загрузки/пустого списка.
 *
 * @param reloadAction блок, выполняемый при попытке перезагрузить(обновить) список.
 */
private fun StubViewCase.toContent(reloadAction: () -> Unit): StubViewContent =
    when (this) {
        // Error and no-connection stubs link their clickable details text to reloadAction, so
        // tapping it requests a reload.
        StubViewCase.SBIS_ERROR ->
            getContent(
                mapOf(ru.gardetra.sbis.design.stubview.R.string.design_stub_view_sbis_error_details_clickable to reloadAction)
            )
        StubViewCase.NO_CONNECTION ->
            getContent(
                mapOf(ru.gardetra.sbis.design.stubview.R.string.design_stub_view_no_connection_details_clickable to reloadAction)
            )
        // The no-filter-results stub has no reload link.
        StubViewCase.NO_FILTER_RESULTS -> getContent()
        else -> ImageStubContent(
            StubViewCase.NO_SEARCH_RESULTS.imageType,
            R.string.notification_card_empty,
            R.string.notification_card_empty_comment,
        )
    }
