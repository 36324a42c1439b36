/*
 * Supplies InitPassageComponent.UseCase objects by taking a PassageComponent from the stored
 * Provider and passing it to the UseCase constructor through newInstance. create is a static
 * wrapper around the constructor.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.store.commands;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.edo_decl.passage.PassageComponent;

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
public final class InitPassageComponent_UseCase_Factory implements Factory<InitPassageComponent.UseCase> {
  private final Provider<PassageComponent> componentProvider;

  public InitPassageComponent_UseCase_Factory(Provider<PassageComponent> componentProvider) {
    this.componentProvider = componentProvider;
  }

  @Override
  public InitPassageComponent.UseCase get() {
    // Asks the Provider on each call and builds a fresh UseCase, since no instance is kept here.
    return newInstance(componentProvider.get());
  }

  public static InitPassageComponent_UseCase_Factory create(
      Provider<PassageComponent> componentProvider) {
    return new InitPassageComponent_UseCase_Factory(componentProvider);
  }

  // Lets a caller build the UseCase from a ready component; the component is forwarded unchanged.
  public static InitPassageComponent.UseCase newInstance(PassageComponent component) {
    return new InitPassageComponent.UseCase(component);
  }
}
