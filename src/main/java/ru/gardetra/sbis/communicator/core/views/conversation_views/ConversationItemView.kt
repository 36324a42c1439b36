/*
 * Builds a list cell as a vertical LinearLayout: a top row with a title and a date, and below it a
 * message of up to two lines. bind copies the title, formatted date and message text from a
 * ConversationModel into these three TextViews. In the layout editor, init fills the cell with
 * sample data through showPreview.
 */
package ru.gardetra.sbis.communicator.core.views.conversation_views

import android.content.Context
import android.text.SpannableString
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

import ru.gardetra.sbis.common.generated.SyncStatus
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common_views.SearchSpan
import ru.gardetra.sbis.communication_decl.model.ConversationType
import ru.gardetra.sbis.communicator.common.data.theme.ConversationModel
import ru.gardetra.sbis.communicator.generated.RelevantMessageType
import ru.gardetra.sbis.design.custom_view_tools.utils.HighlightSpan
import ru.gardetra.sbis.design.custom_view_tools.utils.TextHighlights
import ru.gardetra.sbis.design.list_header.format.FormattedDateTime
import ru.gardetra.sbis.sabyfonts.SabyIcon

private const val CONVERSATION_COLLAGE_GONE_WIDTH_DP = 26
private const val NOTIFICATION_TEXT_MAX_LINES = 2
private const val CONVERSATION_PREVIEW_WIDTH = 900

/**
 * Заполняет вьюху тестовыми данными для превью.
 */
private fun ConversationItemView.showPreview() {
    val model = ConversationModel(
        UUIDUtils.NIL_UUID,
        "Петров Сергей",
        "(+200)",
        1L,
        null,
        SyncStatus.OUT_OF_SYNC,
        mutableListOf(),
        2,
        mutableListOf(),
        UUIDUtils.NIL_UUID,
        RelevantMessageType.MESSAGE,
        null,
        "Stub",
        null,
        0L,
        SpannableString("Привет, тут ошибка сборочки подъехала"),
        false,
        false,
        false,
        false,
        null,
        400,
        "+400",
        null,
        null,
        null,
        SabyIcon.Icon.tFDocument,
        "Ошибка сборки",
        null,
        null,
        0,
        false,
        false,
        ConversationType.Dialog,
        false,
        false,
        false,
        false,
        false,
        false,
        null,
        false,
        false,
        null,
        null,
        null,
        null,
        false,
        false,
        false,
        false,
        false,
        true,
        true,
        false,
        null,
        null,
        null,
        false,
        null,
        null,
        null,
        true
    )
    // Set before bind, because bind reads formattedDateTime; here the date view shows "15.12
    // 16:20".
    model.formattedDateTime = FormattedDateTime("15.12", "16:20")
    this.bind(model)
}

/**
 * Keeps only the start and end of each SearchSpan as a HighlightSpan and wraps the list in
 * TextHighlights for the given context.
 */
private fun List<SearchSpan>.toHighlights(context: Context): TextHighlights =
    TextHighlights(context, map { HighlightSpan(it.start, it.end) })

/**
 * Ячейка темы реестра: заголовок, дата и текст последнего сообщения.
 */
class ConversationItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val titleView = TextView(context).apply {
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
    }
    private val dateView = TextView(context)
    private val messageView = TextView(context).apply {
        maxLines = NOTIFICATION_TEXT_MAX_LINES
        ellipsize = TextUtils.TruncateAt.END
    }

    init {
        orientation = VERTICAL
        addView(LinearLayout(context).apply {
            // Zero width with weight 1 gives the title only the space the date leaves, so a long
            // title is ellipsized instead of pushing the date out of the row.
            addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            addView(dateView)
        })
        addView(messageView)
        // Runs only in the layout editor and must follow the addView calls, since bind writes into
        // the child views.
        if (isInEditMode) showPreview()
    }

    /** Показать тему [model]. */
    fun bind(model: ConversationModel) {
        titleView.text = model.title
        // A null formattedDateTime sets null text, which clears the date. trim drops the
        // separating space when a part is empty, so date "" and time "16:20" give "16:20".
        dateView.text = model.formattedDateTime?.let { "${it.date} ${it.time}".trim() }
        // Falls back to serviceText when messageText is null.
        messageView.text = model.messageText ?: model.serviceText
    }
}
