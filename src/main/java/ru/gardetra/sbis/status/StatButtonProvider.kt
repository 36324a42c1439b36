package ru.gardetra.sbis.status

import android.content.Context
import android.content.res.Resources

import androidx.annotation.WorkerThread

import ru.gardetra.sbis.settings_screen_common.content.button.Button
import ru.gardetra.sbis.settings_screen_common.content.button.RightFrame
import ru.gardetra.sbis.settings_screen_common.content.common.ShowUniversalFragment
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.Item
import ru.gardetra.sbis.settings_screen_decl.view.ButtonView
import ru.gardetra.sbis.status.presentation.modules.userstatus.view.dialog.ChangeStatusProhibitedDialog
import ru.gardetra.sbis.status.presentation.modules.userstatus.view.fragment.StatusFragment

/**
 * Класс для создания кнопки настройки статуса
 */
internal class StatButtonProvider {

    /**
     * Компонент кнопки, осуществляющий переход на выбор статуса.
     */
    private lateinit var statusButtonInitializer: StatusButtonInitializer

    /**
     * Запускает инициализатор кнопки настройки статуса
     *
     * @param context Контекст
     */
    @WorkerThread
    fun prepare(context: Context) {
        // createStatusButton and both click actions read this lateinit field. prepare must run
        // first, or they throw UninitializedPropertyAccessException.
        statusButtonInitializer = StatusButtonInitializer(context)
    }

    /**
     * Создаёт кнопку статуса; действие по нажатию зависит от возможности сменить статус.
     */
    fun createStatusButton(): Item {
        // isChangeable is read once, here. If it changes later, this button keeps its action, and
        // a new button must be created to pick up the change.
        val statusButton = Button(
            rightFrame = RightFrame.ARROW,
            action = if (statusButtonInitializer.isChangeable) universalFragmentAction else errorDialogAction,
            initializer = statusButtonInitializer
        )
        // Wrapped so the settings screen gets an Item whose calls all reach this Button.
        return StatusButton(statusButton)
    }

    /**
     * Действие, открывающее экран выбора статуса
     */
    private val universalFragmentAction = ShowUniversalFragment { _, isDialog ->
        StatusFragment.newInstance(withNavigation = !isDialog)
    }

    /**
     * Действие, открывающее диалог с ошибкой для пользователей, без выбора статуса
     */
    private val errorDialogAction: (Resources, Delegate, ButtonView) -> Unit = { _: Resources, delegate: Delegate, _: ButtonView ->
        delegate.showDialog(ChangeStatusProhibitedDialog.newInstance())
    }
}
