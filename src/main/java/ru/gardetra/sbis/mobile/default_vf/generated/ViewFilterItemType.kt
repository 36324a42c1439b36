/*
 * Lists the three item kinds that a filter item reports from type().
 */
package ru.gardetra.sbis.mobile.default_vf.generated

import androidx.annotation.Keep

@Keep
enum class ViewFilterItemType {
    STORAGE,
    CHECK_BOX_SINGLE_SELECT,
    CHECK_BOX_MULTI_SELECT
}
