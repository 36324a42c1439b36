/*
 * Builds the object graph for the conversation information screen from four caller-supplied
 * inputs: a shared communicator component, a view factory, the screen's data and a
 * ViewModelStoreOwner. The static factory() hands out a Factory whose create checks every input
 * for null and builds one ConversationInformationComponentImpl. That implementation wires all its
 * providers once, in its constructor and in dependency order. Caller values are wrapped as fixed
 * providers, module bindings are memoized per component, and the context and activity-status
 * initializer are fetched from the common component on every request. The chain ends in an
 * injector provider built over a controller factory, which injector() returns.
 */
package ru.gardetra.sbis.communicator.communicator_files.info_screen.di;

import android.content.Context;

import androidx.lifecycle.ViewModelStoreOwner;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager;
import ru.gardetra.sbis.communicator.common.di.CommunicatorCommonComponent;
import ru.gardetra.sbis.communicator.common.util.CommunicatorActivityStatusSubscriptionInitializer;
import ru.gardetra.sbis.communicator.communicator_files.info_screen.data.ConversationInformationData;
import ru.gardetra.sbis.communicator.communicator_files.info_screen.store.ConversationInformationInteractor;
import ru.gardetra.sbis.communicator.communicator_files.info_screen.store.ConversationInformationStoreFactory;
import ru.gardetra.sbis.communicator.communicator_files.info_screen.store.ConversationInformationStoreFactory_Factory;
import ru.gardetra.sbis.communicator.communicator_files.info_screen.ui.ConversationInformationController_Factory;
import ru.gardetra.sbis.communicator.communicator_files.info_screen.ui.ConversationInformationRouter;
import ru.gardetra.sbis.communicator.communicator_files.info_screen.ui.ConversationInformationView;
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPicker;
import ru.gardetra.sbis.person_decl.employee.person_card.PersonCardProvider;

@DaggerGenerated
public final class DaggerConversationInformationComponent {
  /**
   * The private constructor leaves factory() as the only way in; this outer class holds no state
   * of its own.
   */
  private DaggerConversationInformationComponent() {
  }

  public static ConversationInformationComponent.Factory factory() {
    // Each call returns a new Factory with no fields, so component state lives only in the objects
    // that create builds.
    return new Factory();
  }

  public static final class Factory implements ConversationInformationComponent.Factory {
    private Factory() {
    }

    @Override
    public ConversationInformationComponent create(CommunicatorCommonComponent commonComponent,
        ConversationInformationView.Factory viewFactory,
        ConversationInformationData conversationInformationData, ViewModelStoreOwner owner) {
      // All four checks run before any wiring starts, so a null input fails at creation time
      // rather than on the first provider lookup.
      Preconditions.checkNotNull(commonComponent);
      Preconditions.checkNotNull(viewFactory);
      Preconditions.checkNotNull(conversationInformationData);
      Preconditions.checkNotNull(owner);
      // A fresh module per component means the memoized bindings below are scoped to this one
      // component, and two screens built by separate create calls do not share them.
      return new ConversationInformationComponentImpl(new ConversationInformationModule(), commonComponent, viewFactory, conversationInformationData, owner);
    }
  }

  /**
   * Holds one provider per binding and resolves lazily. Nothing is built until getViewFactory or
   * injector is called, or until a provider is asked for its value.
   */
  public static final class ConversationInformationComponentImpl implements ConversationInformationComponent {
    /**
     * The view factory is also kept as a plain field, so getViewFactory returns it without going
     * through viewFactoryProvider.
     */
    private final ConversationInformationView.Factory viewFactory;

    private final ConversationInformationComponentImpl conversationInformationComponentImpl = this;

    private Provider<ConversationInformationView.Factory> viewFactoryProvider;

    private Provider<ConversationInformationData> conversationInformationDataProvider;

    private Provider<PersonCardProvider> providePersonCardProvider;

    private Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider;

    private Provider<SbisFilesPicker> provideSbisFilesPickerProvider;

    private Provider<ConversationInformationRouter> provideConversationInformationRouterProvider;

    private Provider<Context> getContextProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<CommunicatorActivityStatusSubscriptionInitializer> getCommunicatorActivityStatusSubscriptionInitializerProvider;

    private Provider<ConversationInformationInteractor> provideConversationInformationInteractorProvider;

    private Provider<RecipientSelectionResultManager> provideRecipientSelectionManagerProvider;

    private Provider<ConversationInformationStoreFactory> conversationInformationStoreFactoryProvider;

    /**
     * The field has the concrete factory type, not Provider, because its get needs the fragment as
     * an argument.
     */
    private ConversationInformationController_Factory conversationInformationControllerProvider;

    private Provider<ConversationInformationComponent.Injector> injectorProvider;

    private ConversationInformationComponentImpl(ConversationInformationModule conversationInformationModuleParam,
        CommunicatorCommonComponent commonComponentParam,
        ConversationInformationView.Factory viewFactoryParam,
        ConversationInformationData conversationInformationDataParam,
        ViewModelStoreOwner owner) {
      this.viewFactory = viewFactoryParam;
      // Every provider field is assigned inside initialize, so no provider may be read before the
      // constructor returns.
      initialize(conversationInformationModuleParam, commonComponentParam, viewFactoryParam, conversationInformationDataParam, owner);

    }

    private void initialize(final ConversationInformationModule conversationInformationModuleParam,
        final CommunicatorCommonComponent commonComponentParam,
        final ConversationInformationView.Factory viewFactoryParam,
        final ConversationInformationData conversationInformationDataParam,
        final ViewModelStoreOwner owner) {
      // InstanceFactory wraps an existing value, so each get returns that same object.
      this.viewFactoryProvider = InstanceFactory.create(viewFactoryParam);
      this.conversationInformationDataProvider = InstanceFactory.create(conversationInformationDataParam);
      // DoubleCheck runs the module method on the first get only and reuses the result for later
      // calls on this component.
      this.providePersonCardProvider = DoubleCheck.provider(ConversationInformationModule_ProvidePersonCardProviderFactory.create(conversationInformationModuleParam));
      this.viewModelStoreOwnerProvider = InstanceFactory.create(owner);
      // The picker reads the owner provider, so the owner has to be assigned first. The router and
      // the store factory then share this one memoized picker.
      this.provideSbisFilesPickerProvider = DoubleCheck.provider(ConversationInformationModule_ProvideSbisFilesPickerFactory.create(conversationInformationModuleParam, viewModelStoreOwnerProvider));
      // The router depends on the data, person card and picker providers, which are all assigned
      // above it.
      this.provideConversationInformationRouterProvider = DoubleCheck.provider(ConversationInformationModule_ProvideConversationInformationRouterFactory.create(conversationInformationModuleParam, conversationInformationDataProvider, providePersonCardProvider, provideSbisFilesPickerProvider));
      // This is not memoized, so each get asks the common component for the context again.
      this.getContextProvider = new GetContextProvider(commonComponentParam);
      this.provideStoreFactoryProvider = DoubleCheck.provider(ConversationInformationModule_ProvideStoreFactoryFactory.create(conversationInformationModuleParam));
      this.getCommunicatorActivityStatusSubscriptionInitializerProvider = new GetCommunicatorActivityStatusSubscriptionInitializerProvider(commonComponentParam);
      // The interactor is memoized, so every store factory built from this component receives the
      // same interactor.
      this.provideConversationInformationInteractorProvider = DoubleCheck.provider(ConversationInformationModule_ProvideConversationInformationInteractorFactory.create(conversationInformationModuleParam, conversationInformationDataProvider, getCommunicatorActivityStatusSubscriptionInitializerProvider));
      this.provideRecipientSelectionManagerProvider = DoubleCheck.provider(ConversationInformationModule_ProvideRecipientSelectionManagerFactory.create(conversationInformationModuleParam));
      // Without DoubleCheck, each get builds a new store factory, though its memoized inputs
      // (store factory, interactor, manager, picker) stay shared.
      this.conversationInformationStoreFactoryProvider = ConversationInformationStoreFactory_Factory.create(getContextProvider, provideStoreFactoryProvider, conversationInformationDataProvider, provideConversationInformationInteractorProvider, provideRecipientSelectionManagerProvider, provideSbisFilesPickerProvider);
      // The controller factory stores these providers and resolves them only when a controller is
      // requested for a fragment.
      this.conversationInformationControllerProvider = ConversationInformationController_Factory.create(viewFactoryProvider, conversationInformationDataProvider, provideConversationInformationRouterProvider, conversationInformationStoreFactoryProvider);
      // This must be the last step, because the injector provider is built over the fully wired
      // controller factory.
      this.injectorProvider = ConversationInformationComponent_Injector_Impl.createFactoryProvider(conversationInformationControllerProvider);
    }

    @Override
    public ConversationInformationView.Factory getViewFactory() {
      return viewFactory;
    }

    @Override
    public ConversationInformationComponent.Injector injector() {
      // Each call delegates to the injector provider built in initialize.
      return injectorProvider.get();
    }

    public static final class GetContextProvider implements Provider<Context> {
      private final CommunicatorCommonComponent commonComponent;

      public GetContextProvider(CommunicatorCommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public Context get() {
        // checkNotNullFromComponent throws when the common component returns null, so a null
        // context never reaches the store factory.
        return Preconditions.checkNotNullFromComponent(commonComponent.getContext());
      }
    }

    public static final class GetCommunicatorActivityStatusSubscriptionInitializerProvider implements Provider<CommunicatorActivityStatusSubscriptionInitializer> {
      private final CommunicatorCommonComponent commonComponent;

      public GetCommunicatorActivityStatusSubscriptionInitializerProvider(
          CommunicatorCommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public CommunicatorActivityStatusSubscriptionInitializer get() {
        // The same null check applies here on every request, because results are not cached.
        return Preconditions.checkNotNullFromComponent(commonComponent.getCommunicatorActivityStatusSubscriptionInitializer());
      }
    }
  }
}
