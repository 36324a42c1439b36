package ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.vm.helper.filter.pane

import io.reactivex.functions.Function
import ru.gardetra.sbis.communicator.generated.MessageReadStatus
import ru.gardetra.sbis.modalwindows.bottomsheet.check.CheckableBottomSheetOption

/**
 * Маппер значения фильтра списка статусов прочтения в варианты выбора bottom sheet.
 */
internal interface ReadStatusCheckableOptionsMapper : Function<MessageReadStatus, List<CheckableBottomSheetOption>>
