package ru.gardetra.sbis.meeting.data.vm.webinar

import ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel
import ru.gardetra.sbis.meeting.data.vm.base.BaseSectionsVM
import ru.gardetra.sbis.meeting.data.vm.base.items.CardAttachmentsItem
import ru.gardetra.sbis.meeting.data.vm.webinar.cell.WebinarInfoVM
import ru.gardetra.sbis.meetings_common.action.OpenMenuOptionsAction

/**
 * Вью-модель для карточки вебинара.
 *
 * @param webinarInfoVM                 - общая информация о вебинаре
 * @param toolbarDialogAction           - [OpenMenuOptionsAction]
 * @param attachments                   - прикреплённые файлы
 * @param buttonVM                      - вью-модель нижней кнопки
 *
 * @see BaseSectionsVM
 */
data class WebinarVM(
    var webinarInfoVM: WebinarInfoVM,
    var toolbarDialogAction: OpenMenuOptionsAction,
    var attachments: CardAttachmentsItem?,
    var buttonVM: SbisButtonModel?,
    var canOpenTranslationCard: Boolean
): BaseSectionsVM()
