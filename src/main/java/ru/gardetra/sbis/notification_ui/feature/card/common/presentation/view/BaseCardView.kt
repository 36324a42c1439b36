package ru.gardetra.sbis.notification_ui.feature.card.common.presentation.view

import android.view.View
import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationCardToolbarVM
import ru.gardetra.sbis.notification_ui.feature.card.common.store.Intent

/**
 * MVI view of a notification card: it renders Model and emits Intent. Factory builds an instance
 * over a given View, so each card can supply its own implementation.
 */
internal interface BaseCardView : MviView<BaseCardView.Model, Intent> {

    /**
     * Создание инстанса [BaseCardView] по инстансу [View]
     */
    interface Factory : (View) -> BaseCardView

    /**
     * Модель для отображения [BaseCardView]
     *
     * @property toolbarVM вью модель тулбара
     * @property items элементы списка для адаптера
     * @property inProgress находится ли на экране загрузка
     * @property stubVM вью модель стаб-вью
     */
    data class Model(
        val toolbarVM: NotificationCardToolbarVM,
        val items: List<UniversalBindingItem>,
        val inProgress: Boolean,
        val stubVM: StubViewCase?,
    )

}
