package ru.gardetra.sbis.employee_common.common_sections.about_me.ui

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated

/** Области интерактивных блоков, к которым привязаны действия пользователя на экране. */
@ExcludeFromCoverageGenerated
enum class BlockArea {
    /** Блок даты рождения. */
    BIRTHDAY,

    /** Блок пола. */
    GENDER,

    /** Блок с информацией "обо мне". */
    ABOUT_ME
}
