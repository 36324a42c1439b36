/*
 * Performs the screen's navigation on the Fragment that execute hands over: system back, the
 * period picker, a movable panel and the root content, all placed in that fragment's child
 * FragmentManager. Back handling asks the content factory first, then the child back stack, and
 * reports the outcome by resuming a coroutine. Opening a panel first dismisses whatever is stored
 * under the shared tag, so the new panel takes the place of the previous one.
 */
package ru.gardetra.sbis.motivation_screens.features.time_quantum.host.ui

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.util.Calendar
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerFeature
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerSelectionType
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment
import ru.gardetra.sbis.motivation_screens.R
import ru.gardetra.sbis.motivation_screens.features.kpi.content.contract.TimeQuantumContentFactory
import ru.gardetra.sbis.mvi_extension.router.Router
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter

/**
 * showMovableDialog registers the panel under this tag and closeOldMovableDialog looks it up by
 * it, so both must use the same value.
 */
private const val MOVABLE_DIALOG_TAG = "TIME_QUANTUM_MOVABLE_DIALOG_TAG"

/**
 * Навигация квантовой даты. Для открытия диалогового окна или навигации между фрагментами необходим [Fragment].
 * @param datePickerFeature экземпляр [SbisPeriodPickerFeature]
 * @param contentFactory фабрика корневого контента
 * @param contentContainerId идентификатор контейнера для корневого контента
 */
class TimeQuantumRouter(
    private val datePickerFeature: SbisPeriodPickerFeature,
    private val contentFactory: TimeQuantumContentFactory,
    @IdRes private val contentContainerId: Int = R.id.time_quantum_content_container
) : FragmentRouter(), Router<Fragment> {

    /**
     * Закрыть предыдущее шторку, если она открыта
     * */
    private fun closeOldMovableDialog(fragmentManager: FragmentManager) {
        // The as? cast ignores a missing fragment or one of another type under this tag, and
        // dismissAllowingStateLoss does not throw if the state is already saved.
        val oldDialog = fragmentManager.findFragmentByTag(MOVABLE_DIALOG_TAG)
        (oldDialog as? ContainerMovableDialogFragment)?.dismissAllowingStateLoss()
    }

    /**
     * Показать переданный диалог
     * */
    private fun showMovableDialog(fragmentManager: FragmentManager, creator: ContentCreatorParcelable) {
        // The panel gets the motivation filter theme and a peek height fitted to its content, and
        // is shown in the given manager under the shared tag.
        ContainerMovableDialogFragment.Builder()
            .instant(false)
            .setContentCreator(creator)
            .setMovablePanelTheme(R.style.MotivationFilterPanelTheme)
            .setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
            .build()
            .show(fragmentManager, MOVABLE_DIALOG_TAG)
    }

    fun navigateBack() {
        // The press goes through the activity's dispatcher, so registered back callbacks handle it
        // as a real back press.
        execute { fragment ->
            fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Обработка нажатия назад: сначала фабрикой контента, затем верхним дочерним фрагментом или возвратом по стеку.
     * @return true, если событие обработано.
     */
    suspend fun onBackPressed() = suspendCoroutine { continuation ->
        execute { fragment ->
            val handled = contentFactory.onBackPressed(fragment) || run {
                // The stack needs more than one entry. With one entry or none, takeIf yields null
                // and the result is false. With two, the press counts as handled and the result is
                // true, whether the top child consumed it or the stack was popped.
                fragment.childFragmentManager.backStackEntryCount
                    .takeIf { it > 1 }
                    ?.let {
                        // A null last fragment also fails the FragmentBackPress check, so the
                        // stack is popped.
                        val topFragment = fragment.childFragmentManager.fragments.lastOrNull()
                        if (topFragment !is FragmentBackPress || !topFragment.onBackPressed()) {
                            fragment.childFragmentManager.popBackStack()
                        }
                    }
                    ?.run { true } ?: false
            }
            // The coroutine resumes only here, so the caller waits until the execute block runs.
            continuation.resume(handled)
        }
    }

    /**
     * Открыть календарь с выбранной датой.
     * @param startDate выбранная дата
     */
    fun openCalendar(startDate: Calendar) {
        // Shows a single-date picker in the child manager, with startDate preselected and the
        // current moment as the anchor.
        execute { fragment ->
            datePickerFeature.showPeriodPicker(
                context = fragment.requireContext(),
                fragmentManager = fragment.childFragmentManager,
                selectionType = SbisPeriodPickerSelectionType.Single,
                startDate = startDate,
                anchorDate = Calendar.getInstance()
            )
        }
    }

    /**
     * Открывает диалог с переданным [ContentCreatorParcelable]
     */
    fun openMovableDialog(creator: ContentCreatorParcelable) {
        // Dismissing before showing keeps the previous panel from staying open under the same tag.
        execute { fragment ->
            closeOldMovableDialog(fragment.childFragmentManager)
            showMovableDialog(fragment.childFragmentManager, creator)
        }
    }

    /**
     * Открыть рутовый контент
     */
    fun openRootContent() {
        // The add gets no back stack entry, so the root content is not counted by the
        // backStackEntryCount check in onBackPressed.
        execute { fragment ->
            fragment.childFragmentManager
                .beginTransaction()
                .add(contentContainerId, contentFactory.createContent())
                .commit()
        }
    }

}
