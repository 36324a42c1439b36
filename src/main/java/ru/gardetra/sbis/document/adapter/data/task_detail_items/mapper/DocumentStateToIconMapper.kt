/*
 * Maps a document approval state to a tinted icon. CONFIRM gives a green success icon, DECLINE
 * gives a red failure icon, and every other state gives null. The resources provider builds the
 * drawable from the chosen icon and phase color.
 */
package ru.gardetra.sbis.document.adapter.data.task_detail_items.mapper

import com.mikepenz.iconics.IconicsDrawable
import io.reactivex.functions.Function
import javax.inject.Inject
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.document.timeline.TaskCardResourcesProvider
import ru.gardetra.sbis.task_common.data.DocumentPhaseColor
import ru.gardetra.sbis.task_common.data.DocumentState

/**
 * Маппер [документ][DocumentState] в иконку согласования документа.
 *
 * @property resourcesProvider [TaskCardResourcesProvider]
 * @see [DocumentState.CONFIRM]
 * @see [DocumentState.DECLINE]
 */
@Deprecated("Переход на CRUD-овый модуль задач")
class DocumentStateToIconMapper @Inject constructor(private val resourcesProvider: TaskCardResourcesProvider) :
    Function<DocumentState, IconicsDrawable?> {
    override fun apply(state: DocumentState): IconicsDrawable? {
        // The else branch returns from apply at once, so the pair is only destructured for the two
        // approval states.
        val (icon, colorToSet) = when (state) {
            DocumentState.CONFIRM -> SbisMobileIcon.Icon.smi_Successful to DocumentPhaseColor.GREEN.colorValue
            DocumentState.DECLINE -> SbisMobileIcon.Icon.smi_UnsuccessBig to DocumentPhaseColor.RED.colorValue
            else -> return null
        }.also {
            // Returns null when the icon is missing, before the non-null assertion below could
            // throw.
            if (it.first == null) return null
        }
        return resourcesProvider.initIconStateDrawable(icon!!, colorToSet)
    }
}
