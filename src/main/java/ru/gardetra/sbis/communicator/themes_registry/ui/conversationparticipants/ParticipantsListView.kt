package ru.gardetra.sbis.communicator.themes_registry.ui.conversationparticipants

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import ru.gardetra.sbis.design.list_utils.SbisListView

/**
 * Список участников переписки.
 */
class ParticipantsListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : SbisListView(context, attrs, defStyleAttr)
