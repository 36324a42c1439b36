package ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.blocks

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Настройки для блока пола. */
@Parcelize
data class GenderConfiguration(
    /** Возможность редактирования пола. */
    val editIsAvailable: Boolean = false
) : Parcelable
