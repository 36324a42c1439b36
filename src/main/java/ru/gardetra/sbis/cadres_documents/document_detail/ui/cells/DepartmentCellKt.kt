/*
 * Builds a department cell that holds the full department name and a shortened form sized to the
 * screen width. The width excludes an offset on each side and, optionally, a photo column. The
 * shortening itself is done by getShortNameDepartment using that width.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.ui.cells

import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.utils.ThemeUtil

fun departmentCell(
    resources: ResourceProvider,
    fullDepartment: String,
    needPaddingForPhoto: Boolean,
    padding: Padding = Padding()
): DepartmentCell {

    // The offset comes from the theme attribute when possible. If that lookup throws for any
    // reason, a fixed dimension resource is used instead.
    val spaceInPixels = try {
        ThemeUtil.getDimenPx(resources.mContext, R.attr.offset_m)
    } catch (e: Throwable) {
        resources.getDimensionPixelSize(ru.gardetra.sbis.personal_documents_common.R.dimen.my_documents_dimen_medium_plus_12dp)
    }

    // Photo width plus the gap next to it, or nothing when there is no photo
    val photoSizeInPixels =
        if (needPaddingForPhoto) {
            resources.getDimensionPixelSize(ru.gardetra.sbis.design.profile.R.dimen.design_profile_sbis_person_view_photo_very_large_size) + spaceInPixels
        } else {
            0
        }

    // Example: a 1080 px screen with a 24 px offset and a 96 px photo gives 1080 - 48 - (96 + 24)
    // = 912 px. Without the photo it gives 1032 px.
    val maxAvailableWidth =
        (resources.displayMetrics.widthPixels - (spaceInPixels * 2) - photoSizeInPixels).toFloat()

    return DepartmentCell(
        fullDepartment = fullDepartment,
        shortDepartment = getShortNameDepartment(resources, fullDepartment, maxAvailableWidth),
        padding = padding
    )
}
