package ru.gardetra.sbis.my_profile.features.profile.ui.view

import android.content.Context
import com.arkivanov.mvikotlin.core.utils.DiffBuilder
import com.arkivanov.mvikotlin.core.utils.diff
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonType
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.employee_common.utils.ViewEventsDispatcher
import ru.gardetra.sbis.my_profile.features.profile.ui.DISABLED_UI_ALPHA
import ru.gardetra.sbis.my_profile.features.profile.ui.ProfileView
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Создаёт кнопку завершения редактирования для шапки профиля.
 */
internal fun createEditDoneButton(context: Context): SbisRoundButton {
    return SbisRoundButton(context).apply {
        icon = SbisButtonTextIcon(SabyIcon.Icon.yes)
        size = SbisRoundButtonSize.S
        type = SbisRoundButtonType.Transparent
    }
}

/**
 * Команды для кнопок шапки: "назад" (крестик в режиме редактирования), кнопка дополнительного
 * действия и блокировка кнопки сохранения на время сохранения.
 *
 * Кнопку сохранения в правую часть шапки ставит режим редактирования, см. [EditDoneButtonRenderer].
 *
 * @param isBackButtonShown показывать ли кнопку "назад" вне режима редактирования.
 */
@Suppress("UNUSED_PARAMETER")
internal fun DiffBuilder<ProfileView.Model>.navigationButtonsDiff(
    editDoneButton: SbisRoundButton,
    additionalActionButton: SbisRoundButton,
    topNavigation: SbisTopNavigationView,
    eventsDispatcher: ViewEventsDispatcher<ProfileView.Model, ProfileView.Event>,
    isBackButtonShown: Boolean
) {
    diff(
        get = { it.isEditStateActive to it.backButtonMode },
        set = { (isEditStateActive, backButtonMode) ->
            // В режиме редактирования кнопка закрытия доступна всегда.
            topNavigation.showBackButton = isEditStateActive || isBackButtonShown
            topNavigation.backButtonMode = backButtonMode
        }
    )
    diff(
        get = ProfileView.Model::isSavingState,
        set = { isSavingState ->
            // Во время сохранения блокируем кнопку сохранения.
            editDoneButton.isClickable = !isSavingState
            editDoneButton.alpha = if (isSavingState) DISABLED_UI_ALPHA else 1f
        }
    )
    additionalButtonDiff(topNavigation, additionalActionButton)
}
