/*
 * A Dagger factory that supplies ClientCardDependencies by calling provideClientCardDependencies
 * on the held ClientCardModule. get calls the module afresh each time. The class does no caching
 * of its own and only records ClientCardScope as metadata.
 */
package ru.gardetra.sbis.client_details.ui.card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.client_details.ui.card.di.ClientCardScope")
public final class ClientCardModule_ProvideClientCardDependenciesFactory implements Factory<ClientCardDependencies> {
  private final ClientCardModule module;

  public ClientCardModule_ProvideClientCardDependenciesFactory(ClientCardModule module) {
    this.module = module;
  }

  @Override
  public ClientCardDependencies get() {
    return provideClientCardDependencies(module);
  }

  public static ClientCardModule_ProvideClientCardDependenciesFactory create(ClientCardModule module) {
    return new ClientCardModule_ProvideClientCardDependenciesFactory(module);
  }

  public static ClientCardDependencies provideClientCardDependencies(ClientCardModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // consumers never receive a null dependencies object.
    return Preconditions.checkNotNullFromProvides(instance.provideClientCardDependencies());
  }
}
