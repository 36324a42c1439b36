/*
 * Defines the "Tasks" tab of the files picker, which reports itself available for any tags, shows
 * a fixed icon and title, and on click opens a HostFragment in SINGLE_SELECTION_ALTERNATIVE mode.
 * The chosen result reaches the picker through the event flow, which the selection list fragment
 * emits into.
 */
package ru.gardetra.sbis.tasks.impl.list.selection

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerHeaderSettings
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTab
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTabClickAction
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTabEvent
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTabFeature
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.tasks.impl.R
import ru.gardetra.sbis.tasks.impl.host.HostFragment
import ru.gardetra.sbis.tasks.impl.host.HostFragmentArgs

/**
 * Фича вкладки "Задачи" пикера файлов из[:ru.gardetra.sbis.design.files_picker]. Управляет состоянием вкладки, предоставляет всю необходимую информацию о ней.
 *
 * @see SbisFilesPickerTab.Tasks
 * @see TasksFilesPickerViewModelProvider
 */
class TasksFilesPickerViewModel : ViewModel(), SbisFilesPickerTabFeature<SbisFilesPickerTab.Tasks> {

    /**
     * Returns true for every input, null tags included; the suspend modifier is there only to
     * match the interface.
     */
    @Suppress("RedundantSuspendModifier")
    override suspend fun isAvailable(tags: Set<String>?) : Boolean = true

    override val icon = SbisMobileIcon.Icon.smi_taskMenu
    override val title: Int = R.string.tasks_impl_files_picker_tab_title

    /**
     * Each call of the lambda builds a new HostFragment with fresh arguments.
     */
    override val clickAction = SbisFilesPickerTabClickAction.ShowFragment { HostFragment.newInstance(HostFragmentArgs(
        mode = HostFragmentArgs.Mode.SINGLE_SELECTION_ALTERNATIVE
    )) }

    /**
     * A default MutableSharedFlow has no replay and no buffer, so emit suspends until current
     * collectors take the event, and an event emitted with no collector is lost.
     */
    override val event = MutableSharedFlow<SbisFilesPickerTabEvent>()

    override val headerSettings = MutableStateFlow(SbisFilesPickerHeaderSettings(SbisColor.Attr(
        attrId = ru.gardetra.sbis.design.R.attr.unaccentedAdaptiveBackgroundColor
    )))
}
