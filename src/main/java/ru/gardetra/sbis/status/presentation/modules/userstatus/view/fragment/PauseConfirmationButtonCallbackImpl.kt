/*
 * Handles the pause confirmation dialog's buttons by locating an existing status-list view model
 * in the hosting screens and acting on it. The callback searches parent fragments from nearest
 * outward, then the activity, and only reads view models that are already stored there. Once a
 * model is found, YES selects the status and any other button clears the selection, then the
 * dialog closes.
 */
package ru.gardetra.sbis.status.presentation.modules.userstatus.view.fragment

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.get
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonCallback
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.status.presentation.modules.userstatus.viewmodel.StatusListViewModelImpl

/**
 * Реализация обратного вызова для кнопок диалога подтверждения паузы.
 */
@Parcelize
internal class PauseConfirmationButtonCallbackImpl : ConfirmationButtonCallback<ConfirmationButtonId>, Parcelable {

    override fun onButtonClick(container: SbisContainerImpl, id: ConfirmationButtonId) {
        // If no host holds this view model, the click is ignored and the dialog stays open.
        val model = container.findViewModel<StatusListViewModelImpl>() ?: return
        if (id == ConfirmationButtonId.YES) {
            model.selectStatusFromBreakRulesDialog()
        } else {
            model.clearSelection()
        }
        container.dismiss()
    }
}

/**
 * Функция поиска ВМ выбора статусов в стеке родительских фрагментов, а затем в активити.
 */
internal inline fun <reified T : ViewModel> SbisContainerImpl.findViewModel(): T? {
    var fragment: Fragment? = parentFragment
    // The nearest parent holding a T wins, and the activity is only checked after every parent
    // fragment.
    while (fragment != null) {
        findViewModel<T>(fragment)?.let { return it }
        fragment = fragment.parentFragment
    }
    return activity?.let { findViewModel<T>(it) }
}

/**
 * Функция поиска ВМ по переданному хосту.
 *
 * @param host   фрагмент или активити, в котором будет выполнен поиск ВМ.
 */
internal inline fun <reified T : ViewModel> findViewModel(host: ViewModelStoreOwner): T? = runCatching {
    // A missing view model reaches this factory, which throws, and runCatching turns that into
    // null, so no new instance is ever created.
    ViewModelProvider(host, object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            throw IllegalArgumentException("Unexpected view model creation")
        }
    }).get<T>()
}.getOrNull()
