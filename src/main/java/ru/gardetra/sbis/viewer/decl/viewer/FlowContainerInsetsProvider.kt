package ru.gardetra.sbis.viewer.decl.viewer

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Интерфейс, определяющий различие между размерами в px паддингов контейнера с отображаемым на нем элементом.
 */
interface FlowContainerInsetsProvider : ContainerInsetsProvider {

    /**
     * In ContainerInsetsDelegate, setting a value here updates the matching Observable inset.
     */
    val topInsetFlow: MutableStateFlow<ContainerInsetParams>

    val bottomInsetFlow: MutableStateFlow<ContainerInsetParams>

    val rightInsetFlow: MutableStateFlow<ContainerInsetParams>
}
