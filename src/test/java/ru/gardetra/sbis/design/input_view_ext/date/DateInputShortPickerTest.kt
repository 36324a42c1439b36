/*
 * Covers DateInput. A field with the month-and-year mask opens the short period picker, and the
 * picker's list must hold twelve items. A plain date field validates its value when it loses
 * focus: a date before minDate sets an Error status, and a value that is in range or empty sets
 * Default.
 */
package ru.gardetra.sbis.design.input_view_ext.date

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.design.period_picker.R
import ru.gardetra.sbis.design.period_picker.feature.SbisPeriodPickerFeatureImpl
import ru.gardetra.sbis.design.view.input.base.ValidationStatus

/**
 * Поле месяца и года (маска "00.0000") открывает короткий выбор периода, который предлагает только месяцы.
 * Поле даты, потеряв фокус, проверяет введённую дату по допустимому диапазону.
 */
@RunWith(RobolectricTestRunner::class)
class DateInputShortPickerTest {

    @Test
    fun `a month-and-year field's picker offers the twelve months only`() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // An id lets the view save its state in the activity; the mask is the month-and-year form.
        val field = DateInput(activity).apply { id = android.R.id.edit; mask = "00.0000" }
        activity.setContentView(field)

        // Both nulls are left unset for this check.
        field.openPeriodPicker(SbisPeriodPickerFeatureImpl(), activity.supportFragmentManager, null, null)
        shadowOf(Looper.getMainLooper()).idle()

        // The picker may be nested in child fragments, so the search goes down the fragment tree.
        val picker = findFragmentWithView(activity.supportFragmentManager.fragments, R.id.short_period_picker_list)
        val list = picker.requireView().findViewById<RecyclerView>(R.id.short_period_picker_list)!!
        // Twelve entries in the short picker's list stand for the twelve months.
        assertEquals(12, list.adapter!!.itemCount)
    }

    @Test
    fun `today's date passes a minimum of now`() {
        val field = dateField()
        // minDate carries the current time of day while the entered date does not, so only a
        // day-level comparison lets today pass.
        field.minDate = Date()
        // The short dd.MM.yy format is entered, the same form the later checks use.
        field.enter(SimpleDateFormat("dd.MM.yy", Locale.getDefault()).format(Date()))
        assertTrue(field.validationStatus.toString(), field.validationStatus is ValidationStatus.Default)

        field.minDate = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).parse("01.01.1900")
        // With a minimum of 01.01.1900, the two-digit year "85" must still validate as Default.
        field.enter("15.03.85")
        assertTrue(field.validationStatus.toString(), field.validationStatus is ValidationStatus.Default)
    }

    @Test
    fun `emptying the field clears the range error`() {
        val field = dateField()
        field.minDate = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).parse("01.01.2020")
        // 01.01.19 lies before the 01.01.2020 minimum, so the status becomes Error.
        field.enter("01.01.19")
        assertTrue(field.validationStatus.toString(), field.validationStatus is ValidationStatus.Error)

        field.enter("")
        // Clearing the value and leaving the field returns the status to Default.
        assertTrue(field.validationStatus.toString(), field.validationStatus is ValidationStatus.Default)
    }

    /**
     * Each call builds a new activity, so tests do not share focus or state.
     */
    private fun dateField(): DateInput {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val field = DateInput(activity)
        activity.setContentView(field)
        shadowOf(Looper.getMainLooper()).idle()
        return field
    }

    /** Ввести [text] и уйти из поля. */
    private fun DateInput.enter(text: String) {
        value = text
        // Focusing and then clearing focus triggers the validation that runs on focus loss.
        requestFocus()
        clearFocus()
    }

    /**
     * Returns the first fragment whose own view contains the list, looking into child fragments
     * otherwise. runCatching turns a branch with no match into null, and only the top-level call
     * throws when nothing matches.
     */
    private fun findFragmentWithView(fragments: List<Fragment>, id: Int): Fragment = fragments.firstNotNullOf { fragment ->
        fragment.takeIf { it.view?.findViewById<RecyclerView>(id) != null }
            ?: runCatching { findFragmentWithView(fragment.childFragmentManager.fragments, id) }.getOrNull()
    }
}
