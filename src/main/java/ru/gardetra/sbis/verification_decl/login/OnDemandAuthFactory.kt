package ru.gardetra.sbis.verification_decl.login

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Показ экрана авторизации по требованию.
 */
interface OnDemandAuthFactory : Feature {

    /**
     * Показать экран авторизации в контейнере [containerId], если он нужен.
     * По завершении авторизации вызывается [onAuthFinish].
     */
    suspend fun showAuthIfNeeded(
        fragmentManager: FragmentManager,
        @IdRes containerId: Int,
        onAuthFinish: () -> Unit
    )
}
