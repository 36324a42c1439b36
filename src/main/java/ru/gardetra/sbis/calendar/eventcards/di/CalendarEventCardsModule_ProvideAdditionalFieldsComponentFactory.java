/*
 * Builds an AdditionalFieldsComponent from a Fragment and the CalendarEventCardsDependency. Both
 * inputs are pulled from their providers each time get is called. get resolves the store owner
 * first and then the dependency, and passes both to the module's provideAdditionalFieldsComponent,
 * which does the construction. The static helper then checks the result for null.
 */
package ru.gardetra.sbis.calendar.eventcards.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.eventcards.CalendarEventCardsDependency;
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent;

@ScopeMetadata("ru.gardetra.sbis.calendar.eventcards.di.CalendarEventCardsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarEventCardsModule_ProvideAdditionalFieldsComponentFactory implements Factory<AdditionalFieldsComponent> {
  private final CalendarEventCardsModule module;

  // Supplies the Fragment that the module receives as its store owner, and is resolved anew on
  // every get.
  private final Provider<Fragment> storeOwnerProvider;

  private final Provider<CalendarEventCardsDependency> dependencyProvider;

  public CalendarEventCardsModule_ProvideAdditionalFieldsComponentFactory(
      CalendarEventCardsModule module, Provider<Fragment> storeOwnerProvider,
      Provider<CalendarEventCardsDependency> dependencyProvider) {
    this.module = module;
    this.storeOwnerProvider = storeOwnerProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public AdditionalFieldsComponent get() {
    // The providers are called in argument order, so the Fragment is obtained before the
    // dependency.
    return provideAdditionalFieldsComponent(module, storeOwnerProvider.get(), dependencyProvider.get());
  }

  public static CalendarEventCardsModule_ProvideAdditionalFieldsComponentFactory create(
      CalendarEventCardsModule module, Provider<Fragment> storeOwnerProvider,
      Provider<CalendarEventCardsDependency> dependencyProvider) {
    return new CalendarEventCardsModule_ProvideAdditionalFieldsComponentFactory(module, storeOwnerProvider, dependencyProvider);
  }

  public static AdditionalFieldsComponent provideAdditionalFieldsComponent(
      CalendarEventCardsModule instance, Fragment storeOwner,
      CalendarEventCardsDependency dependency) {
    // A null from the module method becomes a NullPointerException here instead of entering the
    // dependency graph.
    return Preconditions.checkNotNullFromProvides(instance.provideAdditionalFieldsComponent(storeOwner, dependency));
  }
}
