package ru.gardetra.sbis.my_profile.features.profile.store

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design.topNavigation.api.BackButtonMode
import ru.gardetra.sbis.my_profile.features.profile.ui.ProfileView
import ru.gardetra.sbis.persons.PersonName

/**
 * Состояние редактирования анкеты.
 *
 * @property profileName данные о пользователе профиля.
 * @property dominantColor доминантный цвет аватарки пользователя.
 * @property isStubPhoto признак, действительно ли это заглушка, а не фото пользователя.
 * @property photoUrl ссылка на фото пользователя.
 * @property isDarkTheme необходимо ли отрисовывать тёмную тему.
 * @property editableCredentialsIsAvailable признак доступности редактирования ФИО сотрудника.
 * @property toolbarAdditionalActionType тип дополнительных действий с анкетой, которые необходимо предоставить пользователю.
 * @property isNavigationEnabled признак доступности кнопки возврата.
 *
 */
@Parcelize
internal data class ProfileState(
    val profileName: PersonName = PersonName(),
    val dominantColor: String? = null,
    val isStubPhoto: Boolean = true,
    val photoUrl: String = "",
    val isDarkTheme: Boolean = false,
    /** Ссылка на профиль. */
    val profileUrl: String = "",
    val canEditPhoto: Boolean = false,
    val editableCredentialsIsAvailable: Boolean = false,
    val toolbarAdditionalActionType: ToolbarAdditionalActionType? = null,
    val isNavigationEnabled: Boolean = true
) : Parcelable  {

    /**
     * Преобразовать состояние окна с профилем в его модель представления.
     */
    fun toModel(
        isEditMode: Boolean,
        motivationIsAvailable: Boolean,
        salaryIsAvailable: Boolean,
        businessCardIsAvailable: Boolean,
        backStackEntryCount: Int,
        currentFocus: FocusArea,
        // Имя, показываемое в заголовке; по умолчанию совпадает с profileName.
        headerProfileName: PersonName = profileName,
        workPosition: String
    ) = with(this) {
        val toolbarModel = ProfileView.ToolbarModel(
            profileName = profileName,
            workPosition = workPosition,
            collapsedToolbarColor = dominantColor,
            isStubPhoto = isStubPhoto,
            isDarkTheme = isDarkTheme,
            photoUrl = photoUrl,
            rightIcon = toolbarAdditionalActionType?.icon,
        )
        // The header model is a copy of the toolbar model that differs only in its name. Edit mode
        // always enables navigation and uses a cross button. Credentials editing is offered only
        // in edit mode. Focus survives only in edit mode and only on a credentials area; otherwise
        // it becomes NONE.
        ProfileView.Model(
            toolbarModel,
            toolbarModel.copy(
                profileName = headerProfileName
            ),
            isEditMode,
            editableCredentialsIsVisible = editableCredentialsIsAvailable && isEditMode,
            motivationItemIsVisible = motivationIsAvailable,
            salaryItemIsVisible = salaryIsAvailable,
            businessCardItemIsVisible = businessCardIsAvailable,
            credentialsFocus = if (isEditMode && currentFocus.isCredentialsArea) currentFocus else FocusArea.NONE,
            backButtonMode = if (isEditMode) BackButtonMode.CROSS else BackButtonMode.ARROW,
            showBackButton = isEditMode || (isNavigationEnabled && backStackEntryCount >= 1)
        )
    }
}
