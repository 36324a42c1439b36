/*
 * Formats one log line about hidden commands and tabs of an RpDocument, taking the flags from its
 * doc and the id collections from the RpDocument itself.
 */
package ru.gardetra.sbis.edo.doc.card

import ru.gardetra.sbis.docflow.generated.RpDocument

/**
 * Сообщение для журнала с информацией о скрытых командах и вкладках [RpDocument].
 */
private class OnNewDocumentHiddenStateLog(
    private val rpDoc: RpDocument
) : () -> String {

    /**
     * Properties are read only when the function is invoked, so the line reflects the document at
     * logging time.
     */
    override fun invoke(): String = with(rpDoc) {
        val hasHiddenCommands = doc.hasHiddenCommands
        val hasHiddenTabs = doc.hasHiddenTabs
        val hiddenCommandsIds = hiddenCommandsIds
        val hiddenTabsIds = hiddenTabsIds
        "onNewDocument hasHiddenCommands - $hasHiddenCommands hasHiddenTabs - $hasHiddenTabs " +
                "hiddenCommandsIds - $hiddenCommandsIds hiddenTabsIds - $hiddenTabsIds"
    }
}
