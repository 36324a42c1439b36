/*
 * Three secure storage outcomes; @Keep stops shrinkers from removing or renaming them.
 */
package ru.gardetra.sbis.cryptography.generated

import androidx.annotation.Keep

@Keep
enum class SecureStorageStatus {
    OK,
    ERROR,
    NEED_ACCESS
}
