/*
 * Maps a DocCardStateButton into a StateButtonType by checking its variant flags in a fixed order
 * and copying values from the nested field that matches. It returns null when no flag is set, or
 * when a flag is set but its field object is null.
 */
@file:JvmName("StateButtonTypeKt")

package ru.gardetra.sbis.edo.doc.card.extension.state_button

import ru.gardetra.sbis.mobile.docflow.generated.DocCardStateButton

/** @SelfDocumented */
fun DocCardStateButton.toStateButtonModel(): StateButtonType? = when {
    // Checks run top to bottom and the first true flag decides; no later flag is tried, even if
    // this branch yields null.
    isSavedPassageWaiting() -> {
        fieldSavedPassageWaiting
            ?.let {
                StateButtonType.SavedPassageWaiting(
                    title = it.title
                )
            }
    }
    isDefaultPassagePanel() -> {
        fieldDefaultPassagePanel
            ?.let {
                StateButtonType.Default(
                    title = it.title
                )
            }
    }
    isMainAction() -> {
        fieldMainAction
            ?.let {
                StateButtonType.MainAction(
                    title = it.title,
                    passage = it.passage
                )
            }
    }
    isSend() -> {
        fieldSend
            ?.let {
                StateButtonType.Send(
                    title = it.title
                )
            }
    }
    isRestore() -> {
        fieldRestore
            ?.let {
                StateButtonType.Restore(
                    title = it.title,
                )
            }
    }
    isCryptoOperation() -> {
        fieldCryptoOperation
            ?.let {
                StateButtonType.CryptoOperation(
                    title = it.title,
                    operationId = it.operationId,
                    thumbprint = it.thumbprint
                )
            }
    }
    // Applied takes its title from caption, while every other variant reads title.
    isAppliedButtonAction() -> {
        fieldAppliedButtonAction
            ?.let {
                StateButtonType.Applied(
                    title = it.caption,
                    commandName = it.commandName,
                    commandOptions = it.commandOptions
                )
            }
    }
    else -> null
}
