package ru.gardetra.sbis.motivation_screens.features.achievement_list.data

import androidx.annotation.StringRes

import ru.gardetra.sbis.motivation_screens.features.common.model.person_name.PersonName

/**
 * Данные для отображения в тулбаре экрана "Список достижений".
 */
sealed interface AchievementListToolbarData {

    /**
     * Данные тулбара для ленты достижений.
     *
     * @property titleRes идентификатор заголовка.
     * @property needShowButton отоброжать ли кнопку.
     */
    data class Default(
        @StringRes val titleRes: Int,
        val needShowButton: Boolean = false
    ) : AchievementListToolbarData

    /**
     * Данные тулбара для экрана мотивации сотрудника.
     *
     * @property photoUrl ссылка на фото сотрудника.
     * @property personName имя сотрудника.
     * @property motivationTitle название мотивации.
     *
     * @see personFullName полное имя сотрудника.
     */
    data class PersonMotivation(
        val photoUrl: String,
        val personName: PersonName,
        val motivationTitle: String
    ) : AchievementListToolbarData {

        /**
         * Read from personName on each access. It is not a constructor property, so it takes no
         * part in equals, hashCode or copy.
         */
        val personFullName: String
            get() = personName.fullName
    }
}
