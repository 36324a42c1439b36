package ru.gardetra.sbis.employee_common.common_sections.about_me.store

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.employee_common.common_sections.about_me.ui.BlockArea

/** Намерения при взаимодействии с блоком "О себе" */
@ExcludeFromCoverageGenerated
sealed interface AboutMeIntent {

    /** Изменение видимости даты рождения */
    @ExcludeFromCoverageGenerated
    object BirthdayVisibilityClick : AboutMeIntent

    /** Изменение видимости формата даты рождения */
    @ExcludeFromCoverageGenerated
    object BirthdayFormatVisibilityClick : AboutMeIntent

    /** Изменение видимости состояния пола */
    @ExcludeFromCoverageGenerated
    object GenderClick : AboutMeIntent

    /** Открытие календаря */
    @ExcludeFromCoverageGenerated
    object OpenBirthdayDatePicker : AboutMeIntent

    /**
     * Клик по блоку.
     *
     * @param fromArea область, на которую кликнули.
     */
    @ExcludeFromCoverageGenerated
    data class BlockClick(val fromArea: BlockArea? = null) : AboutMeIntent

    /** Изменения описания пользователя. */
    @ExcludeFromCoverageGenerated
    data class AboutMeTextChanged(val text: String) : AboutMeIntent
}
