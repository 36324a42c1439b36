/*
 * Declares the MVI view contract for notification lists: the view renders a Model and emits Intent
 * values, and a Factory builds such a view from an Android View.
 */
package ru.gardetra.sbis.notification_ui.feature.list.common.presentation.view

import android.view.View
import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.notification_ui.feature.list.common.store.Intent

/**
 * Базовое View для списков уведомлений.
 */
internal interface BaseListView : MviView<BaseListView.Model, Intent> {

    /**
     * Because this is a fun interface over a function type, a lambda that takes the root View can
     * be passed wherever a Factory is expected.
     */
    fun interface Factory : (View) -> BaseListView

    /**
     * модель, описывающая видимое состояние для пользователя.
     */
    data class Model(
        val items: List<UniversalBindingItem>,
        val offset: Int,
        val inProgress: Boolean,
        val stubVM: StubViewCase?,
        val selectedDeeplinkNotification: NotificationUUID?,
        val positionForDelete: Int?,
        val positionForUpdate: Int?,
        val inForeground: Boolean,
        val isNetworkConnected: Boolean,
    )
}
