/*
 * Supplies the header and the fragment for a period-picker container. getFragment creates the
 * PeriodPickerDialogContainer from the start, end and isOneDay values and keeps a reference to it.
 * onRestoreFragment sets that reference again for a fragment restored by the container. The
 * header's accept callback uses the reference; until it is set, accepting only dismisses.
 */
package ru.gardetra.sbis.calendar.events.event_period_picker

import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import org.joda.time.LocalDateTime
import ru.gardetra.sbis.design.container.FragmentContent
import ru.gardetra.sbis.design.container.SbisContainer
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.header.createContainerHeaderTitled

/**
 * Контент диалога выбора периода: шапка с заголовком [headerTitleRes] и кнопкой подтверждения,
 * колёса [PeriodPickerDialogContainer]. Подтверждение отдаёт выбранный период под ключом [resultKey]
 * и закрывает контейнер.
 */
internal class PeriodPickerDialogContent(
    private val startTime: LocalDateTime?,
    private val endTime: LocalDateTime?,
    private val isOneDay: Boolean,
    @StringRes private val headerTitleRes: Int,
    private val resultKey: String
) : FragmentContent {

    private var fragment: PeriodPickerDialogContainer? = null

    override fun getHeaderView(context: Context, container: SbisContainer): View =
        createContainerHeaderTitled(context, headerTitleRes, onAccept = {
            fragment?.onAccept(resultKey)
            container.dismiss()
        })

    override fun getFragment(container: SbisContainerImpl): Fragment =
        PeriodPickerDialogContainer.newInstance(startTime, endTime, isOneDay).also { fragment = it }

    override fun onRestoreFragment(container: SbisContainerImpl, fragment: Fragment) {
        // The cast throws ClassCastException if the restored fragment is of another type.
        this.fragment = fragment as PeriodPickerDialogContainer
    }
}
