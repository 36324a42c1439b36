/*
 * Shows the card for this notification by filling in the hooks of BaseCardFragment: an adapter
 * factory that builds ProblemEmployeeAdapter, a view configuration with the problem-card report
 * hidden, and a repository taken from a Dagger component. The component is a lateinit field
 * created in onCreate, so repository works only from that point on.
 */
package ru.gardetra.sbis.notification_ui.feature.card.problememployee

import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.notification_ui.di.NotificationSingletonComponent
import ru.gardetra.sbis.notification_ui.feature.card.common.BaseCardFragment
import ru.gardetra.sbis.notification_ui.feature.card.common.data.CardRepository
import ru.gardetra.sbis.notification_ui.feature.card.common.presentation.view.AdapterFactory
import ru.gardetra.sbis.notification_ui.feature.card.common.presentation.view.CardViewConfig
import ru.gardetra.sbis.notification_ui.feature.card.problememployee.adapter.ProblemEmployeeAdapter
import ru.gardetra.sbis.notification_ui.feature.card.problememployee.di.DaggerProblemEmployeeComponent
import ru.gardetra.sbis.notification_ui.feature.card.problememployee.di.ProblemEmployeeComponent

/**
 * Фрагмент для отображения карточки problem-уведомления.
 */
internal class ProblemEmployeeFragment : BaseCardFragment<CardRepository<UniversalBindingItem>>() {

    /**
     * Each read builds a new factory, and the lambda argument is passed on as the adapter's
     * NotificationActionHandler.
     */
    override val adapterFactory: AdapterFactory get() = AdapterFactory { ProblemEmployeeAdapter(it) }

    /**
     * Copies the base configuration on each read and changes only isProblemCardReportVisible, so
     * every other base setting still applies.
     */
    override val cardViewConfigure: CardViewConfig
        get() = super.cardViewConfigure.copy(
            isProblemCardReportVisible = false
        )

    override val repository: CardRepository<UniversalBindingItem>
        get() = component.cardRepository
    private lateinit var component: ProblemEmployeeComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so that the component exists if the base class reads
        // repository during creation. Reading it before this assignment throws
        // UninitializedPropertyAccessException.
        component = DaggerProblemEmployeeComponent.factory().create(NotificationSingletonComponent.getInstance())
        super.onCreate(savedInstanceState)
    }

    companion object {
        /**
         * Фабрика для создания нового фрагмента.
         * @param notificationUuid идентификатор нотификации
         * @return фрагмент для отображения карточки нотификации
         */
        fun newInstance(notificationUuid: NotificationUUID): Fragment {
            return ProblemEmployeeFragment().appendArgs(notificationUuid, notificationUuid, true)
        }
    }
}
