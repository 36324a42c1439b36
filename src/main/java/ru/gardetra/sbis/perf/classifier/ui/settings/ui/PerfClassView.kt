/*
 * Defines the MVI contract of the performance class settings screen: the view renders list data
 * with result text and reports back presses.
 */
package ru.gardetra.sbis.perf.classifier.ui.settings.ui

import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.list.view.utils.ListData

interface PerfClassView : MviView<PerfClassView.Model, PerfClassView.Event> {

    interface Event {
        data object OnClickBackButton: Event
    }

    data class Model(
        val listData: ListData,
        val result: String
    )

}
