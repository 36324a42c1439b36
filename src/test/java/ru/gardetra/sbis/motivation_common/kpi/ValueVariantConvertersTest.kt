/*
 * Checks the extension converters from the SDK ValueVariant to the UI ValueVariant. Whichever
 * field is set on the SDK variant decides the UI subtype. Percent and coefficient numbers are
 * passed as Double to the supplied formatter, and the alignValueAsMoney argument is carried into
 * the result. A variant with no field set becomes Empty, or null through the OrNull converter.
 */
package ru.gardetra.sbis.motivation_common.kpi

import java.math.BigDecimal
import org.joda.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.gardetra.sbis.motivation.generated.Coefficient
import ru.gardetra.sbis.motivation.generated.Money
import ru.gardetra.sbis.motivation.generated.Percent
import ru.gardetra.sbis.motivation_common.money.Money as UiMoney
import ru.gardetra.sbis.motivation.generated.ValueVariant as SdkValueVariant

/**
 * Значения показателей KPI: вариант из SDK переходит в вариант интерфейса своего типа, пустой - в [ValueVariant.Empty].
 */
class ValueVariantConvertersTest {

    @Test
    fun `each stored type maps to its own ui variant, formatted and aligned as asked`() {
        val money = SdkValueVariant().apply { fieldMoney = Money(BigDecimal("1250.5"), true, "₽") }
        val percent = SdkValueVariant().apply { fieldPercent = Percent(BigDecimal("75")) }
        val coefficient = SdkValueVariant().apply { fieldCoefficient = Coefficient(1.5) }
        val time = SdkValueVariant().apply { fieldLocalTime = LocalTime(9, 5) }
        // Wraps the number in angle brackets so the assertions show exactly what reached the
        // formatter; for example, the percent 75 arrives as 75.0.
        val format: (Double) -> String = { "<$it>" }

        // The BigDecimal 1250.5 becomes the Double 1250.5 in the UI Money, and the flag and
        // currency sign are kept.
        assertEquals(ValueVariant.MoneyValue(UiMoney(1250.5, true, "₽")), money.toUIValueVariant())
        assertEquals(ValueVariant.Percent("<75.0>"), percent.toUIValueVariant(formatWithoutFractionalValue = format))
        assertEquals(ValueVariant.Coefficient("<1.5>"), coefficient.toUIValueVariant(formatWithoutFractionalValue = format))
        assertEquals(ValueVariant.Time(LocalTime(9, 5)), time.toUIValueVariant())
        // The alignment flag passed to the converter appears on the resulting variant.
        assertTrue(percent.toUIValueVariant(alignValueAsMoney = true, formatWithoutFractionalValue = format).alignValueAsMoney)
    }

    @Test
    fun `a variant with no value is empty in the ui, or none where null is asked for`() {
        // A freshly constructed SdkValueVariant has none of its value fields set.
        assertEquals(ValueVariant.Empty, SdkValueVariant().toUIValueVariant())
        assertNull(SdkValueVariant().toUIValueVariantOrNull())
    }
}
