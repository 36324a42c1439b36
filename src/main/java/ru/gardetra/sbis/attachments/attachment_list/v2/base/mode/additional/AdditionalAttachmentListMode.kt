package ru.gardetra.sbis.attachments.attachment_list.v2.base.mode.additional

import ru.gardetra.sbis.attachments.attachment_list.v2.base.mode.AttachmentListMode
import ru.gardetra.sbis.attachments.decl.v2.mode.list.AttachmentListModeConfig
import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListParams

/**
 * Дополнительный режим работы списка вложений
 *
 * Является разновидностью режима ([AttachmentListMode]),
 * которая позволяет полноценно работать со списком вложений (открытие вложений и папок,
 * удаление, обновление и т.д.) вкладываясь в базовый режим, при этом используя текущие
 * параметры списка ([PARAMS]) и адаптируясь под них.
 *
 * Может иметь UI, который должен быть отображен и через который будет осуществляться управление режимом.
 *
 * Параметры работы задается через конфигурацию ([config]) с которой был запущен режим.
 *
 * Когда дополнительный режим запущен, список вложений получает новый режим работы
 * для дальнейшей обработки событий со стороны пользователя.
 */
internal interface AdditionalAttachmentListMode<PARAMS : AttachmentListParams> : AttachmentListMode<PARAMS> {

    /**
     * Конфигурация работы дополнительного режима списка вложений
     */
    val config: AttachmentListModeConfig
}
