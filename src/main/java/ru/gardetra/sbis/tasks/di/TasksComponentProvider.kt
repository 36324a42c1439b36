package ru.gardetra.sbis.tasks.di

import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.edo_decl.ReassignBottomPaneAdditionalContent
import ru.gardetra.sbis.task_common.di.HostComponent
import ru.gardetra.sbis.task_common.di.HostComponentHolder
import ru.gardetra.sbis.tasks.TasksPlugin

object TasksComponentProvider {

    /**
     * Для тестирования.
     */
    @VisibleForTesting
    var mockTasksComponent: TasksComponent? = null

    /**
     * Синглтон-компонент модуля задач.
     */
    @JvmStatic
    val singletonComponent: TasksSingletonComponent
        get() = TasksPlugin.singletonComponent

    /**
     * Создаёт и возвращает настроенный для работы c [fragment] [TasksComponent].
     *
     * @param fragment фрагмент для работы с компонентом.
     */
    @JvmStatic
    fun getTasksComponent(fragment: Fragment): TasksComponent {
        // When a mock is set, its host component is used, and HostComponentHolder and the fragment
        // context are never touched. Otherwise requireContext throws if the fragment is not
        // attached.
        val hostComponent = mockTasksComponent?.hostComponent
            ?: HostComponentHolder.find(fragment).getComponent(fragment.requireContext())
        // A null presenter makes the factory fall back to
        // ReassignBottomPaneAdditionalContent.PRESENTER.
        return getTasksComponentInner(hostComponent, presenter = null)
    }

    /**
     * Получает/создаёт и возвращает настроенный [TasksComponent].
     *
     * @param component компонент с специфическими для хост-модуля данными.
     * @param presenter предоставляет данные о фазе.
     *  нужно быть крайне внимательным при использовании Nullable-параметра
     */
    @JvmOverloads
    @JvmStatic
    fun getTasksComponent(component: HostComponent, presenter: ReassignBottomPaneAdditionalContent.Presenter? = null): TasksComponent {
        val hostComponent = mockTasksComponent?.hostComponent ?: component
        return getTasksComponentInner(hostComponent, presenter)
    }

    /**
     * A set mockTasksComponent is returned as is, and the given host component and presenter are
     * ignored. Otherwise a new component is built on every call; nothing is cached here.
     */
    private fun getTasksComponentInner(component: HostComponent, presenter: ReassignBottomPaneAdditionalContent.Presenter?) =
        mockTasksComponent ?: DaggerTasksComponent.factory().create(
            singletonComponent,
            component,
            presenter ?: ReassignBottomPaneAdditionalContent.PRESENTER
        )
}
