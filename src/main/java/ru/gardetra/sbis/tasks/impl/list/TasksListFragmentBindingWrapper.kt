/*
 * Wraps the task list fragment's view binding, either the phone or the tablet layout, behind one
 * sealed type, so the fragment works with a shared set of views and one copy of the action-button
 * logic. The companion `inflate` picks the concrete wrapper from `isTablet` and `isCompact`. The
 * action-button binding is inflated lazily into `root` on the first `updateActionButtons` call and
 * cached after that. Click listeners are stored in properties and applied both when they are set
 * and when the buttons are created, so they may be set before or after that first call.
 * `moveUpActionButtons` and `moveDownActionButtons` change the bottom margin of those buttons, and
 * they do nothing and return null while the buttons are not yet inflated.
 */
package ru.gardetra.sbis.tasks.impl.list

import android.content.res.ColorStateList
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonCustomStyle
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonIconStyle
import ru.gardetra.sbis.design.toolbar.Toolbar
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import ru.gardetra.sbis.tasks.impl.databinding.TasksImplFragmentListBinding
import ru.gardetra.sbis.tasks.impl.databinding.TasksImplFragmentListTabletBinding
import ru.gardetra.sbis.tasks.impl.databinding.TasksImplListActionButtonsBinding
import ru.gardetra.sbis.tasks.impl.list.base.BaseTasksListBindingWrapper

/**
 * Обёртка над view-биндингами фрагмента задач
 *  Используется, чтобы инкапсулировать логику работы с view,
 *  но при этом не плодить одинаковую логику для биндингов разных типов (table/default)
 */
internal sealed class TasksListFragmentBindingWrapper(resources: Resources) : BaseTasksListBindingWrapper {

    /** @SelfDocumented */
    abstract val appBar: AppBarLayout?

    /** @SelfDocumented */
    abstract val header: Toolbar?

    /** @SelfDocumented */
    abstract val collapsingAppBar: CollapsingToolbarLayout?

    /** @SelfDocumented */
    abstract val searchFilterPanel: SearchInput

    /** @SelfDocumented */
    abstract val tabs: ViewGroup?

    /** @SelfDocumented */
    abstract var viewModel : TasksListViewModel?

    /** @SelfDocumented */
    abstract var lifecycleOwner: LifecycleOwner?

    private var actionButtonsBinding: TasksImplListActionButtonsBinding? = null

    /** @SelfDocumented */
    var plusButtonClickListener: View.OnClickListener? = null
        set(value) {
            // The field keeps the listener so `updateActionButtons` can attach it later if the
            // buttons have not been inflated yet.
            field = value
            // If the buttons already exist, the listener is applied at once, and a null value
            // removes the current listener from the view.
            actionButtonsBinding?.tasksImplListActionsCreate?.setOnClickListener(value)
        }

    /** @SelfDocumented */
    var processButtonClickListener: View.OnClickListener? = null
        set(value) {
            // Stored for the same reason as the create listener, so it can be applied when the
            // process button is inflated.
            field = value
            actionButtonsBinding?.tasksImplListActionsProcess?.setOnClickListener(value)
        }

    /**
     * Высота отступа снизу гориз. панели навигации
     */
    private val bottomNavigationHeight =
        resources.getDimensionPixelSize(ru.gardetra.sbis.design.R.dimen.bottom_navigation_height)

    /**
     * Передвинуть кнопки действий с задачами к низу экрана
     */
    fun moveDownActionButtons(): Unit? =
        actionButtonsBinding?.root?.run {
            (layoutParams as ViewGroup.MarginLayoutParams).let {
                // A zero bottom margin puts the button panel on the parent's bottom edge. The cast
                // requires the parent to supply `MarginLayoutParams`, otherwise it throws
                // `ClassCastException`.
                it.bottomMargin = 0
                // The params are assigned back after being changed in place so the view requests a
                // new layout; changing the object alone would not move the view.
                layoutParams = it
            }
        }

    /**
     * Передвинуть кнопки действий с задачами над гориз. панелью навигации
     */
    fun moveUpActionButtons(): Unit? =
        actionButtonsBinding?.root?.run {
            (layoutParams as ViewGroup.MarginLayoutParams).let {
                // The margin is the `bottom_navigation_height` dimension in pixels, read once in
                // the constructor. For example, 56dp at density 3 gives 168 px, which lifts the
                // panel above the navigation bar.
                it.bottomMargin = bottomNavigationHeight
                layoutParams = it
            }
        }

    /**
     * Обновить состояние кнопки делегирования
     * Метод внутри базового класса пустой, чтобы если биндинга с таким полем нет, ничего не происходило
     */
    open fun updateDelegationButton(delegation: TasksListDelegation) {}

    /**
     * Обновить состояние кнопок действий
     */
    fun updateActionButtons(
        canCreate: Boolean,
        canProcess: Boolean
    ) {
        // On the first call the buttons layout is inflated with `attachToRoot` set to true, which
        // adds it to `root` and requires `root` to be a `ViewGroup`. Later calls reuse the cached
        // binding, so the panel is added only once.
        val binding = actionButtonsBinding ?: TasksImplListActionButtonsBinding
            .inflate(
                // если вьюшки нет, инфлейтим её с помощью корневого биндинга
                LayoutInflater.from(root.context),
                root as ViewGroup,
                true
            )
            .also {
                // дополнительную инициализацию делаем однократно, на момент создания
                it.tasksImplListActionsProcess.apply {
                    // The process button gets a muted fill colour and icon colour, resolved from
                    // theme attributes through the button's context. This happens only once, when
                    // the button is created.
                    setStyle(
                        SbisButtonCustomStyle(
                            fillColor = ThemeUtil.getThemeColorInt(context, R.attr.unaccentedAdaptiveBackgroundColor),
                            iconStyle = SbisButtonIconStyle(
                                iconColor = ColorStateList.valueOf(
                                    ThemeUtil.getThemeColorInt(context, R.attr.unaccentedIconColor)
                                )
                            )
                        )
                    )
                    // Applies whatever listener was set before inflation, and later changes go
                    // through the property setter.
                    setOnClickListener(processButtonClickListener)
                }
                // Same for the create button: it picks up a listener that was set earlier.
                it.tasksImplListActionsCreate.setOnClickListener(plusButtonClickListener)
                // сохраняем 'нулевой' кэш под лениво-проинициализированный биндинг
                actionButtonsBinding = it
            }

        // There are four combinations. For example, `canCreate = false` and `canProcess = true`
        // shows the process button, removes the create button and keeps the container visible.
        if (canCreate && canProcess) {
            binding.tasksImplListActionsProcess.isVisible = true
            binding.tasksImplListActionsCreate.isVisible = true
            binding.tasksImplListActionsContainer.isVisible = true
        } else if (canCreate) {
            // Setting `isVisible` to false makes the view GONE, so the hidden button takes no
            // space inside the container.
            binding.tasksImplListActionsProcess.isVisible = false
            binding.tasksImplListActionsCreate.isVisible = true
            binding.tasksImplListActionsContainer.isVisible = true
        } else if (canProcess) {
            binding.tasksImplListActionsProcess.isVisible = true
            binding.tasksImplListActionsCreate.isVisible = false
            binding.tasksImplListActionsContainer.isVisible = true
        } else {
            // With neither action allowed, the container is hidden too, so no empty panel stays on
            // screen.
            binding.tasksImplListActionsProcess.isVisible = false
            binding.tasksImplListActionsCreate.isVisible = false
            binding.tasksImplListActionsContainer.isVisible = false
        }
    }

    companion object {

        /**
         * Подготовить обёртку над InflatedBinding'ами
         */
        fun inflate(inflater: LayoutInflater, group: ViewGroup?, isTablet: Boolean, isCompact: Boolean): TasksListFragmentBindingWrapper {
            // Compact mode on a tablet uses the tablet layout, and compact mode on a phone uses
            // the default layout with its header hidden. Non-compact mode always uses the default
            // layout and shows the header only on phones, so a non-compact tablet gets the default
            // layout without a header.
            return if (isCompact) {
                if (isTablet) {
                    // Every branch passes `attachToRoot` as false, so `group` only supplies layout
                    // params and the inflated root is not added to it here.
                    TabletTasksListFragmentBindingWrapper(
                        TasksImplFragmentListTabletBinding.inflate(inflater, group, false)
                    )
                } else {
                    DefaultTasksListFragmentBindingWrapper(
                        TasksImplFragmentListBinding.inflate(inflater, group, false)
                    ).also {
                        // The default wrapper declares `header` as non-null, which is why no safe
                        // call is needed.
                        it.header.isVisible = false
                    }
                }
            } else {
                DefaultTasksListFragmentBindingWrapper(
                    TasksImplFragmentListBinding.inflate(inflater, group, false)
                ).also {
                    // For example, with `isTablet = true` and `isCompact = false` the header is
                    // hidden.
                    it.header.isVisible = !isTablet
                }
            }
        }
    }
}
