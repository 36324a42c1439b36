/*
 * Builds the instruction card's object graph with Dagger. Factory.create checks the four runtime
 * inputs for null and builds one component from them and a new InstructionCardModule. initialize
 * wires the providers in dependency order. Module-provided objects are wrapped in DoubleCheck, so
 * each is created once per component. The use-case, UseCases and store-factory providers are not
 * wrapped, so this component does not cache them. The chain ends in
 * InstructionCardController_Factory, which the Injector wraps. Callers get that Injector from
 * injector() and pass it the fragment to obtain a controller.
 */
package ru.gardetra.sbis.instruction_card.di;

import android.view.View;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider;
import ru.gardetra.sbis.instruction_card.InstructionCardFragment;
import ru.gardetra.sbis.instruction_card.InstructionRepository;
import ru.gardetra.sbis.instruction_card.contract.InstructionCardDependency;
import ru.gardetra.sbis.instruction_card.data.DispatchersProvider;
import ru.gardetra.sbis.instruction_card.data.InstructionCardParameters;
import ru.gardetra.sbis.instruction_card.store.InstructionCardStore;
import ru.gardetra.sbis.instruction_card.store.InstructionCardStoreFactory;
import ru.gardetra.sbis.instruction_card.store.InstructionCardStoreFactory_Factory;
import ru.gardetra.sbis.instruction_card.store.InstructionCardStore_Command_GetConversationIntent_UseCase_Factory;
import ru.gardetra.sbis.instruction_card.store.InstructionCardStore_Command_HandleDownloadStateChange_UseCase_Factory;
import ru.gardetra.sbis.instruction_card.store.InstructionCardStore_Command_LoadInstruction_UseCase_Factory;
import ru.gardetra.sbis.instruction_card.store.InstructionCardStore_Command_StartDownload_UseCase_Factory;
import ru.gardetra.sbis.instruction_card.store.InstructionCardStore_Command_SubscribeToErrors_UseCase_Factory;
import ru.gardetra.sbis.instruction_card.store.UseCases;
import ru.gardetra.sbis.instruction_card.store.UseCases_Factory;
import ru.gardetra.sbis.instruction_card.ui.InstructionCardController_Factory;
import ru.gardetra.sbis.instruction_card.ui.InstructionCardRouter;
import ru.gardetra.sbis.instruction_card.ui.InstructionCardView;
import ru.gardetra.sbis.instruction_card.ui.PhaseButtonStateProvider;
import ru.gardetra.sbis.instructions.generated.InstructionsController;
import ru.gardetra.sbis.storage.external.SbisExternalStorage;

@DaggerGenerated
public final class DaggerInstructionCardComponent {
  private DaggerInstructionCardComponent() {
  }

  public static InstructionCardComponent.Factory factory() {
    // Each call returns a new Factory, which holds no state.
    return new Factory();
  }

  public static final class Factory implements InstructionCardComponent.Factory {
    private Factory() {
    }

    @Override
    public InstructionCardComponent create(InstructionCardDependency deps,
        InstructionCardFragment loadedObject, Function1<? super View, ? extends InstructionCardView> viewFactory,
        InstructionCardParameters parameters) {
      // All four inputs are required; a null fails here, before any provider is built.
      Preconditions.checkNotNull(deps);
      Preconditions.checkNotNull(loadedObject);
      Preconditions.checkNotNull(viewFactory);
      Preconditions.checkNotNull(parameters);
      // A fresh module per component means the DoubleCheck-cached objects are shared within one
      // component, not across components.
      return new InstructionCardComponentImpl(new InstructionCardModule(), deps, loadedObject, viewFactory, parameters);
    }
  }

  public static final class InstructionCardComponentImpl implements InstructionCardComponent {
    private final InstructionCardComponentImpl instructionCardComponentImpl = this;

    private Provider<InstructionCardFragment> fragmentProvider;

    private Provider<DependencyProvider<InstructionsController>> provideInstructionsControllerProvider;

    private Provider<UseCases> useCasesProvider;

    private Provider<Function1<? super View, ? extends InstructionCardView>> viewFactoryProvider;

    private Provider<InstructionCardStoreFactory> instructionCardStoreFactoryProvider;

    private Provider<PhaseButtonStateProvider> providePhaseButtonStateProvider;

    /**
     * Kept as the concrete factory type rather than a Provider, because the Injector calls its get
     * with the fragment as an argument.
     */
    private InstructionCardController_Factory instructionCardControllerProvider;

    private Provider<InstructionCardComponent.Injector> injectorProvider;

    private InstructionCardComponentImpl(InstructionCardModule instructionCardModuleParam,
        InstructionCardDependency deps, InstructionCardFragment loadedObjectParam,
        Function1<? super View, ? extends InstructionCardView> viewFactoryParam,
        InstructionCardParameters parametersParam) {

      // Every provider field is set here before the constructor returns, so injector() works on
      // any component that create returns.
      initialize(instructionCardModuleParam, deps, loadedObjectParam, viewFactoryParam, parametersParam);

    }

    private void initialize(final InstructionCardModule instructionCardModuleParam,
        final InstructionCardDependency deps, final InstructionCardFragment loadedObjectParam,
        final Function1<? super View, ? extends InstructionCardView> viewFactoryParam,
        final InstructionCardParameters parametersParam) {

      // InstanceFactory wraps an object that already exists; each get returns that same instance.
      this.viewFactoryProvider = InstanceFactory.create(viewFactoryParam);
      // DoubleCheck caches the first result, so the store factory, instructions controller
      // provider and dispatchers are each created at most once here and shared by every consumer.
      Provider<StoreFactory> provideStoreFactoryProvider = DoubleCheck.provider(InstructionCardModule_ProvideStoreFactoryFactory.create(instructionCardModuleParam));
      this.provideInstructionsControllerProvider = DoubleCheck.provider(InstructionCardModule_ProvideInstructionsControllerProviderFactory.create(instructionCardModuleParam));
      Provider<DispatchersProvider> provideDispatchersProvider = DoubleCheck.provider(InstructionCardModule_ProvideDispatchersProviderFactory.create(instructionCardModuleParam));
      // The repository needs the two providers built just above, so they must come first. The
      // load-instruction and error-subscription use cases then share this one cached repository.
      Provider<InstructionRepository> provideInstructionRepositoryProvider = DoubleCheck.provider(InstructionCardModule_ProvideInstructionRepositoryFactory.create(instructionCardModuleParam, provideInstructionsControllerProvider, provideDispatchersProvider));
      Provider<InstructionCardStore.Command.LoadInstruction.UseCase> useCaseProvider = InstructionCardStore_Command_LoadInstruction_UseCase_Factory.create(provideInstructionRepositoryProvider);
      Provider<InstructionCardStore.Command.SubscribeToErrors.UseCase> useCaseProvider2 = InstructionCardStore_Command_SubscribeToErrors_UseCase_Factory.create(provideInstructionRepositoryProvider);
      // deps feeds the conversation provider, external storage, resource provider and router
      // below, and each of those is cached after its first get.
      Provider<InstructionCardDependency> dependencyProvider = InstanceFactory.create(deps);
      Provider<ConversationProvider> provideConversationProviderProvider = DoubleCheck.provider(InstructionCardModule_ProvideConversationProviderFactory.create(instructionCardModuleParam, dependencyProvider));
      Provider<InstructionCardStore.Command.GetConversationIntent.UseCase> useCaseProvider3 = InstructionCardStore_Command_GetConversationIntent_UseCase_Factory.create(provideConversationProviderProvider);
      Provider<SbisExternalStorage> provideSbisExternalStorageProvider = DoubleCheck.provider(InstructionCardModule_ProvideSbisExternalStorageFactory.create(instructionCardModuleParam, dependencyProvider));
      Provider<InstructionCardStore.Command.StartDownload.UseCase> useCaseProvider4 = InstructionCardStore_Command_StartDownload_UseCase_Factory.create(provideSbisExternalStorageProvider);
      Provider<ResourceProvider> provideResourceProvider = DoubleCheck.provider(InstructionCardModule_ProvideResourceProviderFactory.create(instructionCardModuleParam, dependencyProvider));
      // The start-download and download-state use cases share the one cached external storage;
      // this use case also needs the cached resource provider.
      Provider<InstructionCardStore.Command.HandleDownloadStateChange.UseCase> useCaseProvider5 = InstructionCardStore_Command_HandleDownloadStateChange_UseCase_Factory.create(provideSbisExternalStorageProvider, provideResourceProvider);
      // Bundles the five use-case providers; the result is not wrapped in DoubleCheck, so this
      // component does not cache UseCases.
      this.useCasesProvider = UseCases_Factory.create(useCaseProvider, useCaseProvider2, useCaseProvider3, useCaseProvider4, useCaseProvider5);
      this.instructionCardStoreFactoryProvider = InstructionCardStoreFactory_Factory.create(provideStoreFactoryProvider, useCasesProvider);
      Provider<InstructionCardRouter> provideRouterProvider = DoubleCheck.provider(InstructionCardModule_ProvideRouterFactory.create(instructionCardModuleParam, dependencyProvider));
      Provider<InstructionCardParameters> parametersProvider = InstanceFactory.create(parametersParam);
      // The fragment passed to create is the same object the phase-button state provider receives.
      this.fragmentProvider = InstanceFactory.create(loadedObjectParam);
      Provider<InstructionCardDocflowApiContainer> provideDocflowApiProvider = DoubleCheck.provider(InstructionCardModule_ProvideDocflowApiProviderFactory.create(instructionCardModuleParam));
      // Needs the fragment and the docflow API container, which is why both are set up on the
      // lines just before.
      this.providePhaseButtonStateProvider = DoubleCheck.provider(InstructionCardModule_ProvidePhaseButtonStateProviderFactory.create(instructionCardModuleParam, fragmentProvider, provideDocflowApiProvider));
      // The controller factory receives only providers, so no controller dependency is requested
      // until the Injector asks for a controller.
      this.instructionCardControllerProvider = InstructionCardController_Factory.create(viewFactoryProvider, instructionCardStoreFactoryProvider, provideRouterProvider, parametersProvider, providePhaseButtonStateProvider);
      this.injectorProvider = InstructionCardComponent_Injector_Impl.createFactoryProvider(instructionCardControllerProvider);
    }

    @Override
    public InstructionCardComponent.Injector injector() {
      // injectorProvider is an InstanceFactory, so every call returns the same Injector.
      return injectorProvider.get();
    }

    @Override
    public void inject(InstructionCardFragment fragment) {
    }
  }
}
