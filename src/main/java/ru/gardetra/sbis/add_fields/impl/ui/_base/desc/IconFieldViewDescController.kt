package ru.gardetra.sbis.add_fields.impl.ui._base.desc

import ru.gardetra.sbis.add_fields.impl.ui._base.AddFieldHostContext
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.view.input.base.api.InputViewIconApi
import ru.gardetra.sbis.sabyfonts.SabyIcon

/** Контроллер для показа иконки с описанием рядом с полем. */
internal class IconFieldViewDescController(
    private val inputViewIconApi: InputViewIconApi,
    private val hostContext: AddFieldHostContext,
    private val anchorTagProvider: () -> Any
) : FieldViewDescController {

    /**
     * This holds the latest text, so the listener registered once in init always shows the current
     * description.
     */
    private var lastDesc: String? = null

    init {
        // Конфигурация иконки описания (постоянная).
        inputViewIconApi.icon = PlatformSbisString.FontIcon(SabyIcon.Icon.info)

        // Обработчик нажатий на иконку.
        inputViewIconApi.setOnIconClickListener {
            // No panel opens until a description is set. anchorTagProvider is called at click
            // time, so the anchor is read fresh.
            lastDesc?.run {
                // Отобразить панель с описанием.
                hostContext.editor.showDescPanel(ShowDescRequest(anchorTagProvider(), this, ShowDescAlignment.END))
            }
        }
    }

    override fun setDescription(desc: String?) {
        // Both null and blank text hide the icon; for example, "  " hides it.
        lastDesc = desc
        // Если описания нет - скрыть иконку.
        inputViewIconApi.isIconVisible = desc?.isNotBlank() == true
    }
}
