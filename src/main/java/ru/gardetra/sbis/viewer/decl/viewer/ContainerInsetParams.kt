package ru.gardetra.sbis.viewer.decl.viewer

/**
 * Параметры отступа контейнера со стороны одного из его краёв.
 *
 * @property fullSize полный размер отступа в px (без учёта видимости перекрывающих элементов).
 * @property actualSize актуальный размер отступа в px.
 */
data class ContainerInsetParams(
    val fullSize: Float,
    val actualSize: Float
)
