/*
 * Supplies AchievementStoreFactory instances by combining an MVIKotlin StoreFactory with six other
 * inputs: the edit interactor, the recipients read use case, a RecipientSelectionResultManager, a
 * tablet flag, the DocumentOpenArgs and a SelectionMapper. All seven inputs come from Dagger
 * providers, so the class implements Dagger's Factory with a no-argument get. Each get call reads
 * every provider once, unboxes the flag and calls newInstance. newInstance forwards the values to
 * the AchievementStoreFactory constructor in the same order.
 */
package ru.gardetra.sbis.achievements.feature.document.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements.feature.document.contract.open_args.DocumentOpenArgs;
import ru.gardetra.sbis.achievements.feature.document.domain.common.recipients.SelectionMapper;
import ru.gardetra.sbis.achievements.feature.document.domain.edit.AchievementEditInteractor;
import ru.gardetra.sbis.achievements.feature.document.domain.read.AchievementReadRecipientsUseCase;
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager;

/**
 * The recorded qualifier is javax.inject.Named, so at least one dependency is bound under a name.
 * The scope is AchievementFragmentScope, although get itself keeps no cached instance.
 */
@ScopeMetadata("ru.gardetra.sbis.achievements.feature.document.di.AchievementFragmentScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AchievementStoreFactory_Factory implements Factory<AchievementStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<AchievementEditInteractor> interactorProvider;

  private final Provider<AchievementReadRecipientsUseCase> readEmployeesUseCaseProvider;

  private final Provider<RecipientSelectionResultManager> recipientSelectionManagerProvider;

  // This provider yields a boxed Boolean that is unboxed to a primitive boolean on its way into
  // newInstance, so a null from it would throw NullPointerException inside get.
  private final Provider<Boolean> isTabletProvider;

  private final Provider<DocumentOpenArgs> argsProvider;

  private final Provider<SelectionMapper> selectionMapperProvider;

  public AchievementStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<AchievementEditInteractor> interactorProvider,
      Provider<AchievementReadRecipientsUseCase> readEmployeesUseCaseProvider,
      Provider<RecipientSelectionResultManager> recipientSelectionManagerProvider,
      Provider<Boolean> isTabletProvider, Provider<DocumentOpenArgs> argsProvider,
      Provider<SelectionMapper> selectionMapperProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.interactorProvider = interactorProvider;
    this.readEmployeesUseCaseProvider = readEmployeesUseCaseProvider;
    this.recipientSelectionManagerProvider = recipientSelectionManagerProvider;
    this.isTabletProvider = isTabletProvider;
    this.argsProvider = argsProvider;
    this.selectionMapperProvider = selectionMapperProvider;
  }

  @Override
  public AchievementStoreFactory get() {
    // Provider reads happen in parameter order, and each call produces a new
    // AchievementStoreFactory from whatever the seven providers return at that moment.
    return newInstance(storeFactoryProvider.get(), interactorProvider.get(), readEmployeesUseCaseProvider.get(), recipientSelectionManagerProvider.get(), isTabletProvider.get(), argsProvider.get(), selectionMapperProvider.get());
  }

  public static AchievementStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider,
      Provider<AchievementEditInteractor> interactorProvider,
      Provider<AchievementReadRecipientsUseCase> readEmployeesUseCaseProvider,
      Provider<RecipientSelectionResultManager> recipientSelectionManagerProvider,
      Provider<Boolean> isTabletProvider, Provider<DocumentOpenArgs> argsProvider,
      Provider<SelectionMapper> selectionMapperProvider) {
    return new AchievementStoreFactory_Factory(storeFactoryProvider, interactorProvider, readEmployeesUseCaseProvider, recipientSelectionManagerProvider, isTabletProvider, argsProvider, selectionMapperProvider);
  }

  // Direct route for callers holding all seven values; here isTablet is a primitive boolean,
  // unlike the boxed value held by the provider field.
  public static AchievementStoreFactory newInstance(StoreFactory storeFactory,
      AchievementEditInteractor interactor,
      AchievementReadRecipientsUseCase readEmployeesUseCase,
      RecipientSelectionResultManager recipientSelectionResultManager, boolean isTablet,
      DocumentOpenArgs args, SelectionMapper selectionMapper) {
    return new AchievementStoreFactory(storeFactory, interactor, readEmployeesUseCase, recipientSelectionResultManager, isTablet, args, selectionMapper);
  }
}
