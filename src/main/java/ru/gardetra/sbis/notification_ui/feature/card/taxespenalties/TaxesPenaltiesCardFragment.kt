/*
 * Shows the detailed card of a taxes and penalties notification. onCreate builds this screen's
 * Dagger component before the base fragment's own onCreate runs. The overridden properties then
 * hand the base fragment its repository, its adapter factory and a view config whose first and
 * third flags are switched off.
 */
package ru.gardetra.sbis.notification_ui.feature.card.taxespenalties

import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.notification_ui.adapter.NotificationActionHandler
import ru.gardetra.sbis.notification_ui.di.NotificationSingletonComponent
import ru.gardetra.sbis.notification_ui.feature.card.common.BaseCardFragment
import ru.gardetra.sbis.notification_ui.feature.card.common.data.CardRepository
import ru.gardetra.sbis.notification_ui.feature.card.common.presentation.view.AdapterFactory
import ru.gardetra.sbis.notification_ui.feature.card.common.presentation.view.CardViewConfig
import ru.gardetra.sbis.notification_ui.feature.card.taxespenalties.adapter.TaxesPenaltiesAdapter
import ru.gardetra.sbis.notification_ui.feature.card.taxespenalties.di.DaggerTaxesPenaltiesCardComponent
import ru.gardetra.sbis.notification_ui.feature.card.taxespenalties.di.TaxesPenaltiesCardComponent

/**
 * Экран представления подробной карточки уведомления о налогах и пени.
 */
internal class TaxesPenaltiesCardFragment : BaseCardFragment<CardRepository<UniversalBindingItem>>() {

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var component : TaxesPenaltiesCardComponent

    /**
     * A new factory is created on each read. It wraps whatever action handler it is given in a
     * TaxesPenaltiesAdapter.
     */
    override val adapterFactory: AdapterFactory
        get() = AdapterFactory { eventHandler: NotificationActionHandler ->
            TaxesPenaltiesAdapter(eventHandler)
        }

    // Первый и третий параметры конфигурации отключаются, второй сохраняется из базовой конфигурации
    override val cardViewConfigure: CardViewConfig
        get() = super.cardViewConfigure.let { config -> config.copy(false, config.component2(), false) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Built before super.onCreate so that repository already works if the base class reads it
        // during its own onCreate.
        component = DaggerTaxesPenaltiesCardComponent.builder()
            .notificationSingletonComponent(NotificationSingletonComponent.getInstance())
            .build()
        super.onCreate(savedInstanceState)
    }

    /**
     * Reads from the component on every access, so it is valid only once onCreate has run.
     */
    override val repository: CardRepository<UniversalBindingItem>
        get() = component.cardRepository

    companion object {
        /**
         * Создаёт экземпляр [TaxesPenaltiesCardFragment].
         *
         * @param notificationUuid Идентификатор уведомления.
         *
         * @return Новый экземпляр [TaxesPenaltiesCardFragment].
         */
        fun newInstance(notificationUuid: NotificationUUID): Fragment = TaxesPenaltiesCardFragment().appendArgs(
            notificationUuid,
            notificationUuid,
            navigateBack = true
        )
    }
}
