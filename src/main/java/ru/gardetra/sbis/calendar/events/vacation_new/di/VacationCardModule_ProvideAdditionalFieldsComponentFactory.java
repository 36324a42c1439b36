/*
 * Supplies the AdditionalFieldsComponent for the vacation card by handing the current
 * VacationCardFragment to VacationCardModule.provideAdditionalFieldsComponent. get() pulls a
 * fragment from the injected provider on every call and passes it through the static helper, which
 * rejects a null result. The class keeps no instance between calls, so any reuse depends on how
 * the owning component wraps this factory.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.events.vacation_new.VacationCardFragment;
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.vacation_new.di.VacationCardScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VacationCardModule_ProvideAdditionalFieldsComponentFactory implements Factory<AdditionalFieldsComponent> {
  private final VacationCardModule module;

  private final Provider<VacationCardFragment> fragmentProvider;

  public VacationCardModule_ProvideAdditionalFieldsComponentFactory(VacationCardModule module,
      Provider<VacationCardFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AdditionalFieldsComponent get() {
    // The fragment is looked up when get() is called, not when the factory is built, so each call
    // uses whatever fragment the provider returns at that moment.
    return provideAdditionalFieldsComponent(module, fragmentProvider.get());
  }

  public static VacationCardModule_ProvideAdditionalFieldsComponentFactory create(
      VacationCardModule module, Provider<VacationCardFragment> fragmentProvider) {
    return new VacationCardModule_ProvideAdditionalFieldsComponentFactory(module, fragmentProvider);
  }

  public static AdditionalFieldsComponent provideAdditionalFieldsComponent(
      VacationCardModule instance, VacationCardFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdditionalFieldsComponent(fragment));
  }
}
