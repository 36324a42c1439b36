package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.math.BigDecimal
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.docflow.generated.RpDocument

/**
 * Представление на список "Авансовые отчеты"
 *
 * [docId] ИД документа АО.
 *
 * [docUuid] UUID документа АО.
 *
 * [title] Заголовок записи.
 *
 * [comment] Комментарий к АО.
 *
 * [sum] Сумма записи.
 *
 */
@Parcelize
@Keep
data class ExpenseReportViewDto (
    var docId: Long,
    var docUuid: UUID,
    var title: String = "",
    var comment: String = "",
    var sum: BigDecimal? = null,
    var rpDocument: RpDocument? = null
) : Parcelable
