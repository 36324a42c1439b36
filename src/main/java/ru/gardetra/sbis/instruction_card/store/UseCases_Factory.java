/*
 * Builds UseCases objects for dependency injection. The factory keeps one Provider per use case.
 * Each get call asks all five providers for a value and passes the results, in constructor order,
 * through newInstance to the UseCases constructor. Nothing is resolved when the factory is built,
 * because create and the constructor only store the providers. An instance is therefore obtained
 * only through get or newInstance.
 */
package ru.gardetra.sbis.instruction_card.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.instruction_card.store.InstructionCardStore.Command;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UseCases_Factory implements Factory<UseCases> {
  /**
   * Providers are held rather than values, so lookup waits until get runs. Whether repeated get
   * calls share use case objects depends on these providers, not on this class.
   */
  private final Provider<Command.LoadInstruction.UseCase> loadInstructionUseCaseProvider;

  private final Provider<Command.SubscribeToErrors.UseCase> errorsUseCasesProvider;

  private final Provider<Command.GetConversationIntent.UseCase> conversationIntentUseCaseProvider;

  private final Provider<Command.StartDownload.UseCase> startDownloadUseCaseProvider;

  private final Provider<Command.HandleDownloadStateChange.UseCase> handleDownloadStateChangeUseCaseProvider;

  public UseCases_Factory(
      Provider<Command.LoadInstruction.UseCase> loadInstructionUseCaseProvider,
      Provider<Command.SubscribeToErrors.UseCase> errorsUseCasesProvider,
      Provider<Command.GetConversationIntent.UseCase> conversationIntentUseCaseProvider,
      Provider<Command.StartDownload.UseCase> startDownloadUseCaseProvider,
      Provider<Command.HandleDownloadStateChange.UseCase> handleDownloadStateChangeUseCaseProvider) {
    this.loadInstructionUseCaseProvider = loadInstructionUseCaseProvider;
    this.errorsUseCasesProvider = errorsUseCasesProvider;
    this.conversationIntentUseCaseProvider = conversationIntentUseCaseProvider;
    this.startDownloadUseCaseProvider = startDownloadUseCaseProvider;
    this.handleDownloadStateChangeUseCaseProvider = handleDownloadStateChangeUseCaseProvider;
  }

  public static UseCases_Factory create(
      Provider<Command.LoadInstruction.UseCase> loadInstructionUseCaseProvider,
      Provider<Command.SubscribeToErrors.UseCase> errorsUseCasesProvider,
      Provider<Command.GetConversationIntent.UseCase> conversationIntentUseCaseProvider,
      Provider<Command.StartDownload.UseCase> startDownloadUseCaseProvider,
      Provider<Command.HandleDownloadStateChange.UseCase> handleDownloadStateChangeUseCaseProvider) {
    return new UseCases_Factory(loadInstructionUseCaseProvider, errorsUseCasesProvider, conversationIntentUseCaseProvider, startDownloadUseCaseProvider, handleDownloadStateChangeUseCaseProvider);
  }

  /**
   * Each parameter has a distinct nested UseCase type, so passing arguments in the wrong position
   * fails to compile rather than wiring the wrong use case.
   */
  public static UseCases newInstance(Command.LoadInstruction.UseCase loadInstructionUseCase,
      Command.SubscribeToErrors.UseCase errorsUseCases,
      Command.GetConversationIntent.UseCase conversationIntentUseCase,
      Command.StartDownload.UseCase startDownloadUseCase,
      Command.HandleDownloadStateChange.UseCase handleDownloadStateChangeUseCase) {
    return new UseCases(loadInstructionUseCase, errorsUseCases, conversationIntentUseCase, startDownloadUseCase, handleDownloadStateChangeUseCase);
  }

  @Override
  public UseCases get() {
    // Java evaluates the arguments left to right, so the load-instruction provider is queried
    // first and the download-state provider last. An exception from any provider ends the call
    // before UseCases is constructed.
    return newInstance(loadInstructionUseCaseProvider.get(), errorsUseCasesProvider.get(), conversationIntentUseCaseProvider.get(), startDownloadUseCaseProvider.get(), handleDownloadStateChangeUseCaseProvider.get());
  }
}
