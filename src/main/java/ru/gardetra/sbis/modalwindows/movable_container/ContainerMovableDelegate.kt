package ru.gardetra.sbis.modalwindows.movable_container

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import android.graphics.drawable.Drawable
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import ru.gardetra.sbis.base_components.fragment.StatusBarColorKeeper
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelFindScrollDirection
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight

/**
 * Интерфейс делегата для фрагмента
 */
interface ContainerMovableDelegate :
        Container.Closeable, Container.Showable, Lockable, ForceCloseable, BackgroundChangeable, StatusBarColorKeeper {

    /**
     * Обработчик нажатия кнопки "назад"
     */
    fun backPressed()

    /**
     * Создание вью делегата
     */
    fun createView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View?

    /**
     * Уничтожение вью делегата
     */
    fun destroyView()

    /**
     * Обработчик вызова onViewCreated
     */
    fun viewCreated(view: View, activity: FragmentActivity?, manager: FragmentManager)

    /**
     * Уничтожение в делегата
     */
    fun destroy()

    /**
     * Колбек закрытия фрагмента.
     */
    fun requestCloseContent()

    /**
     * Колбэк, определяющий поведение "назад"
     */
    var popBackStack: () -> Unit

    /**
     * Раскрыть всплывающую панель
     */
    fun expandPanel()

    /**
     * Обработчик состояния фрагмента
     */
    var stateCallback: (Boolean) -> Unit

    /**
     * Способ поиска прокручиваемой вью содержимого, если её не передали через [setCurrentScrollViewProvider].
     */
    var findScrollDirection: MovablePanelFindScrollDirection

    /**
     * Установить поставщика текущей прокручиваемой вью содержимого.
     */
    fun setCurrentScrollViewProvider(provider: () -> View?)

    /**
     * Установить обработчик сдвига панели: доля её видимой части, от 0 до 1.
     */
    fun setSlideCallback(callback: (Float) -> Unit)

    /**
     * Доля видимой части панели на высоте [peekHeight], либо null, если панели нет.
     */
    fun calculateSlideOffsetByPeekHeight(peekHeight: MovablePanelPeekHeight): Float?

    /**
     * Перевести панель на высоту типа [peekHeightType].
     */
    fun setPeekHeight(peekHeightType: ContainerMovableDelegateImpl.PeekHeightType)

    /**
     * Заменить высоты панели на [peekHeightParams].
     */
    fun updatePeekHeightParams(peekHeightParams: List<ContainerMovableDelegateImpl.PeekHeightParams>)

    /**
     * Заменить высоту панели типа [peekHeightParams].
     */
    fun updatePeekHeightByType(peekHeightParams: ContainerMovableDelegateImpl.PeekHeightParams)

    /**
     * Установить фон панели [drawable].
     */
    fun changeDrawableBackground(drawable: Drawable)
}
