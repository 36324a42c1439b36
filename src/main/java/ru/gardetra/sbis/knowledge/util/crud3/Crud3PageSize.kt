package ru.gardetra.sbis.knowledge.util.crud3

/**
 * Настройки размеров страниц для пагинации в БЗ
 * @param windowSize - размер окна
 * @param viewPostSize - размер вью порта (кол-во видимых элементов)
 */
internal class Crud3PageSize(val windowSize: Int, val viewPostSize: Int) {

    /**
     * DEFAULT and GRID hold the same numbers. In every preset the window is three viewports: 90 =
     * 3 × 30 and 60 = 3 × 20.
     */
    companion object {
        /**
         * Пресет по-умолчанию для общих списков
         */
        val DEFAULT = Crud3PageSize(windowSize = 90, viewPostSize = 30)

        /**
         * Пресет по-умолчанию для списков, отображаемых в виде сетки
         */
        val GRID = Crud3PageSize(windowSize = 90, viewPostSize = 30)

        /**
         * Пресет для списков, отображающих небольшое количество элементов
         */
        val SMALL = Crud3PageSize(windowSize = 60, viewPostSize = 20)
    }
}
