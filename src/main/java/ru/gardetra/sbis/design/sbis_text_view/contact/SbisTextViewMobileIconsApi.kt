package ru.gardetra.sbis.design.sbis_text_view.contact

import ru.gardetra.sbis.design.sbis_text_view.utils.SbisTextViewIcon

/**
 * Определяет поведение, необходимое для управления иконками у TextView в мобильном режиме.
 *
 */
internal interface SbisTextViewMobileIconsApi {

    /**
     * Параметры иконки, отображаемой в начале View.
     *
     * @param icon - [SbisTextViewIcon] с параметрами иконки, отображаемой в начале View.
     */
    fun setStartIcon(icon: SbisTextViewIcon?)

    /**
     * Параметры иконки, отображаемой в конце View.
     *
     * @param icon - [SbisTextViewIcon] с параметрами иконки, отображаемой в конце View.
     */
    fun setEndIcon(icon: SbisTextViewIcon?)
}
