package ru.gardetra.sbis.edo.doc.card.extension.desc

/**
 * Описывает строку параметров документа.
 *
 * @param elements набор элементов строки; см. [DescElement]
 * @param alignment способ выравнивания элементов относительно друг друга; см. [Alignment]
 * @param verticalAlignment способ выравнивания элементов строки по вертикали; см. [VerticalAlignment]
 */
class DescRow(
    val elements: List<DescElement>,
    val alignment: Alignment = Alignment.Start(),
    val verticalAlignment: VerticalAlignment = VerticalAlignment.Center()
) {
    /**
     * Способ выравнивания элементов строки параметров [DescRow] относительно друг друга.
     */
    sealed interface Alignment {
        /**
         * Выровнять так, чтобы элементы шли друг за другом в начале.
         */
        class Start : Alignment

        /**
         * Выровнять так, чтобы последний элемент строки прижимался к концу.
         */
        class End : Alignment
    }

    /**
     * Способ выравнивания элементов [DescElement] по вертикали внутри строки [DescRow].
     */
    sealed interface VerticalAlignment {
        /**
         * Выровнять по центру.
         */
        class Center : VerticalAlignment
        /**
         * Выровнять по базовой линии.
         */
        class Baseline : VerticalAlignment
    }
    /**
     * Создаёт [DescRow]
     */
    fun interface Factory<Doc> {
        /**
         * Создать фабрики элементов для документа.
         *
         * @param result данные документа
         */
        fun createElementFactories(result: Doc): List<DescElement.Factory<Doc>>

        /**
         * Способ выравнивания элементов относительно друг друга
         *
         * @see [DescRow.Alignment]
         */
        val alignment: Alignment get() = Alignment.Start()

        /**
         * Способ выравнивания элементов вдоль контейнера
         *
         * @see [DescRow.VerticalAlignment]
         */
        val verticalAlignment: VerticalAlignment get() = VerticalAlignment.Center()

        /**
         * Builds a row factory whose element factories and alignments do not depend on the
         * document.
         */
        companion object {
            /**
             * Создать фабрику строки с custom выравниванием.
             */
            fun <Doc> create(elementFactories: List<DescElement.Factory<Doc>>, alignment: Alignment, verticalAlignment: VerticalAlignment = VerticalAlignment.Center())
                    : Factory<Doc> = object : Factory<Doc> {
                // The same list is returned for every document.
                override fun createElementFactories(result: Doc) = elementFactories
                // Replaces the Start default of the interface with the given alignment.
                override val alignment  = alignment
                // Defaults to Center, matching the interface default when no vertical alignment is
                // given.
                override val verticalAlignment = verticalAlignment
            }
        }
    }
}
