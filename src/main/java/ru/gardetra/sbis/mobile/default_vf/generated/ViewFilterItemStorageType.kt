/*
 * Lists the storage kinds that a filter item reports from storageType(), from NONE to
 * CHECK_TEMPLATES.
 */
package ru.gardetra.sbis.mobile.default_vf.generated

import androidx.annotation.Keep

@Keep
enum class ViewFilterItemStorageType {
    NONE,
    NESTED,
    PERIOD_PICKER,
    EMPLOYEES,
    CRM,
    OUR_ORGS,
    REGULATION,
    PHASE,
    DOC_PRIORITY,
    REGIONS,
    TAGS,
    MILESTONES,
    ZONES,
    CHECK_TEMPLATES
}
