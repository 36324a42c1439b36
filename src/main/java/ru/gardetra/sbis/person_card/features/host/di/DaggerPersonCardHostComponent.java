/*
 * Builds the object graph for the person card host screen from the four values passed to the
 * factory and a fresh module. The factory checks the inputs. The component then wraps each given
 * value in an instance provider and each module binding in a caching provider, and links them so
 * that every binding reads its inputs through the providers of the others. Nothing is built at
 * creation. The first call to inject or to the router getter runs the module methods, and each
 * result is kept for the life of that component, so the fragment, router and controller all see
 * one shared set of objects.
 */
package ru.gardetra.sbis.person_card.features.host.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.UUID;

import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener;
import ru.gardetra.sbis.motivation_decl.features.common.ResultKeys;
import ru.gardetra.sbis.person_card.features.host.FragmentProvider;
import ru.gardetra.sbis.person_card.features.host.PersonCardHostFragment;
import ru.gardetra.sbis.person_card.features.host.PersonCardHostFragment_MembersInjector;
import ru.gardetra.sbis.person_card.features.host.PersonCardHostRouter;
import ru.gardetra.sbis.person_card.features.host.store.PersonCardHostStore;
import ru.gardetra.sbis.person_card.features.host.store.PersonCardHostStoreFactory;
import ru.gardetra.sbis.person_card.features.host.ui.PersonCardBackPressCallback;
import ru.gardetra.sbis.person_card.features.host.ui.PersonCardHostController;
import ru.gardetra.sbis.person_card.features.host.ui.PersonCardHostView;
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.PersonCardConfiguration;
import ru.gardetra.sbis.person_decl.employee.person_card.data.PersonCardArgs;

/**
 * Генерируемый dagger'ом компонент для сборки инфраструктуры экрана карточки персоны
 */
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast",
        "deprecation",
        "nullness:initialization.field.uninitialized"
})
public final class DaggerPersonCardHostComponent {
    private DaggerPersonCardHostComponent() {
    }

    // Each call returns a new, stateless factory; all per-screen state lives in the component it
    // creates.
    public static PersonCardHostComponent.Factory factory() {
        return new Factory();
    }

    public static final class Factory implements PersonCardHostComponent.Factory {
        private Factory() {
        }

        @Override
        public PersonCardHostComponent create(PersonCardHostFragment fragment,
                PersonCardConfiguration configuration, UUID personUUID, PersonCardArgs arguments) {
            // Null arguments are rejected here with a NullPointerException before any provider is
            // wired, so the instance providers below never hold null.
            Preconditions.checkNotNull(fragment);
            Preconditions.checkNotNull(configuration);
            Preconditions.checkNotNull(personUUID);
            Preconditions.checkNotNull(arguments);
            // A new module per component means two components built for two fragments share no
            // cached objects.
            return new PersonCardHostComponentImpl(new PersonCardHostModule(), fragment, configuration, personUUID, arguments);
        }
    }

    // Holds one provider per binding; the fields are set once in initialize and are then read by
    // inject and by the router getter.
    public static final class PersonCardHostComponentImpl implements PersonCardHostComponent {
        private final PersonCardHostComponentImpl personCardHostComponentImpl = this;

        private Provider<PersonCardHostFragment> fragmentProvider;

        private Provider<PersonCardConfiguration> configurationProvider;

        private Provider<PersonCardArgs> personCardArgsProvider;

        private Provider<DocOpener> provideDocOpenerProvider;

        private Provider<FragmentProvider> provideFragmentProvider;

        /**
         * Shared by the router and the view factory, so the tablet flag is computed once from the
         * fragment and both see the same value.
         */
        private Provider<Boolean> provideIsTabletProvider;

        private Provider<PersonCardHostRouter> providePersonCardHostRouterProvider;

        private Provider<PersonCardBackPressCallback> providePersonCardBackPressCallbackProvider;

        /**
         * Has the same type as the tablet provider; only its position in each factory's create
         * call tells the two flags apart.
         */
        private Provider<Boolean> provideNeedBackButtonProvider;

        private Provider<PersonCardHostView.Factory> provideViewFactoryProvider;

        private Provider<ResultKeys> provideResultKeysProvider;

        private Provider<StoreFactory> provideStoreFactoryProvider;

        private Provider<UUID> personUUIDProvider;

        private Provider<PersonCardHostStoreFactory> provideTasksStoreFactoryProvider;

        private Provider<PersonCardHostStore> provideStoreProvider;

        private Provider<PersonCardHostController> provideViewControllerProvider;

        private PersonCardHostComponentImpl(PersonCardHostModule personCardHostModuleParam,
                PersonCardHostFragment fragmentParam, PersonCardConfiguration configurationParam,
                UUID personUUIDParam, PersonCardArgs argumentsParam) {

            initialize(personCardHostModuleParam, fragmentParam, configurationParam, personUUIDParam, argumentsParam);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final PersonCardHostModule personCardHostModuleParam,
                final PersonCardHostFragment fragmentParam, final PersonCardConfiguration configurationParam,
                final UUID personUUIDParam, final PersonCardArgs argumentsParam) {
            // Instance providers hand back the exact object given to create on every get, so no
            // caching wrapper is needed for them.
            this.fragmentProvider = InstanceFactory.create(fragmentParam);
            this.configurationProvider = InstanceFactory.create(configurationParam);
            this.personCardArgsProvider = InstanceFactory.create(argumentsParam);
            // DoubleCheck makes the module method run on the first get only and returns that same
            // result afterwards; no module code runs during initialize.
            this.provideDocOpenerProvider = DoubleCheck.provider(PersonCardHostModule_ProvideDocOpenerFactory.create(personCardHostModuleParam));
            this.provideFragmentProvider = DoubleCheck.provider(PersonCardHostModule_ProvideFragmentProviderFactory.create(personCardHostModuleParam, configurationProvider));
            this.provideIsTabletProvider = DoubleCheck.provider(PersonCardHostModule_ProvideIsTabletFactory.create(personCardHostModuleParam, fragmentProvider));
            // Each factory keeps the provider references it receives, so every provider must be
            // assigned before any line that passes it on. Moving this line above the doc opener,
            // fragment provider or tablet lines would store null and fail on the first get.
            this.providePersonCardHostRouterProvider = DoubleCheck.provider(PersonCardHostModule_ProvidePersonCardHostRouterFactory.create(personCardHostModuleParam, personCardArgsProvider, provideDocOpenerProvider, provideFragmentProvider, provideIsTabletProvider));
            this.providePersonCardBackPressCallbackProvider = DoubleCheck.provider(PersonCardHostModule_ProvidePersonCardBackPressCallbackFactory.create(personCardHostModuleParam, fragmentProvider, providePersonCardHostRouterProvider));
            this.provideNeedBackButtonProvider = DoubleCheck.provider(PersonCardHostModule_ProvideNeedBackButtonFactory.create(personCardHostModuleParam, fragmentProvider));
            this.provideViewFactoryProvider = DoubleCheck.provider(PersonCardHostModule_ProvideViewFactoryFactory.create(personCardHostModuleParam, provideNeedBackButtonProvider, provideIsTabletProvider));
            this.provideResultKeysProvider = DoubleCheck.provider(PersonCardHostModule_ProvideResultKeysFactory.create(personCardHostModuleParam));
            this.provideStoreFactoryProvider = DoubleCheck.provider(PersonCardHostModule_ProvideStoreFactoryFactory.create(personCardHostModuleParam));
            this.personUUIDProvider = InstanceFactory.create(personUUIDParam);
            this.provideTasksStoreFactoryProvider = DoubleCheck.provider(PersonCardHostModule_ProvideTasksStoreFactoryFactory.create(personCardHostModuleParam, provideStoreFactoryProvider, personUUIDProvider));
            this.provideStoreProvider = DoubleCheck.provider(PersonCardHostModule_ProvideStoreFactory.create(personCardHostModuleParam, fragmentProvider, provideTasksStoreFactoryProvider));
            // Assigned last because it depends on six other providers, among them the router and
            // the back-press callback that inject also hands to the fragment.
            this.provideViewControllerProvider = DoubleCheck.provider(PersonCardHostModule_ProvideViewControllerFactory.create(personCardHostModuleParam, fragmentProvider, providePersonCardHostRouterProvider, providePersonCardBackPressCallbackProvider, provideViewFactoryProvider, provideResultKeysProvider, provideStoreProvider));
        }

        private PersonCardHostFragment injectPersonCardHostFragment(
                PersonCardHostFragment instance) {
            // Getting the controller first builds the router, callback, view factory, result keys
            // and store that it needs. The next line then receives the cached callback, the same
            // instance the controller was given.
            PersonCardHostFragment_MembersInjector.injectController(instance, provideViewControllerProvider.get());
            PersonCardHostFragment_MembersInjector.injectBackPressCallback(instance, providePersonCardBackPressCallbackProvider.get());
            return instance;
        }

        @Override
        public PersonCardHostRouter getPersonCardHostRouter() {
            // Returns the same cached router the controller uses; if called before inject, it
            // builds the router and its inputs on the spot.
            return providePersonCardHostRouterProvider.get();
        }

        @Override
        public void inject(PersonCardHostFragment fragment) {
            injectPersonCardHostFragment(fragment);
        }
    }
}
