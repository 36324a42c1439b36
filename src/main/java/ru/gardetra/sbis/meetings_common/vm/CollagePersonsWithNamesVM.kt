package ru.gardetra.sbis.meetings_common.vm

import androidx.annotation.ColorInt

import ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool
import ru.gardetra.sbis.design.profile_decl.person.PersonData

/**
 * @param personViewPool - пул представлений для разметки коллажа персон
 * @param photos - коллекция персон для отображения в гриде
 * @param totalCountPersons - общее количество персон
 * @param names - коллекция имён для отображения в списке с именами
 * @param isShowSectionNames - показывать ли секцию с именами
 * @param namesMaxLines - максимальное количество строк
 * @param colorNames - цвет текста наименования
 */
data class CollagePersonsWithNamesVM(
    val personViewPool: PersonCollageLineViewPool,
    val photos: List<PersonData>,
    val totalCountPersons: Int,
    val names: List<String> = emptyList(),
    val isShowSectionNames: Boolean = false,
    var namesMaxLines: Int = 1,
    @ColorInt var colorNames: Int? = null
) {

    /**
     * Names appear only when there are some and the section is enabled.
     */
    val isShowNames get() = names.isNotEmpty() && isShowSectionNames

    val isValidDataForCollage get() = photos.isNotEmpty()

    /**
     * Visible only when names are shown and there are photos as well.
     */
    val isVisible get() = isShowNames && isValidDataForCollage

    /**
     * Drops blank names and joins the rest with ", ": ["A", " ", "B"] gives "A, B".
     */
    fun personsNames(): String = names.filter { it.isNotBlank() }.joinToString()

}
