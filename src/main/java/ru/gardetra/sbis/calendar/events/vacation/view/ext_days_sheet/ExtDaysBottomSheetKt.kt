@file:JvmName("ExtDaysBottomSheetKt")

package ru.gardetra.sbis.calendar.events.vacation.view.ext_days_sheet

import android.content.Context
import android.os.Build
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment
import ru.gardetra.sbis.wtm_doc.generated.ExtDaysNodeDto

/**
 * Открыть нижний экран выбора дополнительных дней (перемещаемая панель).
 *
 * Результат с итоговыми [ExtDaysNodeDto] приходит как
 * Fragment Result: [ExtDaysBottomSheet.RESULT_KEY], список в Bundle по ключу [ExtDaysBottomSheet.RESULT_VALUE].
 *
 * Если [lifecycleOwner] и [onResult] заданы, слушатель результата регистрируется с привязкой
 * к [lifecycleOwner]. Если результат не нужен — оба параметра опускаются.
 *
 * @param fragmentManager менеджер фрагментов, в котором он будет открыт.
 * @param context контекст.
 * @param nodes исходный список; при пустом экран не открывается. Копия уходит внутрь фрагмента через
 *   [ExtDaysSheetFragment.Creator].
 * @param lifecycleOwner владелец жизненного цикла для привязки слушателя результата, опционален.
 * @param onResult колбэк результата, опционален; если списка в результате нет, приходит пустой.
 */
public fun showExtDaysBottomSheet(
    fragmentManager: FragmentManager,
    context: Context,
    nodes: List<ExtDaysNodeDto>,
    lifecycleOwner: LifecycleOwner? = null,
    onResult: ((List<ExtDaysNodeDto>) -> Unit)? = null,
) {
    // An empty list opens nothing and registers no listener, so onResult is never called for that
    // call.
    if (nodes.isEmpty()) return
    // Второй экран не открываем, если он уже показан.
    if (fragmentManager.findFragmentByTag(ExtDaysBottomSheet.TAG) != null) return
    // The listener is bound to lifecycleOwner and is dropped when that owner is destroyed.
    // Registering again under RESULT_KEY replaces the previous listener, so only the latest
    // onResult receives the result.
    if (lifecycleOwner != null && onResult != null) {
        fragmentManager.setFragmentResultListener(
            ExtDaysBottomSheet.RESULT_KEY,
            lifecycleOwner
        ) { _, bundle ->
            @Suppress("DEPRECATION")
            val list = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The typed overload exists from API 33. The untyped call below is deprecated
                // there, hence the suppression.
                bundle.getParcelableArrayList(
                    ExtDaysBottomSheet.RESULT_VALUE,
                    ExtDaysNodeDto::class.java
                )
            } else {
                // A missing key gives null here, which orEmpty turns into an empty list before
                // onResult.
                bundle.getParcelableArrayList<ExtDaysNodeDto>(ExtDaysBottomSheet.RESULT_VALUE)
            }.orEmpty()
            onResult(list)
        }
    }

    // The fragment is added under TAG, which is the tag the duplicate check above looks for. It
    // gets a new ArrayList built from nodes, not the caller's list object.
    val fragment = ContainerMovableDialogFragment.Builder()
        .instant(true)
        .setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
        .setContainerBackgroundColor(StyleColor.UNACCENTED.getBackgroundColor(context))
        .setContentCreator(ExtDaysSheetFragment.Creator(ArrayList(nodes)))
        .build()

    // show() падает с IllegalStateException после onSaveInstanceState — коммит с допуском потери состояния.
    fragmentManager.beginTransaction()
        .add(fragment, ExtDaysBottomSheet.TAG)
        .commitAllowingStateLoss()
}
