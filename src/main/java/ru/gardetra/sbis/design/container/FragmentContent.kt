package ru.gardetra.sbis.design.container

import androidx.fragment.app.Fragment

/**
 * Провайдер контента контейнера, где контент представляет собой Fragment.
 */
interface FragmentContent : Content {

    /**
     * Возвращает Fragment, который будет использован для показа контента контейнера.
     *
     * @param container Реализация текущего экземпляра контейнера.
     */
    fun getFragment(container: SbisContainerImpl): Fragment

    /**
     * Устанавливает данный провайдер контента в переданный контейнер, который был восстановлен после уничтожения им
     * представления.
     *
     * Может быть использован для назначения обработчиков событий компонентов контента, которые не перейдут к новому
     * Fragment, пересозданному контейнером.
     *
     * @param container Контейнер, в который был установлен данный [FragmentContent].
     * @param fragment Fragment, который был восстановлен контейнером.
     */
    fun onRestoreFragment(container: SbisContainerImpl, fragment: Fragment)
}
