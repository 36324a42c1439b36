package ru.gardetra.sbis.employees_movable_view_selector.ui

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.employees_movable_view_selector.EmployeesMovableViewSelectorResult
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableFragment

/**
 * Обработчик результатов
 *
 * @property fragment содержащий фрагмент
 * @property resultKey ключ для передачи результата
 * */
internal class EmployeesResultHandler(
    private val fragment: Fragment,
    private val resultKey: String
) {

    /**
     * Обработать результат
     *
     * @param result результат
     * */
    fun handleResult(result: EmployeesMovableViewSelectorResult) {
        (fragment.parentFragment as? ContainerMovableFragment)?.forceClose()
        // The result goes to the parent's fragment manager, with resultKey as both request key and
        // bundle key; with no parent fragment nothing is sent.
        fragment.parentFragment?.parentFragmentManager?.setFragmentResult(
            resultKey,
            bundleOf(resultKey to result)
        )
    }
}
