/*
 * Supplies the module's RepresentativeCreateRouter for the fragment the component was created
 * with. A null router fails as soon as it is produced.
 */
package ru.gardetra.sbis.clients_representative_create.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.clients_representative_create.ui.router.RepresentativeCreateRouter;

@ScopeMetadata("ru.gardetra.sbis.clients_representative_create.di.RepresentativeCreateScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepresentativeCreateModule_ProvideRouterFactory implements Factory<RepresentativeCreateRouter> {
  private final RepresentativeCreateModule module;

  private final Provider<Fragment> fragmentProvider;

  public RepresentativeCreateModule_ProvideRouterFactory(RepresentativeCreateModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public RepresentativeCreateRouter get() {
    // The component wraps this factory in DoubleCheck, so the router is built once and reuses the
    // first fragment it was given.
    return provideRouter(module, fragmentProvider.get());
  }

  public static RepresentativeCreateModule_ProvideRouterFactory create(
      RepresentativeCreateModule module, Provider<Fragment> fragmentProvider) {
    return new RepresentativeCreateModule_ProvideRouterFactory(module, fragmentProvider);
  }

  public static RepresentativeCreateRouter provideRouter(RepresentativeCreateModule instance,
      Fragment fragment) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(fragment));
  }
}
