package ru.gardetra.sbis.main_screen_decl.content

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.design.navigation.view.view.HideableNavigationView
import ru.gardetra.sbis.main_screen_decl.MainScreen
import ru.gardetra.sbis.main_screen_decl.content.install.FragmentInstallationStrategy
import ru.gardetra.sbis.main_screen_decl.content.install.NonCacheFragmentInstallationStrategy
import ru.gardetra.sbis.main_screen_decl.env.BottomBarProviderExt

/**
 * Упрощённый контроллер контента: раздел описывает только создание своего экрана ([createScreen]),
 * а установку фрагмента в контейнер и его снятие выполняет [fragmentInstallationStrategy].
 *
 * @property fragmentInstallationStrategy стратегия установки фрагмента контента в контейнер.
 */
abstract class SimplifiedContentController(
    protected val fragmentInstallationStrategy: FragmentInstallationStrategy = NonCacheFragmentInstallationStrategy()
) : ContentController {

    /**
     * Созданный экран раздела.
     *
     * @property fragment фрагмент экрана.
     * @property tag тег фрагмента, null - по постоянному идентификатору пункта меню.
     */
    class ContentInfo(
        val fragment: Fragment,
        val tag: String? = null
    )

    /**
     * Создать экран раздела при его выборе.
     */
    abstract fun createScreen(selectionInfo: ContentController.SelectionInfo, mainScreen: MainScreen): ContentInfo

    /**
     * Вызывается при выборе раздела ([isSelected] = true) и уходе с него.
     */
    open fun onSelectionChanged(
        navigationItem: NavigationItem,
        isSelected: Boolean,
        mainScreen: MainScreen,
        contentContainer: ContentContainer
    ) = Unit

    /**
     * Показывать ли нижнее меню при возврате экрана с фона.
     */
    open fun shouldMakeVisibleBottomBarOnResume(
        navigationItem: NavigationItem,
        mainScreen: MainScreen,
        contentContainer: ContentContainer
    ): Boolean = true

    /**
     * Настроить плавающие кнопки нижней панели при показе контента раздела. По умолчанию все кнопки скрываются.
     */
    open fun BottomBarProviderExt.configureActionButtons(mainScreen: MainScreen) {
        resetActionButtonsVisibility(isSelected = false)
    }

    /**
     * Скрыть дополнительные кнопки и кнопку "Сегодня"; основная кнопка остаётся показанной, если [isSelected].
     */
    protected fun BottomBarProviderExt.resetActionButtonsVisibility(isSelected: Boolean) {
        hideExtraFabButton()
        hideExtraFab2Button()
        hideExtraFab3Button()
        hideExtraFab4Button()
        hideTodayExtraFabButton(false)
        swapFabButton(isSelected)
    }

    override fun select(
        selectionInfo: ContentController.SelectionInfo,
        mainScreen: MainScreen,
        contentContainer: ContentContainer,
        transaction: FragmentTransaction
    ) {
        val item = selectionInfo.newSelectedItem
        fragmentInstallationStrategy.install(contentContainer, transaction, item.persistentUniqueIdentifier) {
            createScreen(selectionInfo, mainScreen)
        }
        contentContainer.bottomBarProvider.configureActionButtons(mainScreen)
        onSelectionChanged(item, true, mainScreen, contentContainer)
    }

    override fun restore(
        navigationItem: NavigationItem,
        mainScreen: MainScreen,
        contentContainer: ContentContainer
    ) {
        fragmentInstallationStrategy.restore(navigationItem.persistentUniqueIdentifier)
        contentContainer.bottomBarProvider.configureActionButtons(mainScreen)
        onSelectionChanged(navigationItem, true, mainScreen, contentContainer)
    }

    override fun deselect(
        selectionInfo: ContentController.SelectionInfo,
        mainScreen: MainScreen,
        contentContainer: ContentContainer,
        transaction: FragmentTransaction
    ) {
        fragmentInstallationStrategy.uninstall(contentContainer, transaction)
        selectionInfo.oldSelectedItem?.let { onSelectionChanged(it, false, mainScreen, contentContainer) }
    }

    override fun update(
        navigationItem: NavigationItem,
        entryPoint: ContentController.EntryPoint,
        mainScreen: MainScreen,
        contentContainer: ContentContainer
    ) = Unit

    override fun reselect(
        navigationItem: NavigationItem,
        entryPoint: ContentController.EntryPoint,
        mainScreen: MainScreen,
        contentContainer: ContentContainer
    ) = Unit

    override fun activeTabClicked(navigationItem: NavigationItem, contentContainer: ContentContainer) = Unit

    /**
     * Нажатие "Назад" передаётся фрагменту контента, если он его обрабатывает.
     */
    override fun backPressed(mainScreen: MainScreen, contentContainer: ContentContainer): Boolean =
        (fragmentInstallationStrategy.findContent(contentContainer) as? FragmentBackPress)?.onBackPressed() ?: false

    override fun pause(navigationItem: NavigationItem, mainScreen: MainScreen, contentContainer: ContentContainer) = Unit

    override fun resume(navigationItem: NavigationItem, mainScreen: MainScreen, contentContainer: ContentContainer) {
        if (shouldMakeVisibleBottomBarOnResume(navigationItem, mainScreen, contentContainer)) {
            (mainScreen.environment.menu.bottomMenu?.navView as? HideableNavigationView)?.show()
        }
    }
}
