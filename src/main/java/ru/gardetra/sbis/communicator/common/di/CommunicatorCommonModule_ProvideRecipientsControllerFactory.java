/*
 * Hands out the module's DependencyProvider<RecipientsController> through the module method
 * provideRecipientsController, which takes no arguments. The value passes a non-null check before
 * it is returned.
 */
package ru.gardetra.sbis.communicator.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.communicator.generated.RecipientsController;

@ScopeMetadata("ru.gardetra.sbis.communicator.common.di.CommunicatorCommonScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunicatorCommonModule_ProvideRecipientsControllerFactory implements Factory<DependencyProvider<RecipientsController>> {
  private final CommunicatorCommonModule module;

  public CommunicatorCommonModule_ProvideRecipientsControllerFactory(
      CommunicatorCommonModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<RecipientsController> get() {
    // Every call reaches the module again; no previous result is reused.
    return provideRecipientsController(module);
  }

  public static CommunicatorCommonModule_ProvideRecipientsControllerFactory create(
      CommunicatorCommonModule module) {
    return new CommunicatorCommonModule_ProvideRecipientsControllerFactory(module);
  }

  public static DependencyProvider<RecipientsController> provideRecipientsController(
      CommunicatorCommonModule instance) {
    // Throws NullPointerException if the module returns null, so this binding never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideRecipientsController());
  }
}
