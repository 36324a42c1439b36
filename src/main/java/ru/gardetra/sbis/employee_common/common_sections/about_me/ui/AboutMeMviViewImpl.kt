/*
 * Shows the "about me" profile block and turns its taps, focus changes and typed text into MVI
 * events. The constructor hides the root view and wires click and focus listeners, with the
 * birthday and gender listeners added only when the fixed configuration allows them. The renderer
 * then applies each model through separate diff blocks, so each block touches its views only when
 * its selected part of the model changes. Several blocks can make the root visible, but none hides
 * it again. The description field shares one text watcher between user input and the renderer,
 * which detaches it while writing text.
 */
package ru.gardetra.sbis.employee_common.common_sections.about_me.ui

import android.text.Editable
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.widget.addTextChangedListener

import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer

import ru.gardetra.sbis.employee_common.R
import ru.gardetra.sbis.employee_common.databinding.EmployeeCommonAboutMeViewBinding
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.blocks.AboutMeConfiguration
import ru.gardetra.sbis.person_decl.profile.model.Gender

/**
 * Реализация интерфейса для View.
 *
 */
internal class AboutMeMviViewImpl(
    private val binding: EmployeeCommonAboutMeViewBinding,
    private val configuration: AboutMeConfiguration
) : BaseMviView<AboutMeMviView.Model, AboutMeMviView.Event>(), AboutMeMviView {

    /**
     * Kept as a field so the description renderer can remove and re-add this exact listener. A
     * null editable dispatches nothing; otherwise every edit sends the full current text, not the
     * changed range.
     */
    private val aboutMeInfoWatcher = binding.employeeCommonAboutMeViewInfoValue.addTextChangedListener { editable: Editable? ->
        editable?.let { dispatch(AboutMeMviView.Event.AboutMeTextChanged(editable.toString())) }
    }

    init {
        // Starts hidden until the renderer sees available about-me info, a visible birthday or a
        // non-null gender; the renderer only ever sets the root to VISIBLE.
        binding.root.visibility = View.GONE

        with(binding) {
            // Only gaining focus reports the ABOUT_ME block click; losing focus dispatches
            // nothing, and the renderer clears focus itself when editing ends.
            employeeCommonAboutMeViewInfoValue.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) dispatch(AboutMeMviView.Event.BlockClick(BlockArea.ABOUT_ME))
            }

            // The configuration is read once here, so if birthday editing is disabled these views
            // never get listeners even when the model later reports editing as available. The
            // title and the value send the same block click, while the edit value sends its own
            // event.
            if (configuration.isBirthdayEditAvailable) {
                employeeCommonAboutViewBirthdayTitle.dispatchOnClick(
                    AboutMeMviView.Event.BlockClick(BlockArea.BIRTHDAY)
                )

                employeeCommonAboutViewBirthdayValue.dispatchOnClick(
                    AboutMeMviView.Event.BlockClick(BlockArea.BIRTHDAY)
                )

                employeeCommonAboutViewBirthdayEditValue.dispatchOnClick(
                    AboutMeMviView.Event.BirthdayEditValueClick
                )
            }

            // Each gender option has both a radio button and a label that send the same
            // GenderClick, so tapping the text also selects. The checked state shown afterwards
            // comes from the renderer's gender block, not from these listeners.
            if (configuration.isEditGenderAvailable) {
                employeeCommonAboutViewGenderTitle.dispatchOnClick(AboutMeMviView.Event.BlockClick(BlockArea.GENDER))

                employeeCommonAboutViewGenderValue.dispatchOnClick(AboutMeMviView.Event.BlockClick(BlockArea.GENDER))

                employeeCommonAboutViewMaleRadioButton.dispatchOnClick(
                    AboutMeMviView.Event.GenderClick(Gender.MALE)
                )

                employeeCommonAboutViewMaleTitle.dispatchOnClick(AboutMeMviView.Event.GenderClick(Gender.MALE))

                employeeCommonAboutViewFemaleRadioButton.dispatchOnClick(
                    AboutMeMviView.Event.GenderClick(Gender.FEMALE)
                )

                employeeCommonAboutViewFemaleTitle.dispatchOnClick(
                    AboutMeMviView.Event.GenderClick(Gender.FEMALE)
                )

                employeeCommonAboutViewUnknownRadioButton.dispatchOnClick(
                    AboutMeMviView.Event.GenderClick(Gender.UNKNOWN)
                )

                employeeCommonAboutViewUnknownTitle.dispatchOnClick(
                    AboutMeMviView.Event.GenderClick(Gender.UNKNOWN)
                )
            }

            // These two controls get listeners whatever the configuration; whether they can be
            // seen depends only on editBirthdayVisibilityTypeAndFormatIsAvailable in the renderer.
            employeeCommonAboutViewBirthdayTitleVisibility.dispatchOnClick(
                AboutMeMviView.Event.BirthdayVisibilityClick
            )

            employeeCommonAboutViewBirthdayFormatVisibility.dispatchOnClick(
                AboutMeMviView.Event.BirthdayFormatVisibilityClick
            )
        }
    }

    /**
     * Each diff block reads a value with get and calls set only when compare (equality by default)
     * reports a change from the previous model. Blocks that take the whole model use a custom
     * compare over the few fields they depend on.
     */
    override val renderer: ViewRenderer<AboutMeMviView.Model> = diff {
        // Признак доступности информации о себе.
        diff(
            get = AboutMeMviView.Model::aboutMeInfoIsAvailable,
            set = { available ->
                with(binding) {
                    // When availability becomes false only the title and value are hidden; the
                    // root stays as it was, because other blocks may still be showing birthday or
                    // gender.
                    if (available) root.visibility = View.VISIBLE
                    employeeCommonAboutMeViewInfoTitle.visibility = if (available) View.VISIBLE else View.GONE
                    employeeCommonAboutMeViewInfoValue.visibility = if (available) View.VISIBLE else View.GONE
                }
            }
        )

        // Видимость редактирования пола.
        diff(
            get = { model -> model },
            compare = { newModel, oldModel ->
                newModel.isEdit == oldModel.isEdit && newModel.editGenderIsAvailable == oldModel.editGenderIsAvailable
            },
            set = { newModel ->
                with(binding) {
                    // The radio groups and the plain gender text are exclusive. For example,
                    // isEdit true with editGenderIsAvailable false leaves the groups GONE and the
                    // text VISIBLE.
                    val genderGroupIsVisible = newModel.isEdit && newModel.editGenderIsAvailable
                    employeeCommonAboutMeEditGenderMaleGroup.visibility = if (genderGroupIsVisible) View.VISIBLE else View.GONE
                    employeeCommonAboutMeEditGenderFemaleGroup.visibility = if (genderGroupIsVisible) View.VISIBLE else View.GONE
                    employeeCommonAboutMeEditGenderUnknownGroup.visibility = if (genderGroupIsVisible) View.VISIBLE else View.GONE
                    employeeCommonAboutViewGenderValue.visibility = if (genderGroupIsVisible) View.GONE else View.VISIBLE
                }
            }
        )

        // Видимость дня рождения и его редактирование.
        diff(
            get = { model -> model },
            compare = { newModel, oldModel ->
                newModel.isEdit == oldModel.isEdit &&
                    newModel.birthdayIsVisible == oldModel.birthdayIsVisible &&
                    newModel.editBirthdayIsAvailable == oldModel.editBirthdayIsAvailable
            },
            set = { newModel ->
                with(binding) {
                    // A hidden birthday hides all three birthday views but leaves the root alone.
                    // A visible one shows the title plus exactly one of value or edit value.
                    if (newModel.birthdayIsVisible) {
                        root.visibility = View.VISIBLE
                        employeeCommonAboutViewBirthdayTitle.visibility = View.VISIBLE
                        // For example, isEdit true and editBirthdayIsAvailable true show the edit
                        // value and hide the read-only value; if either is false the read-only
                        // value is shown.
                        val editBirthdayValueIsAvailable = newModel.isEdit && newModel.editBirthdayIsAvailable
                        employeeCommonAboutViewBirthdayValue.visibility = if (editBirthdayValueIsAvailable) View.GONE else View.VISIBLE
                        employeeCommonAboutViewBirthdayEditValue.visibility = if (editBirthdayValueIsAvailable) View.VISIBLE else View.GONE
                    } else {
                        employeeCommonAboutViewBirthdayTitle.visibility = View.GONE
                        employeeCommonAboutViewBirthdayValue.visibility = View.GONE
                        employeeCommonAboutViewBirthdayEditValue.visibility = View.GONE
                    }
                }
            }
        )

        // Доступность редактирования видимости даты рождения и её формата.
        diff(
            get = AboutMeMviView.Model::editBirthdayVisibilityTypeAndFormatIsAvailable,
            set = { isAvailable ->
                with(binding) {
                    employeeCommonAboutViewBirthdayTitleVisibility.visibility = if (isAvailable) View.VISIBLE else View.GONE
                    employeeCommonAboutViewBirthdayFormatVisibility.visibility = if (isAvailable) View.VISIBLE else View.GONE
                }
            }
        )

        // Пол.
        diff(
            get = { if (it.gender != null) it.gender else null },
            set = { gender ->
                if (gender != null) {
                    // A null gender skips everything, so the previous text and radio states stay
                    // on screen.
                    binding.root.visibility = View.VISIBLE
                    // Holds the resolved display string, not a resource id; the when covers every
                    // Gender value, so no else branch is needed.
                    val textId = when (gender) {
                        Gender.MALE -> binding.root.resources.getString(R.string.employee_common_gender_male_full)
                        Gender.FEMALE -> binding.root.resources.getString(R.string.employee_common_gender_female_full)
                        Gender.UNKNOWN -> binding.root.resources.getString(R.string.employee_common_gender_unknown)
                    }

                    with(binding) {
                        employeeCommonAboutViewGenderValue.text = textId
                        // At most one radio is checked, and it always matches the model's gender,
                        // whatever the user last tapped.
                        employeeCommonAboutViewMaleRadioButton.isChecked = gender == Gender.MALE
                        employeeCommonAboutViewFemaleRadioButton.isChecked = gender == Gender.FEMALE
                        employeeCommonAboutViewUnknownRadioButton.isChecked = gender == Gender.UNKNOWN
                    }
                }
            }
        )

        // Тип видимости дня рождения.
        diff(
            get = AboutMeMviView.Model::birthdayVisibilityType,
            set = { binding.employeeCommonAboutViewBirthdayTitleVisibility.text = it }
        )

        // Видимость формата даты рождения.
        diff(
            get = AboutMeMviView.Model::birthdayFormatVisibility,
            set = { binding.employeeCommonAboutViewBirthdayFormatVisibility.text = it }
        )

        // Дата рождения.
        diff(
            get = AboutMeMviView.Model::birthdayDate,
            set = { birthdate ->
                binding.employeeCommonAboutViewBirthdayValue.text =
                    birthdate.takeIf { it.isNotEmpty() }
                        ?: binding.root.resources.getString(R.string.employee_common_specify_birthday)

                binding.employeeCommonAboutViewBirthdayValue.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        if (birthdate.isEmpty()) ru.gardetra.sbis.design.R.color.text_color_black_3
                        else ru.gardetra.sbis.design.R.color.text_color_black_1
                    )
                )

                binding.employeeCommonAboutViewBirthdayEditValue.text =
                    birthdate.takeIf { it.isNotEmpty() }
                        ?: binding.root.resources.getString(R.string.employee_common_date_hint_text)
            }
        )

        // Описание информации о себе, не перезаписывается во время редактирования.
        diff(
            get = { model -> model },
            compare = { newModel, oldModel ->
                newModel.aboutMeDesc == oldModel.aboutMeDesc || newModel.isEdit
            },
            set = { newModel ->
                with(binding.employeeCommonAboutMeViewInfoValue) {
                    // Compare returns true while isEdit is set, so the model never overwrites text
                    // the user is typing. The text is rewritten only outside editing when the
                    // description differs, such as after leaving edit mode with a saved value. The
                    // watcher is detached first so this setText does not dispatch
                    // AboutMeTextChanged back to the store.
                    removeTextChangedListener(aboutMeInfoWatcher)
                    setText(newModel.aboutMeDesc)
                    // Puts the caret at the end. The length comes from the same string just set,
                    // so it stays within the text's bounds.
                    setSelection(newModel.aboutMeDesc.length)
                    addTextChangedListener(aboutMeInfoWatcher)
                }
            }
        )

        // Снятие фокуса с поля описания при выходе из редактирования.
        diff(
            get = AboutMeMviView.Model::isEdit,
            set = { isEdit ->
                if (!isEdit && binding.employeeCommonAboutMeViewInfoValue.hasFocus()) binding.employeeCommonAboutMeViewInfoValue.clearFocus()
            }
        )
    }

    /**
     * Each click dispatches the same event instance that was captured when the listener was
     * installed.
     */
    private fun View.dispatchOnClick(event: AboutMeMviView.Event) {
        setOnClickListener { dispatch(event) }
    }
}
