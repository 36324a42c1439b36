/*
 * Connects the business-trip purpose screen's Android views to an MVIKotlin view. User edits and
 * clicks become Events through dispatch, and incoming Models are applied by a diff renderer that
 * touches only the widgets whose property changed. The content binding is required when the object
 * is built, while both headers are optional and found by id, so header rendering is skipped when
 * they are absent. Text coming from the model goes through setValueEdit, so it is not sent back as
 * change events. Accept-button visibility is exposed as a StateFlow, and onAcceptButtonClick and
 * predefinedPurposeSelected let the host pass clicks and picker results back in.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.purpose.ui

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView

import kotlinx.coroutines.flow.MutableStateFlow

import ru.gardetra.sbis.calendar.events.business_trip.R
import ru.gardetra.sbis.calendar.events.business_trip.databinding.BusinessTripEntityHeaderBinding
import ru.gardetra.sbis.calendar.events.business_trip.databinding.BusinessTripPurposeFragmentBinding
import ru.gardetra.sbis.calendar.events.business_trip.databinding.BusinessTripPurposeScreenHeaderBinding
import ru.gardetra.sbis.calendar.events.business_trip.screens.purpose.PredefinedPurposeSelectionReceiver
import ru.gardetra.sbis.calendar.ui.delayOnLifecycle
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design.utils.extentions.updateLeftMargin
import ru.gardetra.sbis.design.view.input.text.MultilineInputView
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.calendar.design.R as DesignR

/**
 * @see [BusinessTripPurposeView]
 */
internal class BusinessTripPurposeViewImpl(
    private val rootView: View
) : BusinessTripPurposeView, BaseMviView<BusinessTripPurposeView.Model, BusinessTripPurposeView.Event>(),
    PredefinedPurposeSelectionReceiver {

    /**
     * The !! makes the scroll view mandatory: a layout without business_trip_purpose_scroll_view
     * throws while the object is being constructed.
     */
    private var contentBinding: BusinessTripPurposeFragmentBinding = BusinessTripPurposeFragmentBinding.bind(
        rootView.findViewById<View>(R.id.business_trip_purpose_scroll_view)!!
    )
    /**
     * Stays null when the layout has no purpose header root, which is why every use in the
     * renderer goes through safe calls.
     */
    private var purposeHeaderBinding: BusinessTripPurposeScreenHeaderBinding? = null

    init {
        contentBinding.businessTripPurposeDescriptionPredefined.setIcon(SabyIcon.Icon.menuAk)
        // Optional entity header: when it is present, its title is set and the purpose description
        // gets a start margin. The it.rootView used here is the top of the window hierarchy, not
        // the constructor's rootView.
        rootView.findViewById<View?>(R.id.business_trip_entity_header_root)?.also {
            BusinessTripEntityHeaderBinding.bind(it).run {
                businessTripEntityHeaderTitle.text =
                    it.rootView.context.getString(DesignR.string.calendar_design_business_trip_purpose)
                // Once the entity header exists, this !! requires
                // business_trip_purpose_description to be present somewhere in that hierarchy.
                val headerView = it.rootView.findViewById<View>(R.id.business_trip_purpose_description)!!
                val layoutParam = (headerView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    marginStart =
                        it.rootView.resources.getDimensionPixelSize(DesignR.dimen.calendar_design_business_trip_card_destination_fragment_header_margin)
                }
                // Assigning layoutParams back, not just mutating them, makes the view request a
                // new layout so the new marginStart takes effect.
                headerView.layoutParams = layoutParam
            }
        }
        rootView.findViewById<View?>(R.id.business_trip_purpose_header_root)?.also {
            purposeHeaderBinding = BusinessTripPurposeScreenHeaderBinding.bind(it)
        }

        // Both inputs are asked to hide the keyboard first, and only then is the click event
        // scheduled through delayOnLifecycle with 100, so the event follows the keyboard request.
        contentBinding.businessTripPurposeDescriptionPredefined.setOnClickListener {
            KeyboardUtils.hideKeyboard(contentBinding.businessTripPurposeDescription)
            KeyboardUtils.hideKeyboard(contentBinding.businessTripPurposeParticipantResult)
            rootView.delayOnLifecycle(100) {
                dispatch(BusinessTripPurposeView.Event.PredefinedPurposeClick)
            }
        }
        // Each user edit dispatches the full new text. Values set by the renderer skip this
        // because setValueEdit detaches the listener around the write.
        contentBinding.businessTripPurposeDescription.onValueChanged = { _, value ->
            dispatch(BusinessTripPurposeView.Event.CustomPurposeChange(value))
        }
        contentBinding.businessTripPurposeParticipantResult.onValueChanged = { _, value ->
            dispatch(BusinessTripPurposeView.Event.ParticipantResultChange(value))
        }
    }

    /**
     * diff compares each getter with the previous model and calls set only when the value differs,
     * so the first rendered model runs every setter once.
     */
    override val renderer = diff<BusinessTripPurposeView.Model> {
        // setFocusedOnOpen runs whenever this flag changes, whether it becomes true or false,
        // because the view passed in is never null.
        diff(
            get = BusinessTripPurposeView.Model::customPurposeVisible,
            set = { value ->
                contentBinding.businessTripPurposeDescriptionContainer.isVisible = value
                contentBinding.businessTripPurposeDescription.isVisible = value
                setFocusedOnOpen(contentBinding.businessTripPurposeDescription)
            }
        )
        diff(
            get = BusinessTripPurposeView.Model::predefinedPurposeVisible,
            set = { value ->
                contentBinding.businessTripPurposeDescriptionPredefined.isVisible = value
            }
        )
        diff(
            get = BusinessTripPurposeView.Model::personName,
            set = { personName ->
                purposeHeaderBinding?.businessTripParticipantName?.text = personName
            }
        )
        diff(
            get = BusinessTripPurposeView.Model::position,
            set = { position ->
                purposeHeaderBinding?.businessTripParticipantPosition?.text = position
            }
        )
        // A null employeeInfo leaves the person view showing whatever data it last received.
        diff(
            get = BusinessTripPurposeView.Model::employeeInfo,
            set = { employeeInfo ->
                if (employeeInfo != null) {
                    purposeHeaderBinding?.businessTripPersonView?.setData(employeeInfo)
                }
            }
        )
        // One purpose string feeds both the predefined field and the custom text field. In the
        // text field null becomes an empty string, as setValueEdit maps null to "".
        diff(
            get = BusinessTripPurposeView.Model::purpose,
            set = { purpose ->
                contentBinding.businessTripPurposeDescriptionPredefined.value = purpose
                contentBinding.businessTripPurposeDescription.setValueEdit(purpose)
            }
        )
        diff(
            get = BusinessTripPurposeView.Model::individualSummary,
            set = { individualSummary ->
                contentBinding.businessTripPurposeTitleView.isVisible = individualSummary
                if (!individualSummary) {
                    //слева не нужен отступ, если заголовок не отображаем
                    contentBinding.businessTripPurposeContainer.updateLeftMargin(0)
                }
            }
        )
        diff(
            get = BusinessTripPurposeView.Model::participantResultVisible,
            set = { isVisible ->
                contentBinding.businessTripPurposeParticipantResultContainer.isVisible = isVisible
            }
        )
        diff(
            get = BusinessTripPurposeView.Model::participantResult,
            set = { purpose ->
                contentBinding.businessTripPurposeParticipantResult.setValueEdit(purpose)
            }
        )
        // Bridges the model flag into acceptButtonVisibility for whoever collects that flow.
        diff(
            get = BusinessTripPurposeView.Model::acceptButtonVisible,
            set = { isVisible ->
                acceptButtonVisibility.value = isVisible
            }
        )
        // Several positions make the position text a link-coloured button that hides both
        // keyboards and, after 150, dispatches PositionClick with the view's id. Otherwise the
        // listener is cleared and the text is unaccented.
        diff(
            get = BusinessTripPurposeView.Model::hasSeveralPositions,
            set = { hasSeveralPositions ->
                if (hasSeveralPositions) {
                    purposeHeaderBinding?.businessTripParticipantPosition?.setOnClickListener { view: View ->
                        KeyboardUtils.hideKeyboard(contentBinding.businessTripPurposeDescription)
                        KeyboardUtils.hideKeyboard(contentBinding.businessTripPurposeParticipantResult)
                        rootView.delayOnLifecycle(150) {
                            dispatch(BusinessTripPurposeView.Event.PositionClick(view.id))
                        }
                    }
                    purposeHeaderBinding?.businessTripParticipantPosition?.setTextColor(
                        TextColor.LINK.getValue(rootView.context)
                    )
                } else {
                    purposeHeaderBinding?.businessTripParticipantPosition?.setOnClickListener(null)
                    purposeHeaderBinding?.businessTripParticipantPosition?.setTextColor(
                        TextColor.UNACCENTED.getValue(rootView.context)
                    )
                }
            }
        )
        // Edit mode gates only the predefined field's clicks and the custom description's
        // read-only state; the participant result input is not touched here.
        diff(
            get = BusinessTripPurposeView.Model::isEditMode,
            set = { isEditMode ->
                contentBinding.businessTripPurposeDescriptionPredefined.isClickable = isEditMode
                contentBinding.businessTripPurposeDescription.readOnly = !isEditMode
            }
        )
    }

    /**
     * Starts false until a model sets it. The renderer's lambdas refer to it, but they run only at
     * render time, after this initializer.
     */
    val acceptButtonVisibility = MutableStateFlow(false)

    fun onAcceptButtonClick() {
        dispatch(BusinessTripPurposeView.Event.AcceptButtonClick)
    }

    /**
     * Called when a predefined purpose is picked. Both arguments may be null and are forwarded
     * unchanged to the store.
     */
    override fun predefinedPurposeSelected(predefinedPurposeId: Long?, purpose: String?) {
        dispatch(BusinessTripPurposeView.Event.PredefinedPurposeSelected(predefinedPurposeId, purpose))
    }

    /**
     * Фокусируем вью и показываем по ней курсив ввода
     */
    private fun setFocusedOnOpen(view: View?, setSpecificSelection: (() -> Unit)? = null) {
        // Simulates a tap at (0,0) with zero timestamps, a down followed by an up, after a 150
        // delay, so the view takes focus and shows its cursor. The optional selection callback
        // runs afterwards so it can override the caret placed by the tap.
        if (view != null) view.delayOnLifecycle(150) {
            view.dispatchTouchEvent(
                MotionEvent.obtain(
                    0L,
                    0L,
                    MotionEvent.ACTION_DOWN,
                    0f, 0f, 0
                )
            )

            view.dispatchTouchEvent(
                MotionEvent.obtain(
                    0L,
                    0L,
                    MotionEvent.ACTION_UP,
                    0f, 0f, 0
                )
            )

            setSpecificSelection?.invoke()
        }
    }

    /**
     * Устанавливает значение в поле ввода без веызова onValueChanged
     */
    private fun MultilineInputView.setValueEdit(purpose: String?) {
        // Order matters: the listener is restored only after value is written. For example, model
        // purpose "X" sets the text to "X" without dispatching CustomPurposeChange("X") back into
        // the store.
        val listener = onValueChanged
        onValueChanged = null
        value = purpose ?: ""
        onValueChanged = listener
    }
}
