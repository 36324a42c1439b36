/*
 * Has NONE as its only value, so this is the only stubType a FoldersException can carry.
 */
package ru.gardetra.sbis.mobile.tasks.folders.generated

import androidx.annotation.Keep

@Keep
enum class FoldersExceptionStubType {

    NONE
}
