/*
 * Feeds ExpirationDateFormatter.toExpirationText dates a whole number of days from today and
 * compares each result with the app's own string and plural resources. The cases cover the
 * boundaries 0, 31, 32, 93 and 94 days, two past dates and null.
 */
package ru.gardetra.sbis.e_signatures.screens.base.utils.date

import android.content.Context
import java.util.Calendar
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.e_signatures.R

/**
 * Текст срока действия сертификата: сегодня, дни до месяца, затем месяцы блоками по 31 день
 * с округлением вверх, дальше 93 дней и в прошлом текста нет.
 */
@RunWith(RobolectricTestRunner::class)
class ExpirationDateFormatterTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val formatter = ExpirationDateFormatter(lazy { ResourceProvider(context) })

    /**
     * Midnight today plus the given number of days, then one more hour, so the instant falls
     * inside the target day rather than on its boundary. For example, inDays(31) is 01:00
     * thirty-one days ahead.
     */
    private fun inDays(days: Int): Date = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
        add(Calendar.DAY_OF_YEAR, days)
        add(Calendar.HOUR_OF_DAY, 1)
    }.time

    private fun text(days: Int): CharSequence? = with(formatter) { inDays(days).toExpirationText() }

    @Test
    fun `expiration text follows the day thresholds`() {
        val res = context.resources
        assertEquals(res.getString(R.string.esigns_expiration_date_today), text(0))
        assertEquals(res.getQuantityString(R.plurals.esigns_expiration_days_template, 31, 31), text(31))
        // 32 days is just past one 31-day block and gives 2 months; 93 days is exactly three
        // blocks and gives 3; 94 gives null.
        assertEquals(res.getQuantityString(R.plurals.esigns_expiration_months_template, 2, 2), text(32))
        assertEquals(res.getQuantityString(R.plurals.esigns_expiration_months_template, 3, 3), text(93))
        assertNull(text(94))
        assertNull(text(-1))
        assertNull(text(-2))
        assertNull(with(formatter) { (null as Date?).toExpirationText() })
    }
}
