/*
 * Binds the "about me" profile section to an MVIKotlin view. It turns user input into Event
 * dispatches: text edits, focus on the description field and clicks on the birthday and gender
 * controls. It renders Model through a diff renderer that updates only widgets whose selected
 * value changed. The root starts hidden, and the info, birthday and gender branches only ever set
 * it visible. One stored text watcher is detached while the renderer writes the description, so
 * programmatic text is not echoed back as AboutMeTextChanged.
 */
package ru.gardetra.sbis.employee_common.common_sections.about_me.ui

import android.text.Editable
import android.text.TextWatcher
import android.text.method.ArrowKeyMovementMethod
import android.view.View
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.common_views.CustomLinkMovementMethod
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.employee_common.R
import ru.gardetra.sbis.employee_common.common_sections.about_me.ui.BlockArea.ABOUT_ME
import ru.gardetra.sbis.employee_common.common_sections.about_me.ui.BlockArea.BIRTHDAY
import ru.gardetra.sbis.employee_common.common_sections.about_me.ui.Event.AboutMeTextChanged
import ru.gardetra.sbis.employee_common.common_sections.about_me.ui.Event.BirthdayEditValueClick
import ru.gardetra.sbis.employee_common.common_sections.about_me.ui.Event.BirthdayFormatVisibilityClick
import ru.gardetra.sbis.employee_common.common_sections.about_me.ui.Event.BirthdayVisibilityClick
import ru.gardetra.sbis.employee_common.common_sections.about_me.ui.Event.BlockClick
import ru.gardetra.sbis.employee_common.common_sections.about_me.ui.Event.GenderClick
import ru.gardetra.sbis.employee_common.databinding.EmployeeCommonAboutMeViewBinding
import ru.gardetra.sbis.employee_common.utils.LINKIFY_ABOUT_ME_MASK
import ru.gardetra.sbis.employee_common.utils.stringResId
import ru.gardetra.sbis.employee_common.utils.updateEditableAppearance
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.blocks.AboutMeConfiguration

/**
 * Pause between focusing the description field and asking KeyboardUtils to show the keyboard; it
 * is posted on the field itself.
 */
private const val KEYBOARD_OPEN_DELAY_MS = 500L

@ExcludeFromCoverageGenerated
internal class AboutMeMviView(
    private val binding: EmployeeCommonAboutMeViewBinding,
    private val configuration: AboutMeConfiguration
) : BaseMviView<Model, Event>() {

    /**
     * Kept as a field so the same instance can be removed and re-added around the renderer's
     * setText; a new object would not match for removal.
     */
    private val aboutMeInfoWatcher: TextWatcher

    init {
        aboutMeInfoWatcher =
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Every edit, each keystroke included, dispatches the whole current text; a
                    // null Editable dispatches nothing.
                    s?.let { dispatch(AboutMeTextChanged(s.toString())) }
                }
            }
        binding.employeeCommonAboutMeViewInfoValue.addTextChangedListener(aboutMeInfoWatcher)

        // Hidden until a render branch shows it; no branch sets the root back to GONE.
        binding.root.visibility = View.GONE
        // Gaining focus places the cursor in an empty field and reports an ABOUT_ME block click;
        // losing focus dispatches nothing.
        binding.employeeCommonAboutMeViewInfoValue.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    placeInfoCursorIfNeeded(binding)
                    dispatch(BlockClick(ABOUT_ME))
                }
            }
        // The mask turns links in the description into spans, which are tappable through
        // CustomLinkMovementMethod outside edit mode.
        binding.employeeCommonAboutMeViewInfoValue.setAutoLinkMask(LINKIFY_ABOUT_ME_MASK)

        // Checked once at construction. If the birthday configuration is null or editing is
        // unavailable, the title, value and edit value get no listeners, and later models cannot
        // add them.
        if (configuration.birthday?.birthdayEditIsAvailable == true) {
            dispatchOnClick(binding.employeeCommonAboutViewBirthdayTitle, BlockClick(BIRTHDAY))
            dispatchOnClick(binding.employeeCommonAboutViewBirthdayValue, BlockClick(BIRTHDAY))
            dispatchOnClick(
                binding.employeeCommonAboutViewBirthdayEditValue,
                BirthdayEditValueClick
            )
        }
        // Gender and both birthday toggles are always wired; whether they look editable is
        // rendered separately through updateEditableAppearance.
        dispatchOnClick(binding.employeeCommonAboutViewGenderValue, GenderClick)
        dispatchOnClick(
            binding.employeeCommonAboutViewBirthdayTitleVisibility,
            BirthdayVisibilityClick
        )
        dispatchOnClick(
            binding.employeeCommonAboutViewBirthdayFormatVisibility,
            BirthdayFormatVisibilityClick
        )
    }

    /**
     * Each inner diff runs on the first render and then only when its selected value differs from
     * the previous model's.
     */
    override val renderer: ViewRenderer<Model> = diff {
        // False hides only the title and value; the root is left alone because other sections may
        // still be showing.
        diff(get = Model::aboutMeInfoIsAvailable) { isActive ->
            if (isActive) binding.root.visibility = View.VISIBLE
            binding.employeeCommonAboutMeViewInfoTitle.visibility =
                if (isActive) View.VISIBLE else View.GONE
            binding.employeeCommonAboutMeViewInfoValue.visibility =
                if (isActive) View.VISIBLE else View.GONE
        }
        diff(get = Model::editGenderIsAvailable) { isAvailable ->
            binding.employeeCommonAboutViewGenderValue.updateEditableAppearance(isAvailable)
        }
        // Grouping the three flags re-evaluates the birthday widgets together when any one
        // changes. With isEdit and editBirthdayIsAvailable both true, the edit value replaces the
        // static value; in edit mode without edit rights, the static value stays.
        diff(
            get = {
                Triple(
                    it.isEdit,
                    it.birthdayIsVisible,
                    it.editBirthdayIsAvailable
                )
            }
        ) { (isEdit, birthdayIsVisible, editBirthdayIsAvailable) ->
            if (birthdayIsVisible) {
                binding.root.visibility = View.VISIBLE
                binding.employeeCommonAboutViewBirthdayTitle.visibility = View.VISIBLE
                binding.employeeCommonAboutViewBirthdayValue.visibility =
                    if (isEdit && editBirthdayIsAvailable) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                binding.employeeCommonAboutViewBirthdayEditValue.visibility =
                    if (isEdit && editBirthdayIsAvailable) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            } else {
                // The title toggle is hidden here, but the format toggle is not; the
                // visibilityToggleButtonsIsVisible block below overrides either only when its own
                // flag changes.
                binding.employeeCommonAboutViewBirthdayTitle.visibility = View.GONE
                binding.employeeCommonAboutViewBirthdayTitleVisibility.visibility = View.GONE
                binding.employeeCommonAboutViewBirthdayValue.visibility = View.GONE
                binding.employeeCommonAboutViewBirthdayEditValue.visibility = View.GONE
            }
        }
        diff(
            get = Model::editBirthdayVisibilityTypeAndFormatIsAvailable,
        ) { isAvailable ->
            binding.employeeCommonAboutViewBirthdayTitleVisibility.updateEditableAppearance(
                isAvailable
            )
            binding.employeeCommonAboutViewBirthdayFormatVisibility.updateEditableAppearance(
                isAvailable
            )
        }
        diff(
            get = Model::visibilityToggleButtonsIsVisible
        ) { isVisible ->
            binding.employeeCommonAboutViewBirthdayTitleVisibility.visibility =
                if (isVisible) View.VISIBLE else View.GONE
            binding.employeeCommonAboutViewBirthdayFormatVisibility.visibility =
                if (isVisible) View.VISIBLE else View.GONE
        }
        // A null gender hides its title and value; a non-null one also shows the root and sets
        // text from its string resource.
        diff(get = Model::gender) { gender ->
            binding.employeeCommonAboutViewGenderTitle.visibility =
                if (gender != null) View.VISIBLE else View.GONE
            binding.employeeCommonAboutViewGenderValue.visibility =
                if (gender != null) View.VISIBLE else View.GONE
            gender?.let {
                binding.root.visibility = View.VISIBLE
                binding.employeeCommonAboutViewGenderValue.setText(it.stringResId)
            }
        }
        diff(get = Model::birthdayVisibilityType) { visibilityType ->
            binding.employeeCommonAboutViewBirthdayTitleVisibility.text = visibilityType
        }
        diff(get = Model::birthdayFormatVisibility) { formatType ->
            binding.employeeCommonAboutViewBirthdayFormatVisibility.text = formatType
        }
        // An empty date shows a prompt in the unaccented colour in the static value and a hint in
        // the edit value; a non-empty date appears in both, in the default colour.
        diff(get = Model::birthdayDate) { date ->
            binding.employeeCommonAboutViewBirthdayValue.text =
                date.takeIf { it.isNotEmpty() }
                    ?: binding.root.resources.getString(R.string.employee_common_specify_birthday)
            binding.employeeCommonAboutViewBirthdayValue.setTextColor(
                if (date.isNotEmpty()) {
                    TextColor.DEFAULT.getValue(binding.root.context)
                } else {
                    StyleColor.UNACCENTED.getTextColor(binding.root.context)
                }
            )
            binding.employeeCommonAboutViewBirthdayEditValue.text =
                date.takeIf { it.isNotEmpty() }
                    ?: binding.root.resources.getString(R.string.employee_common_date_hint_text)
        }
        // Во время редактирования текст поля не перезаписывается, чтобы не сбивать ввод.
        diff(
            get = { model: Model -> model },
            compare = { new, old ->
                new.aboutMeDesc == old.aboutMeDesc && !old.isEdit && !new.isEdit || new.isEdit
            }
        ) { model ->
            binding.employeeCommonAboutMeViewInfoValue.removeTextChangedListener(
                aboutMeInfoWatcher
            )
            // Runs only when compare returns false. Since && binds before ||, any model in edit
            // mode is skipped. Outside edit mode, a new description or leaving edit mode triggers
            // a rewrite; for example, finishing an edit with unchanged text still rewrites it. The
            // watcher is removed first so this setText dispatches no AboutMeTextChanged.
            binding.employeeCommonAboutMeViewInfoValue.setText(model.aboutMeDesc)
            // The cursor goes to the end of the written text.
            binding.employeeCommonAboutMeViewInfoValue.setSelection(model.aboutMeDesc.length)
            // Re-attached so that typing by the user is reported again.
            binding.employeeCommonAboutMeViewInfoValue.addTextChangedListener(aboutMeInfoWatcher)
        }
        // Edit mode uses arrow-key movement so the text can be navigated, while view mode uses
        // link movement so auto-linked spans react to taps.
        diff(get = Model::isEdit) { isEdit ->
            binding.employeeCommonAboutMeViewInfoValue.movementMethod =
                if (isEdit) {
                    ArrowKeyMovementMethod.getInstance()
                } else {
                    CustomLinkMovementMethod.getInstance()
                }
            // Leaving edit mode drops focus if the field still holds it.
            if (!isEdit && binding.employeeCommonAboutMeViewInfoValue.hasFocus()) {
                binding.employeeCommonAboutMeViewInfoValue.clearFocus()
            }
        }
        // Only true acts, and since diff fires on change only, a flag that stays true does not
        // refocus on every render.
        diff(get = Model::aboutMeInfoHasFocus) { hasFocus ->
            if (hasFocus) {
                requestAboutMeInfoFocusAndShowKeyboard(binding)
            }
        }
    }

    /**
     * Each click dispatches the same event instance that was passed in.
     */
    private fun dispatchOnClick(view: View, event: Event) {
        view.setOnClickListener { dispatch(event) }
    }

    private fun placeInfoCursorIfNeeded(binding: EmployeeCommonAboutMeViewBinding) {
        // The cursor is forced to 0 only for an empty field; with text, it stays where the tap
        // placed it.
        val hasText = binding.employeeCommonAboutMeViewInfoValue.text.isNullOrEmpty().not()
        if (!hasText) {
            binding.employeeCommonAboutMeViewInfoValue.setSelection(0)
        }
    }

    /**
     * Requesting focus fires the focus listener, which dispatches BlockClick(ABOUT_ME) if the
     * field was not already focused.
     */
    private fun requestAboutMeInfoFocusAndShowKeyboard(binding: EmployeeCommonAboutMeViewBinding) {
        val field = binding.employeeCommonAboutMeViewInfoValue
        if (!field.hasFocus()) {
            field.requestFocus()
        }
        // Moves the cursor to the end of any existing text; a null text is skipped.
        field.text?.length?.let { length -> field.setSelection(length) }
        field.postDelayed(
            { KeyboardUtils.showKeyboard(field) },
            KEYBOARD_OPEN_DELAY_MS
        )
    }

    /**
     * A function type from View to this view, so callers can pass any such function where a
     * factory is expected.
     */
    interface Factory : (View) -> AboutMeMviView
}
