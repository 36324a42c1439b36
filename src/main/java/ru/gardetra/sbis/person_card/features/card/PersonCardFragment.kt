/*
 * Shows the card of one person. The companion factories store the person UUID and a card
 * configuration in the arguments bundle. onCreate reads those arguments back and builds the Dagger
 * component from them, plus device flags and singletons taken from the plugin, then injects the
 * controllers. onCreateView inflates a layout chosen by device configuration, and clicks from
 * confirmation dialogs go straight to the controller. The fragment relies on the arguments being
 * set before onCreate, and injection there must finish before any click is forwarded.
 */
package ru.gardetra.sbis.person_card.features.card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

import java.util.UUID

import javax.inject.Inject

import kotlin.LazyThreadSafetyMode

import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.DeviceConfiguration
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.isTablet
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.employee_common.utils.currentDeviceConfiguration
import ru.gardetra.sbis.mvvm.argument
import ru.gardetra.sbis.person_card.PersonCardFeatureFacade
import ru.gardetra.sbis.person_card.PersonCardPlugin
import ru.gardetra.sbis.person_card.R
import ru.gardetra.sbis.person_card.features.actual_badges.ui.BadgesController
import ru.gardetra.sbis.person_card.features.blocks.createBlocksDependencyProvider
import ru.gardetra.sbis.person_card.features.card.di.DaggerPersonCardComponent
import ru.gardetra.sbis.person_card.features.card.ui.PersonCardController
import ru.gardetra.sbis.person_card.features.card.ui.dialog.ConfirmationItemClickListener
import ru.gardetra.sbis.person_card.features.host.di.PersonCardHostComponent
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.PersonCardConfiguration

/**
 * Фрагмент, отображающий карточку пользователя.
 */
internal class PersonCardFragment : BaseFragment(), ConfirmationButtonHandler,
    ConfirmationItemClickListener {

    /**
     * Фабрика бейджей актуальностей
     */
    @Inject
    internal lateinit var badgesController: BadgesController

    /**
     * Receives the confirmation button and item clicks that this fragment forwards. It is
     * lateinit, so using it before injection in onCreate throws.
     */
    @Inject
    internal lateinit var controller: PersonCardController

    /**
     * Xml разметка фрагмента.
     */
    @get:LayoutRes
    private val fragmentLayout: Int by lazy(LazyThreadSafetyMode.NONE) {
        // The value is computed once, on first access from onCreateView on the main thread, so an
        // unsynchronized lazy is enough.
        val deviceConfiguration = currentDeviceConfiguration()
        // Only phone portrait gets the new layout. Tablets and any landscape configuration fall to
        // the else branch.
        if (deviceConfiguration == DeviceConfiguration.PHONE_PORTRAIT) {
            R.layout.person_card_fragment_new
        } else {
            R.layout.person_card_fragment
        }
    }

    /**
     * Уникальный идентификатор пользователя, для которого отображается карточка.
     */
    private val personUUID: UUID by argument(PERSON_UUID_ARG)

    /**
     * Конфигурация, для которой отображается карточка.
     */
    private val configuration: PersonCardConfiguration by argument(
        CONFIGURATION_ARG,
        PersonCardFeatureFacade.currentConfiguration
    )

    /**
     * Passes the dialog tag and button id through unchanged, so the controller decides what each
     * button means.
     */
    override fun onButtonClick(tag: String?, id: String, sbisContainer: SbisContainerImpl) {
        controller.onButtonClick(tag, id, sbisContainer)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Network utilities come from this singleton component and are passed to both the blocks
        // provider and the card component, so they share one source.
        val singletonComponent =
            PersonCardPlugin.employeeCommonSingletonComponentProvider.get()
        // Reading configuration and personUUID here resolves the argument delegates. This means
        // the arguments bundle must already hold them, as the companion factories ensure.
        val component = DaggerPersonCardComponent.factory().create(
            fragment = this,
            configuration = configuration,
            personUUID = personUUID,

            blocksDependencyProvider = createBlocksDependencyProvider(
                configuration = configuration,
                employeeUUID = personUUID,
                networkUtils = singletonComponent.networkUtils
            ),
            isTablet = DeviceConfigurationUtils.isTablet(requireContext()),
            isLandscapeMode = DeviceConfigurationUtils.isLandscape(requireContext()),
            resourceProvider = ResourceProvider(singletonComponent.context),
            networkUtils = singletonComponent.networkUtils,
            appLifecycleTracker = singletonComponent.appLifecycleTracker,
            dependency = PersonCardFeatureFacade.personCardDependency,
            hostComponent = PersonCardHostComponent.resolveDependencies(parentFragment = parentFragment)
        )
        // The injected fields are only available after this call. The click callbacks below depend
        // on it having run.
        component.inject(fragment = this)
    }

    /**
     * The root is not attached, because the fragment framework adds the returned view to the
     * container itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(fragmentLayout, container, false)

    override fun onItemClick(dialogTag: String, item: String, container: SbisContainerImpl) {
        controller.onItemClick(dialogTag, item, container)
    }

    /**
     * Swipe-back is turned off on tablets and kept on elsewhere.
     */
    override fun swipeBackEnabled(): Boolean = !isTablet()

    companion object {

        // These keys are shared between the bundle written in the factory and the argument
        // delegates. Changing one side alone breaks the lookup.
        const val PERSON_UUID_ARG = "PERSON_UUID_ARG"
        const val CONFIGURATION_ARG = "PERSON_CARD_CONFIGURATION_ARG"

        /**
         * @param personUuid персональный идентификатор пользователя, для которого отображается карточка
         */
        fun newInstance(personUuid: UUID): Fragment =
            createPersonCardWithConfiguration(
                personUuid,
                PersonCardFeatureFacade.currentConfiguration
            )

        /**
         * @param personUuid персональный идентификатор пользователя, для которого отображается карточка
         * @param configuration конфигурация, для которой отображается карточка
         * */
        fun createPersonCardWithConfiguration(
            personUuid: UUID,
            configuration: PersonCardConfiguration
        ): Fragment = PersonCardFragment().apply {
            // The UUID is stored as Serializable and the configuration as Parcelable. They are
            // read back under the same keys during onCreate.
            arguments = Bundle().apply {
                putSerializable(PERSON_UUID_ARG, personUuid)
                putParcelable(CONFIGURATION_ARG, configuration)
            }
        }
    }
}
