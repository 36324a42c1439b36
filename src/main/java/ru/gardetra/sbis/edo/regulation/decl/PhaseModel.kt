package ru.gardetra.sbis.edo.regulation.decl

import android.os.Parcelable

import java.io.Serializable

import kotlinx.parcelize.Parcelize

/**
 * Модель этапа реализации регламента, отображаемая в списке выбора и фильтре по этапам.
 *
 * @property id идентификатор этапа
 * @property title наименование этапа
 */
@Parcelize
data class PhaseModel(
    val id: PhaseId,
    val title: String,
) : Parcelable, Serializable
