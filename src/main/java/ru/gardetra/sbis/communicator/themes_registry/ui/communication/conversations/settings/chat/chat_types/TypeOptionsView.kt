package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat.chat_types

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.ContentActionHandler

/** Пункт шторки выбора: название, пояснение, отмечен ли он и действие по нажатию. */
internal class TypeOption(
    @StringRes val titleRes: Int,
    @StringRes val subtitleRes: Int?,
    val isCurrent: Boolean,
    val onClick: () -> Unit
)

/** Список пунктов шторки выбора: отмеченный пункт помечен галочкой. */
internal fun createOptionsView(context: Context, options: List<TypeOption>): View =
    LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        options.forEach { option ->
            addView(TextView(context).apply {
                val title = context.getString(option.titleRes)
                val subtitle = option.subtitleRes?.let { "\n" + context.getString(it) }.orEmpty()
                text = (if (option.isCurrent) "✓ " else "") + title + subtitle
                isSelected = option.isCurrent
                setOnClickListener { option.onClick() }
            })
        }
    }

/** Отдать выбор [data] по ключу [actionId] обработчику действий контейнера и закрыть шторку. */
internal fun Fragment.sendResult(actionId: String, data: Bundle) {
    ContentActionHandler.getActionHandler(this)?.onContentAction(actionId, data)
    (parentFragment as? DialogFragment)?.dismissAllowingStateLoss()
}
