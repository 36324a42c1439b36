/*
 * Closes the card and, when ids are given, first hands them back as a fragment result. execute
 * supplies the fragment as it. The ids are stored as a long array under a fixed key, through the
 * parent fragment's setFragmentResult.
 */
package ru.gardetra.sbis.calendar.events.vacation.view.additional_days.ui

import android.os.Bundle
import androidx.fragment.app.setFragmentResult
import javax.inject.Inject
import ru.gardetra.sbis.design.container.SbisContainer
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter

/**
 * Implementation of [AdditionalDaysRouter] based on [FragmentRouter].
 */
internal class AdditionalDaysRouterImpl @Inject constructor() : FragmentRouter(), AdditionalDaysRouter {

    override fun onCloseCard(ids: List<Long>?) = execute {

        // With null ids no result is set, but the container below is still closed.
        if (ids != null) {
            it.parentFragment?.setFragmentResult(
                "additional_days_dialog_fragment_key",
                Bundle().apply { putLongArray("additional_days_dialog_fragment_value", ids.toLongArray()) }
            )
        }
        (it.parentFragment as? SbisContainer)?.viewModel?.closeContainer()

    }

}
