package ru.gardetra.sbis.business_card_decl.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Оформление фото персоны визитки (заглушка с инициалами).
 *
 * @property initials инициалы
 * @property backgroundColorHex цвет фона заглушки
 */
@Parcelize
data class BusinessCardPersonDecoration(
    val initials: String?,
    val backgroundColorHex: String?
) : Parcelable
