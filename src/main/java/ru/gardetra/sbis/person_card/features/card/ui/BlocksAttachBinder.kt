/*
 * Works as a function that, given a lifecycle owner, registers an observer which inflates and
 * binds the card's extra blocks. On ON_CREATE the controller inflates the block views described by
 * viewsDependency into the fragment's view. A single binder then connects the separator and, where
 * available, the tasks, motivation and violation blocks, using the view controllers taken from
 * blocksDependency. That binder is attached to the source lifecycle in the given mode, and the
 * observer removes itself on ON_DESTROY. Views come from one provider and view controllers from
 * the other, so the two must describe matching blocks.
 */
package ru.gardetra.sbis.person_card.features.card.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import ru.gardetra.sbis.employee_common.common_sections.violation.ui.ViolationViewController
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.person_card.features.blocks.BlocksDependencyProvider
import ru.gardetra.sbis.person_card.features.blocks.blocks_separator.BlocksSeparatorViewController
import ru.gardetra.sbis.person_card.features.blocks.motivation_block.ui.MotivationBlockViewController
import ru.gardetra.sbis.person_card.features.blocks.tasks_block.ui.TasksBlockViewController

/**
 * Наблюдатель жизненного цикла для подключения блоков.
 *
 * @property fragment экран для отображения видов в блоках
 * @property mode режим жизненного цикла
 * @property blocksDependency блоки для связывания соответствующих сущностей
 * @property controller контроллер карточки сотрудника
 * @property viewsDependency блоки для отображения видов на [fragment]'е
 */
internal class BlocksAttachBinder(
    private val fragment: Fragment,
    private val mode: BinderLifecycleMode,
    private val blocksDependency: BlocksDependencyProvider,
    private val controller: PersonCardController,
    private val viewsDependency: BlocksDependencyProvider
) : (LifecycleOwner?) -> Unit {

    /**
     * With a null owner the safe calls skip registration, so nothing is inflated or bound.
     */
    override fun invoke(owner: LifecycleOwner?) {
        owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_CREATE -> {
                        // inflateBlocksView may return null; in that case the bind body does
                        // nothing and an empty binder is still attached.
                        val viewsMap = controller.inflateBlocksView(fragment.requireView(), viewsDependency)
                        bind {
                            // Destructuring is positional (component1 to component4): separator,
                            // tasks, motivation, violation; only the last three are checked for
                            // null below.
                            viewsMap?.let { (separatorView, tasksView, motivationView, violationView) ->

                                // Соединяем разделитель
                                (blocksDependency.blocksSeparator.viewController as BlocksSeparatorViewController)
                                    .getBinder(separatorView).invoke(this)

                                // Соединяем блок задач
                                if (blocksDependency.tasksBlock != null && tasksView != null) {
                                    // An optional block is bound only when both its dependency and
                                    // its view exist; for example, a tasksBlock with a null
                                    // tasksView is skipped. The cast throws if the provider holds
                                    // a different controller type.
                                    controller.attachTasksBlock(
                                        this,
                                        tasksView,
                                        blocksDependency.tasksBlock.viewController as TasksBlockViewController
                                    )
                                }

                                // Соединяем блок мотивации
                                if (blocksDependency.motivationBlock != null && motivationView != null) {
                                    // The same rule applies here: this is bound only when both
                                    // motivationBlock and motivationView are non-null.
                                    controller.attachMotivationBlock(
                                        this,
                                        motivationView,
                                        blocksDependency.motivationBlock.viewController as MotivationBlockViewController
                                    )
                                }

                                // Соединяем блок Нарушения
                                if (blocksDependency.violationBlock != null && violationView != null) {
                                    // The same rule applies here: the cast expects a
                                    // ViolationViewController and throws ClassCastException for
                                    // any other type.
                                    controller.attachViolationBlock(
                                        this,
                                        violationView,
                                        blocksDependency.violationBlock.viewController as ViolationViewController
                                    )
                                }
                            }
                        }.attachTo(source.lifecycle, mode)
                    }
                    // The observer unregisters itself so the finished lifecycle no longer keeps
                    // it, or the captured fragment and controller.
                    Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
                    else -> {}
                }
            }
        })
    }
}
