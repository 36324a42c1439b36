package ru.gardetra.sbis.employee_common.common_sections.violation.ui

import android.content.Context
import com.arkivanov.mvikotlin.core.view.MviView
import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.employee_common.common_sections.violation.store.HandleClickOnBlockIntent
import ru.gardetra.sbis.employee_common.common_sections.violation.store.ViolationStore

/** Контроллер view нарушений. */
@ExcludeFromCoverageGenerated
class ViolationViewController(internal val store: ViolationStore) {

    /**
     * Binds [view] and [store]; [context] is used to resolve the texts of popup notifications.
     */
    @Suppress("LongMethod")
    fun bind(
        context: Context,
        view: MviView<Model, HandleClickOnBlockIntent>,
        openViolation:() -> Unit
    ): BindingsBuilder.() -> Unit = {
        view.events.bindTo(store)
        store.states.map { it.toModel() }.bindTo(view)

        store.labels.bindTo { label ->
            label.handle(
                showNotification = { text, style ->
                    SbisPopupNotification.push(style, text.getString(context))
                },
                openViolation = openViolation
            )
        }
    }
}
