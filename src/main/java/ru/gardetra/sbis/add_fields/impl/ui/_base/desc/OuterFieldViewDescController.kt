package ru.gardetra.sbis.add_fields.impl.ui._base.desc

import android.view.View

import ru.gardetra.sbis.add_fields.impl.ui._base.AddFieldHostContext

/**
 * Контроллер для показа иконки с описанием рядом с полем.
 *
 * В отличии от [MultiLineFieldViewDescController] и [LinkIconFieldViewDescController], view
 * определяется не внутри controller, а создается снаружи и передается в controller.
 */
internal class OuterFieldViewDescController(
    private val descIconView: View,
    private val hostContext: AddFieldHostContext,
    private val alignment: ShowDescAlignment = ShowDescAlignment.CENTER
) : FieldViewDescController {

    private var lastDesc: String? = null

    init {
        // The caller creates the icon view and should give it a tag, since that tag is passed as
        // the panel anchor.
        descIconView.setOnClickListener {
            lastDesc?.run {
                // Отобразить панель с описанием.
                hostContext.editor.showDescPanel(ShowDescRequest(descIconView.tag, this, alignment))
            }
        }
    }

    /**
     * The icon is set to GONE rather than INVISIBLE, so a field without a description frees the
     * icon's space.
     */
    override fun setDescription(desc: String?) {
        lastDesc = desc
        // Если описания нет - скрыть иконку.
        descIconView.visibility = if (desc?.isNotBlank() == true) View.VISIBLE else View.GONE
    }
}
