/*
 * Builds the dependency graph for the clients and contractors suggestion screen. factory() returns
 * a Factory whose create checks its arguments for null and constructs a component around a fresh
 * ClientsContractorModule. The component wires all providers once in initialize, in dependency
 * order, and hands out an Injector that builds controllers. The module's StoreFactory and router
 * are wrapped in DoubleCheck, so one component instance shares a single StoreFactory and a single
 * router across every controller it produces.
 */
package ru.gardetra.sbis.clients_suggestion.di;

import android.view.View;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.clients_suggestion.ClientsSuggestionFragment;
import ru.gardetra.sbis.clients_suggestion.store.ClientsContractorStoreFactory;
import ru.gardetra.sbis.clients_suggestion.store.ClientsContractorStoreFactory_Factory;
import ru.gardetra.sbis.clients_suggestion.ui.ClientsContractorController_Factory;
import ru.gardetra.sbis.clients_suggestion.ui.ClientsContractorRouter;
import ru.gardetra.sbis.clients_suggestion.ui.ClientsContractorsView;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerClientsContractorComponent {
  private DaggerClientsContractorComponent() {
  }

  public static ClientsContractorComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements ClientsContractorComponent.Factory {
    @Override
    public ClientsContractorComponent create(ClientsSuggestionFragment fragment,
        Function1<? super View, ? extends ClientsContractorsView> viewFactory) {
      // Both arguments are required, so a null fails here with NullPointerException instead of
      // later inside the graph.
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(viewFactory);
      return new ClientsContractorComponentImpl(new ClientsContractorModule(), fragment, viewFactory);
    }
  }

  public static final class ClientsContractorComponentImpl implements ClientsContractorComponent {
    private final ClientsContractorComponentImpl clientsContractorComponentImpl = this;

    private Provider<Function1<? super View, ? extends ClientsContractorsView>> viewFactoryProvider;

    private Provider<ClientsContractorStoreFactory> clientsContractorStoreFactoryProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<ClientsContractorRouter> provideRouterProvider;

    private ClientsContractorController_Factory clientsContractorControllerProvider;

    private Provider<ClientsContractorComponent.Injector> injectorProvider;

    private ClientsContractorComponentImpl(ClientsContractorModule clientsContractorModuleParam,
        ClientsSuggestionFragment fragmentParam,
        Function1<? super View, ? extends ClientsContractorsView> viewFactoryParam) {

      initialize(clientsContractorModuleParam, fragmentParam, viewFactoryParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ClientsContractorModule clientsContractorModuleParam,
        final ClientsSuggestionFragment fragmentParam,
        final Function1<? super View, ? extends ClientsContractorsView> viewFactoryParam) {
      // The view factory is the caller's own object, and InstanceFactory returns that same object
      // on every get.
      this.viewFactoryProvider = InstanceFactory.create(viewFactoryParam);
      // The inner assignment creates the memoized StoreFactory provider first, so the
      // ClientsContractorStoreFactory provider can wrap it. The outer provider is not memoized, so
      // each get builds a new ClientsContractorStoreFactory over the one shared StoreFactory.
      this.clientsContractorStoreFactoryProvider = ClientsContractorStoreFactory_Factory.create(provideStoreFactoryProvider = DoubleCheck.provider(ClientsContractorModule_ProvideStoreFactoryFactory.create(clientsContractorModuleParam)));
      // DoubleCheck makes the router lazy and single per component: the module's provideRouter
      // runs on the first get only.
      this.provideRouterProvider = DoubleCheck.provider(ClientsContractorModule_ProvideRouterFactory.create(clientsContractorModuleParam));
      // Relies on the three providers assigned above, so this line must stay after them. Otherwise
      // the controller factory would capture null providers.
      this.clientsContractorControllerProvider = ClientsContractorController_Factory.create(viewFactoryProvider, clientsContractorStoreFactoryProvider, provideRouterProvider);
      // Must run last because it captures the controller factory assigned just above.
      this.injectorProvider = ClientsContractorComponent_Injector_Impl.createFactoryProvider(clientsContractorControllerProvider);
    }

    @Override
    public ClientsContractorComponent.Injector injector() {
      // The InstanceFactory holds one injector, so every call returns the same object.
      return injectorProvider.get();
    }
  }
}
