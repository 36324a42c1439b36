/*
 * Hands out the FabButtonsView.Factory built by PersonCardModule: get() forwards to the static
 * provideFabButtonsViewFactory, which calls the no-argument module method and rejects a null
 * result.
 */
package ru.gardetra.sbis.person_card.features.card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ru.gardetra.sbis.employee_common.common_sections.floating_btns.ui.FabButtonsView;

@ScopeMetadata("ru.gardetra.sbis.person_card.features.card.di.PersonCardFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonCardModule_ProvideFabButtonsViewFactoryFactory implements Factory<FabButtonsView.Factory> {
  // The only state; the module is called afresh on each get() and nothing is cached.
  private final PersonCardModule module;

  public PersonCardModule_ProvideFabButtonsViewFactoryFactory(PersonCardModule module) {
    this.module = module;
  }

  @Override
  public FabButtonsView.Factory get() {
    // Delegates to the static method so both paths share the same null check.
    return provideFabButtonsViewFactory(module);
  }

  public static PersonCardModule_ProvideFabButtonsViewFactoryFactory create(PersonCardModule module) {
    return new PersonCardModule_ProvideFabButtonsViewFactoryFactory(module);
  }

  public static FabButtonsView.Factory provideFabButtonsViewFactory(PersonCardModule instance) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFabButtonsViewFactory());
  }
}
