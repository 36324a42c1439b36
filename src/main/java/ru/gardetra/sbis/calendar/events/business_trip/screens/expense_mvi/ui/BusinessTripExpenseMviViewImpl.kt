package ru.gardetra.sbis.calendar.events.business_trip.screens.expense_mvi.ui

import android.view.MotionEvent
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.view.doOnLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import ru.gardetra.sbis.attachments.decl.attachment_list.data.CatalogParams
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.models.action.defaultViewerAllowedActions
import ru.gardetra.sbis.calendar.events.business_trip.databinding.BusinessTripEntityHeaderBinding
import ru.gardetra.sbis.calendar.events.business_trip.databinding.BusinessTripExpenseFragmentBinding
import ru.gardetra.sbis.calendar.events.business_trip.screens.expense_mvi.ui.BusinessTripExpenseMviView.Event
import ru.gardetra.sbis.calendar.events.business_trip.screens.expense_mvi.ui.BusinessTripExpenseMviView.Model
import ru.gardetra.sbis.calendar.events.business_trip.screens.expense_participants.BusinessTripExpensesDailyAdapter
import ru.gardetra.sbis.calendar.ui.delayOnLifecycle
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design.utils.extentions.getActivity
import ru.gardetra.sbis.design.utils.extentions.updateTopMargin
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Реализация вью для [BusinessTripExpenseMviView].
 *
 * @property binding Байдинг контента фрагмента
 * @property headerBinding Байдинг хедера фрагмента
 * @property catalogParamsFlow [SharedFlow] с параметрами [CatalogParams]
 * @property isEditableFlow [StateFlow] с признаком возможности редактировать расходы. true, если можно, иначе false
 * @property focusOnEndFlow [StateFlow] с признаком необходимости установки фокуса на конец поля создаваемого расхода
 */
internal class BusinessTripExpenseMviViewImpl(
    rootView: View,
    private val binding: BusinessTripExpenseFragmentBinding,
    private val headerBinding: BusinessTripEntityHeaderBinding,
) : BaseMviView<Model, Event>(), BusinessTripExpenseMviView {

    /**
     * Taken from the view tree lifecycle owner of the content root. If none is found, the scope is
     * null and every `scope?.launch` below is skipped: the debounced input events, the focus
     * setup, the catalog and editability emits, and the attachment viewer wiring.
     */
    private val scope = binding.root.findViewTreeLifecycleOwner()?.lifecycleScope
    /**
     * Holds no replay cache. Only catalog params emitted while the collector started in
     * `init(viewer)` is running reach the viewer. Null values are passed through and ignored by
     * that collector.
     */
    private val catalogParamsFlow = MutableSharedFlow<CatalogParams?>()
    /**
     * The adapter is attached to the daily allowance list as soon as the view is built. With the
     * item animator removed, replacing `entities` in the renderer redraws rows without change
     * animations.
     */
    private val dailyAllowanceAdapter = BusinessTripExpensesDailyAdapter(binding.root.context).also {
        binding.businessTripDailyAllowanceItemsList.adapter = it
        binding.businessTripDailyAllowanceItemsList.itemAnimator = null
    }
    /**
     * The accept button is looked up in `rootView`, not through `headerBinding`. Its visibility is
     * driven by `acceptButtonVisible`.
     */
    private val acceptButton =
        rootView.findViewById<View>(ru.gardetra.sbis.calendar.events.business_trip.R.id.business_trip_entity_header_accept_button)!!
    /**
     * Copy of `Model.sumChanged`, read by the compare lambda of the `expenseSum` diff. It is
     * written in the renderer before that diff runs.
     */
    private var sumChanged = false
    /**
     * Null means the model has not yet said where the caret should go. The focus pipeline in
     * `init` waits for the first non-null value.
     */
    private val focusOnEndFlow = MutableStateFlow<Boolean?>(null)
    /**
     * Starts as false, so neither the focus pipeline nor the DELETE attachment action applies
     * until the model reports the expense as editable.
     */
    private val isEditableFlow = MutableStateFlow(false)

    init {
        binding.businessTripExpenseAttachmentButton.setSabyIcon(SabyIcon.Icon.tFAttach)

        // Clears focus and hides the keyboard before dispatching. The header click is then handled
        // with the keyboard already going away.
        headerBinding.businessTripEntityHeaderAdditionalText.setOnClickListener {
            val view = binding.root.getActivity().currentFocus
            view?.clearFocus()
            KeyboardUtils.hideKeyboard(binding.root)

            // The event carries the view id of the additional header text. It is dispatched 100
            // later through `delayOnLifecycle`.
            binding.root.delayOnLifecycle(100) {
                dispatch(Event.AdditionalHeaderTextClicked(headerBinding.businessTripEntityHeaderAdditionalText.id))
            }
        }
        // Sum edits go through a subject so that typing bursts are debounced by 50 ms on the main
        // thread. Only the last value of a burst becomes `SumChanged`.
        val sumChangedSubject = PublishSubject.create<String>()
        scope?.launch {
            sumChangedSubject.debounce(50, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .map {
                    try {
                        // Whitespace is stripped before parsing, so "1 250.5" becomes 1250.5. Text
                        // that still fails to parse, such as an empty string, is sent as 0.0.
                        it.filterNot { item -> item.isWhitespace() }.toDouble()
                    } catch (e: Exception) {
                        0.0
                    }
                }
                .asFlow()
                .collect { sum ->
                    dispatch(Event.SumChanged(sum))
                }
        }
        binding.businessTripMoneyInput.isShownZeroValue = true
        binding.businessTripMoneyInput.onValueChanged = { _, sum ->
            sumChangedSubject.onNext(sum)
        }
        // Same debounce as the sum, but the comment text is dispatched unchanged.
        val commentChangedSubject = PublishSubject.create<String>()
        scope?.launch {
            commentChangedSubject.debounce(50, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .asFlow()
                .collect { comment ->
                    dispatch(Event.CommentChanged(comment))
                }
        }
        // Limits the description field to 500 characters.
        binding.businessTripPaidEntityDescription.maxLength = MAX_DESCRIPTION_LENGTH
        binding.businessTripPaidEntityDescription.onValueChanged = { _, comment ->
            commentChangedSubject.onNext(comment)
        }
        binding.businessTripExpenseAttachmentButton.setOnClickListener {
            dispatch(Event.AddAttachmentButtonClicked)
        }
        binding.businessTripExpenseCity.setOnClickListener {
            dispatch(Event.CityButtonClicked)
        }
        // Pairs the caret request with editability and keeps only pairs where the expense is
        // editable and the request is non-null. `take(1)` makes the focus run once per view, for
        // the first such pair, whichever of the two flows arrives last.
        scope?.launch {
            focusOnEndFlow
                .combine(isEditableFlow) { focusOnEnd, isEditable ->
                    focusOnEnd to isEditable
                }
                .filter { (_, isEditable) -> isEditable }
                .map { (focusOnEnd, _) -> focusOnEnd }
                .filter { it != null }
                .take(1)
                .collect { focusOnEnd ->
                    binding.businessTripMoneyInput.setFocusedOnOpen {
                        // With value "1250.00", true puts the caret at 7, after the whole text.
                        // False puts it at 4, before ".00". Values shorter than 3 characters clamp
                        // to 0.
                        binding.businessTripMoneyInput.setSelection(
                            if (focusOnEnd!!) {
                                binding.businessTripMoneyInput.value.length
                            } else {
                                (binding.businessTripMoneyInput.value.length - 3).coerceAtLeast(0)
                            }
                        )
                    }
                }
        }
    }

    /**
     * Each `diff` runs its setter on the first render and afterwards only when its compare lambda
     * returns false. By default that happens when the new and old values differ, so views are
     * touched only for fields that changed.
     */
    override val renderer: ViewRenderer<Model> =
        diff {
            diff(get = Model::expenseTitle, set = { expenseTitle ->
                headerBinding.businessTripEntityHeaderTitle.text = expenseTitle
            })
            // Must stay before the `expenseSum` diff so that diff's compare sees the flag from the
            // same model. Once true, the compare always reports "unchanged" and the user's typed
            // sum is not overwritten.
            diff(get = Model::sumChanged) { isSumChanged ->
                sumChanged = isSumChanged
            }
            // После первой отрисовки сумма обновляется только пока пользователь её не менял
            diff(get = Model::expenseSum, compare = { _, _ -> sumChanged }) { expenseSum ->
                binding.businessTripMoneyInput.value = (expenseSum ?: 0.0).toString()
            }
            // Комментарий выставляется только один раз
            diff(get = Model::expenseComment, compare = { _, _ -> true }) { expenseComment ->
                binding.businessTripPaidEntityDescription.value = expenseComment ?: ""
            }
            // `emit` suspends, so it is launched on the lifecycle scope rather than called in the
            // renderer.
            diff(get = Model::catalogParams) { catalogParams ->
                scope?.launch {
                    catalogParamsFlow.emit(catalogParams)
                }
            }
            diff(get = Model::headerTextVisible) { headerTextVisible ->
                headerBinding.businessTripEntityHeaderAdditionalText.visibility =
                    if (headerTextVisible) {
                        VISIBLE
                    } else {
                        GONE
                    }
            }
            diff(get = Model::headerAdditionalText, set = { headerAdditionalText ->
                headerBinding.businessTripEntityHeaderAdditionalText.text = headerAdditionalText
            })
            diff(get = Model::headerTextEllipsizeType) { headerTextEllipsizeType ->
                headerBinding.businessTripEntityHeaderAdditionalText.ellipsize = headerTextEllipsizeType
            }
            // The list gets an XS top margin only when it has items, so an empty list leaves no
            // gap above it. The adapter's entities are then replaced with the new list.
            diff(get = Model::dailyAllowanceList, set = { dailyAllowanceList ->
                binding.businessTripDailyAllowanceItemsList.updateTopMargin(
                    if (dailyAllowanceList.isNotEmpty()) {
                        Offset.XS.getDimenPx(binding.root.context)
                    } else 0
                )
                dailyAllowanceAdapter.entities = dailyAllowanceList
            })
            diff(get = Model::acceptButtonVisible, set = { acceptButtonVisible ->
                acceptButton.visibility = if (acceptButtonVisible) VISIBLE else GONE
            })
            diff(get = Model::attachmentButtonVisible, set = { attachmentButtonVisible ->
                binding.businessTripExpenseAttachmentButton.visibility = if (attachmentButtonVisible) {
                    VISIBLE
                } else {
                    GONE
                }
            })
            diff(get = Model::attachmentsViewVisible, set = { attachmentsViewVisible ->
                binding.businessTripExpenseAttachmentsContainer.visibility = if (attachmentsViewVisible) {
                    VISIBLE
                } else {
                    GONE
                }
            })
            // Forwarded to the focus pipeline. Being a StateFlow, repeating the same value does
            // not emit again.
            diff(get = Model::focusOnEnd) { focusOnEnd ->
                scope?.launch {
                    focusOnEndFlow.emit(focusOnEnd)
                }
            }
            // Both inputs become read-only together when editing is not allowed. The flow emit
            // also feeds the focus pipeline and the DELETE action in `init(viewer)`.
            diff(get = Model::isEditable) { isEditable ->
                binding.businessTripMoneyInput.readOnly = isEditable.not()
                binding.businessTripPaidEntityDescription.readOnly = isEditable.not()
                scope?.launch {
                    isEditableFlow.emit(isEditable)
                }
            }
            diff(get = Model::listCity) { listCity ->
                val cityView = binding.businessTripExpenseCity
                // With no cities the view is emptied, hidden and made non-clickable, so
                // `CityButtonClicked` cannot be dispatched.
                if (listCity.isEmpty()) {
                    cityView.text = ""
                    cityView.visibility = GONE
                    cityView.isClickable = false
                } else {
                    // The full comma-joined list is shown first. After layout it is replaced by a
                    // preview fitted to the view's inner width.
                    cityView.text = listCity.joinToString()
                    cityView.visibility = VISIBLE
                    cityView.isClickable = true
                    cityView.doOnLayout { view ->
                        val maxWidth = (view.width - view.paddingLeft - view.paddingRight).toFloat()
                        // Before the view has a usable width, the preview step is skipped and the
                        // full joined text stays.
                        if (maxWidth <= 0) return@doOnLayout
                        val context = binding.root.context
                        // Receives the cities, the view's paint and the available width. The
                        // lambda turns its argument into the "more" label from the string
                        // resource.
                        cityView.text = formatDailyAllowancePreview(listCity, cityView.paint, maxWidth) {
                            context.getString(
                                ru.gardetra.sbis.calendar.design.R.string.calendar_design_business_trip_participants_more,
                                it
                            )
                        }
                    }
                }
            }
            diff(get = Model::isClickableHeader, set = { isClickable ->
                headerBinding.businessTripEntityHeaderAdditionalText.isClickable = isClickable
            })
        }

    /**
     * Установить фокус на поле на открытии
     * [setSpecificSelection] – если нужно задать какое-то определенное выделение текста
     */
    private fun View?.setFocusedOnOpen(
        setSpecificSelection: (() -> Unit)? = null,
    ) {
        // A null receiver does nothing. Otherwise, after a 150 delay, a tap is simulated so the
        // field takes focus as if touched, and then the optional selection is applied.
        this?.let { view ->
            view.delayOnLifecycle(150) {
                // Down and up events at coordinate 0,0 with zero times form one complete tap.
                view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
                view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
                setSpecificSelection?.invoke()
            }
        }
    }

    /**
     * Attaches the attachment list view first, then keeps the viewer in sync. `combine` waits for
     * a catalog params emission and the current editability, then reapplies both on every later
     * change of either.
     */
    override fun init(viewer: AttachmentCardListViewer) {
        viewer.setAttachmentListView(binding.businessTripExpenseAttachmentView)
        scope?.launch {
            catalogParamsFlow
                .combine(isEditableFlow) { catalogParams, isEditable ->
                    catalogParams to isEditable
                }.collect { data ->
                    val (catalogParams, isEditable) = data
                    // A null catalog value leaves the viewer's previous params in place, but
                    // allowed actions are still updated.
                    if (catalogParams != null) {
                        viewer.setCatalogParams(catalogParams)
                    }
                    val allowedActions = defaultViewerAllowedActions
                    // DELETE is added to the default actions only while the expense is editable.
                    if (isEditable) {
                        allowedActions += AttachmentActionType.DELETE
                    }
                    viewer.setAllowedActions(allowedActions)
                }
        }
    }

    /**
     * Turns the accept call into `AcceptButtonClicked` for the store.
     */
    override fun onAccept() {
        dispatch(Event.AcceptButtonClicked)
    }

    companion object {
        /**
         * Applied to the description field in `init`.
         */
        const val MAX_DESCRIPTION_LENGTH = 500
    }
}
