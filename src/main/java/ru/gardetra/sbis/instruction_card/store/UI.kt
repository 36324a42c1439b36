/*
 * Turns user actions on the card into intents that read the current state and either start a
 * command or emit a label. Each one does nothing when the data it needs is missing: Discuss needs
 * the document's docUuid, while Download and ShowOptions need the first file of the document.
 */
package ru.gardetra.sbis.instruction_card.store

import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.attachments.generated.AttachmentActionsFlags
import ru.gardetra.sbis.instruction_card.store.InstructionCardStore.Command
import ru.gardetra.sbis.instruction_card.store.InstructionCardStore.Intent
import ru.gardetra.sbis.instruction_card.store.InstructionCardStore.Label
import ru.gardetra.sbis.instruction_card.store.InstructionCardStore.State
import ru.gardetra.sbis.instruction_card.ui.options.InstructionOption
import ru.gardetra.sbis.instruction_card.ui.options.InstructionOptionsConfig

/**
 * As a sealed subtype of Intent, each UI action is handled through the same handle call as the
 * internal intents.
 */
sealed interface UI : Intent {
    /**
     * Клик на кнопку "Обсудить".
     */
    data object Discuss : UI {
        override fun handle(
            getState: () -> State,
            useCases: UseCases,
            callbacks: StoreCallbacks
        ) {
            // A document without docUuid, or no loaded document at all, makes the click do
            // nothing.
            getState().instructionDocument?.docUuid?.let { documentUuid ->
                callbacks.command {
                    Command.GetConversationIntent(documentUuid) to useCases.conversationIntentUseCase
                }
            }
        }
    }

    /**
     * Клик на кнопку "Скачать".
     */
    data object Download : UI {
        override fun handle(
            getState: () -> State,
            useCases: UseCases,
            callbacks: StoreCallbacks
        ) {
            getState().fileInfo?.let { fileInfo ->
                callbacks.command {
                    // The download uses the same first file that State.fileInfo returns.
                    Command.StartDownload(fileInfo) to useCases.startDownloadUseCase
                }
            }
        }
    }

    /**
     * Показать Действия с документом.
     */
    data object ShowOptions : UI {
        override fun handle(
            getState: () -> State,
            useCases: UseCases,
            callbacks: StoreCallbacks
        ) {
            getState().fileInfo?.let { info ->
                val actions: EnumFlags<AttachmentActionsFlags> = info.actions
                // DISCUSS is always offered first, and DOWNLOAD is added only when the file's
                // action flags contain it. Example: flags without DOWNLOAD give [DISCUSS].
                val options = mutableListOf<InstructionOption>().apply {
                    add(InstructionOption.DISCUSS)
                    if (actions.contains(AttachmentActionsFlags.DOWNLOAD) ) {
                        add(InstructionOption.DOWNLOAD)
                    }
                }
                // The title, modify date and size come from the first file, the same one the
                // options act on.
                val optionsConfig = InstructionOptionsConfig(
                    info.data.title,
                    info.data.modifyDate,
                    info.data.size,
                    options
                )
                callbacks.label {
                    Label.ShowOptions(
                        optionsConfig
                    )
                }
            }
        }
    }
}
