package ru.gardetra.sbis.main_screen.widget.ui

import androidx.activity.OnBackPressedCallback
import ru.gardetra.sbis.main_screen.widget.presentation.contract.SelectionController
import ru.gardetra.sbis.main_screen.widget.ui.contract.BackPressController
import ru.gardetra.sbis.main_screen.widget.ui.contract.SideMenuController
import ru.gardetra.sbis.main_screen_decl.ConfigurableMainScreen
import ru.gardetra.sbis.main_screen_decl.content.ContentContainer
import ru.gardetra.sbis.main_screen_decl.env.MainScreenHost

/**
 * Реализация обработчика нажатий кнопки "назад".
 * В случае нажатия "Назад", контроллер последовательно пытается обработать его, чтобы:
 * - передать обработку нажатия оверлейному фрагменту
 * - закрыть бургер-меню
 * - передать обработку нажатия активному аддону
 * - передать обработку нажатия системе
 * @param host Реализация хоста главного экрана
 * @param contentContainer Контейнер, предназначенный для отображения контента
 * @param sideMenuController Контроллер управления отображением бургер-меню
 * @param selectionController Контроллер выбранных пунктов навигации (нужен для получения активного аддона)
 * @param mainScreen Конфигурируемый главный экран
 */
internal class BackPressControllerImpl(
    private val host: MainScreenHost,
    private val contentContainer: ContentContainer,
    private val sideMenuController: SideMenuController?,
    private val selectionController: SelectionController,
    private val mainScreen: ConfigurableMainScreen
    ): BackPressController {

    /**
     * Обработчик нажатий для жизненного цикла экрана.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Handlers are tried in order, stopping at the first that returns true: overlay
            // fragment, then an open side menu, then the active addon. A null side menu controller
            // or a missing addon counts as not handled.
            if (host.overlayFragmentHolder?.handlePressed() == true ||
                sideMenuController?.run {
                    if (isOpen) {
                        close()
                        true
                    } else {
                        false
                    }
                } ?: false ||
                selectionController.getActiveItemRecord()?.
                addon?.backPressed(mainScreen, contentContainer) == true) {
                return
            }
            // The callback disables itself before redispatching, so the dispatcher skips it and
            // passes the press to the next callback or the system. It is re-enabled afterwards so
            // the next press comes here first.
            isEnabled = false
            host.backPressedDispatcherOwner.onBackPressedDispatcher.onBackPressed()
            isEnabled = true
        }
    }

    override fun attachToLifecycle() {
        // Bound to the view lifecycle owner, so the callback is active only while that lifecycle
        // is started and is removed when it is destroyed.
        host.backPressedDispatcherOwner.onBackPressedDispatcher.addCallback(
            host.viewLifecycleOwner,
            backPressedCallback
        )
    }
}
