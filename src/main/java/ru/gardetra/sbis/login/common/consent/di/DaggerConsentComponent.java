/*
 * Wires the consent screen's dependencies with Dagger. factory() returns a Factory whose create
 * rejects a null fragment and wraps a new ConsentModule in a ConsentComponentImpl. Calling inject
 * on that component then sets the fragment's ConsentRepository. Each call builds that repository
 * anew from the module's auth service and a new DispatcherProvider, so no repository is shared
 * between injections.
 */
package ru.gardetra.sbis.login.common.consent.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.login.common.consent.ConsentFragment;
import ru.gardetra.sbis.login.common.consent.ConsentFragment_MembersInjector;
import ru.gardetra.sbis.login.common.data.repository.consent.ConsentRepository;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider;

@DaggerGenerated
@SuppressWarnings("unchecked")
public final class DaggerConsentComponent {
    private DaggerConsentComponent() {}

    public static ConsentComponent.Factory factory() {
        return new Factory();
    }

    private static final class Factory implements ConsentComponent.Factory {
        @Override
        public ConsentComponent create(ConsentFragment consentFragment) {
            // Fails fast on a null fragment before any component object exists.
            Preconditions.checkNotNull(consentFragment);
            return new ConsentComponentImpl(new ConsentModule(), consentFragment);
        }
    }

    private static final class ConsentComponentImpl implements ConsentComponent {
        private final ConsentComponentImpl consentComponentImpl = this;

        private final ConsentModule consentModule;

        private ConsentComponentImpl(ConsentModule consentModuleParam, ConsentFragment consentFragmentParam) {
            this.consentModule = consentModuleParam;
        }

        private ConsentRepository consentRepository() {
            // Each call builds a new repository, so two injections never receive the same
            // instance.
            return new ConsentRepository(ConsentModule_ProvideAuthServiceFactory.provideAuthService(consentModule), new DispatcherProvider());
        }

        private ConsentFragment injectConsentFragment(ConsentFragment instance) {
            // The members injector writes the repository into the fragment's injected field. The
            // same instance is returned so the call can be chained.
            ConsentFragment_MembersInjector.injectConsentRepository(instance, consentRepository());
            return instance;
        }

        @Override
        public void inject(ConsentFragment consentFragment) {
            injectConsentFragment(consentFragment);
        }
    }
}
