/*
 * Supplies the ClientOptionsRouter for the options scope from ClientOptionsModule.provideRouter,
 * which takes no inputs. The result is the type of value ClientOptionsController_Factory passes to
 * the controller.
 */
package ru.gardetra.sbis.client_details.ui.options.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.client_details.ui.options.ClientOptionsRouter;

@ScopeMetadata("ru.gardetra.sbis.client_details.ui.options.di.ClientOptionsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClientOptionsModule_ProvideRouterFactory implements Factory<ClientOptionsRouter> {
  private final ClientOptionsModule module;

  public ClientOptionsModule_ProvideRouterFactory(ClientOptionsModule module) {
    this.module = module;
  }

  public static ClientOptionsModule_ProvideRouterFactory create(ClientOptionsModule module) {
    return new ClientOptionsModule_ProvideRouterFactory(module);
  }

  // A null router from the module raises a NullPointerException.
  public static ClientOptionsRouter provideRouter(ClientOptionsModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideRouter());
  }

  // Nothing is cached, so repeated get calls invoke provideRouter every time.
  @Override
  public ClientOptionsRouter get() {
    return provideRouter(module);
  }
}
