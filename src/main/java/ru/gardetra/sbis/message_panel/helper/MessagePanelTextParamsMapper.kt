/*
 * Maps six panel inputs into MessagePanelTextParams for the message input field: new-dialog mode,
 * maximum height in pixels, current text, hint resource, attachment count and configured minimum
 * lines. Implementing Function6 lets an instance be passed wherever a six-argument function is
 * expected.
 */
package ru.gardetra.sbis.message_panel.helper

import android.view.Gravity
import androidx.annotation.Px
import androidx.annotation.StringRes
import kotlin.jvm.functions.Function6
import ru.gardetra.sbis.common.rx.RxContainer

const val NO_MESSAGE_MAX_LINES = 1
const val MESSAGE_PANEL_NEW_DIALOG_MODE_MIN_LINES = 5
const val MESSAGE_PANEL_NEW_DIALOG_MODE_MIN_LINES_DEFAULT = 1
/** Маппер распарсеных параметров текстового поля.*/
internal class MessagePanelTextParamsMapper: Function6<Boolean, Int,
        RxContainer<String>, Int, Int, Int, MessagePanelTextParams> {

    override fun invoke(
        isNewDialogMode: Boolean,
        @Px panelMaxHeight: Int,
        message: RxContainer<String>,
        @StringRes hint: Int,
        attachments: Int,
        minLines: Int
    ): MessagePanelTextParams {
        val msgMinLines = calculateMinLines(minLines, isNewDialogMode, attachments)
        // Null text counts as empty. Empty text outside new-dialog mode is limited to one line;
        // otherwise the height cap applies.
        val isMsgEmpty = message.value.isNullOrEmpty()
        // Empty text turns on end ellipsizing and shows the hint; non-empty text sets the hint to
        // 0. Gravity is TOP only when more than one minimum line is required.
        return MessagePanelTextParams(
            minLines = msgMinLines,
            maxHeightParams = if (isMsgEmpty && !isNewDialogMode) {
                MaxLines(NO_MESSAGE_MAX_LINES)
            } else {
                MaxHeight(panelMaxHeight)
            },
            ellipsizeEnd = isMsgEmpty,
            gravity = if (msgMinLines > 1) Gravity.TOP else Gravity.CENTER_VERTICAL,
            hint = if (isMsgEmpty) hint else 0
        )
    }

    private fun calculateMinLines(minLinesFromConfig: Int, isNewDialogMode: Boolean, attachmentsSize: Int): Int {
        var minLines = if (isNewDialogMode) MESSAGE_PANEL_NEW_DIALOG_MODE_MIN_LINES else MESSAGE_PANEL_NEW_DIALOG_MODE_MIN_LINES_DEFAULT
        // In new-dialog mode the base of 5 lines shrinks with attachments: one gives 3, two give
        // 4, and none or three or more keep 5. Outside that mode it stays 1.
        minLines = when {
            !isNewDialogMode -> minLines
            attachmentsSize == 0 -> minLines
            attachmentsSize == 1 -> minLines - 2
            attachmentsSize == 2 -> minLines - 1
            else -> minLines
        }
        // The configured value acts as a floor. Example: new-dialog mode with one attachment and a
        // config of 4 gives max(3, 4) = 4.
        return minLines.coerceAtLeast(minLinesFromConfig)
    }
}
