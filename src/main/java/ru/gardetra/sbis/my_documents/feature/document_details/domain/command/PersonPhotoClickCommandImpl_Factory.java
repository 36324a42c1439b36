/*
 * Builds PersonPhotoClickCommandImpl objects, whose only dependency is an RxBus taken from a
 * provider each time get() runs.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.domain.command;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.rx.RxBus;

@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class PersonPhotoClickCommandImpl_Factory implements Factory<PersonPhotoClickCommandImpl> {
  /**
   * Called afresh on every get(), so whether commands share one bus depends on how this provider
   * is scoped.
   */
  private final Provider<RxBus> busProvider;

  public PersonPhotoClickCommandImpl_Factory(Provider<RxBus> busProvider) {
    this.busProvider = busProvider;
  }

  @Override
  public PersonPhotoClickCommandImpl get() {
    // Each call resolves the bus and constructs a new command; nothing is cached here.
    return newInstance(busProvider.get());
  }

  public static PersonPhotoClickCommandImpl_Factory create(Provider<RxBus> busProvider) {
    return new PersonPhotoClickCommandImpl_Factory(busProvider);
  }

  public static PersonPhotoClickCommandImpl newInstance(RxBus bus) {
    return new PersonPhotoClickCommandImpl(bus);
  }
}
