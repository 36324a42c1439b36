package ru.gardetra.sbis.edo.regulation.decl.config

import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import ru.gardetra.sbis.edo.regulation.decl.RegulationCustomItemId
import ru.gardetra.sbis.edo.regulation.decl.config.ui.RegulationIcon

/**
 * Кастомный элемент в списке регламентов, не являющийся регламентом.
 *
 * @property id идентификатор элемента.
 * @property title заголовок элемента.
 * @property icon иконка элемента.
 */
@Parcelize
public data class RegulationCustomItem(
    val id: RegulationCustomItemId,
    val title: String,
    val icon: RegulationIcon? = null,
) : Parcelable
