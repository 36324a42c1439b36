/*
 * Supplies a ContactService by calling provideContactService on the held ClientCardModule. It
 * needs no other inputs, and each get asks the module again.
 */
package ru.gardetra.sbis.client_details.ui.card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crm.generated.ContactService;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.client_details.ui.card.di.ClientCardScope")
public final class ClientCardModule_ProvideContactServiceFactory implements Factory<ContactService> {
  private final ClientCardModule module;

  public ClientCardModule_ProvideContactServiceFactory(ClientCardModule module) {
    this.module = module;
  }

  @Override
  public ContactService get() {
    return provideContactService(module);
  }

  public static ClientCardModule_ProvideContactServiceFactory create(ClientCardModule module) {
    return new ClientCardModule_ProvideContactServiceFactory(module);
  }

  public static ContactService provideContactService(ClientCardModule instance) {
    // A null service from the module throws a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideContactService());
  }
}
