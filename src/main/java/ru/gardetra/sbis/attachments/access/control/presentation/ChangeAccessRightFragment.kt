/*
 * Shows one access right, passed in the fragment arguments, for editing, and wires it to a
 * presenter that a Dagger component builds. The argument is read in onCreate, and createPresenter
 * then hands it to the component. The layout binding gets the presenter as its click handler. The
 * presenter pushes the current and pending right types back into the binding through the view
 * methods. The toolbar title becomes the subject's name when an enclosing container supports
 * titles.
 */
package ru.gardetra.sbis.attachments.access.control.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.attachments.AttachmentsPlugin
import ru.gardetra.sbis.attachments.access.control.di.DaggerChangeAccessRightDIComponent
import ru.gardetra.sbis.attachments.databinding.AttachmentsChangeAccessRightFragmentBinding
import ru.gardetra.sbis.attachments_mobile.generated.AccessRight
import ru.gardetra.sbis.attachments_mobile.generated.AccessRightType
import ru.gardetra.sbis.design_dialogs.dialogs.container.HasToolbarTitle
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment

/**
 * Фрагмент изменения настроек доступа.
 * Настройка доступа [accessRight] передается через аргументы фрагмента.
 */
class ChangeAccessRightFragment :
    BasePresenterFragment<ChangeAccessRightView, ChangeAccessRightPresenter>(),
    ChangeAccessRightView, Content {

    override fun getPresenterView(): ChangeAccessRightView = this

    /**
     * Picks the BasePresenterFragment implementation explicitly among the inherited ones, so back
     * presses go through the presenter-fragment base.
     */
    override fun onBackPressed(): Boolean = super<BasePresenterFragment>.onBackPressed()

    private lateinit var viewHolder: AttachmentsChangeAccessRightFragmentBinding
    private lateinit var accessRight: AccessRight

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so accessRight is initialized before any base-class lifecycle
        // code can reach createPresenter, which reads it; a missing argument fails immediately.
        accessRight = requireArguments().getParcelableUniversally(ACCESS_RIGHT_ARG, AccessRight::class.java)
            ?: throw IllegalArgumentException("Required value was null.")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewHolder = AttachmentsChangeAccessRightFragmentBinding.inflate(inflater, container, false)
        // Clicks declared in the layout binding go straight to the presenter.
        viewHolder.clickHandler = presenter
        return viewHolder.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When no enclosing container implements HasToolbarTitle, the call yields null and the
        // title stays unchanged.
        ContentFragmentUtils.anyContainerAs(this, HasToolbarTitle::class.java)
            ?.changeToolbarTitle(accessRight.subject.name)
    }

    override fun showMessage(message: String) {
        SbisPopupNotification.push(SbisPopupNotificationStyle.SUCCESS, message)
    }

    override fun updateChangingAccessRightType(changing: AccessRightType?) {
        // Null is accepted here and passed on to the binding as is.
        viewHolder.changingAccessRightType = changing
    }

    override fun updateCurrentAccessRightType(current: AccessRightType) {
        viewHolder.currentAccessRightType = current
    }

    /**
     * Combines the plugin's shared component with this fragment's access right, so accessRight
     * must already be set.
     */
    override fun createPresenter(): ChangeAccessRightPresenter =
        DaggerChangeAccessRightDIComponent
            .builder()
            .attachmentsDIComponent(AttachmentsPlugin.diComponent)
            .accessRight(accessRight)
            .build()
            .presenter

    /**
     * Left empty because createPresenter obtains dependencies from the component instead.
     */
    override fun inject() {}

    companion object {
        private const val ACCESS_RIGHT_ARG = "access_right_arg"

        /**
         * Вернет экземпляр фрагмента изменения настроек доступа.
         * @param accessRight - элемент списка для которого меняется настройка доступа.
         */
        fun newInstance(accessRight: AccessRight): Fragment = ChangeAccessRightFragment().apply {
            // Uses the same key that onCreate reads, so the right is restored from the arguments
            // whenever the fragment is recreated.
            val argsBundle = Bundle().apply { putParcelable(ACCESS_RIGHT_ARG, accessRight) }
            arguments = argsBundle
        }
    }
}
