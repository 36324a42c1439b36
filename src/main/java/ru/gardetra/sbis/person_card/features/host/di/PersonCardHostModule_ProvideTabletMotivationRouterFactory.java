/*
 * Lets Dagger obtain the tablet MotivationRouter from PersonCardHostModule. get() reads the person
 * UUID, the PersonCardHostFragment and the RxBus from the stored providers and passes them with
 * the module to provideTabletMotivationRouter, which calls the module and refuses a null result.
 * Nothing is cached, so each get() builds another router.
 */
package ru.gardetra.sbis.person_card.features.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.person_card.features.host.PersonCardHostFragment;
import ru.gardetra.sbis.person_decl.motivation.ui.MotivationRouter;

@ScopeMetadata("ru.gardetra.sbis.person_card.features.host.di.PersonCardHostScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonCardHostModule_ProvideTabletMotivationRouterFactory implements Factory<MotivationRouter> {
  private final PersonCardHostModule module;

  private final Provider<UUID> personUUIDProvider;

  private final Provider<PersonCardHostFragment> fragmentProvider;

  private final Provider<RxBus> rxBusProvider;

  public PersonCardHostModule_ProvideTabletMotivationRouterFactory(PersonCardHostModule module,
      Provider<UUID> personUUIDProvider, Provider<PersonCardHostFragment> fragmentProvider,
      Provider<RxBus> rxBusProvider) {
    this.module = module;
    this.personUUIDProvider = personUUIDProvider;
    this.fragmentProvider = fragmentProvider;
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public MotivationRouter get() {
    // All three providers are queried on every call, so the fragment and UUID are whatever the
    // providers return at that moment.
    return provideTabletMotivationRouter(module, personUUIDProvider.get(), fragmentProvider.get(), rxBusProvider.get());
  }

  public static PersonCardHostModule_ProvideTabletMotivationRouterFactory create(
      PersonCardHostModule module, Provider<UUID> personUUIDProvider,
      Provider<PersonCardHostFragment> fragmentProvider, Provider<RxBus> rxBusProvider) {
    // Equivalent to the constructor; arguments are stored without null checks.
    return new PersonCardHostModule_ProvideTabletMotivationRouterFactory(module, personUUIDProvider, fragmentProvider, rxBusProvider);
  }

  public static MotivationRouter provideTabletMotivationRouter(PersonCardHostModule instance,
      UUID personUUID, PersonCardHostFragment fragment, RxBus rxBus) {
    // Throws NullPointerException if the module method returns null; otherwise the router is
    // returned unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideTabletMotivationRouter(personUUID, fragment, rxBus));
  }
}
