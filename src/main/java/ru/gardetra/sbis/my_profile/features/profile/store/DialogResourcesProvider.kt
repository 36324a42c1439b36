package ru.gardetra.sbis.my_profile.features.profile.store

import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.VisibilityStatus
import ru.gardetra.sbis.employee_common.utils.stringResId
import ru.gardetra.sbis.my_profile.R
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.ProfileConfiguration
import ru.gardetra.sbis.person_decl.profile.model.Gender

/**
 * Провайдер ресурсов для диалоговых окон.
 */
internal class DialogResourcesProvider(
    private val configuration: ProfileConfiguration,
) {
    /**
     * Получить названия значений видимости для свойств физлица
     */
    private fun getPhysicVisibilityNames(): List<Int> =
        listOf(
            VisibilityStatus.FOR_ALL.stringResId,
            VisibilityStatus.NONE.stringResId
        )

    /**
     * Получить названия значений видимости для обычных свойств
     */
    private fun getSimpleVisibilityNames(): List<Int> =
        listOf(
            VisibilityStatus.FOR_COLLEAGUES.stringResId,
            VisibilityStatus.FOR_ALL.stringResId,
            VisibilityStatus.NONE.stringResId
        )

    /**
     * Получить названия значений для формата отображения даты
     */
    fun getBirthdayFullVisibilityNames() = listOf(
        R.string.my_profile_spinner_item_full_publish,
        R.string.my_profile_spinner_item_only_day_and_month
    )

    /**
     * The list order fixes item positions: male, female, unknown.
     */
    fun getGenderNames() = listOf(Gender.MALE, Gender.FEMALE, Gender.UNKNOWN)
        .map { it.stringResId }

    /**
     * Получить названия значений видимости для свойства "день рождения"
     */
    fun getVisibilityNamesForBirthday(isPhysic: Boolean): List<Int> =
        if (isPhysic) {
            // Physic persons get no FOR_COLLEAGUES option, only FOR_ALL and NONE.
            getPhysicVisibilityNames()
        } else {
            getSimpleVisibilityNames()
        }

    /**
     * Получить названия значений видимости для свойства "возможность звонка"
     */
    fun getVisibilityNamesForVideoCall(): List<Int> =
        listOf(
            VisibilityStatus.FOR_COLLEAGUES.stringResId,
            VisibilityStatus.FOR_ALL.stringResId,
        )

    /**
     * Настроить и вернуть меню действий с фотографией профиля
     */
    fun provideOptionsMenu(
        isPhysic: Boolean,
        canEditPhoto: Boolean,
        hasPhoto: Boolean,
    ): List<OptionNames> {
        // Items are added in a fixed order: change, copy link, delete. Each may be skipped, so the
        // list can be empty.
        val result = ArrayList<OptionNames>()

        if (configuration.canUserChangePhoto(isPhysic, canEditPhoto)) {
            result.add(OptionNames.CHANGE_IMAGE)
        }

        // Copy link depends only on the configuration, not on isPhysic or edit rights.
        if (configuration.isCanCopyLink) {
            result.add(OptionNames.COPY_LINK)
        }

        // Delete is offered only when a photo exists, in addition to the configuration's
        // permission.
        if (hasPhoto && configuration.canUserDeletePhoto(isPhysic, canEditPhoto)) {
            result.add(OptionNames.DELETE_IMAGE)
        }

        return result
    }
}
