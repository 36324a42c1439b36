package ru.gardetra.sbis.news.data.mapper.button

import ru.gardetra.sbis.design.buttons.button.models.SbisButtonBackground

//region Фон кнопок ленты новостей
/**
 * Абстракция фабрики конкретного фона кнопки
 */
internal interface NewsButtonBackground {
    /**
     * Получение фона кнопки
     *
     * @return фон кнопки
     */
    fun getBackground(): SbisButtonBackground

    /** @SelfDocumented */
    companion object Factory {
        /**
         * Создание реализации свойства [NewsButtonBackground] для определенного вида кнопки
         * [NewsButtonViewMode]
         *
         * @param viewMode определить видом кнопки
         */
        fun create(viewMode: NewsButtonViewMode): NewsButtonBackground {
            // The when has no else, so a new NewsButtonViewMode will not compile until it gets a
            // background here.
            return when (viewMode) {
                NewsButtonViewMode.FILL -> FillButtonBackground()
                NewsButtonViewMode.OUTLINE -> OutlineButtonBackground()
                NewsButtonViewMode.LINK -> LinkButtonBackground()
                NewsButtonViewMode.OUTLINE_FILL -> OutlineFillButtonBackground()
                NewsButtonViewMode.LINK_FILL -> LinkFillButtonBackground()
            }
        }
    }
}
//endregion
