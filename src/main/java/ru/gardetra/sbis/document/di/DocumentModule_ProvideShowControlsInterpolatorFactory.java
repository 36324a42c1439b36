/*
 * Returns the DecelerateInterpolator that DocumentModule.provideShowControlsInterpolator builds.
 * It needs nothing besides the module.
 */
package ru.gardetra.sbis.document.di;

import android.view.animation.DecelerateInterpolator;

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
public final class DocumentModule_ProvideShowControlsInterpolatorFactory implements Factory<DecelerateInterpolator> {
  private final DocumentModule module;

  public DocumentModule_ProvideShowControlsInterpolatorFactory(DocumentModule module) {
    this.module = module;
  }

  @Override
  public DecelerateInterpolator get() {
    // The module is called on every get(). Unless the module itself returns a shared object, each
    // caller gets its own interpolator rather than one common instance.
    return provideShowControlsInterpolator(module);
  }

  public static DocumentModule_ProvideShowControlsInterpolatorFactory create(DocumentModule module) {
    return new DocumentModule_ProvideShowControlsInterpolatorFactory(module);
  }

  public static DecelerateInterpolator provideShowControlsInterpolator(DocumentModule instance) {
    // A null interpolator from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideShowControlsInterpolator());
  }
}
