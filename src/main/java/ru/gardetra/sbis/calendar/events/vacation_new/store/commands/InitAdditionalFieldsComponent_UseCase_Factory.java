/*
 * Supplies InitAdditionalFieldsComponent.UseCase objects by asking one Provider for an
 * AdditionalFieldsComponent and passing it to the UseCase constructor through newInstance. The
 * Provider reference is set once in the constructor. create wraps that constructor, and
 * newInstance builds the UseCase from a ready component.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.store.commands;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent;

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
public final class InitAdditionalFieldsComponent_UseCase_Factory implements Factory<InitAdditionalFieldsComponent.UseCase> {
  private final Provider<AdditionalFieldsComponent> additionalFieldsComponentProvider;

  public InitAdditionalFieldsComponent_UseCase_Factory(
      Provider<AdditionalFieldsComponent> additionalFieldsComponentProvider) {
    this.additionalFieldsComponentProvider = additionalFieldsComponentProvider;
  }

  @Override
  public InitAdditionalFieldsComponent.UseCase get() {
    // Each call asks the Provider again and returns a new UseCase, since this class caches
    // nothing.
    return newInstance(additionalFieldsComponentProvider.get());
  }

  public static InitAdditionalFieldsComponent_UseCase_Factory create(
      Provider<AdditionalFieldsComponent> additionalFieldsComponentProvider) {
    return new InitAdditionalFieldsComponent_UseCase_Factory(additionalFieldsComponentProvider);
  }

  // Passes the component through unchanged, with no null check.
  public static InitAdditionalFieldsComponent.UseCase newInstance(
      AdditionalFieldsComponent additionalFieldsComponent) {
    return new InitAdditionalFieldsComponent.UseCase(additionalFieldsComponent);
  }
}
