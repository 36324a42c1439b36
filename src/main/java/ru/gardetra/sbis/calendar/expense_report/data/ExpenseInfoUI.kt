/*
 * Parcelable display model of one expense line, holding the generated expense DTO fields plus
 * three values derived from its document. Equality and hashing are written by hand so that the
 * attached rpDocument does not affect comparison.
 */
package ru.gardetra.sbis.calendar.expense_report.data

import android.os.Parcelable
import java.math.BigDecimal
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.wtm_doc.generated.ExpenseConfirmationDto
import ru.gardetra.sbis.wtm_doc.generated.ExpenseItemDto
import ru.gardetra.sbis.wtm_doc.generated.ExpenseTypeDto

@Parcelize
data class ExpenseInfoUI(
    val expenseUuid: UUID,
    val expenseId: Long,
    val reglTitle: String,
    val type: ExpenseTypeDto,
    var expenditures: String,
    var expenseItem: ExpenseItemDto?,
    var sum: BigDecimal,
    val attachment: String?,
    val nameCompanyExpense: String?,
    val userForAnyone: String?,
    val isEmptyFile: Boolean,
    var expenseConfirmation: ExpenseConfirmationDto?,
    val rpDocument: RpDocument?,
) : Parcelable {

    // rpDocument takes no part in equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExpenseInfoUI) return false
        // sum is compared with BigDecimal.equals, which also checks scale, so a sum of 1.0 and one
        // of 1.00 make two items unequal.
        return expenseUuid == other.expenseUuid &&
            expenseId == other.expenseId &&
            reglTitle == other.reglTitle &&
            type == other.type &&
            expenditures == other.expenditures &&
            expenseItem == other.expenseItem &&
            sum == other.sum &&
            attachment == other.attachment &&
            nameCompanyExpense == other.nameCompanyExpense &&
            userForAnyone == other.userForAnyone &&
            isEmptyFile == other.isEmptyFile &&
            expenseConfirmation == other.expenseConfirmation
    }

    // attachment and rpDocument are left out of the hash
    override fun hashCode(): Int {
        // The hash reads only fields that equals also compares, so equal items always hash alike;
        // expenditures, expenseItem, sum and expenseConfirmation are var, so changing one after
        // the item is stored in a hash-based collection changes its hash.
        var result = expenseUuid.hashCode()
        result = 31 * result + expenseId.hashCode()
        result = 31 * result + reglTitle.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + expenditures.hashCode()
        result = 31 * result + (expenseItem?.hashCode() ?: 0)
        result = 31 * result + sum.hashCode()
        result = 31 * result + (nameCompanyExpense?.hashCode() ?: 0)
        result = 31 * result + (userForAnyone?.hashCode() ?: 0)
        result = 31 * result + isEmptyFile.hashCode()
        result = 31 * result + (expenseConfirmation?.hashCode() ?: 0)
        return result
    }
}
