/*
 * Supplies the plain list view model for stimulus entities from StimulusModule, with no other
 * inputs. Each get calls the module again and a null result throws NullPointerException; the
 * component shares one instance by wrapping this factory in DoubleCheck.
 */
package ru.gardetra.sbis.motivation.feature.stimulus.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.list.base.presentation.PlainListVM;
import ru.gardetra.sbis.motivation.feature.stimulus.domain.entity.StimulusEntity;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class StimulusModule_ProvidePlainListVMFactory implements Factory<PlainListVM<StimulusEntity>> {
  private final StimulusModule module;

  public StimulusModule_ProvidePlainListVMFactory(StimulusModule module) {
    this.module = module;
  }

  @Override
  public PlainListVM<StimulusEntity> get() {
    return providePlainListVM(module);
  }

  public static StimulusModule_ProvidePlainListVMFactory create(StimulusModule module) {
    return new StimulusModule_ProvidePlainListVMFactory(module);
  }

  /**
   * Static form that calls the module without a factory object and keeps the same null check.
   */
  public static PlainListVM<StimulusEntity> providePlainListVM(StimulusModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePlainListVM());
  }
}
