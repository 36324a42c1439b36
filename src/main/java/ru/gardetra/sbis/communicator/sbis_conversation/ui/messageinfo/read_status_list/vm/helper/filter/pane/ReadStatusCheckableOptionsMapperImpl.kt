/*
 * Turns the selected read-status filter into a list of bottom-sheet options. There is one option
 * for each MessageReadStatus value, in the enum's declaration order. Each option carries that
 * value's ordinal, a localized name and a checked flag that is set only when the value equals the
 * current filter.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.vm.helper.filter.pane

import android.content.res.Resources

import ru.gardetra.sbis.communicator.generated.MessageReadStatus
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.utils.getReadStatusFilterStringRes
import ru.gardetra.sbis.modalwindows.bottomsheet.check.CheckableBottomSheetOption

/**
 * Реализация маппера вариантов выбора фильтра списка статусов прочтения.
 *
 * @property resources ресурсы клиента.
 */
internal class ReadStatusCheckableOptionsMapperImpl(private val resources: Resources) : ReadStatusCheckableOptionsMapper {

    private fun getCheckableOption(current: MessageReadStatus, filter: MessageReadStatus): CheckableBottomSheetOption =
        CheckableBottomSheetOption().apply {
            isChecked = current == filter
            optionValue = current.ordinal
            // This reads the optionValue set just above, so that assignment must stay first. The
            // string resource is chosen by that ordinal.
            name = resources.getString(getReadStatusFilterStringRes(optionValue))
        }


    override fun apply(filter: MessageReadStatus): List<CheckableBottomSheetOption> =
        MessageReadStatus.values().map { getCheckableOption(it, filter) }
}
