/*
 * Hosts a penalty card with a map in a fragment, using the document UUID and an optional
 * coordinate taken from its arguments. On first creation only, it cancels the document's
 * courier-fee push notifications. onCreateView builds a scope from the UI host, then the map view,
 * an image viewer and the widget, and returns the widget's view. Keyboard measurements received by
 * the fragment go to the same keyboardHandler that is passed to the widget, so the widget sees
 * them.
 */
package ru.gardetra.sbis.penalty.impl.host

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import java.io.Serializable
import java.util.UUID
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.base_components.keyboard.KeyboardAware
import ru.gardetra.sbis.base_field_work_card.doc_card_widget.common.keyboard.KeyboardHandler
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.penalty.api.PenaltyPlugin
import ru.gardetra.sbis.penalty.impl.host.image_viewer.ImageViewer
import ru.gardetra.sbis.penalty.impl.host.image_viewer.createImageViewer
import ru.gardetra.sbis.penalty.impl.host.with_map.PenaltyWithMapScope
import ru.gardetra.sbis.penalty.impl.host.with_map.PenaltyWithMapView
import ru.gardetra.sbis.penalty.impl.host.with_map.PenaltyWithMapWidget
import ru.gardetra.sbis.penalty.impl.host.with_map.createView
import ru.gardetra.sbis.penalty.impl.host.with_map.createWidget
import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.pushnotification.center.PushCenter
import ru.gardetra.sbis.pushnotification.contract.PushCancelContract
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import timber.log.Timber

/** Фрагмент карточки штрафа с картой */
class PenaltyWithMapCardFragment(
    private val keyboardHandler: KeyboardHandler = KeyboardHandler()
) : BaseFragment(),
    AdjustResizeHelper.KeyboardEventListener by keyboardHandler {

    /** События клавиатуры от [KeyboardAware] идут в [keyboardHandler]. */
    override fun onKeyboardOpenMeasure(keyboardHeight: Int) = keyboardHandler.onKeyboardOpenMeasure(keyboardHeight)
    override fun onKeyboardCloseMeasure(keyboardHeight: Int) = keyboardHandler.onKeyboardCloseMeasure(keyboardHeight)

    /** Идентификатор документа, штраф которого открывается. */
    private val docUuid by lazy {
        // The arguments must exist; otherwise requireArguments throws the first time this lazy
        // value is read.
        val bundle = requireArguments()
        // API 33 and newer use the typed getSerializable; older versions use the untyped call with
        // a safe cast, so a value of any other type becomes null.
        val serializable: Serializable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable(ARG_DOC_UUID, UUID::class.java)
        } else {
            bundle.getSerializable(ARG_DOC_UUID) as? UUID
        }
        // A missing or non-UUID argument fails here with IllegalArgumentException instead of
        // surfacing later as a null document id.
        requireNotNull(serializable) as UUID
    }

    /** Координаты точки, попадания в нарушение. */
    private val coordinate by lazy {
        // This may be null, because newInstance defaults the coordinate to null and bundleOf
        // stores that null as is.
        requireArguments().getParcelableUniversally(ARG_COORDINATE, SabyMapGeoPoint::class.java)
    }

    /**
     * This is nullable; callers use ?.let, so without a push center no notifications are
     * cancelled.
     */
    private val pushCenter by lazy {
        PenaltyPlugin.getPushCenter()
    }

    private fun readPush(pushCenter: PushCenter, uuid: UUID, pushType: PushType) {
        Timber.i("PenaltyWithMapCardFragment: read $pushType push messages")
        // The document UUID is passed as a string in the cancel parameters, so only that
        // document's notifications of the given type are targeted.
        pushCenter.cancel(pushType, PushCancelContract.createDocumentParams(uuid.toString()))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A restored instance skips this step, so notifications are cancelled once per opening and
        // not again after recreation.
        if (savedInstanceState == null) {
            // Reading docUuid here also forces its lazy parse early, so bad arguments fail in
            // onCreate.
            pushCenter?.let { readPush(it, docUuid, PushType.COURIER_FEES) }
        }
    }

    /**
     * Each call builds a new scope, view and widget, so nothing from an earlier view is reused.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val uiHost = UIHost.from(this)
        val scope = PenaltyWithMapScope(uiHost)
        val view: PenaltyWithMapView = scope.createView(inflater, container)
        val viewer: ImageViewer = createImageViewer()
        // The widget receives the fragment's own keyboardHandler; a separate instance would never
        // get the keyboard callbacks delegated above.
        val widget: PenaltyWithMapWidget = scope.createWidget(docUuid, coordinate, view, keyboardHandler, viewer)
        return widget.view
    }

    companion object {
        /** Ключ для идентификатора документа, штраф которого открывается. */
        private const val ARG_DOC_UUID = "doc_uuid"

        /** Ключ для координат точки попадания в нарушение. */
        private const val ARG_COORDINATE = "coordinate"

        /** Создать фрагмент карточки с картой.
         * @param documentUuid идентификатор документа, штраф которого открывается.
         * @param coordinate координаты точки, попадания в нарушение.
         */
        fun newInstance(documentUuid: UUID, coordinate: SabyMapGeoPoint? = null): Fragment {
            // The no-argument call uses the default KeyboardHandler, the same path the framework
            // takes when it recreates the fragment.
            return PenaltyWithMapCardFragment().apply {
                // Both values go into the arguments so they survive recreation; the fragment reads
                // them back lazily through the private keys.
                arguments = bundleOf(ARG_DOC_UUID to documentUuid, ARG_COORDINATE to coordinate)
            }
        }
    }

}
