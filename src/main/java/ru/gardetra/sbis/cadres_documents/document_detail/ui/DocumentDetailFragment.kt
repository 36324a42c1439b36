/*
 * Shows a personnel document card in a fragment. The fragment reads DocData from its arguments and
 * builds a Dagger component from the host router, itself and that data. By document type and the
 * vacation flag it picks one of three card components and binds it to a default card view. When a
 * confirmation dialog button is pressed, the dialog container is closed and the button is
 * forwarded through the shared events object taken from the component. In vacation new-card mode
 * it tints the status bar in onStart and restores the header colour in onStop.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.ColorInt

import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.cadres_documents.document_detail.DocData
import ru.gardetra.sbis.cadres_documents.document_detail.getHostRouter
import ru.gardetra.sbis.cadres_documents.document_detail.di.DaggerDetailDocumentComponent
import ru.gardetra.sbis.cadres_documents.utils.documentDetailLog
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.utils.StatusBarHelper
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design.utils.extentions.getDrawableFrom
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.doc.card.DocCardComponent
import ru.gardetra.sbis.edo.doc.card.view.DocCardView
import ru.gardetra.sbis.edo.doc.card.view.bindToCardView
import ru.gardetra.sbis.list.view.section.ForceBackgroundColor
import ru.gardetra.sbis.personal_documents_decl.PersonalDocumentType

/**
 * Фрагмент для показа карточки документа по кадровому ЭДО.
 *
 */
class DocumentDetailFragment : BaseFragment(), ConfirmationButtonHandler {

    companion object {

        /**
         * newInstance writes under this key and docData reads from it, so both must use the same
         * key.
         */
        private const val DOC_DATA_KEY = "DocumentDetailHostFragment_DOC_DATA_KEY"

        /**
         * DocData is stored with putSerializable, so it must be Serializable to be written.
         */
        fun newInstance(docData: DocData) = DocumentDetailFragment().apply {
            arguments = Bundle().also {
                it.putSerializable(DOC_DATA_KEY, docData)
            }
        }
    }

    /**
     * Null until onCreateView assigns it from the component; before that, onButtonClick's safe
     * calls drop the event.
     */
    private var documentDetailEvents: DocumentDetailEvents? = null

    /**
     * Lazy, so arguments are read on first use in onCreateView or onStart. requireArguments throws
     * if the fragment was created without arguments, as when newInstance is bypassed.
     */
    private val docData: DocData by lazy {
        val args = requireArguments()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // API 33 and up use the typed overload; both branches throw if the key is absent.
            args.getSerializable(DOC_DATA_KEY, DocData::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            args.getSerializable(DOC_DATA_KEY) as DocData
        }
    }

    /**
     * The bar mode is refreshed after the colour is set, so it is computed against the new colour.
     */
    private fun setStatusBarColor(@ColorInt color: Int) {
        requireActivity().run {
            StatusBarHelper.setStatusBarColor(this, color)
            StatusBarHelper.updateStatusBarMode(this)
        }
    }

    /**
     * A dark theme gets a solid active background colour and a light theme gets the gradient
     * drawable. The toolbar is made transparent so the root background shows through it.
     */
    private fun setVacationBackgroundGradient(documentDetailView: DocCardView) {
        val background: Drawable? = if (ThemeUtil.getThemeBoolean(requireContext(), R.attr.isDark)) {
            ColorDrawable(BackgroundColor.ACTIVE.getValue(requireContext()))
        } else {
            requireContext().getDrawableFrom(
                ru.gardetra.sbis.cadres_documents.R.drawable.cadres_documents_vacations_background_gradient
            )
        }
        documentDetailView.root.background = background
        documentDetailView.toolbar.setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * The dialog container is closed before the event is posted.
     */
    override fun onButtonClick(tag: String?, id: String, sbisContainer: SbisContainerImpl) {
        sbisContainer.viewModel.closeContainer()
        documentDetailEvents?.onConfirmationButtonEvent?.postValue(ConfirmationButtonEvent(tag, id))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val documentDetailView = DocCardView.createDefault(inflater, container)
        val uiHost = UIHost.from(this)
        // Setting any click listener makes the toolbar clickable, so it takes taps even though the
        // handler does nothing.
        documentDetailView.toolbar.setOnClickListener {  }

        // A new component is built on every view creation, and documentEvents is replaced with its
        // instance.
        val documentDetailFactory = DaggerDetailDocumentComponent
            .factory()
            .create(getHostRouter(), this, docData)
        documentDetailEvents = documentDetailFactory.documentDetailEvents

        // A non-HOLIDAY document uses the cadres component with uuid, event and type. A HOLIDAY
        // document with openVacationOnNewCard uses the vacations factory, which gets no uuid, plus
        // the gradient. Any other HOLIDAY document uses the vacation doc component.
        val docComponent: DocCardComponent<*> = if (docData.docType != PersonalDocumentType.HOLIDAY) {
            documentDetailFactory
                .cadresDocComponent
                .createComponent(
                    uiHost = uiHost,
                    docUUID = docData.uuid,
                    activeEvent = docData.activeEvent,
                    docType = docData.docType
                )
                .apply { documentDetailLog("CadresDocComponent was created") }
        } else {
            if (docData.openVacationOnNewCard) {
                setVacationBackgroundGradient(documentDetailView)
                documentDetailFactory.vacationsComponentFactory.createComponent(this, uiHost)
                    .apply { documentDetailLog("VacationsComponentFactory was created") }
            } else{
                documentDetailFactory
                    .vacationDocComponent
                    .createComponent(uiHost, docData.uuid, docData.activeEvent)
                    .apply { documentDetailLog("CadresDocComponent was created") }
            }
        }

        // The background is transparent only in new-card mode, so the gradient set above stays
        // visible.
        docComponent.bindToCardView(
            uiHost = uiHost,
            cardView = documentDetailView,
            forcedListBackgroundColor = ForceBackgroundColor.DARK,
            isTransparentBackground = docData.openVacationOnNewCard
        )
        return documentDetailView.root
    }

    override fun onStart() {
        super.onStart()
        // Paired with onStop, which restores the header colour under the same flag.
        if (docData.openVacationOnNewCard) {
            setStatusBarColor(getColorFromAttr(requireContext(), R.attr.wtm_planVacation_color))
        }
    }

    override fun onStop() {
        if (docData.openVacationOnNewCard) {
            setStatusBarColor(ThemeUtil.getHeaderColor(requireContext()))
        }
        // The colour is restored before super.onStop runs.
        super.onStop()
    }
}
