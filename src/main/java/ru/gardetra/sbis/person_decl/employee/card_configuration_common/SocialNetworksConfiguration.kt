package ru.gardetra.sbis.person_decl.employee.card_configuration_common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Конфигурация блока социальных сетей. Блок показывается, если конфигурация задана.
 */
@Parcelize
object SocialNetworksConfiguration : Parcelable
