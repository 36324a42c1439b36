/*
 * Supplies the floating-buttons view factory to the profile screen's graph from
 * ProfileModule.provideFabButtonsViewFactory, a method with no inputs. get() routes through the
 * static helper so that both call paths share the same null check, which throws a
 * NullPointerException if the module returns null.
 */
package ru.gardetra.sbis.my_profile.features.profile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ru.gardetra.sbis.employee_common.common_sections.floating_btns.ui.FabButtonsView;

@ScopeMetadata("ru.gardetra.sbis.my_profile.features.profile.di.ProfileFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ProfileModule_ProvideFabButtonsViewFactoryFactory implements Factory<FabButtonsView.Factory> {
  private final ProfileModule module;

  public ProfileModule_ProvideFabButtonsViewFactoryFactory(ProfileModule module) {
    this.module = module;
  }

  @Override
  public FabButtonsView.Factory get() {
    // Nothing is stored between calls, so each get() goes back to the module.
    return provideFabButtonsViewFactory(module);
  }

  public static ProfileModule_ProvideFabButtonsViewFactoryFactory create(ProfileModule module) {
    return new ProfileModule_ProvideFabButtonsViewFactoryFactory(module);
  }

  public static FabButtonsView.Factory provideFabButtonsViewFactory(ProfileModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFabButtonsViewFactory());
  }
}
