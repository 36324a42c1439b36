/*
 * Shows the business trip document screen. onCreate builds a Dagger component from the shared
 * calendar event cards component, a view factory and this fragment as store owner, takes the
 * controller from its injector and then fills the injected fields. The factory binds the inflated
 * layout to a BusinessTripDocumentViewImpl and keeps it in viewImpl. Activity results, permission
 * results, keyboard measures, state saving and view destruction are passed to it only while it is
 * set. Back presses go to the controller, and the attachment viewer is attached in onViewCreated
 * and destroyed in onDestroyView.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.document

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.calendar.eventcards.di.CalendarEventCardsComponentProvider
import ru.gardetra.sbis.calendar.events.business_trip.R
import ru.gardetra.sbis.calendar.events.business_trip.databinding.BusinessTripDocumentFragmentBinding
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.di.DaggerBusinessTripDocumentComponent
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.store.helper.BusinessTripDocumentAttachmentsHolder
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.BusinessTripDocumentController
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.BusinessTripDocumentViewImpl
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.toolbar.util.StatusBarHelper
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.R as DesignR

/**
 * Фрагмент для отображения заявления на командировку.
 */
class BusinessTripDocumentFragment : BaseFragment(), AdjustResizeHelper.KeyboardEventListener, AndroidComponent {

    /**
     * UUID документа для получения из сервиса.
     */
    @Inject
    lateinit var documentUuid: UUID

    /**
     * Контроллер, отвечающий за логику экрана.
     */
    private lateinit var controller: BusinessTripDocumentController

    /**
     * Вью, отвечающая за корень макета.
     */
    private var viewImpl: BusinessTripDocumentViewImpl? = null

    /**
     * Компонента обеспечивающая просмотр вложений.
     */
    @Inject
    lateinit var attachmentViewerHolder: BusinessTripDocumentAttachmentsHolder

    /**
     * Gives AndroidComponent users this fragment itself, so they work with its lifecycle and not
     * the activity's.
     */
    override fun getFragment(): Fragment = this

    /**
     * Returns the child manager, so fragments opened through this component are nested in this
     * screen.
     */
    override fun getSupportFragmentManager(): FragmentManager = childFragmentManager

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A safe call, because viewImpl is null before the view factory runs and again after
        // onDestroyView.
        viewImpl?.onActivityResult()
    }

    /**
     * The controller is lateinit and set in onCreate, so a back press before onCreate would throw.
     */
    override fun onBackPressed(): Boolean = controller.onBackPressed()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view factory lambda reads documentUuid only when it is invoked. It must not run
        // before component.inject below sets that lateinit field.
        val component = DaggerBusinessTripDocumentComponent
            .factory()
            .create(
                calendarEventCardsComponent = CalendarEventCardsComponentProvider.get(),
                viewFactory = {
                    BusinessTripDocumentViewImpl(
                        BusinessTripDocumentFragmentBinding.bind(it),
                        this,
                        documentUuid
                    ).also { impl -> viewImpl = impl }
                },
                storeOwner = this
            )
        // The controller comes from the injector's return value and is not an injected field.
        controller = component.injector().inject(this)
        // Sets documentUuid and attachmentViewerHolder, so neither may be read before this line.
        component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater
            .inflate(R.layout.business_trip_document_fragment, container, false)
    }

    /**
     * viewImpl is cleared here as well as in onDestroyView, so no reference to the view is kept
     * after the fragment ends.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewImpl = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Mirrors attachToAndroidComponent in onViewCreated: the viewer is destroyed and then
        // attached again with each new view.
        attachmentViewerHolder.destroy()
        // The view is told first and only then dropped, so later callbacks such as
        // onActivityResult become no-ops.
        viewImpl?.onDestroy()
        viewImpl = null
    }

    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        // Comparing with true turns a missing view into false, which reports the event as not
        // handled.
        return viewImpl?.onKeyboardCloseMeasure(keyboardHeight) == true
    }

    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        return viewImpl?.onKeyboardOpenMeasure(keyboardHeight) == true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The result is forwarded after the base handling, and only while the view exists.
        viewImpl?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Without a view, nothing extra is saved beyond what the base class writes.
        viewImpl?.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        attachmentViewerHolder.viewer.attachToAndroidComponent(this)
        val activity: FragmentActivity = requireActivity()
        // A context themed with the global toolbar style is built so that the header color matches
        // the toolbar.
        val context: Context = ThemeContextBuilder(requireContext(), DesignR.attr.globalToolbarStyle).build()
        val headerColor = BackgroundColor.HEADER.getValue(context)
        // Цвет статус-бара меняется, только если он отличается от цвета шапки.
        if (StatusBarHelper.getStatusBarColor(activity) != headerColor) {
            // The light status bar flag is read from the activity theme, so icon contrast follows
            // that theme and not the header color.
            StatusBarHelper.setStatusBarColor(
                activity,
                headerColor,
                ThemeUtil.getThemeBoolean(activity, android.R.attr.windowLightStatusBar)
            )
        }
    }

    companion object {
        /**
         * Ключ, по которому в бандл кладётся UUID документа.
         */
        const val BUNDLE_BUSINESS_TRIP_DOC_UUID = "bundle_business_trip_doc_uuid"

        /**
         * Ключ, по которому в бандл кладётся UUID эвента, в рамках которого открывается документ.
         */
        const val BUNDLE_BUSINESS_TRIP_EVENT_UUID = "bundle_business_trip_event_uuid"

        /**
         * Ключ, по которому в бандл кладётся строковое значение, указывающее на тип документа.
         */
        const val BUNDLE_BUSINESS_TRIP_DOC_TYPE_STRING = "bundle_business_trip_doc_type_string"

        /**
         * Код запроса для получения результата изменения командировки.
         */
        const val BUSINESS_TRIP_CHANGE_RESULT_REQUEST_KEY: Int = 0x8034

        /**
         * Возвращает новый фрагмент экрана "заявление на командировку"
         *
         * @param docUuid       UUID документа.
         * @param eventUuid     UUID события, в рамках которого открывается документ.
         * @param docTypeString Строковый идентификатор типа документа.
         */
        fun newInstance(docUuid: UUID, eventUuid: UUID?, docTypeString: String): BusinessTripDocumentFragment {
            // The three arguments are written to the bundle under the companion keys. A null
            // eventUuid is stored as a null serializable value.
            return BusinessTripDocumentFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(BUNDLE_BUSINESS_TRIP_DOC_UUID, docUuid)
                    putSerializable(BUNDLE_BUSINESS_TRIP_EVENT_UUID, eventUuid)
                    putString(BUNDLE_BUSINESS_TRIP_DOC_TYPE_STRING, docTypeString)
                }
            }
        }
    }
}
