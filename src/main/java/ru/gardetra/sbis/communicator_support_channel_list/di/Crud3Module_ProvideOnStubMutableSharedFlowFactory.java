/*
 * Supplies a MutableSharedFlow of StubType values to Dagger by delegating to
 * Crud3Module.provideOnStubMutableSharedFlow, and rejects a null result.
 */
package ru.gardetra.sbis.communicator_support_channel_list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.flow.MutableSharedFlow;

import ru.gardetra.sbis.service.generated.StubType;

/**
 * The Reusable scope lets the component keep an instance it gets here, but this class keeps no
 * cache. Every get() asks the module again, so whether callers share one flow depends on the
 * module and the component.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class Crud3Module_ProvideOnStubMutableSharedFlowFactory implements Factory<MutableSharedFlow<StubType>> {
  private final Crud3Module module;

  public Crud3Module_ProvideOnStubMutableSharedFlowFactory(Crud3Module module) {
    this.module = module;
  }

  @Override
  public MutableSharedFlow<StubType> get() {
    return provideOnStubMutableSharedFlow(module);
  }

  public static Crud3Module_ProvideOnStubMutableSharedFlowFactory create(Crud3Module module) {
    return new Crud3Module_ProvideOnStubMutableSharedFlowFactory(module);
  }

  public static MutableSharedFlow<StubType> provideOnStubMutableSharedFlow(Crud3Module instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOnStubMutableSharedFlow());
  }
}
