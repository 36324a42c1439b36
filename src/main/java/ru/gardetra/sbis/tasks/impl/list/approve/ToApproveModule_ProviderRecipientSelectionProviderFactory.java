/*
 * Exposes ToApproveModule.providerRecipientSelectionProvider as a Dagger Factory. get resolves the
 * TasksDependency and lets the module derive a RecipientSelectionProvider from it, with no caching
 * between calls.
 */
package ru.gardetra.sbis.tasks.impl.list.approve;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider;
import ru.gardetra.sbis.tasks.impl.TasksDependency;

@ScopeMetadata("ru.gardetra.sbis.tasks.shared.impl.ScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ToApproveModule_ProviderRecipientSelectionProviderFactory implements Factory<RecipientSelectionProvider> {
  private final ToApproveModule module;

  private final Provider<TasksDependency> dependencyProvider;

  public ToApproveModule_ProviderRecipientSelectionProviderFactory(ToApproveModule module,
      Provider<TasksDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public RecipientSelectionProvider get() {
    // The dependency is fetched anew on each call, so the module sees whatever the TasksDependency
    // provider returns at that moment.
    return providerRecipientSelectionProvider(module, dependencyProvider.get());
  }

  public static ToApproveModule_ProviderRecipientSelectionProviderFactory create(
      ToApproveModule module, Provider<TasksDependency> dependencyProvider) {
    return new ToApproveModule_ProviderRecipientSelectionProviderFactory(module, dependencyProvider);
  }

  public static RecipientSelectionProvider providerRecipientSelectionProvider(ToApproveModule instance,
      TasksDependency dependency) {
    // Rejects a null result from the module with a NullPointerException, so callers of get never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.providerRecipientSelectionProvider(dependency));
  }
}
