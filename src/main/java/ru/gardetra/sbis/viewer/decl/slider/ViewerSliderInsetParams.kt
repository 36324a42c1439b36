package ru.gardetra.sbis.viewer.decl.slider

import ru.gardetra.sbis.viewer.decl.viewer.ContainerInsetParams

/**
 * Параметры отступа контейнера слайдера, см. [ContainerInsetParams].
 */
typealias ViewerSliderInsetParams = ContainerInsetParams
