package ru.gardetra.sbis.modalwindows.movable_container

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import ru.gardetra.sbis.base_components.fragment.StatusBarColorKeeper
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container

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
}
