/*
 * Supplies the AdditionalFieldsComponent for the options screen. It reads the
 * ClientOptionsFragment from its provider and passes it to
 * ClientOptionsModule.provideAdditionalFieldsComponent. The fragment is resolved at each get, not
 * at construction, so it must be available by the time the component is requested.
 */
package ru.gardetra.sbis.client_details.ui.options.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.client_details.ui.options.ClientOptionsFragment;
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent;

@ScopeMetadata("ru.gardetra.sbis.client_details.ui.options.di.ClientOptionsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClientOptionsModule_ProvideAdditionalFieldsComponentFactory implements Factory<AdditionalFieldsComponent> {
  private final ClientOptionsModule module;

  private final Provider<ClientOptionsFragment> fragmentProvider;

  public ClientOptionsModule_ProvideAdditionalFieldsComponentFactory(ClientOptionsModule module,
      Provider<ClientOptionsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  public static ClientOptionsModule_ProvideAdditionalFieldsComponentFactory create(
      ClientOptionsModule module, Provider<ClientOptionsFragment> fragmentProvider) {
    return new ClientOptionsModule_ProvideAdditionalFieldsComponentFactory(module, fragmentProvider);
  }

  // A null from the module ends in a NullPointerException thrown by checkNotNullFromProvides.
  public static AdditionalFieldsComponent provideAdditionalFieldsComponent(ClientOptionsModule module,
      ClientOptionsFragment fragment) {
    return Preconditions.checkNotNullFromProvides(module.provideAdditionalFieldsComponent(fragment));
  }

  // This class keeps no instance, so each get calls the module again with the fragment the
  // provider returns at that moment.
  @Override
  public AdditionalFieldsComponent get() {
    return provideAdditionalFieldsComponent(module, fragmentProvider.get());
  }
}
