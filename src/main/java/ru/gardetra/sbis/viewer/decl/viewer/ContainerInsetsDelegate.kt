/*
 * Keeps the top, bottom and right container insets in mutable state flows, and exposes each one as
 * an Rx observable for Rx-based callers. By default all three flows start from the same
 * initialParams value.
 */
package ru.gardetra.sbis.viewer.decl.viewer

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.rx2.asObservable

/**
 * Стандартная реализация [FlowContainerInsetsProvider].
 */
class ContainerInsetsDelegate(
    mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
    initialParams: ContainerInsetParams = ContainerInsetParams(0f, 0f),
    override val topInsetFlow: MutableStateFlow<ContainerInsetParams> = MutableStateFlow(initialParams),
    override val bottomInsetFlow: MutableStateFlow<ContainerInsetParams> = MutableStateFlow(initialParams),
    override val rightInsetFlow: MutableStateFlow<ContainerInsetParams> = MutableStateFlow(initialParams),
) : FlowContainerInsetsProvider {

    /**
     * Each subscriber collects the flow on mainDispatcher. It receives the current value first,
     * then each later value that differs from the one before.
     */
    override val topInset = topInsetFlow.asObservable(mainDispatcher)

    override val bottomInset = bottomInsetFlow.asObservable(mainDispatcher)

    override val rightInset = rightInsetFlow.asObservable(mainDispatcher)
}
