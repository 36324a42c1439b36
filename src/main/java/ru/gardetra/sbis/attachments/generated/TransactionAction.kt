package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep

/**
 * Действие над транзакцией каталога синхронизации.
 */
@Keep
enum class TransactionAction {
}
