/*
 * Produces PublicationScreenStateContractImpl objects through a no-argument constructor. One
 * shared factory is kept in a nested holder class: create always returns it, while get and
 * newInstance build a new contract object on every call.
 */
package ru.gardetra.sbis.achievements_impl.feature.publication.presentation.screen_state;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.achievements_impl.feature.publication.di.PublicationScope")
@QualifierMetadata
@DaggerGenerated
public final class PublicationScreenStateContractImpl_Factory implements Factory<PublicationScreenStateContractImpl> {
  @Override
  public PublicationScreenStateContractImpl get() {
    return newInstance();
  }

  public static PublicationScreenStateContractImpl_Factory create() {
    // The holder class is initialized on first access, so the shared factory is created lazily and
    // only once.
    return InstanceHolder.INSTANCE;
  }

  public static PublicationScreenStateContractImpl newInstance() {
    return new PublicationScreenStateContractImpl();
  }

  public static final class InstanceHolder {
    private static final PublicationScreenStateContractImpl_Factory INSTANCE = new PublicationScreenStateContractImpl_Factory();

    private InstanceHolder() {}
  }
}
