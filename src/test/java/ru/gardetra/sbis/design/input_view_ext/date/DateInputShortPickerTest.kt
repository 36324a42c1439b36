package ru.gardetra.sbis.design.input_view_ext.date

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.design.period_picker.R
import ru.gardetra.sbis.design.period_picker.feature.SbisPeriodPickerFeatureImpl

/**
 * Поле месяца и года (маска "00.0000") открывает короткий выбор периода, который предлагает только месяцы.
 */
@RunWith(RobolectricTestRunner::class)
class DateInputShortPickerTest {

    @Test
    fun `a month-and-year field's picker offers the twelve months only`() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val field = DateInput(activity).apply { id = android.R.id.edit; mask = "00.0000" }
        activity.setContentView(field)

        field.openPeriodPicker(SbisPeriodPickerFeatureImpl(), activity.supportFragmentManager, null, null)
        shadowOf(Looper.getMainLooper()).idle()

        val picker = findFragmentWithView(activity.supportFragmentManager.fragments, R.id.short_period_picker_list)
        val list = picker.requireView().findViewById<RecyclerView>(R.id.short_period_picker_list)!!
        assertEquals(12, list.adapter!!.itemCount)
    }

    private fun findFragmentWithView(fragments: List<Fragment>, id: Int): Fragment = fragments.firstNotNullOf { fragment ->
        fragment.takeIf { it.view?.findViewById<RecyclerView>(id) != null }
            ?: runCatching { findFragmentWithView(fragment.childFragmentManager.fragments, id) }.getOrNull()
    }
}
