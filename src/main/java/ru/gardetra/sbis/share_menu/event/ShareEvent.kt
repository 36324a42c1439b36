package ru.gardetra.sbis.share_menu.event

import ru.gardetra.sbis.toolbox_decl.share.ShareContent
import ru.gardetra.sbis.toolbox_decl.share.ShareTarget

/**
 * Модель сведений для отправки контента в параметры "Поделиться" OS.
 *
 * @property target   Выбранный пользователем перед шарингом [ShareTarget].
 * @property content  [ShareContent], используемый в параметр "Поделиться" OS в зависимости от [target].
 *
 * @see ShareTarget
 * @see ShareContent
 */
data class ShareEvent(val target: ShareTarget, val content: ShareContent?)
