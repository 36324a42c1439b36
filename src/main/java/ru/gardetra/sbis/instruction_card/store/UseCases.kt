/*
 * Holds the five instruction card store use cases (loading the instruction, error subscription,
 * conversation intent, starting a download, download state changes) so they can be injected
 * together as one constructor dependency.
 */
package ru.gardetra.sbis.instruction_card.store

import javax.inject.Inject

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated

@ExcludeFromCoverageGenerated
class UseCases @Inject constructor(
    val loadInstructionUseCase: InstructionCardStore.Command.LoadInstruction.UseCase,
    val errorsUseCases: InstructionCardStore.Command.SubscribeToErrors.UseCase,
    val conversationIntentUseCase: InstructionCardStore.Command.GetConversationIntent.UseCase,
    val startDownloadUseCase: InstructionCardStore.Command.StartDownload.UseCase,
    val handleDownloadStateChangeUseCase: InstructionCardStore.Command.HandleDownloadStateChange.UseCase
)
