package ru.gardetra.sbis.videocall.host.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.communication_decl.videocall.call_extension.CallExtensionHostUi
import ru.gardetra.sbis.mvi_extension.router.Router
import ru.gardetra.sbis.videocall.data.model.CameraType

/**
 * Роутер хоста видео-контейнера для глобальных звонков.
 * Предоставляет функционал навигации внутри видео-контейнера
 */
interface VideocallHostRouter : Router<Fragment>, CallExtensionHostUi {

    /**
     * Открытие экрана звонка
     */
    fun openCallScreen()

    /**
     * Открытие экрана расширения звонка
     *
     * @param fragment - фрагмент расширения
     * @param tag - тэг, по которому будет добавлен фрагмент
     * @param addToBackStack - добавлять ли экран в бэкстек
     */
    fun openExtensionHostScreen(
        fragment: Fragment,
        tag: String = fragment::class.java.simpleName,
        addToBackStack: Boolean = true
    )

    /** Открыть экран выбора виртуальных фонов. */
    fun openVirtualBackgroundSelectionScreen(cameraType: CameraType)

    /**
     * реализация [CallExtensionHostUi.showEmbeddedFragment]
     */
    override fun showEmbeddedFragment(fragment: Fragment, tag: String, addToBackStack: Boolean) {
        // Extension screens shown through CallExtensionHostUi take the same path as
        // openExtensionHostScreen. Tag and addToBackStack are passed explicitly, so the defaults
        // (class simple name, true) apply only to direct calls.
        openExtensionHostScreen(fragment, tag, addToBackStack)
    }

    /**
     * реализация [CallExtensionHostUi.withHostFragmentManager]
     */
    override fun withHostFragmentManager(block: (FragmentManager) -> Unit)
}
