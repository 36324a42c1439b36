package ru.gardetra.sbis.viewer.decl.slider

import ru.gardetra.sbis.viewer.decl.viewer.ContainerInsetsProvider

/**
 * Отступы контейнера слайдера: слайдер отдаёт их вьюерам как [ContainerInsetsProvider].
 */
typealias ViewerSliderInsetsProvider = ContainerInsetsProvider
