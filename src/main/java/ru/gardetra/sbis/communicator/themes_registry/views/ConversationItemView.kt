/*
 * Fills a ConversationItemView with a fixed sample conversation so it can be drawn without real
 * data. Densities are set up from the view's context, a ConversationModel is built from literal
 * values, its date and time are assigned, and the model then goes through the normal bind path.
 */
package ru.gardetra.sbis.communicator.themes_registry.views

import android.text.SpannableString
import ru.gardetra.sbis.common.generated.SyncStatus
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.communicator.common.data.theme.ConversationModel
import ru.gardetra.sbis.communicator.generated.ChatType
import ru.gardetra.sbis.communicator.generated.RelevantMessageType
import ru.gardetra.sbis.communicator.themes_registry.utils.CommunicatorUtils
import ru.gardetra.sbis.design.list_header.format.FormattedDateTime
import ru.gardetra.sbis.sabyfonts.SabyIcon

private const val CONVERSATION_COLLAGE_GONE_WIDTH_DP = 26
private const val CONVERSATION_PREVIEW_WIDTH = 900

// Заполняет view тестовыми данными для превью
internal fun ConversationItemView.showPreview() {
    // Called before the model is built and bound, so density setup from this context is done
    // first.
    CommunicatorUtils.setupDensities(context)
    val model = ConversationModel(
        UUIDUtils.NIL_UUID,
        "Петров Сергей",
        "(+200)",
        1L,
        null,
        SyncStatus.OUT_OF_SYNC,
        arrayListOf(),
        2,
        arrayListOf(),
        UUIDUtils.NIL_UUID,
        RelevantMessageType.MESSAGE,
        null,
        "Stub",
        null,
        0L,
        SpannableString("Привет, тут ошибка сборочки подъехала"),
        false, false, false, false,
        null,
        400,
        "+400",
        null, null, null,
        documentIcon = SabyIcon.Icon.tFDocument,
        documentTitle = "Ошибка сборки",
        chatType = ChatType.UNKNOWN
    )
    // Assigned after construction and before bind, so the bound view shows date "15.12" and time
    // "16:20".
    model.formattedDateTime = FormattedDateTime("15.12", "16:20")
    bind(model)
}
