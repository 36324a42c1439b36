/*
 * Employment record kinds; declaration order fixes each ordinal, starting with HIRE at 0.
 */
package ru.gardetra.sbis.record_book.generated

import androidx.annotation.Keep

@Keep
enum class RecordTypeEnum {

    HIRE,

    TRANSFER_DEPARTMENT,

    TRANSFER_POSITION,

    DISMISSAL,

    RENAME,

    DETERMINATION,

    PROHIBITION,

    EVENT,

    SUSPENSION,

    RECOVERY,

    START_GPH,

    END_GPH
}
