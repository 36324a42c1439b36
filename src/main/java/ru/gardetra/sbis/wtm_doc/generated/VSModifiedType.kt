package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

/**
 * Модификации.
 */
@Keep
enum class VSModifiedType {

/**
 * Все.
 */
ALL,

/**
 * С модификациями.
 */
WITH_MODIFICATIONS
}
