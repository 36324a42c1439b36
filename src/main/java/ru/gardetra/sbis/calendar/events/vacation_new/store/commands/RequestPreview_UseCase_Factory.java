/*
 * Supplies RequestPreview.UseCase objects by taking a VacationCardRepository from the stored
 * Provider and passing it to the UseCase constructor through newInstance. create is a static
 * wrapper around the constructor.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.store.commands;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.events.vacation_new.data.VacationCardRepository;

/**
 * Factory implementation.
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.events.vacation_new.di.VacationCardScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RequestPreview_UseCase_Factory implements Factory<RequestPreview.UseCase> {
  private final Provider<VacationCardRepository> repositoryProvider;

  public RequestPreview_UseCase_Factory(Provider<VacationCardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestPreview.UseCase get() {
    // Fetches the repository anew and returns a fresh UseCase on each call; no instance is cached.
    return newInstance(repositoryProvider.get());
  }

  public static RequestPreview_UseCase_Factory create(
      Provider<VacationCardRepository> repositoryProvider) {
    return new RequestPreview_UseCase_Factory(repositoryProvider);
  }

  // Builds the UseCase from a ready repository, passing it through without a null check.
  public static RequestPreview.UseCase newInstance(VacationCardRepository repository) {
    return new RequestPreview.UseCase(repository);
  }
}
