/*
 * Shows the "Tender" card, building its own Dagger component from a card type stored in the
 * fragment arguments. newInstance picks the content UUID and lets the base class add its
 * arguments. It then adds the card type chosen by getCardType. onCreate reads that type back and
 * creates the component before calling the base onCreate, so any base-class code there that reads
 * repository finds the component ready. The adapter factory and a view config with options turned
 * off are the other pieces handed to BaseCardFragment.
 */
package ru.gardetra.sbis.notification_ui.feature.card.tender

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.info_decl.model.NotificationType
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.notification_ui.di.NotificationSingletonComponent
import ru.gardetra.sbis.notification_ui.feature.card.common.BaseCardFragment
import ru.gardetra.sbis.notification_ui.feature.card.common.data.CardRepository
import ru.gardetra.sbis.notification_ui.feature.card.common.presentation.view.AdapterFactory
import ru.gardetra.sbis.notification_ui.feature.card.common.presentation.view.CardViewConfig
import ru.gardetra.sbis.notification_ui.feature.card.tender.data.TenderCardType
import ru.gardetra.sbis.notification_ui.feature.card.tender.data.getCardType
import ru.gardetra.sbis.notification_ui.feature.card.tender.di.DaggerTenderCardComponent
import ru.gardetra.sbis.notification_ui.feature.card.tender.di.TenderCardComponent
import ru.gardetra.sbis.notification_ui.feature.card.tender.presentation.TenderCardAdapter

/**
 * Фрагмент открытой карточки "Тендер".
 *
 * Класс унаследован от родительского фрагмента [BaseCardFragment].
 */
internal class TenderCardFragment : BaseCardFragment<CardRepository<UniversalBindingItem>>() {

    /**
     * Set in onCreate; reading repository before then throws UninitializedPropertyAccessException.
     */
    private lateinit var component: TenderCardComponent

    /**
     * Read from the arguments on each access, never cached; it throws if the arguments are missing
     * or hold no TenderCardType under CARD_TYPE_KEY.
     */
    private val cardType: TenderCardType
        get() {
            val serializable =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // From API 33 the typed overload is used, which returns null when the stored
                    // value is not a TenderCardType.
                    requireArguments().getSerializable(
                        CARD_TYPE_KEY,
                        TenderCardType::class.java
                    )
                } else {
                    // Older releases only offer the untyped call, so the safe cast likewise turns
                    // a value of the wrong type into null.
                    @Suppress("DEPRECATION")
                    requireArguments().getSerializable(CARD_TYPE_KEY) as? TenderCardType
                }
            // Both branches give null for a missing or mismatched value, and !! turns that into a
            // NullPointerException.
            return serializable!!
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        component = DaggerTenderCardComponent.factory()
            .create(cardType, NotificationSingletonComponent.getInstance())
        super.onCreate(savedInstanceState)
    }

    /**
     * A new factory is returned on each access; each adapter it builds gets the action handler
     * supplied by the base class.
     */
    override val adapterFactory: AdapterFactory
        get() {
        return AdapterFactory { actionHandler ->
            TenderCardAdapter(actionHandler)
        }
    }

    override val cardViewConfigure: CardViewConfig
        get() {
        // Keeps every base setting and only switches hasOptions off.
        return super.cardViewConfigure.copy(hasOptions = false)
    }

    override val repository: CardRepository<UniversalBindingItem>
        get() = component.cardRepository

    companion object {
        /**
         * Key under which the card type travels in the arguments; cardType reads it back.
         */
        private const val CARD_TYPE_KEY = "CARD_TYPE_KEY"

        fun newInstance(
            notificationUUID: NotificationUUID?,
            documentUUID: String,
            eventType: NotificationType,
            syncTypeValue: Int
        ): Fragment {
            val uuid = getContentUuid(eventType, notificationUUID, documentUUID, syncTypeValue)
            // The bundle set by appendArgs is reused when present, so its entries are kept and the
            // card type is added beside them.
            return TenderCardFragment().appendArgs(uuid, notificationUUID, true)
                .apply {
                    arguments = (arguments ?: Bundle()).apply {
                        putSerializable(
                            CARD_TYPE_KEY,
                            getCardType(syncTypeValue, eventType)
                        )
                    }
                }
        }

        /**
         * Способ получения UUID может для разных сценариев открытия отличаться (расходиться).
         */
        private fun getContentUuid(
            eventType: NotificationType,
            notificationUUID: NotificationUUID?,
            documentUUID: String,
            syncTypeValue: Int
        ): NotificationUUID {
            // Example: a CONTRACTROR event falls to the else branch even with a non-null
            // notificationUUID, and so does any event whose notificationUUID is null. Only other
            // event types that have a UUID reuse it.
            return if (eventType != NotificationType.CONTRACTROR && notificationUUID != null) {
                notificationUUID
            } else {
                // The document string passes through UUIDUtils.validateUuid and is paired with
                // syncTypeValue.
                NotificationUUID(UUIDUtils.validateUuid(documentUUID), syncTypeValue)
            }
        }
    }
}
