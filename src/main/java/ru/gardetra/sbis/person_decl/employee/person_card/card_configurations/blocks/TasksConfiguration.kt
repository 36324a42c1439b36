package ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.blocks

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Конфигурация блока задач. Блок показывается, если конфигурация задана.
 */
@Parcelize
class TasksConfiguration : Parcelable
