package ru.gardetra.sbis.design.message_panel.view.layout

import android.content.Context
import android.util.AttributeSet
import ru.gardetra.sbis.design.text_span.SbisEditText

/**
 * Поле ввода текста сообщения панели сообщений.
 */
class MessagePanelEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SbisEditText(context, attrs)
