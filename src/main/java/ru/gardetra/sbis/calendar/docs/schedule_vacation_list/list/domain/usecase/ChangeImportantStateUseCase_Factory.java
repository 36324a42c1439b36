/*
 * Builds ChangeImportantStateUseCase objects for dependency injection from a stored provider of
 * MobileDocflowFactory, which is resolved only when an instance is requested. get() fetches the
 * current MobileDocflowFactory and hands it to newInstance, which calls the constructor directly.
 * create() wraps a provider in a new factory.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.MobileDocflowFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChangeImportantStateUseCase_Factory implements Factory<ChangeImportantStateUseCase> {
  private final Provider<MobileDocflowFactory> mobileDocflowFactoryProvider;

  public ChangeImportantStateUseCase_Factory(
      Provider<MobileDocflowFactory> mobileDocflowFactoryProvider) {
    this.mobileDocflowFactoryProvider = mobileDocflowFactoryProvider;
  }

  @Override
  public ChangeImportantStateUseCase get() {
    // Each call resolves the provider again and builds a new use case, so this factory keeps no
    // instance. A null provider passed in at construction only fails here, not earlier.
    return newInstance(mobileDocflowFactoryProvider.get());
  }

  public static ChangeImportantStateUseCase_Factory create(
      Provider<MobileDocflowFactory> mobileDocflowFactoryProvider) {
    return new ChangeImportantStateUseCase_Factory(mobileDocflowFactoryProvider);
  }

  public static ChangeImportantStateUseCase newInstance(
      MobileDocflowFactory mobileDocflowFactory) {
    return new ChangeImportantStateUseCase(mobileDocflowFactory);
  }
}
