package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import ru.gardetra.sbis.design.list_utils.SbisListView

/**
 * Список реестра тем.
 */
class ConversationListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : SbisListView(context, attrs, defStyleAttr)
