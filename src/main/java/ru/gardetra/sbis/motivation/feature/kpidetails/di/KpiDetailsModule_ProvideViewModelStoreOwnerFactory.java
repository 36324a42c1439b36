/*
 * Supplies the ViewModelStoreOwner for the KPI details screen. It pulls the current
 * KpiDetailsFragment from its provider and passes it to
 * KpiDetailsModule.provideViewModelStoreOwner, then null-checks the result. get() and the static
 * helper share that path, and the helper takes an already resolved fragment.
 */
package ru.gardetra.sbis.motivation.feature.kpidetails.di;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation.feature.kpidetails.presentation.ui.KpiDetailsFragment;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KpiDetailsModule_ProvideViewModelStoreOwnerFactory implements Factory<ViewModelStoreOwner> {
  private final KpiDetailsModule module;

  private final Provider<KpiDetailsFragment> fragmentProvider;

  public KpiDetailsModule_ProvideViewModelStoreOwnerFactory(KpiDetailsModule module,
      Provider<KpiDetailsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ViewModelStoreOwner get() {
    // The fragment is fetched afresh on each call and nothing is stored here, so repeated calls
    // ask the module again.
    return provideViewModelStoreOwner(module, fragmentProvider.get());
  }

  public static KpiDetailsModule_ProvideViewModelStoreOwnerFactory create(KpiDetailsModule module,
      Provider<KpiDetailsFragment> fragmentProvider) {
    return new KpiDetailsModule_ProvideViewModelStoreOwnerFactory(module, fragmentProvider);
  }

  public static ViewModelStoreOwner provideViewModelStoreOwner(KpiDetailsModule instance,
      KpiDetailsFragment fragment) {
    // If the module returns a null store owner, a NullPointerException is raised here and the null
    // does not propagate.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelStoreOwner(fragment));
  }
}
