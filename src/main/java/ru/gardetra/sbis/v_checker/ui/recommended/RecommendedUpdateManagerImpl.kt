package ru.gardetra.sbis.v_checker.ui.recommended

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.v_checker.contract.RecommendedUpdateManager
import ru.gardetra.sbis.v_checker.domain.VersionInteractor

/**
 * Реализация [RecommendedUpdateManager]:
 * - на лету определяет, требуется ли обновление и в завимости от этого отображает панель с предложением обновиться
 *
 * @param owner владелец жизненного цикла
 * @param fragmentManager менеджер фрагментов
 * @param interactor сервис над обновлениями
 *
 * @see RecommendedUpdateFragment
 * */
internal class RecommendedUpdateManagerImpl(
        private val owner: LifecycleOwner,
        internal val fragmentManager: FragmentManager,
        internal val interactor: VersionInteractor
) : RecommendedUpdateManager {
    companion object {
        private const val TAG = "RECOMMENDED_PANEL_TAG"
    }

    /** Событие для показа панели */
    internal val showPanelEvent = SingleLiveEvent<Unit>()

    /**
     * One lazy instance, so a repeated run() adds the same observer again instead of a second one.
     */
    private val callback by lazy { LifecycleCallback() }

    override fun run() {
        // The observer catches up to the current state, so onCreate and onResume still fire if
        // run() comes late.
        owner.lifecycle.addObserver(callback)
    }

    /** Событиями жизненного цикала управляет компонент */
    private inner class LifecycleCallback : DefaultLifecycleObserver {

        /**
         * Cleared by the first onResume, so only later resumes check for an update.
         */
        var isFirstResume = true

        override fun onCreate(owner: LifecycleOwner) {
            // Bound to owner, so the panel is shown only while it is at least started.
            showPanelEvent.observe(owner) {
                // Отобразить панель рекоммендованных обновлений, если она ещё не показана
                if (fragmentManager.findFragmentByTag(TAG) == null) {
                    RecommendedUpdateFragment.createRecommendedUpdatePanel()
                        .show(fragmentManager, TAG)
                }
            }
        }

        override fun onResume(owner: LifecycleOwner) {
            // проигнорируем 1 запуск компонента.
            if (isFirstResume) {
                isFirstResume = false
                return
            }
            // The check is cancelled with the owner's scope once it is destroyed.
            owner.lifecycleScope.launch {
                if (interactor.isRecommendedUpdateAllowed()) {
                    showPanelEvent.value = Unit
                }
            }
        }
    }
}
