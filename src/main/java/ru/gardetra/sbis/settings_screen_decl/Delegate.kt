package ru.gardetra.sbis.settings_screen_decl

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.AnchorGravity
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorWithContext

/**
 * Adds toast, dialog, container, permission and result calls to SettingsScreenDelegate's
 * navigation.
 */
interface Delegate : SettingsScreenDelegate {

    /**
     * Both overloads default to a long toast.
     */
    fun showToast(text: String, duration: Int = Toast.LENGTH_LONG)
    fun showToast(resId: Int, duration: Int = Toast.LENGTH_LONG)

    /**
     * instant comes first and has a default, so callers who skip it must name the later arguments.
     */
    fun showInContainer(
        instant: Boolean = true,
        anchorTag: String,
        anchorGravity: AnchorGravity,
        contentCreator: ContentCreatorWithContext
    )

    fun showDialog(fragment: DialogFragment)

    /**
     * Используйте этот метод в случае, если дальнейший функционал не реализован в рамках модуля Настроек!
     *
     * [runAction] вызовется немедленно, если контекст [Context] существует. В противном случае, метод отложится
     * до момента инициализации [Context].
     */
    fun runCustomActionWithContext(runAction: (context: Context) -> Unit)

    /**
     * Gives the action a child FragmentManager for work the settings module does not cover itself.
     */
    fun runCustomActionWithChildFragmentManager(runAction: (childFragmentManager: FragmentManager) -> Unit)

    fun startActivityForResult(intent: Intent, requestCode: Int)

    fun requestPermissions(permissions: Array<String>, requestCode: Int)
}
