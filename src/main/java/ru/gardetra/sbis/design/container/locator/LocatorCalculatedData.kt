package ru.gardetra.sbis.design.container.locator

/**
 * Результат расчёта положения контейнера по оси локатора.
 *
 * @property gravity гравитация контейнера в корневом view ([android.view.Gravity]).
 * @property position отступ от края, к которому прижат контейнер (для центра - сдвиг от центра), px.
 * @property maxSize размер контейнера по оси.
 */
data class LocatorCalculatedData(
    val gravity: Int,
    val position: Int,
    val maxSize: MaxSize
)
