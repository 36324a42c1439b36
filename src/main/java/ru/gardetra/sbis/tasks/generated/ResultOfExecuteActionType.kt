/*
 * Enumerates five outcomes of an executed action: closing the task card, or signing or decrypting
 * approved or declined.
 */
package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep

@Keep
enum class ResultOfExecuteActionType {
    CLOSE_TASK_CARD,
    SIGN_APPROVED,
    SIGN_DECLINED,
    DECRYPT_APPROVED,
    DECRYPT_DECLINED
}
