/*
 * Supplies the view factory from two flags, the back-button flag and the tablet flag, read from
 * their providers and passed to the module method.
 */
package ru.gardetra.sbis.person_card.features.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.person_card.features.host.ui.PersonCardHostView;

/**
 * Генерируемая dagger'ом фабрика для предоставления {@link PersonCardHostView.Factory}
 */
@ScopeMetadata("ru.gardetra.sbis.person_card.features.host.di.PersonCardHostScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonCardHostModule_ProvideViewFactoryFactory implements Factory<PersonCardHostView.Factory> {
  private final PersonCardHostModule module;

  private final Provider<Boolean> needBackButtonProvider;

  private final Provider<Boolean> isTabletProvider;

  // Both flag parameters have the same type, so swapping them at a call site compiles but would
  // pass each flag in the other's place.
  public PersonCardHostModule_ProvideViewFactoryFactory(PersonCardHostModule module,
      Provider<Boolean> needBackButtonProvider, Provider<Boolean> isTabletProvider) {
    this.module = module;
    this.needBackButtonProvider = needBackButtonProvider;
    this.isTabletProvider = isTabletProvider;
  }

  @Override
  public PersonCardHostView.Factory get() {
    // Both Booleans are unboxed, so a null from either provider throws a NullPointerException
    // before the module runs.
    return provideViewFactory(module, needBackButtonProvider.get(), isTabletProvider.get());
  }

  public static PersonCardHostModule_ProvideViewFactoryFactory create(PersonCardHostModule module,
      Provider<Boolean> needBackButtonProvider, Provider<Boolean> isTabletProvider) {
    return new PersonCardHostModule_ProvideViewFactoryFactory(module, needBackButtonProvider, isTabletProvider);
  }

  // A null view factory returned by the module raises a NullPointerException here.
  public static PersonCardHostView.Factory provideViewFactory(PersonCardHostModule instance,
      boolean needBackButton, boolean isTablet) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewFactory(needBackButton, isTablet));
  }
}
