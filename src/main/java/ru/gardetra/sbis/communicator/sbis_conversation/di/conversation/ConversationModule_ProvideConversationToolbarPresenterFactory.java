/*
 * Produces the conversation toolbar presenter, typed as ConversationToolbarContract.Presenter over
 * ConversationContract.ConversationView, by handing nine dependencies to
 * ConversationModule.provideConversationToolbarPresenter. The constructor or create stores the
 * module and the nine providers. get() resolves all of them in the order the fields are declared
 * and passes them to the static provideConversationToolbarPresenter, which calls the module and
 * rejects null. The inputs include the ThemingModelHolder and ConversationThemeDelegate, which
 * other factories in this package also build from inputs that include CoreConversationInfo. No
 * presenter is kept here, so each get() leads to a new module call.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.di.conversation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.communicator.sbis_conversation.contract.CommunicatorSbisConversationDependency;
import ru.gardetra.sbis.communicator.sbis_conversation.data.CoreConversationInfo;
import ru.gardetra.sbis.communicator.sbis_conversation.interactor.ConversationInteractor;
import ru.gardetra.sbis.communicator.sbis_conversation.theming.ConversationThemeDelegate;
import ru.gardetra.sbis.communicator.sbis_conversation.theming.ThemingModelHolder;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.ConversationContract;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.ConversationDataDispatcher;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.toolbar.ConversationToolbarContract;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.viewmodel.ConversationViewModel;
import ru.gardetra.sbis.communicator.sbis_conversation.utils.ConversationTaskCreationDelegate;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("ru.gardetra.sbis.communicator.sbis_conversation.di.conversation.ConversationScope")
public final class ConversationModule_ProvideConversationToolbarPresenterFactory implements Factory<ConversationToolbarContract.Presenter<ConversationContract.ConversationView>> {
  /**
   * The module instance whose provideConversationToolbarPresenter method does the actual
   * construction; it is held for the factory's lifetime.
   */
  private final ConversationModule module;

  private final Provider<ConversationInteractor> interactorProvider;

  private final Provider<CoreConversationInfo> coreConversationInfoProvider;

  /**
   * Supplies the ConversationViewModel; the ThemingModelHolder factory in this package takes the
   * same view model type as input.
   */
  private final Provider<ConversationViewModel> conversationViewModelProvider;

  private final Provider<ConversationDataDispatcher> dataDispatcherProvider;

  /**
   * This field is the Provider of ResourceProvider, not a ResourceProvider itself; get() calls it
   * to obtain one.
   */
  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Supplies the CommunicatorSbisConversationDependency, which reaches the module under the
   * parameter name communicatorDependency.
   */
  private final Provider<CommunicatorSbisConversationDependency> communicatorDependencyProvider;

  private final Provider<ConversationTaskCreationDelegate> taskCreationDelegateProvider;

  private final Provider<ThemingModelHolder> themingModelHolderProvider;

  /**
   * Last in the argument list, so on each get() it is resolved after the ThemingModelHolder
   * provider.
   */
  private final Provider<ConversationThemeDelegate> themeDelegateProvider;

  public ConversationModule_ProvideConversationToolbarPresenterFactory(ConversationModule module,
      Provider<ConversationInteractor> interactorProvider,
      Provider<CoreConversationInfo> coreConversationInfoProvider,
      Provider<ConversationViewModel> conversationViewModelProvider,
      Provider<ConversationDataDispatcher> dataDispatcherProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<CommunicatorSbisConversationDependency> communicatorDependencyProvider,
      Provider<ConversationTaskCreationDelegate> taskCreationDelegateProvider,
      Provider<ThemingModelHolder> themingModelHolderProvider,
      Provider<ConversationThemeDelegate> themeDelegateProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.coreConversationInfoProvider = coreConversationInfoProvider;
    this.conversationViewModelProvider = conversationViewModelProvider;
    this.dataDispatcherProvider = dataDispatcherProvider;
    this.resourceProvider = resourceProvider;
    this.communicatorDependencyProvider = communicatorDependencyProvider;
    this.taskCreationDelegateProvider = taskCreationDelegateProvider;
    this.themingModelHolderProvider = themingModelHolderProvider;
    this.themeDelegateProvider = themeDelegateProvider;
  }

  @Override
  public ConversationToolbarContract.Presenter<ConversationContract.ConversationView> get() {
    // Arguments are evaluated left to right, so the interactor is obtained first and the theme
    // delegate last. If any provider throws, the later ones are not called and no presenter is
    // built.
    return provideConversationToolbarPresenter(module, interactorProvider.get(), coreConversationInfoProvider.get(), conversationViewModelProvider.get(), dataDispatcherProvider.get(), resourceProvider.get(), communicatorDependencyProvider.get(), taskCreationDelegateProvider.get(), themingModelHolderProvider.get(), themeDelegateProvider.get());
  }

  public static ConversationModule_ProvideConversationToolbarPresenterFactory create(
      ConversationModule module, Provider<ConversationInteractor> interactorProvider,
      Provider<CoreConversationInfo> coreConversationInfoProvider,
      Provider<ConversationViewModel> conversationViewModelProvider,
      Provider<ConversationDataDispatcher> dataDispatcherProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<CommunicatorSbisConversationDependency> communicatorDependencyProvider,
      Provider<ConversationTaskCreationDelegate> taskCreationDelegateProvider,
      Provider<ThemingModelHolder> themingModelHolderProvider,
      Provider<ConversationThemeDelegate> themeDelegateProvider) {
    // Only stores references; none of the nine providers is invoked until get().
    return new ConversationModule_ProvideConversationToolbarPresenterFactory(module, interactorProvider, coreConversationInfoProvider, conversationViewModelProvider, dataDispatcherProvider, resourceProvider, communicatorDependencyProvider, taskCreationDelegateProvider, themingModelHolderProvider, themeDelegateProvider);
  }

  public static ConversationToolbarContract.Presenter<ConversationContract.ConversationView> provideConversationToolbarPresenter(
      ConversationModule instance, ConversationInteractor interactor,
      CoreConversationInfo coreConversationInfo, ConversationViewModel conversationViewModel,
      ConversationDataDispatcher dataDispatcher, ResourceProvider resourceProvider,
      CommunicatorSbisConversationDependency communicatorDependency,
      ConversationTaskCreationDelegate taskCreationDelegate,
      ThemingModelHolder themingModelHolder, ConversationThemeDelegate themeDelegate) {
    // If the module returns a null presenter, checkNotNullFromProvides throws NullPointerException
    // instead of returning null.
    return Preconditions.checkNotNullFromProvides(instance.provideConversationToolbarPresenter(interactor, coreConversationInfo, conversationViewModel, dataDispatcher, resourceProvider, communicatorDependency, taskCreationDelegate, themingModelHolder, themeDelegate));
  }
}
