package ru.gardetra.sbis.mobile.docflow.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Тип с набором флагов, которые указывают на то, состояние синхронизации сэтапов переходов и
 * способов перехода между ними.
 */
@Parcelize @Keep
data class TlMetadata(
    /**
     * Признак того, что синхронизирован хотя бы один чат.
     */
    var isSyncedAtLeastOne: Boolean = false,
    /**
     * Признак того, что хотя бы для одного диалога сообщения синхронизированы хотя бы раз.
     */
    var isMessagesSyncedAtLeastOne: Boolean = false
): Parcelable
