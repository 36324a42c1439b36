/*
 * Shows the contractor card as either a single contractor or a group. A boolean argument, written
 * in newInstance from the content UUID's sync type, makes that choice once. The flag picks the
 * mapper and Dagger component in onCreate, the adapter, the horizontal padding and the groupCard
 * view config. For group cards, the group component also injects a controller, and the lazily
 * built event handler forwards item openings to it. Single cards leave the controller null.
 */
package ru.gardetra.sbis.notification_ui.feature.card.contractor

import android.os.Bundle
import android.view.View
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.util.theme.SbisThemedContextFactory
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.mvi_extension.router.fragment.allowPopBackStack
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.notification_api.model.Notification
import ru.gardetra.sbis.notification_ui.NotificationPlugin
import ru.gardetra.sbis.notification_ui.data.mapper.NotificationMapper
import ru.gardetra.sbis.notification_ui.data.mapper.asNotificationMapper
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationCardVM
import ru.gardetra.sbis.notification_ui.di.NotificationSingletonComponent
import ru.gardetra.sbis.notification_ui.feature.card.common.BaseCardFragment
import ru.gardetra.sbis.notification_ui.feature.card.common.data.CardRepository
import ru.gardetra.sbis.notification_ui.feature.card.common.presentation.view.AdapterFactory
import ru.gardetra.sbis.notification_ui.feature.card.common.presentation.view.CardViewConfig
import ru.gardetra.sbis.notification_ui.feature.card.contractor.di.ContractorCardComponent
import ru.gardetra.sbis.notification_ui.feature.card.contractor.di.DaggerContractorCardComponent
import ru.gardetra.sbis.notification_ui.feature.card.contractor.group.di.DaggerNewGroupContractorCardComponent
import ru.gardetra.sbis.notification_ui.feature.card.contractor.group.di.NewGroupContractorCardComponent
import ru.gardetra.sbis.notification_ui.feature.card.contractor.group.presentation.GroupContractorController
import ru.gardetra.sbis.notification_ui.feature.card.contractor.group.presentation.adapter.GroupContractorAdapter
import ru.gardetra.sbis.notification_ui.feature.card.contractor.group.presentation.adapter.item.EventOpenHandler
import ru.gardetra.sbis.notification_ui.feature.card.contractor.single.data.ContractorMapper
import ru.gardetra.sbis.notification_ui.feature.card.contractor.single.presentation.ContractorAdapter
import ru.gardetra.sbis.notification_ui.feature.host.NotificationCardContainerFragment

/**
 * Открытка контрактора
 */
internal class ContractorCardFragment : BaseCardFragment<CardRepository<UniversalBindingItem>>() {

    /**
     * Assigned in onCreate before super.onCreate. The repository getter reads it, so any earlier
     * access throws UninitializedPropertyAccessException.
     */
    private lateinit var component: ContractorCardComponent
    /**
     * Only getMapper sets this, and only for group cards, so for single cards every event open
     * becomes a no-op.
     */
    private var controller: GroupContractorController? = null

    override val repository: CardRepository<UniversalBindingItem>
        get() = component.getCardRepository()

    private val eventOpenHandler by lazy {
        // Built on first use. It forwards the event id and type to whatever controller exists at
        // call time.
        EventOpenHandler { eventId, eventType -> controller?.openEvent(eventId, eventType) }
    }

    /**
     * Consumes the back press by popping the child fragment stack when allowPopBackStack permits
     * it. Otherwise it returns false and leaves the press to the caller.
     */
    override fun onBackPressed(): Boolean {
        if (childFragmentManager.allowPopBackStack()) {
            childFragmentManager.popBackStack()
            return true
        }
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Building the component also runs getMapper, which may set controller. This happens
        // before super.onCreate so that repository is readable once the base class starts.
        component = DaggerContractorCardComponent.factory().create(
            getMapper(),
            NotificationSingletonComponent.getInstance()
        )
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Group cards replace only the left and right padding with the X2S offset. Top and bottom
        // keep their current values.
        if (isGroupCard()) {
            listView.setPadding(
                Offset.X2S.getDimenPx(requireContext()),
                listView.paddingTop,
                Offset.X2S.getDimenPx(requireContext()),
                listView.paddingBottom
            )
        }
    }

    override fun onViewGoneBySwipe() {
        // A swipe dismissal goes through the activity's back dispatcher, so it takes the same
        // route as a system back press.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /**
     * For group cards this builds the group component and stores the controller it injects, then
     * returns that component's mapper. Otherwise it returns a ContractorMapper built on a themed
     * context.
     */
    private fun getMapper(): NotificationMapper<Notification, NotificationCardVM<UniversalBindingItem>> {
        if (isGroupCard()) {
            val component = createGroupComponent()
            controller = component.injector().inject(this)
            return component.mapper.asNotificationMapper()
        }
        return ContractorMapper(
            context = SbisThemedContextFactory.createFrom(this),
            webViewFeature = NotificationPlugin.moduleDependency
        ).asNotificationMapper()
    }

    override val adapterFactory
        get() = AdapterFactory {
        if (isGroupCard()) {
            GroupContractorAdapter(eventOpenHandler, it)
        } else {
            ContractorAdapter(it)
        }
    }

    override val cardViewConfigure: CardViewConfig
        get() {
        // Keeps the base configuration and only sets groupCard from the argument flag.
        return super.cardViewConfigure.copy(
            groupCard = isGroupCard()
        )
    }

    override fun swipeBackEnabled(): Boolean {
        // Swipe back is off when this card is nested in NotificationCardContainerFragment, even if
        // the base class allows it.
        return super.swipeBackEnabled() && (parentFragment !is NotificationCardContainerFragment)
    }

    override fun nestedSwipeBackSupported(): Boolean {
        return true
    }

    private fun createGroupComponent(): NewGroupContractorCardComponent {
        return DaggerNewGroupContractorCardComponent
            .factory()
            .create(NotificationSingletonComponent.getInstance())
    }

    private fun isGroupCard(): Boolean {
        // requireArguments throws if the fragment has no arguments. A missing key reads as false,
        // so the card is then treated as a single contractor.
        return requireArguments().getBoolean(IS_GROUP_CARD_KEY)
    }

    companion object {
        private const val IS_GROUP_CARD_KEY = "IS_GROUP_CARD_KEY"

        fun newInstance(contentUuid: NotificationUUID, notificationUuid: NotificationUUID?): BaseCardFragment<CardRepository<UniversalBindingItem>> {
            // The current bundle is reused if appendArgs left one, otherwise a new one is created,
            // and it is reassigned afterwards. For example, a contentUuid whose syncType equals
            // CONTRACTOR_GROUP.value stores true.
            return ContractorCardFragment().appendArgs(contentUuid, notificationUuid, true).apply {
                val newArgs = arguments ?: Bundle()
                newArgs.putBoolean(IS_GROUP_CARD_KEY, contentUuid.syncType == NotificationSyncType.CONTRACTOR_GROUP.value)
                arguments = newArgs
            }
        }
    }
}
