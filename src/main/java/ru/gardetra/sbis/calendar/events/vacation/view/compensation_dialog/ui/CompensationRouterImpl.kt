/*
 * Closes the compensation dialog. If ids are given, the parent fragment sets them as a long array
 * fragment result under a fixed key. Then, if the parent is an SbisContainer, its view model is
 * asked to close the container.
 */
package ru.gardetra.sbis.calendar.events.vacation.view.compensation_dialog.ui

import android.os.Bundle
import androidx.fragment.app.setFragmentResult
import javax.inject.Inject
import ru.gardetra.sbis.design.container.SbisContainer
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter

internal class CompensationRouterImpl @Inject constructor() : FragmentRouter(), CompensationRouter {
    override fun onCloseCard(ids: List<Long>?) = execute { fragment ->
        ids?.let {
            fragment.parentFragment?.setFragmentResult(
                requestKey = "compensation_dialog_fragment_key",
                result = Bundle().apply {
                    putLongArray("compensation_dialog_fragment_value", it.toLongArray())
                }
            )
        }
        (fragment.parentFragment as? SbisContainer)?.viewModel?.closeContainer()
    }
}
