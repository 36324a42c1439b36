package ru.gardetra.sbis.schedulecontrol.violationdetails.presentation.view

import java.util.UUID

import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOption

/**
 * Кастомный класс для элементов BottomSheet.
 *
 * @param name название варианта.
 * @param kindId идентификатор варианта.
 * @param regulationUuid идентификатор регламента.
 * @param comment комментарий, может отсутствовать.
 * @param badgeUuid идентификатор бейджа, может отсутствовать.
 * @param badgeUrl ссылка на изображение бейджа, может отсутствовать.
 *
 * @see BottomSheetOption
 */
internal class PunishmentBottomSheetOption(
    name: String,
    val kindId: Int,
    val regulationUuid: UUID,
    val comment: String?,
    val badgeUuid: UUID?,
    val badgeUrl: String?
) : BottomSheetOption() { init { setName(name) } }
