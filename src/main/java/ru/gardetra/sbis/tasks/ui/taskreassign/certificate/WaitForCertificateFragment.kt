/*
 * Bottom-sheet content shown while a certificate is being waited for. It inflates a fixed layout
 * with no header and no shadow handling, and it gets its presenter from the tasks DI component
 * stored during inject. The companion builds the non-cancelable sheet that hosts it through the
 * nested Creator.
 */
package ru.gardetra.sbis.tasks.ui.taskreassign.certificate

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import ru.gardetra.sbis.base_components.fragment.selection.shadow.ShadowVisibilityDispatcher
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreator
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContent
import ru.gardetra.sbis.tasks.R
import ru.gardetra.sbis.tasks.databinding.TasksFragmentWaitForCertificateContentBinding
import ru.gardetra.sbis.tasks.di.TasksComponent
import ru.gardetra.sbis.tasks.di.TasksComponentProvider

/**
 * Фрагмент в шторке, отображаемый на время ожидания сертификата.
 */
class WaitForCertificateFragment :
    SelectionWindowContent<WaitForCertificateFragment, WaitForCertificatePresenter>() {
    /**
     * Set in inject and cleared in onDestroy. createPresenter depends on it through !!, so inject
     * must run before the presenter is created.
     */
    private var tasksComponent: TasksComponent? = null

    override fun getContentViewId(): Int = R.id.tasks_root

    override fun inflateContentView(inflater: LayoutInflater, container: ViewGroup) {
        // Attaches the inflated layout straight into the container, and the root id from
        // getContentViewId must belong to that layout.
        TasksFragmentWaitForCertificateContentBinding.inflate(inflater, container, true)
    }

    override fun inflateHeaderView(inflater: LayoutInflater, container: ViewGroup) = Unit

    /**
     * Returning null means no shadow visibility handling is supplied.
     */
    override fun getShadowVisibilityDispatcher(): ShadowVisibilityDispatcher? = null

    override fun inject() {
        val tasksComponent = TasksComponentProvider.getTasksComponent(this)
        tasksComponent.inject(this)
        this.tasksComponent = tasksComponent
    }

    override fun onDestroy() {
        tasksComponent = null
        super.onDestroy()
    }

    override fun createPresenter(): WaitForCertificatePresenter =
        tasksComponent!!.getWaitForCertificatePresenter()

    override fun getPresenterView(): WaitForCertificateFragment = this

    override fun onCloseContent() = Unit

    /**
     * Factory the container calls to build a new instance of this content fragment.
     */
    class Creator : ContentCreator {
        override fun createFragment(): Fragment = WaitForCertificateFragment()
    }

    /**
     * cancelable(false) keeps the user from dismissing the sheet while waiting.
     * SOFT_INPUT_ADJUST_NOTHING leaves the window size unchanged when the keyboard appears.
     */
    companion object {
        /**
         * Создание шторки (контейнера) с контентом.
         */
        @JvmStatic
        fun createInContainer(): DialogFragment = ContainerBottomSheet().instant(true)
            .softInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
            .cancelable(false)
            .setContentCreator(Creator())
    }
}
