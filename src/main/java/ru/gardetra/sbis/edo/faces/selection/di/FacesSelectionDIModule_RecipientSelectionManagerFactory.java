/*
 * Provider adapter that turns the module's recipientSelectionManager method into a Factory. Each
 * get resolves the RecipientSelectionProvider from its provider and delegates to the static
 * method, which calls the module. This class keeps no instance itself, so the
 * one-instance-per-component behaviour comes from the DoubleCheck wrapper applied by the
 * component.
 */
package ru.gardetra.sbis.edo.faces.selection.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider;
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.edo.faces.selection.di.FacesSelectionDIScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FacesSelectionDIModule_RecipientSelectionManagerFactory implements Factory<RecipientSelectionResultManager> {
  private final FacesSelectionDIModule module;

  private final Provider<RecipientSelectionProvider> providerProvider;

  public FacesSelectionDIModule_RecipientSelectionManagerFactory(
      FacesSelectionDIModule module, Provider<RecipientSelectionProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public RecipientSelectionResultManager get() {
    // The provider is resolved on every call, so a new manager is built each time unless a caching
    // wrapper sits in front.
    return recipientSelectionManager(module, providerProvider.get());
  }

  public static FacesSelectionDIModule_RecipientSelectionManagerFactory create(
      FacesSelectionDIModule module, Provider<RecipientSelectionProvider> providerProvider) {
    return new FacesSelectionDIModule_RecipientSelectionManagerFactory(module, providerProvider);
  }

  public static RecipientSelectionResultManager recipientSelectionManager(
      FacesSelectionDIModule instance, RecipientSelectionProvider provider) {
    // A null result from the module method throws here instead of being handed to dependants.
    return Preconditions.checkNotNullFromProvides(instance.recipientSelectionManager(provider));
  }
}
