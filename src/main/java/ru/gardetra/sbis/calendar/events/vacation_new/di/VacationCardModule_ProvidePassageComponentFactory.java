/*
 * Supplies the PassageComponent for the vacation card by passing the current VacationCardFragment
 * to VacationCardModule.providePassageComponent. Its type is the input the router factory in this
 * package takes, so the router can reach the fragment only through this binding. Nothing is cached
 * here: each get() draws a fragment from the provider and calls the module again.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.events.vacation_new.VacationCardFragment;
import ru.gardetra.sbis.edo_decl.passage.PassageComponent;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.vacation_new.di.VacationCardScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VacationCardModule_ProvidePassageComponentFactory implements Factory<PassageComponent> {
  private final VacationCardModule module;

  private final Provider<VacationCardFragment> fragmentProvider;

  public VacationCardModule_ProvidePassageComponentFactory(VacationCardModule module,
      Provider<VacationCardFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PassageComponent get() {
    // The fragment lookup waits until this call, so building the factory never touches the
    // fragment.
    return providePassageComponent(module, fragmentProvider.get());
  }

  public static VacationCardModule_ProvidePassageComponentFactory create(VacationCardModule module,
      Provider<VacationCardFragment> fragmentProvider) {
    return new VacationCardModule_ProvidePassageComponentFactory(module, fragmentProvider);
  }

  public static PassageComponent providePassageComponent(VacationCardModule instance,
      VacationCardFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.providePassageComponent(fragment));
  }
}
