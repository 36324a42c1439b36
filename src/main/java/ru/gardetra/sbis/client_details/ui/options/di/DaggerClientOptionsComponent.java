/*
 * Builds the dependency graph for the client options screen with Dagger. The nested Factory checks
 * the four runtime arguments and hands them, with a new ClientOptionsModule, to
 * ClientOptionsComponentImpl, whose constructor wires every provider once in initialize. After
 * that the component serves two uses: inject fills the fragment's attachments viewer field, and
 * injector returns an object built over ClientOptionsController_Factory. The additional fields
 * component, default store factory, attachments viewer, store factory and router are each cached
 * per component instance, so both uses share the same attachments viewer.
 */
package ru.gardetra.sbis.client_details.ui.options.di;

import android.view.View;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer;
import ru.gardetra.sbis.client_details.ui.host.router.ClientsTransitionOpenMode;
import ru.gardetra.sbis.client_details.ui.options.ClientOptionsController_Factory;
import ru.gardetra.sbis.client_details.ui.options.ClientOptionsFragment;
import ru.gardetra.sbis.client_details.ui.options.ClientOptionsFragment_MembersInjector;
import ru.gardetra.sbis.client_details.ui.options.ClientOptionsRouter;
import ru.gardetra.sbis.client_details.ui.options.ClientOptionsView;
import ru.gardetra.sbis.client_details.ui.options.store.ClientOptionsStoreFactory;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent;

@DaggerGenerated
public final class DaggerClientOptionsComponent {
  private DaggerClientOptionsComponent() {
  }

  /**
   * Each call returns a new Factory with no fields; all component state lives in what create
   * returns.
   */
  public static ClientOptionsComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements ClientOptionsComponent.Factory {
    private Factory() {
    }

    /**
     * Throws a NullPointerException for a null in any of the four arguments before anything is
     * built. Each call yields an independent component with its own cached objects.
     */
    @Override
    public ClientOptionsComponent create(ClientOptionsFragment fragment,
        ClientsTransitionOpenMode.Options openMode, Function1<? super View, ? extends ClientOptionsView> viewFactory,
        CommonSingletonComponent commonSingletonComponent) {
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(openMode);
      Preconditions.checkNotNull(viewFactory);
      Preconditions.checkNotNull(commonSingletonComponent);
      return new ClientOptionsComponentImpl(new ClientOptionsModule(), commonSingletonComponent, fragment, openMode, viewFactory);
    }
  }

  public static final class ClientOptionsComponentImpl implements ClientOptionsComponent {
    private final ClientOptionsComponentImpl clientOptionsComponentImpl = this;

    private Provider<ClientOptionsFragment> fragmentProvider;

    private Provider<Function1<? super View, ? extends ClientOptionsView>> viewFactoryProvider;

    private Provider<AdditionalFieldsComponent> provideAdditionalFieldsComponentProvider;

    private Provider<StoreFactory> provideDefaultStoreFactoryProvider;

    private Provider<ClientsTransitionOpenMode.Options> openModeProvider;

    private Provider<AttachmentCardListViewer> provideAttachmentsViewerProvider;

    private Provider<NetworkUtils> getNetworkUtilsProvider;

    private Provider<ClientOptionsStoreFactory> provideStoreFactoryProvider;

    private Provider<ClientOptionsRouter> provideRouterProvider;

    /**
     * Held as the concrete factory type, which createFactoryProvider takes as its argument.
     */
    private ClientOptionsController_Factory clientOptionsControllerProvider;

    private Provider<ClientOptionsComponent.Injector> injectorProvider;

    private ClientOptionsComponentImpl(ClientOptionsModule clientOptionsModuleParam,
        CommonSingletonComponent commonSingletonComponentParam, ClientOptionsFragment fragmentParam,
        ClientsTransitionOpenMode.Options openModeParam,
        Function1<? super View, ? extends ClientOptionsView> viewFactoryParam) {

      initialize(clientOptionsModuleParam, commonSingletonComponentParam, fragmentParam, openModeParam, viewFactoryParam);

    }

    private void initialize(final ClientOptionsModule clientOptionsModuleParam,
        final CommonSingletonComponent commonSingletonComponentParam, final ClientOptionsFragment fragmentParam,
        final ClientsTransitionOpenMode.Options openModeParam,
        final Function1<? super View, ? extends ClientOptionsView> viewFactoryParam) {

      // Runtime arguments are wrapped as constant providers so they can feed module factories
      // alongside computed bindings. Every get returns the very object passed to create.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);

      // DoubleCheck runs the module method at most once, on the first get, and returns that cached
      // result afterwards, even across threads.
      this.provideAdditionalFieldsComponentProvider = DoubleCheck.provider(ClientOptionsModule_ProvideAdditionalFieldsComponentFactory.create(clientOptionsModuleParam, fragmentProvider));

      this.viewFactoryProvider = InstanceFactory.create(viewFactoryParam);

      this.provideDefaultStoreFactoryProvider = DoubleCheck.provider(ClientOptionsModule_ProvideDefaultStoreFactoryFactory.create(clientOptionsModuleParam));

      this.openModeProvider = InstanceFactory.create(openModeParam);

      // The viewer depends on openModeProvider, so this line must follow the one that sets it.
      // Swapping them would hand the module factory a null provider that fails only when first
      // read.
      this.provideAttachmentsViewerProvider = DoubleCheck.provider(ClientOptionsModule_ProvideAttachmentsViewerFactory.create(clientOptionsModuleParam, openModeProvider));

      // Not cached here: every get asks the common component again.
      this.getNetworkUtilsProvider = new GetNetworkUtilsProvider(commonSingletonComponentParam);

      // Combines four earlier providers, which is why it comes after all of them. Because
      // provideAttachmentsViewerProvider is cached, the store factory and the fragment's injected
      // viewer are the same object.
      this.provideStoreFactoryProvider = DoubleCheck.provider(ClientOptionsModule_ProvideStoreFactoryFactory.create(clientOptionsModuleParam, provideDefaultStoreFactoryProvider, openModeProvider, provideAttachmentsViewerProvider, getNetworkUtilsProvider));

      this.provideRouterProvider = DoubleCheck.provider(ClientOptionsModule_ProvideRouterFactory.create(clientOptionsModuleParam));

      // Unlike the bindings above, this is not wrapped in DoubleCheck, so it holds no cached
      // controller of its own.
      this.clientOptionsControllerProvider = ClientOptionsController_Factory.create(provideAdditionalFieldsComponentProvider, viewFactoryProvider, provideStoreFactoryProvider, provideRouterProvider);

      // Built last because it needs the fully wired controller factory; injector() just returns
      // what this provider yields.
      this.injectorProvider = ClientOptionsComponent_Injector_Impl.createFactoryProvider(clientOptionsControllerProvider);

    }

    /**
     * Reading the viewer provider creates the attachments viewer on first use with the stored open
     * mode. Later reads, including the store factory's, get that same instance.
     */
    private ClientOptionsFragment injectClientOptionsFragment(ClientOptionsFragment instance) {
      ClientOptionsFragment_MembersInjector.injectViewer(instance, provideAttachmentsViewerProvider.get());
      return instance;
    }

    @Override
    public void inject(ClientOptionsFragment fragment) {
      injectClientOptionsFragment(fragment);
      }

    @Override
    public ClientOptionsComponent.Injector injector() {
      return injectorProvider.get();
      }

    /**
     * Adapts a method of the shared CommonSingletonComponent to the Provider interface, so module
     * factories can read it lazily.
     */
    public static final class GetNetworkUtilsProvider implements Provider<NetworkUtils> {
      private final CommonSingletonComponent commonSingletonComponent;

      public GetNetworkUtilsProvider(CommonSingletonComponent commonSingletonComponent) {
        this.commonSingletonComponent = commonSingletonComponent;
      }

      @Override
      public NetworkUtils get() {
        // Throws a NullPointerException if the common component returns null, instead of letting a
        // null reach the store factory.
        return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getNetworkUtils());
      }

      }

    }

  }
