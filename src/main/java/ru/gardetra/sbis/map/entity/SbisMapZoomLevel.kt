package ru.gardetra.sbis.map.entity

/**
 * Уровень приближения карты
 *
 * @property value - Значение приближения
 */
data class SbisMapZoomLevel(val value: Double) {

    /**
     * Presets run from 10 to 17, and a higher value shows more detail.
     */
    companion object {
        /** Крупный город. Деталей становится немного больше. */
        @JvmStatic
        val BIG_CITY = SbisMapZoomLevel(10)

        /** Не особо крупный город, районный центр. Детализация значительно увеличивается. */
        @JvmStatic
        val SMALL_TOWN = SbisMapZoomLevel(12)

        /** На этом уровне уже видно названия улиц и номера домов. */
        @JvmStatic
        val STREET = SbisMapZoomLevel(15)

        /** На этом уровне уже видны места расположения публичных заведений.*/
        @JvmStatic
        val HOUSE = SbisMapZoomLevel(17)
    }

    /**
     * Lets the presets use whole numbers, so SbisMapZoomLevel(17) equals SbisMapZoomLevel(17.0).
     */
    constructor(int: Int): this(int.toDouble())
}
