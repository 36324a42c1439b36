/*
 * Abstract document item that adds a payment value, a contractor, a file-service object name and
 * specific info to the base fields. It also gives the layout ready-made helpers: a link movement
 * method, visibility flags and a bottom-padding resource chosen by whether specific info is
 * present. Equality extends the base rule: two items are equal only when the six base fields and
 * these four fields all match.
 */
package ru.gardetra.sbis.document.adapter.data.task_detail_items

import android.text.method.LinkMovementMethod
import androidx.annotation.DimenRes
import ru.gardetra.sbis.common_views.CustomLinkMovementMethod
import ru.gardetra.sbis.document.adapter.data.DetailSenderCommentItem
import ru.gardetra.sbis.document.adapter.data.task_detail_items.common.DateWithStatuses
import ru.gardetra.sbis.document.adapter.data.task_detail_items.common.RegulationWithStatuses
import ru.gardetra.sbis.task_common.R
import ru.gardetra.sbis.task_common.data.PaymentValue

/**
 * Данные документа "DetailItem".
 *
 * @param contractor Контрагент - указывает на представительное прилагаемое лицо
 * @param filesServiceObjectName Объект файлового сервиса
 */
abstract class DetailItem(regulationWithStatuses: RegulationWithStatuses,
                          senderCommentItem: DetailSenderCommentItem,
                          cloudDocId: String,
                          activeEventId: Long,
                          description: CharSequence,
                          dateWithStatuses: DateWithStatuses,
                          val paymentValue: PaymentValue,
                          val contractor: String,
                          val filesServiceObjectName: String,
                          val specificInfo: String):
    BaseDetailItem(regulationWithStatuses,
        senderCommentItem,
        cloudDocId,
        activeEventId,
        description,
        dateWithStatuses) {

    /**
     * One instance is fetched at construction from CustomLinkMovementMethod.getInstance(), for
     * binding to text views that contain clickable links.
     */
    val movementMethod: LinkMovementMethod = CustomLinkMovementMethod.getInstance()

    /**
     * A getter, so it is re-evaluated on each read. trim() removes surrounding whitespace, so both
     * "" and "   " give false, and only text with some non-whitespace character is shown.
     */
    val isDescriptionVisible: Boolean get() = description.isNotEmpty() && description.trim().isNotEmpty()

    /**
     * Checks emptiness only, not blankness, so a specificInfo of " " still counts as visible.
     */
    val isSpecificInfoVisible: Boolean get() = specificInfo.isNotEmpty()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The base equals checks the identity, runtime class and six shared fields first, which
        // also rejects null before the cast below.
        if (!super.equals(other)) return false
        if (javaClass != other?.javaClass) return false
        other as DetailItem
        if (paymentValue != other.paymentValue) return false
        if (contractor != other.contractor) return false
        if (filesServiceObjectName != other.filesServiceObjectName) return false
        if (activeEventId != other.activeEventId) return false
        if (specificInfo != other.specificInfo) return false
        return true
    }

    /**
     * Starts from the base hash so that every field compared in equals also feeds the hash,
     * keeping equal items hashing alike.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + paymentValue.hashCode()
        result = 31 * result + contractor.hashCode()
        result = 31 * result + filesServiceObjectName.hashCode()
        result = 31 * result + activeEventId.hashCode()
        result = 31 * result + specificInfo.hashCode()
        return result
    }

    /**
     * Returns a dimension resource id, not pixels, so the caller must resolve it through
     * Resources. An empty specificInfo selects the half vertical space from task_common. Any other
     * value selects the document module's payment-items padding instead.
     */
    @DimenRes
    fun getDescriptionPaddingBottom(): Int = if(specificInfo.isEmpty()) R.dimen.task_common_details_vertical_space_half
        else ru.gardetra.sbis.document.R.dimen.document_payment_view_items_horizontal_padding
}
