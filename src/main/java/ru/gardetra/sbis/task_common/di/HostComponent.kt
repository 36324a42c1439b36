package ru.gardetra.sbis.task_common.di

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.task_common.ui.navigation.IFragmentNavigator

/**
 * Компонент хоста.
 *
 * @property fragmentNavigatorFactory фабрика навигатора
 *
 */
@Deprecated("Переход на CRUD-овый модуль задач")
interface HostComponent {

    /**
     * Exposed beside inject(), so a fragment can get the factory without being injected.
     */
    val fragmentNavigatorFactory: IFragmentNavigator.Factory

    // Метод инжекта зависимостей во фрагмент
    fun inject(fragment: Fragment)
}
