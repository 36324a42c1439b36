package ru.gardetra.sbis.document.impl.card.toolbar

import ru.gardetra.sbis.design.profile_decl.titleview.TitleViewItem

/**
 * Sealed класс для типов тайтла в тулбаре
 */
internal sealed class ToolbarTitle {

    /**
     * Класс для сабтайтла под тайтлом
     */
    sealed class Subtitle {

        /**
         * Класс для сабтайтла с числом исполнителей
         *
         * @param count количество исполнителей
         */
        class ExecutorsCount(val count: Int) : Subtitle()

        /**
         * Класс для сабтайтла с любым текстом
         *
         * @param value значение отображаемого сабтайтла
         */
        class Text(val value: String) : Subtitle()
    }

    /**
     * Класс для тайтла с группой людей
     *
     * @param titleViewItem список людей для аватарок
     * @param title тайтл
     * @param subtitle сабтайтл
     */
    data class GroupPerson(
        val titleViewItem: List<TitleViewItem>,
        val title: String,
        val subtitle: Subtitle
    ) : ToolbarTitle()

    /**
     * Класс для тайтла исходящих
     *
     * @param title текст тайтла
     */
    data class Inout(val title: String) : ToolbarTitle()

    /**
     * Класс для тайтла печатных форм
     *
     * @param title текст тайтла
     */
    data class SimplePrintingForm(val title: String) : ToolbarTitle()
}
