package ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.vm.helper.filter.pane

import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.modalwindows.bottomsheet.check.CheckableBottomSheetOption
import ru.gardetra.sbis.modalwindows.optionscontent.universal.mutable.UniversalMutableOptionsContentContract

/**
 * Интерфейс для просмотра bottom sheet со списоком вариантов фильрации списка статусов прочтения.
 *
 * @see UniversalMutableOptionsContentContract.View основные методы, управляющие адаптером bottom sheet.
 */
internal interface ReadStatusFilterFragmentViewContract : Content,
    UniversalMutableOptionsContentContract.View<CheckableBottomSheetOption>
