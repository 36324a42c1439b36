package ru.gardetra.sbis.tasks.impl.list.process

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.list_header.HeaderDateView
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator
import ru.gardetra.sbis.design.progress.SbisPullToRefresh
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.tasks.impl.databinding.TasksImplFragmentToProcessListBinding
import ru.gardetra.sbis.tasks.impl.list.base.BaseTasksListBindingWrapper

/**
 * Обёртка над представлением списка задач, доступных исполнителю.
 */
internal class ToProcessTasksListBindingWrapper private constructor(
    private val binding: TasksImplFragmentToProcessListBinding
) : BaseTasksListBindingWrapper {

    /** Список */
    override val listContent: RecyclerView get() = binding.tasksImplToProcessListContent

    /** Пулл-то-рефреш обёртка над [listContent] */
    override val listRefresh: SbisPullToRefresh get() = binding.tasksImplToProcessListRefresh

    /** Индикатор прогресса обновления */
    val listProgress: SbisLoadingIndicator get() = binding.tasksImplListProgress

    /** Лэйаут даты заголовков списка */
    override val listHeaderDate: HeaderDateView get() = binding.tasksImplToProcessListHeaderDate

    /** Лэйаут заглушки для случаев пустого списка и отсутствия интернета */
    val listStub: StubView get() = binding.tasksImplToProcessListStub

    /**
     * Root of the inflated layout. Every accessor above reads from the same binding, so all views
     * belong to this root.
     */
    override val root: View get() = binding.root

    /**
     * The constructor is private, so inflate is the only way to create the wrapper. The layout is
     * inflated with attachToRoot = false: container only supplies layout parameters, and the
     * returned root is not added to it. The caller has to attach it.
     */
    companion object {

        /**
         * Метод получения готовой к работе обёртки представления фрагмента списка задач,
         * доступных исполнителю.
         *
         * @param inflater класс для создания [TasksImplFragmentToProcessListBinding]
         *
         * @param container родительское представление, в котором может быть использован
         * при создании [TasksImplFragmentToProcessListBinding]
         *
         * @return готовую к работе обёртку представления фрагмента списка задач, доступных
         * исполнителю.
         */
        fun inflate(
            inflater: LayoutInflater,
            container: ViewGroup?
        ): ToProcessTasksListBindingWrapper =
            ToProcessTasksListBindingWrapper(
                TasksImplFragmentToProcessListBinding.inflate(
                    inflater,
                    container,
                    false
                )
            )
    }
}
