/*
 * Single entry point of the person card feature. It holds the dependency and application context
 * stored by configure, and hands every fragment, intent and configuration request straight to
 * PersonCardHostFragment or PersonCardActivity. configure must run before getLinkOpenHandler,
 * since both stored values are lateinit and reading them earlier throws. The link handler sends
 * person links either to the main activity with a deeplink action or to the person card intent.
 */
package ru.gardetra.sbis.person_card

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.common.navigation.MenuNavigationItemType
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.deeplink.OpenEntityDeeplinkAction
import ru.gardetra.sbis.employee_common.di.EmployeeCommonSingletonComponent
import ru.gardetra.sbis.employee_common.utils.FacadeConfigurator
import ru.gardetra.sbis.person_card.contract.PersonCardDependency
import ru.gardetra.sbis.person_card.contract.PersonCardFeature
import ru.gardetra.sbis.person_card.contract.providers.ConfigurationProvider
import ru.gardetra.sbis.person_card.features.host.PersonCardActivity
import ru.gardetra.sbis.person_card.features.host.PersonCardHostFragment
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.PersonCardConfiguration
import ru.gardetra.sbis.person_decl.employee.person_card.data.PersonCardArgs
import ru.gardetra.sbis.person_decl.employee.person_card.data.PersonCardTabType
import ru.gardetra.sbis.person_decl.employee.person_card.factory.PersonCardFragmentFactory
import ru.gardetra.sbis.person_decl.employee.person_card.factory.PersonCardHostFragmentFactory
import ru.gardetra.sbis.person_decl.employee.person_card.factory.PersonCardIntentFactory
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview
import ru.gardetra.sbis.toolbox_decl.linkopener.data.DocType
import ru.gardetra.sbis.toolbox_decl.linkopener.handler.LinkOpenHandler

object PersonCardFeatureFacade : PersonCardFeature, FacadeConfigurator<PersonCardDependency>,
    PersonCardDependency.Provider, PersonCardFragmentFactory, PersonCardHostFragmentFactory,
    PersonCardIntentFactory, LinkOpenHandler.Provider {

    /**
     * Assigned only in configure; getLinkOpenHandler reads it both when it creates the handler and
     * inside the handler lambda.
     */
    override lateinit var personCardDependency: PersonCardDependency

    /**
     * The delegate is created when the object is initialised, so the configuration type is read
     * from PersonCardPlugin options at that moment.
     */
    internal val currentConfiguration: PersonCardConfiguration by ConfigurationProvider(
        PersonCardPlugin.customizationOptions.configurationType
    )

    /**
     * Fetched from the plugin provider on first access and cached afterwards; lazy synchronises
     * that first access by default.
     */
    internal val employeeCommonSingletonComponent: EmployeeCommonSingletonComponent by lazy {
        PersonCardPlugin.employeeCommonSingletonComponentProvider.get()
    }

    /**
     * Контекст приложения, с помощью которого открывается карточка сотрудника по ссылке
     */
    internal lateinit var appContext: Context

    /**
     * Both values are kept for the life of the process; a second call overwrites them.
     */
    override fun configure(context: Context, dependency: PersonCardDependency) {
        personCardDependency = dependency
        appContext = context
    }

    override fun createPersonCardFragment(args: Bundle): Fragment {
        return PersonCardHostFragment.createPersonCardFragment(args)
    }

    /**
     * Same card fragment as the Bundle variant, built from a person UUID; a null configuration is
     * passed through as is.
     */
    override fun createPersonCardFragment(
        personUuid: UUID,
        configuration: PersonCardConfiguration?
    ): Fragment {
        return PersonCardHostFragment.createPersonCardFragment(personUuid, configuration)
    }

    override fun createPersonCardFragment(
        personCardArgs: PersonCardArgs,
        configuration: PersonCardConfiguration?
    ): Fragment {
        return PersonCardHostFragment.createPersonCardFragment(personCardArgs, configuration)
    }

    /**
     * Host fragment variants differ from the card fragment ones by also taking the tab to show.
     */
    override fun createPersonCardHostFragment(args: Bundle): Fragment {
        return PersonCardHostFragment.createPersonCardHostFragment(args)
    }

    override fun createPersonCardHostFragment(
        personUuid: UUID,
        page: PersonCardTabType,
        configuration: PersonCardConfiguration?
    ): Fragment {
        return PersonCardHostFragment.createPersonCardHostFragment(personUuid, page, configuration)
    }

    override fun createPersonCardHostFragment(
        personCardArgs: PersonCardArgs,
        page: PersonCardTabType,
        configuration: PersonCardConfiguration?
    ): Fragment {
        return PersonCardHostFragment
            .createPersonCardHostFragment(personCardArgs, page, configuration)
    }

    /**
     * Variant without a configuration argument; PersonCardActivity chooses what to use.
     */
    override fun createPersonCardIntent(
        context: Context,
        personUuid: UUID
    ): Intent {
        return PersonCardActivity.createPersonCardIntent(context, personUuid)
    }

    override fun createPersonCardIntent(
        context: Context,
        personUuid: UUID,
        configuration: PersonCardConfiguration?
    ): Intent {
        return PersonCardActivity.createPersonCardIntent(context, personUuid, configuration)
    }

    override fun createPersonCardIntent(
        context: Context,
        personCardArgs: PersonCardArgs,
        configuration: PersonCardConfiguration?
    ): Intent {
        return PersonCardActivity.createPersonCardIntent(context, personCardArgs, configuration)
    }

    /**
     * Reads from PersonCardHostFragment, not from this object's currentConfiguration.
     */
    override fun takeCurrentConfiguration(): PersonCardConfiguration {
        return PersonCardHostFragment.takeCurrentConfiguration()
    }

    /**
     * Creates a single handler for DocType.PERSON links; the lambda ignores the context it
     * receives and later uses appContext.
     */
    override fun getLinkOpenHandler(): LinkOpenHandler {
        return personCardDependency.linkOpenerHandlerCreator
            .createSingleForRouter(
                DocType.PERSON
            ) { documentPreview: LinkPreview, _: Context ->
                val docUUID = documentPreview.docUuid
                // Links from an intent source return the main activity intent carrying an
                // OpenEntityDeeplinkAction for the document and the employees menu position,
                // rather than opening the card directly.
                if (documentPreview.isIntentSource) {
                    return@createSingleForRouter personCardDependency.mainActivityIntent
                        .putExtra(
                            "EXTRA_DEEPLINK_ACTION",
                            OpenEntityDeeplinkAction(docUUID)
                        )
                        .putExtra(
                            "NAVIGATION_MENU_POSITION",
                            MenuNavigationItemType.EMPLOYEES
                        )
                }
                // All other links open the card activity; the document UUID string is converted
                // with UUIDUtils.fromString.
                createPersonCardIntent(appContext, UUIDUtils.fromString(docUUID))
            }
    }

}
