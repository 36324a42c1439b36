package ru.gardetra.sbis.news.data.mapper.button

import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle

//region Применяемый стиль кнопки
/**
 * Абстракция фабрики конкретного стиля цвета для выбранного вида кнопки
 */
internal interface NewsButtonStyle {
    /**
     * Получение стиля кнопки для primary цвета
     *
     * @return primary стиль кнопки
     */
    fun getPrimary(): SbisButtonStyle

    /**
     * Получение стиля кнопки для success цвета
     *
     * @return success стиль кнопки
     */
    fun getSuccess(): SbisButtonStyle

    /**
     * Получение стиля кнопки для danger цвета
     *
     * @return danger стиль кнопки
     */
    fun getDanger(): SbisButtonStyle

    /**
     * Получение стиля кнопки для secondary цвета
     *
     * @return secondary стиль кнопки
     */
    fun getSecondary(): SbisButtonStyle

    /**
     * Получение стиля кнопки для unaccented цвета
     *
     * @return unaccented стиль кнопки
     */
    fun getUnaccented(): SbisButtonStyle

    /**
     * Получение стиля кнопки для info цвета
     *
     * @return info стиль кнопки
     */
    fun getInfo(): SbisButtonStyle

    /**
     * Получение стиля кнопки для warning цвета
     *
     * @return warning стиль кнопки
     */
    fun getWarning(): SbisButtonStyle

    /** @SelfDocumented */
    companion object Factory {
        /**
         * Создание конкретной реализации [NewsButtonStyle] для передаваемого вида кнопки
         *
         * @param viewMode вид кнопки
         */
        fun create(viewMode: NewsButtonViewMode): NewsButtonStyle {
            // The when has no else, so a new NewsButtonViewMode will not compile until it gets a
            // style here. OUTLINE_FILL is what the web view mapper picks for "outlined" buttons
            // when transparent auto-colored outlines are not enabled.
            return when (viewMode) {
                NewsButtonViewMode.FILL -> FillButtonStyle()
                NewsButtonViewMode.OUTLINE -> OutlineButtonStyle()
                NewsButtonViewMode.LINK -> LinkButtonStyle()
                NewsButtonViewMode.OUTLINE_FILL -> OutlineFillButtonStyle()
                NewsButtonViewMode.LINK_FILL -> LinkFillButtonStyle()
            }
        }
    }
}
//endregion
