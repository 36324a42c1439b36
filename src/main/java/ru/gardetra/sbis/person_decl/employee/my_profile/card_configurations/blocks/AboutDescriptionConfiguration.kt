package ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.blocks

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Настройки для блока "О себе". */
@Parcelize
data class AboutDescriptionConfiguration(
    /** Возможность редактирования блока "О себе". */
    val editIsAvailable: Boolean = false
) : Parcelable
