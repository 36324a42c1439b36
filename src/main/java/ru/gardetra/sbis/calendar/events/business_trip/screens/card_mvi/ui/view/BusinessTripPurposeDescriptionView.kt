/*
 * Shows the business-trip purpose either as a fixed predefined label with a border or as a
 * multiline input, depending on the mode. The mode and editability are held in two state flows:
 * the property setters write to them, and coroutines started on attach read them to switch
 * visibility, read-only state, icon baselines and the root click listener. The scope lives only
 * between attach and detach. A StateFlow replays its latest value, so settings made while detached
 * take effect on the next attach. setText fills both the label and the input, and edits in the
 * input are passed on through textChangedEvent.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

import ru.gardetra.sbis.calendar.events.business_trip.databinding.BusinessTripPurposeDescriptionBinding
import ru.gardetra.sbis.calendar.events.business_trip.R
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Поле с текстом описания цели командировки
 */
class BusinessTripPurposeDescriptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Created in onAttachedToWindow and cancelled in onDetachedFromWindow, so it can be used only
     * between those two calls.
     */
    private lateinit var viewScope: CoroutineScope
    /**
     * Starts as ANY, so the multiline input is visible until predefinedViewMode is set to true.
     */
    private val descriptionViewModeFlow = MutableStateFlow(DescriptionViewMode.ANY)
    private val isEditableFlow = MutableStateFlow(false)

    /**
     * Возможность редактирования
     */
    var isEditable: Boolean = false
        set(value) {
            field = value
            // tryEmit on a MutableStateFlow always succeeds. The collectors apply the value only
            // while the view is attached.
            isEditableFlow.tryEmit(value)
        }

    init {
        // In layout preview, a theme is applied before the binding below is inflated, so themed
        // attributes can resolve. Initializers run in declaration order, so this block has to stay
        // above the binding.
        if (isInEditMode) {
            context.theme.applyStyle(ru.gardetra.sbis.design.R.style.DefaultLightTheme, true)
        }
    }

    /**
     * The layout is inflated with attach set to true, so its root is added as a child of this
     * RelativeLayout.
     */
    internal val binding = BusinessTripPurposeDescriptionBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.businessTripPurposeMessageIcon.setSabyIcon(SabyIcon.Icon.emptyMessage)
        binding.businessTripPurposeDescriptionPredefinedIcon.setSabyIcon(SabyIcon.Icon.menuAk)
        // The first argument of the callback is ignored, and only the new string is forwarded to
        // textChangedEvent.
        binding.businessTripPurposeDescriptionMultiline.onValueChanged = { _, s ->
            textChangedEvent?.invoke(s)
        }
    }

    /**
     * Событие нажатия на поле в режиме предустановленного значения
     */
    var predefinedPurposeClick: (() -> Unit)? = null

    /**
     * Событие изменение текста
     */
    var textChangedEvent: ((String) -> Unit)? = null

    /**
     * Режим выбора предустановленного значения
     */
    var predefinedViewMode
        get() = descriptionViewModeFlow.value == DescriptionViewMode.PREDEFINED
        set(value) {
            // true maps to PREDEFINED and false maps to ANY, which is also what the getter checks.
            val mode = if (value) DescriptionViewMode.PREDEFINED else DescriptionViewMode.ANY
            descriptionViewModeFlow.tryEmit(mode)
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A new scope is made on each attach because a cancelled scope cannot launch new
        // coroutines.
        viewScope = MainScope()
        launchCollect()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewScope.cancel()
    }

    /**
     * Установить текст
     */
    fun setText(value: String?) {
        // For null or empty input, the label shows the hint string in the placeholder colour,
        // while the multiline input receives an empty string.
        val text = if (value.isNullOrEmpty()) {
            context.getString(ru.gardetra.sbis.calendar.design.R.string.calendar_design_business_trip_description_hint)
        } else value
        binding.businessTripPurposeDescriptionPredefined.text = text
        binding.businessTripPurposeDescriptionPredefined.setTextColor(
            if (!value.isNullOrEmpty()) TextColor.DEFAULT.getValue(context)
            else ThemeUtil.getThemeColorInt(context, ru.gardetra.sbis.design.R.attr.placeholderColorInputText)
        )
        val internalField = binding.businessTripPurposeDescriptionMultiline
            .findViewById<AppCompatEditText>(ru.gardetra.sbis.design.view.input.R.id.input_view_internal_field)
        // Keeps the old cursor position within the new text. For example, a cursor at 8 with a new
        // value of length 5 gives 5. If the internal field is not found, selection is null and no
        // selection is set.
        val selection = internalField?.selectionStart?.coerceAtMost(value?.length ?: 0)
        binding.businessTripPurposeDescriptionMultiline.value = value ?: ""
        if (selection != null) {
            binding.businessTripPurposeDescriptionMultiline.setSelection(selection)
        }
        binding.businessTripPurposeDescriptionPredefined.text = text
    }

    private fun launchCollect() {
        // Shows the label and its border in PREDEFINED mode, and shows only the multiline input in
        // ANY mode.
        viewScope.launch {
            descriptionViewModeFlow.collect {
                val isPredefinedMode = it == DescriptionViewMode.PREDEFINED
                binding.businessTripPurposeDescriptionPredefined.isVisible = isPredefinedMode
                binding.businessTripPredefinedPurposeBorder.isVisible = isPredefinedMode
                binding.businessTripPurposeDescriptionMultiline.isVisible = !isPredefinedMode
            }
        }
        viewScope.launch {
            isEditableFlow.collect {
                // Non-editable makes the input read-only. It stays visible as long as the mode is
                // ANY.
                binding.businessTripPurposeDescriptionMultiline.readOnly = !it
            }
        }
        viewScope.launch {
            // Both sources are StateFlows, so combine emits once right away and again whenever
            // either value changes.
            isEditableFlow.combine(descriptionViewModeFlow) { isEditable, dm -> isEditable to dm }
                .collect { (isEditable, dm) ->
                    val isPredefinedMode = dm == DescriptionViewMode.PREDEFINED

                    // set layout
                    ConstraintSet().apply {
                        // Cloning copies the current constraints of the root, which must be a
                        // ConstraintLayout for the clone and applyTo calls to work.
                        clone(binding.root)
                        // Both icons are re-anchored to the baseline of whichever text view is
                        // visible in the current mode. The old baseline is cleared first so only
                        // one anchor stays.
                        if (isPredefinedMode) {
                            clear(R.id.business_trip_purpose_message_icon, ConstraintSet.BASELINE)
                            connect(
                                R.id.business_trip_purpose_message_icon,
                                ConstraintSet.BASELINE,
                                R.id.business_trip_purpose_description_predefined,
                                ConstraintSet.BASELINE
                            )
                            clear(R.id.business_trip_purpose_description_predefined_icon, ConstraintSet.BASELINE)
                            connect(
                                R.id.business_trip_purpose_description_predefined_icon,
                                ConstraintSet.BASELINE,
                                R.id.business_trip_purpose_description_predefined,
                                ConstraintSet.BASELINE
                            )
                        } else {
                            clear(R.id.business_trip_purpose_message_icon, ConstraintSet.BASELINE)
                            connect(
                                R.id.business_trip_purpose_message_icon,
                                ConstraintSet.BASELINE,
                                R.id.business_trip_purpose_description_multiline,
                                ConstraintSet.BASELINE
                            )
                            clear(R.id.business_trip_purpose_description_predefined_icon, ConstraintSet.BASELINE)
                            connect(
                                R.id.business_trip_purpose_description_predefined_icon,
                                ConstraintSet.BASELINE,
                                R.id.business_trip_purpose_description_multiline,
                                ConstraintSet.BASELINE
                            )
                        }
                        // Writes the changed constraints back to the root layout.
                        applyTo(binding.root)
                    }

                    // set action and visibility
                    binding.businessTripPurposeDescriptionPredefinedIcon.isVisible = isEditable && isPredefinedMode
                    // The root responds to taps only when the view is editable and in predefined
                    // mode. Otherwise the listener is cleared, so taps call nothing.
                    if (isEditable && isPredefinedMode) {
                        binding.root.setOnClickListener { predefinedPurposeClick?.invoke() }
                    } else {
                        binding.root.setOnClickListener(null)
                    }
                }

        }
    }

    /**
     * Режим отображения описания
     */
    enum class DescriptionViewMode {
        /**
         * Selects the label with its border and hides the multiline input.
         */
        PREDEFINED, // Показан предустановленный текст описания в режиме предустановленных значений
        ANY // Показан любой текст описания в режиме обычного текста
    }
}
