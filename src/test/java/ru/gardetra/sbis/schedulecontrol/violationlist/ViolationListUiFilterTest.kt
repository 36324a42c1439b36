/*
 * Checks how the violation list's UI filter turns the screen's query into the controller's
 * ViolationFilter. A proxy LoginInterface supplies the current account. The builder then receives
 * the page size, the period as date strings and a violation type, and its build() result is
 * compared whole against an expected filter. A second check shows what becomes of the person when
 * there is no account.
 */
package ru.gardetra.sbis.schedulecontrol.violationlist

import java.lang.reflect.Proxy
import java.util.UUID
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.schedule_control.generated.ViolationFilter
import ru.gardetra.sbis.schedulecontrol.violationlist.domain.ViolationListUiFilter
import ru.gardetra.sbis.verification_decl.account.UserAccount
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Фильтр списка нарушений: период экрана становится датами фильтра контроллера, сотрудник - персона
 * текущей учетной записи (без учетной записи - пустой идентификатор), размер страницы - запрошенный.
 */
@RunWith(RobolectricTestRunner::class)
class ViolationListUiFilterTest {

    private fun filter(account: UserAccount?): ViolationFilter {
        // Dynamic proxy for LoginInterface: only getCurrentAccount answers, with the given
        // account, and every other method returns null.
        val login = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LoginInterface::class.java)) { _, method, _ ->
            if (method.name == "getCurrentAccount") account else null
        } as LoginInterface
        // queryBuilder() is declared with a more general type; the cast reaches the itemsCount,
        // date and type setters of ViolationListFilterBuilder.
        val builder = ViolationListUiFilter(login).queryBuilder() as ViolationListUiFilter.ViolationListFilterBuilder
        builder.itemsCount(30)
        return builder.dateBegin("2026-12-01").dateEnd("2026-12-31").violationTypeString("LATE_ARRIVAL").build()
    }

    @Test
    fun `the screen's period and the current person make the controller's filter`() {
        val person = UUID.randomUUID()
        // The strings "2026-12-01" and "2026-12-31" must come out as LocalDate values, the page
        // size 30 unchanged, and personId parsed back into the same UUID.
        assertEquals(
            ViolationFilter(person, LocalDate(2026, 12, 1), LocalDate(2026, 12, 31), 30),
            filter(UserAccount(name = "", type = "", personId = person.toString()))
        )
        // With a null account the filter still builds, and the person falls back to
        // UUIDUtils.NIL_UUID.
        assertEquals(UUIDUtils.NIL_UUID, filter(null).personUuid)
    }
}
