package ru.gardetra.sbis.edo.doc.card.extension.desc

/**
 *  Контент инфоблока. Содержит строки, из чего собирается элемент инфоблока.
 *
 *  @param rows строки контента.
 */
class DescContent(val rows: List<DescRow>) {

    /**
     * Фабрика для создания [DescContent].
     */
    fun interface Factory<Doc> {

        /**
         * Создание фабрик строк контента.
         *
         * @param doc документ.
         *
         * @return список фабрик строк контента.
         */
        fun createRowFactories(doc: Doc): List<DescRow.Factory<Doc>>
    }
}
