package ru.gardetra.sbis.communicator.common.ui.hostfragment.foldable

import androidx.annotation.IdRes

/**
 * Конфигурация контейнеров фрагмента.
 */
data class FoldableContainersConfig(@IdRes val masterContainerId: Int, @IdRes val detailContainerId: Int)
