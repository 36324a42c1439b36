/*
 * Supplies the AccelerateInterpolator used when hiding controls, built from DocumentModule with no
 * other inputs. The component memoizes it, so every DocumentFragment it injects shares one
 * interpolator.
 */
package ru.gardetra.sbis.document.di;

import android.view.animation.AccelerateInterpolator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerActivity")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentModule_ProvideHideControlsInterpolatorFactory implements Factory<AccelerateInterpolator> {
  private final DocumentModule module;

  public DocumentModule_ProvideHideControlsInterpolatorFactory(DocumentModule module) {
    this.module = module;
  }

  @Override
  public AccelerateInterpolator get() {
    // No providers to read, so get is only the module call plus its null check.
    return provideHideControlsInterpolator(module);
  }

  public static DocumentModule_ProvideHideControlsInterpolatorFactory create(
      DocumentModule module) {
    return new DocumentModule_ProvideHideControlsInterpolatorFactory(module);
  }

  public static AccelerateInterpolator provideHideControlsInterpolator(DocumentModule instance) {
    // Throws NullPointerException if the module returns null, before the interpolator reaches a
    // fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideHideControlsInterpolator());
  }
}
