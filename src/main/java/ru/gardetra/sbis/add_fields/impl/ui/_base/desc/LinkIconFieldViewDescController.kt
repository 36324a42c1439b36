package ru.gardetra.sbis.add_fields.impl.ui._base.desc

import ru.gardetra.sbis.add_fields.impl.ui._base.AddFieldHostContext
import ru.gardetra.sbis.design.view.input.text.SingleLineInputView
import ru.gardetra.sbis.design.view.input.text.api.single_line.SingleLineInputViewApi
import ru.gardetra.sbis.sabyfonts.SabyIcon

/** Контроллер для показа иконки с описанием рядом с полем. */
internal class LinkIconFieldViewDescController(
    private val singleLineInputView: SingleLineInputView,
    private val hostContext: AddFieldHostContext
) : FieldViewDescController {

    /**
     * This is kept between calls so the link listener, set once in init, always shows the newest
     * text.
     */
    private var lastDesc: String? = null

    init {
        // Конфигурация иконки описания (постоянная).
        singleLineInputView.linkContent = SingleLineInputViewApi.LinkContent.Icon(SabyIcon.Icon.info)

        // Обработчик нажатий на иконку.
        singleLineInputView.onLinkClickListener = {
            // The view's tag is read at click time as the panel anchor, so it must be set before
            // clicks occur.
            lastDesc?.run {
                // Отобразить панель с описанием.
                hostContext.editor.showDescPanel(
                    ShowDescRequest(singleLineInputView.tag, this, ShowDescAlignment.END)
                )
            }
        }
    }

    /**
     * Null or blank text hides the link icon, but the stored value is still replaced.
     */
    override fun setDescription(desc: String?) {
        lastDesc = desc
        // Если описания нет - скрыть иконку.
        singleLineInputView.isLinkVisible = desc?.isNotBlank() == true
    }
}
