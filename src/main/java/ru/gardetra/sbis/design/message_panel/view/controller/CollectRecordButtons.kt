/*
 * Collects a flow of RecordButton values into a RecordButtonCollector built around the given
 * button, suspending until the flow ends.
 */
package ru.gardetra.sbis.design.message_panel.view.controller

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.design.message_panel.view.layout.RecordButton

private suspend fun Flow<RecordButton>.collectRecordButtons(button: RecordButton){
    collect(RecordButtonCollector(button))
}
