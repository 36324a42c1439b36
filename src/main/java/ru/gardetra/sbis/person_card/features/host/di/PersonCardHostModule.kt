/*
 * Supplies the bindings of the card host graph, each scoped to PersonCardHostScope so one instance
 * lives per component. The host fragment passed to the factory feeds the tablet flag, the
 * back-button flag and the store. The tablet flag, args, doc opener and FragmentProvider meet in
 * the router, which the back-press callback and the controller then share. The store is built by
 * PersonCardHostStoreFactory on top of an AndroidStoreFactory, and the controller receives it
 * together with the router, callback, view factory and result keys.
 */
package ru.gardetra.sbis.person_card.features.host.di

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import dagger.Module
import dagger.Provides
import java.util.UUID
import javax.inject.Named
import ru.gardetra.sbis.common.util.isTablet
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener
import ru.gardetra.sbis.employee_common.navigation.provideMyStore
import ru.gardetra.sbis.motivation_decl.features.common.ResultKeys
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.person_card.PersonCardFeatureFacade
import ru.gardetra.sbis.person_card.R
import ru.gardetra.sbis.person_card.databinding.PersonCardHostFragmentBinding
import ru.gardetra.sbis.person_card.features.host.FragmentProvider
import ru.gardetra.sbis.person_card.features.host.PersonCardActivity
import ru.gardetra.sbis.person_card.features.host.PersonCardHostFragment
import ru.gardetra.sbis.person_card.features.host.PersonCardHostRouter
import ru.gardetra.sbis.person_card.features.host.store.PersonCardHostStore
import ru.gardetra.sbis.person_card.features.host.store.PersonCardHostStoreFactory
import ru.gardetra.sbis.person_card.features.host.ui.PersonCardBackPressCallback
import ru.gardetra.sbis.person_card.features.host.ui.PersonCardHostController
import ru.gardetra.sbis.person_card.features.host.ui.PersonCardHostView
import ru.gardetra.sbis.person_card.features.host.ui.PersonCardHostViewImpl
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.PersonCardConfiguration
import ru.gardetra.sbis.person_decl.employee.person_card.data.PersonCardArgs

@Module
internal class PersonCardHostModule {

    @Provides
    @PersonCardHostScope
    fun provideFragmentProvider(
        configuration: PersonCardConfiguration
    ): FragmentProvider {
        // The violation activity provider is read from the static PersonCardFeatureFacade
        // dependency at provision time rather than taken from the graph.
        return FragmentProvider(
            personCardConfiguration = configuration,
            violationActivityProvider = PersonCardFeatureFacade.personCardDependency.violationActivityProvider
        )
    }

    /**
     * Named so it does not clash with the NEED_BACKBUTTON Boolean; it is computed once per
     * component from the fragment.
     */
    @Provides
    @Named("IS_TABLET_INSTANCE")
    @PersonCardHostScope
    fun provideIsTablet(
        fragment: PersonCardHostFragment
    ): Boolean = fragment.isTablet()

    /**
     * True when the card is hosted in PersonCardActivity or the arguments carry
     * need_to_add_fragment_to_backstack; a missing key reads as false. requireActivity and
     * requireArguments throw if the fragment is not attached or has no arguments, so this has to
     * be resolved after attach.
     */
    @Provides
    @Named("NEED_BACKBUTTON")
    @PersonCardHostScope
    fun provideNeedBackButton(
        fragment: PersonCardHostFragment
    ): Boolean = fragment.requireActivity() is PersonCardActivity ||
            fragment.requireArguments().getBoolean("need_to_add_fragment_to_backstack")

    /**
     * Nullable binding: the router receives whatever the feature dependency holds, including null.
     */
    @Provides
    @PersonCardHostScope
    fun provideDocOpener(): DocOpener? = PersonCardFeatureFacade.personCardDependency.docOpener

    @PersonCardHostScope
    @Provides
    fun providePersonCardBackPressCallback(
        fragment: PersonCardHostFragment,
        router: PersonCardHostRouter
    ): PersonCardBackPressCallback {
        return PersonCardBackPressCallback(fragment, router)
    }

    @Provides
    @PersonCardHostScope
    fun providePersonCardHostRouter(
        @Named("PERSON_ARGS") personCardArgs: PersonCardArgs,
        docOpener: DocOpener?,
        fragmentProvider: FragmentProvider,
        @Named("IS_TABLET_INSTANCE") isTablet: Boolean
    ): PersonCardHostRouter {
        // Gives the router three container ids from the host layout: the card container, a
        // full-screen child container and a default child container.
        return PersonCardHostRouter(
            personCardCt = R.id.person_card_container,
            fullScreenContainer = R.id.person_card_full_screen_child_container,
            defaultScreenContainer = R.id.person_card_child_container,
            personCardArgs = personCardArgs,
            docOpener = docOpener,
            fragmentProvider = fragmentProvider,
            isTablet = isTablet
        )
    }

    /**
     * Request and data keys for fragment results; they are passed to the controller, and the
     * store's HandleFragmentResult reads the result bundle under their dataKey.
     */
    @PersonCardHostScope
    @Provides
    fun provideResultKeys(): ResultKeys = ResultKeys(
        "PERSON_CARD_HOST_SELECTION_REQUEST_KEY",
        "PERSON_CARD_HOST_SELECTION_DATA_KEY"
    )

    @PersonCardHostScope
    @Provides
    fun provideStoreFactory(): StoreFactory {
        // Wraps the default MVIKotlin factory in AndroidStoreFactory; PersonCardHostStoreFactory
        // builds every store on top of this instance.
        return AndroidStoreFactory(DefaultStoreFactory())
    }

    @Provides
    @PersonCardHostScope
    fun provideStore(
        fragment: PersonCardHostFragment,
        personCardHostStoreFactory: PersonCardHostStoreFactory
    ): PersonCardHostStore {
        // Construction is deferred into a lambda over StateKeeper and handed to provideMyStore
        // with the store class. create then restores and registers State with that keeper.
        // isTablet is re-read from the fragment here rather than taken from the IS_TABLET_INSTANCE
        // binding.
        val createStore = { stateKeeper: StateKeeper ->
            personCardHostStoreFactory.create(
                stateKeeper = stateKeeper,
                isTablet = fragment.isTablet()
            )
        }
        return fragment.provideMyStore(PersonCardHostStore::class, createStore)
    }

    @PersonCardHostScope
    @Provides
    fun provideTasksStoreFactory(
        storeFactory: StoreFactory,
        personUUID: UUID
    ): PersonCardHostStoreFactory {
        // The UUID bound in the component ends up in the executor, which dispatches it as the
        // opened card id at bootstrap.
        return PersonCardHostStoreFactory(storeFactory, personUUID)
    }

    @PersonCardHostScope
    @Provides
    fun provideViewController(
        fragment: PersonCardHostFragment,
        router: PersonCardHostRouter,
        backPressCallback: PersonCardBackPressCallback,
        viewFactory: PersonCardHostView.Factory,
        resultKeys: ResultKeys,
        store: PersonCardHostStore
    ): PersonCardHostController {
        // The controller and the back-press callback receive the same scoped router, so tab
        // navigation and the back button act on one navigation stack.
        return PersonCardHostController(
            fragment = fragment,
            router = router,
            backPressCallback = backPressCallback,
            personCardHostViewFactory = viewFactory,
            resultKeys = resultKeys,
            personHostStore = store
        )
    }

    @Provides
    @PersonCardHostScope
    fun provideViewFactory(
        @Named("NEED_BACKBUTTON") needBackButton: Boolean,
        @Named("IS_TABLET_INSTANCE") isTablet: Boolean
    ): PersonCardHostView.Factory {
        // Binding is deferred: PersonCardHostViewImpl is created only when a View is passed in and
        // bound through PersonCardHostFragmentBinding.bind. It captures the two named flags
        // resolved when the factory was provided.
        return PersonCardHostView.Factory { view ->
            PersonCardHostViewImpl(
                binding = PersonCardHostFragmentBinding.bind(view),
                needBackButton = needBackButton,
                isTablet = isTablet
            )
        }
    }
}
