/*
 * Shows the participants of one attachment as a list with two-way pagination. newInstance puts the
 * attachment id into the arguments, and createPresenter reads it back to build a
 * DaggerEncryptionParticipantsDIComponent on top of AttachmentsPlugin.diComponent, then takes the
 * presenter from it. The adapter is created in onCreate and handed to the list view in initViews.
 * Empty and error states reach the screen only through showStub.
 */
package ru.gardetra.sbis.attachments.encryption.participants.presentation

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.attachments.AttachmentsPlugin
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.encryption.participants.di.DaggerEncryptionParticipantsDIComponent
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.design.list_utils.AbstractListView
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.stubview.support.StubSupportListView
import ru.gardetra.sbis.mvp.fragment.BaseListFragmentWithTwoWayPagination

/**
 * Фрагмент списка участников шифрования.
 */
internal class EncryptionParticipantsFragment : BaseListFragmentWithTwoWayPagination<EncryptionParticipantVM,
    EncryptionParticipantsAdapter,
    EncryptionParticipantsView,
    EncryptionParticipantsPresenter>(), EncryptionParticipantsView {

    companion object {

        private const val ATTACHMENT_ID_ARG = "attachment_id_arg"

        /**
         * Возвращает инстанс экрана списка участников шифрования.
         *
         * @param attachmentId идентификатор вложения, участники шифрования которого отображаются.
         */
        fun newInstance(attachmentId: AttachmentId): Fragment {
            val fragment = EncryptionParticipantsFragment()
            val args = Bundle()
            args.putParcelable(ATTACHMENT_ID_ARG, attachmentId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutRes(): Int = R.layout.attachments_default_list_fragment

    /**
     * Both empty-view message overloads do nothing, so stub content is shown only through
     * showStub.
     */
    override fun showMessageInEmptyView(errorMessageId: Int) = Unit

    override fun showMessageInEmptyView(titleId: Int, messageId: Int) = Unit

    /**
     * The cast holds because initViews stores the same StubSupportListView in mSbisListView.
     */
    override fun showStub(viewContent: StubViewContent) {
        (mSbisListView as StubSupportListView).showInformationViewData(viewContent)
    }

    /**
     * Nothing is injected into the fragment itself, because its dependencies arrive with the
     * presenter from createPresenter.
     */
    override fun inject() = Unit

    /**
     * This relies on the mAdapter created in onCreate, which runs before the fragment's view is
     * created, so configureDefault receives the adapter built there.
     */
    override fun initViews(rootView: View, savedInstanceState: Bundle?) {
        val listView = rootView.findViewById<View>(R.id.attachments_list)
        (listView as StubSupportListView).configureDefault(mAdapter)
        mSbisListView = listView as AbstractListView<*, *>
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mAdapter = EncryptionParticipantsAdapter()
    }

    /**
     * Each call builds a fresh component, so scoped objects such as the presenter are new for each
     * call. A missing id argument throws IllegalStateException.
     */
    override fun createPresenter(): EncryptionParticipantsPresenter {
        val attachmentId = requireArguments().getParcelable<AttachmentId>(ATTACHMENT_ID_ARG)
            ?: throw IllegalStateException("Required value was null.")

        return DaggerEncryptionParticipantsDIComponent.builder()
            .attachmentsDIComponent(AttachmentsPlugin.diComponent)
            .attachmentId(attachmentId)
            .build()
            .presenter
    }

    override fun getPresenterView(): EncryptionParticipantsView = this
}
