/*
 * A reward input cell: a `FrameLayout` that inflates one edit field and configures it for the
 * reward type of the bound model. `bindModel` sets the input type, filters and hint, and installs
 * a text watcher. On each edit, the watcher runs the shared validator, passes the text to the
 * model's listener and the view model, and styles the money fraction. `onAttachedToWindow`
 * restores the text from the view model and takes the validator from it. Until then the validator
 * is null, so edits are not validated. The model's error flag is observed, and its value tints the
 * field's background.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.ui.view

import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.os.Build
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import ru.gardetra.sbis.achievements_impl.R
import ru.gardetra.sbis.achievements_impl.databinding.AchievementsRewardEditTextBinding
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model.RewardType

/**
 * Поле для отображения и изменения значения награды.
 */
class RewardEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Resolved on first use. `!!` throws if no view model store owner is found up the view tree.
     * `ViewModelProvider.get` keyed by class returns one instance per owner, so all cells under
     * the same owner share this view model.
     */
    private val viewModel: RewardEditTextViewModel by lazy {
        val owner = findViewTreeViewModelStoreOwner()!!
        ViewModelProvider(owner).get(RewardEditTextViewModel::class.java)
    }
    /**
     * Comes from the model. It is cleared for `NO_VALUE` and called with the field text and focus
     * state.
     */
    private var outerValidator: ((Editable, Boolean) -> Unit)? = null
    /**
     * Kept so the callback can be detached from the previous model's flag before switching to a
     * new one.
     */
    private var errorIsVisible: ObservableBoolean? = null
    /**
     * Kept so rebinding replaces the watcher instead of stacking another one on the field.
     */
    private var valueTextWatcher: TextWatcher? = null

    private var binding: AchievementsRewardEditTextBinding? = null
    private var currentModel: RewardEditTextModel? = null
    /**
     * Null until the first `onAttachedToWindow`, and `validate` is skipped while it is null.
     */
    private var validator: RewardDefaultValidator? = null

    /**
     * A true flag tints the background `red1`, and false tints it `black5`. `SRC_ATOP` colours
     * only the drawable's existing pixels.
     */
    private val changeErrorIsVisibleCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(observable: Observable?, propertyId: Int) {
            if (binding?.achievementsCellValuesForOneEmployeeMainEditValue == null) return

            if (observable is ObservableBoolean) {
                val color = ContextCompat.getColor(
                    context,
                    if (observable.get()) {
                        ru.gardetra.sbis.design.R.color.palette_color_red1
                    } else {
                        ru.gardetra.sbis.design.R.color.palette_color_black5
                    }
                )
                binding?.achievementsCellValuesForOneEmployeeMainEditValue?.apply {
                    background?.apply {
                        // `BlendModeColorFilter` needs API 29. Older devices use the deprecated
                        // PorterDuff overload.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            colorFilter = BlendModeColorFilter(
                                color,
                                BlendMode.SRC_ATOP
                            )
                        } else {
                            @Suppress("DEPRECATION")
                            setColorFilter(
                                color,
                                PorterDuff.Mode.SRC_ATOP
                            )
                        }

                    }
                }
            }
        }
    }

    /** Обработчик изменения фокуса в [achievementsCellValuesForOneEmployeeMainEditValue] */
    private val focusChangeListener: View.OnFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
        binding?.achievementsCellValuesForOneEmployeeMainEditValue?.editableText?.let {
            // Fires on both gaining and losing focus, and `hasFocus` tells the model's validator
            // which one happened.
            outerValidator?.invoke(it, hasFocus)
        }
    }

    init {
        // The layout is attached to this view. The focus listener is set once here and survives
        // rebinding.
        binding = AchievementsRewardEditTextBinding.inflate(LayoutInflater.from(context), this, true)
            .apply { achievementsCellValuesForOneEmployeeMainEditValue.onFocusChangeListener = focusChangeListener }
    }

    /**
     * Обработчик изменения текста, введенного в [EditText].
     */
    private fun createTextWatcher(edit: EditText, type: RewardType): TextWatcher = object : TextWatcher {

        override fun afterTextChanged(editable: Editable?) {
            if (editable == null) return

            // The watcher is detached while the validator edits the `Editable`. Otherwise each
            // delete or insert would call `afterTextChanged` again.
            edit.removeTextChangedListener(this)
            validator?.validate(editable, type)
            // Сохранение значения в модель.
            currentModel?.newValueListener?.invoke(editable.toString())
            // Указываем новое значение поля для хранения в модели.
            viewModel.setCurrentValue(editable)
            edit.addTextChangedListener(this)
            // Only money types get fraction styling. Percent types are validated for the point but
            // keep plain text.
            if (type == RewardType.ONLY_SUM || type == RewardType.SUM_WITH_VIRTUAL_SUM) {
                // The span marks the fraction. If the point is later deleted, the validator cuts
                // from the span start. For example, "12.50" has its span at index 2; deleting the
                // point leaves "1250" with the span still at 2, so the text becomes "12".
                setSpanForMoneyFraction(edit.context, editable, R.style.AchievementsUnitAppearance)
            }
        }
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
    }

    /**
     * Метод для подсветки дробной части.
     */
    private fun setSpanForMoneyFraction(context: Context, editable: Editable?, @StyleRes spanAppearance: Int) {
        // -1 means there is no point. The `> 0` check also skips a point at index 0. For "0.5" the
        // index is 1, so ".5" is styled.
        val indexStart = editable?.lastIndexOf('.')
        val appearanceSpan = TextAppearanceSpan(context, spanAppearance)
        if (editable != null && indexStart != null && indexStart > 0) {
            editable.setSpan(appearanceSpan, indexStart, editable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Привязка отображаемой данных.
     *
     * @see RewardModel главная модель [RewardEditText] для отображаемых данных во вьюхе.
     */
    fun bindModel(model: RewardEditTextModel) {
        currentModel = model
        // `NO_VALUE` detaches the validator, flag and watcher, and returns before the input type
        // or hint changes.
        if (model.value.rewardType == RewardType.NO_VALUE) {
            outerValidator = null
            errorIsVisible?.removeOnPropertyChangedCallback(changeErrorIsVisibleCallback)
            errorIsVisible = null
            valueTextWatcher?.let { binding?.achievementsCellValuesForOneEmployeeMainEditValue?.removeTextChangedListener(it) }
            valueTextWatcher = null
            return
        }
        outerValidator = model.validator
        errorIsVisible?.removeOnPropertyChangedCallback(changeErrorIsVisibleCallback)
        errorIsVisible = model.errorIsVisible
        // Removing again from the new flag prevents double registration when the same flag object
        // is bound twice.
        errorIsVisible?.removeOnPropertyChangedCallback(changeErrorIsVisibleCallback)
        errorIsVisible?.addOnPropertyChangedCallback(changeErrorIsVisibleCallback)
        // Applies the current flag state now, because the callback only reacts to later changes.
        // `propertyId` 0 is ignored.
        errorIsVisible?.let { changeErrorIsVisibleCallback.onPropertyChanged(it, 0) }

        binding?.achievementsCellValuesForOneEmployeeMainEditValue?.apply {
            valueTextWatcher?.let { this.removeTextChangedListener(it) }
            // The watcher captures the reward type, so it is recreated on every bind.
            valueTextWatcher = createTextWatcher(this, model.value.rewardType).also {
                this.addTextChangedListener(it)
            }
            when (model.value.rewardType) {
                RewardType.QUANTITY, RewardType.QUANTITY_WITH_VIRTUAL_SUM -> {
                    inputType = InputType.TYPE_CLASS_NUMBER
                    // At most 3 characters.
                    filters = arrayOf(InputFilter.LengthFilter(MAX_LENGTH_FOR_QUANTITY_OR_VIRTUAL_SUM))
                    setHint(R.string.achievements_reward_edit_text_hint_quantity)
                }
                RewardType.ONLY_VIRTUAL_SUM -> {
                    inputType = InputType.TYPE_CLASS_NUMBER
                    filters = arrayOf(InputFilter.LengthFilter(MAX_LENGTH_FOR_QUANTITY_OR_VIRTUAL_SUM))
                    setHint(R.string.achievements_reward_edit_text_hint_virtual_amount)
                }
                RewardType.PERCENT, RewardType.PERCENT_WITH_VIRTUAL_SUM -> {
                    inputType =
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    // An empty filter array clears any length limit left over from a previous
                    // bind.
                    filters = arrayOf<InputFilter>()
                    setHint(R.string.achievements_reward_edit_text_hint_percent)
                }
                RewardType.ONLY_SUM, RewardType.SUM_WITH_VIRTUAL_SUM -> {
                    inputType =
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    // 11 characters fits a value such as 99999999.99.
                    filters = arrayOf(InputFilter.LengthFilter(MAX_LENGTH_FOR_SUM))
                    setHint(R.string.achievements_reward_edit_text_hint_amount)
                }
                else -> throw Exception("Не поддерживаемый editable тип RewardType!")
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // If `bindModel` has not run before attachment, the view model is not reinitialised.
        currentModel?.let {
            viewModel.reInitIfNeeded(it, context)
        }

        binding?.achievementsCellValuesForOneEmployeeMainEditValue?.apply {
            // If a watcher is installed, `setText` triggers it. On the first attach the validator
            // is still null at this point, so the restored text reaches the listener and view
            // model without validation.
            setText(viewModel.currentValue)
        }

        // Получаем валидатор поля оценки
        validator = viewModel.validator
    }

}
