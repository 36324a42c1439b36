/*
 * Maps controller sort info to the domain DiskSort and resolves icon names into font icons.
 */
@file:JvmName("DiskSortUseCasesKt")

package ru.gardetra.sbis.disk.domain.use_case

import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.disk.domain.model.DiskSort
import ru.gardetra.sbis.disk_roots.generated.SortInfo
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Looks up "<mappingPrefix>_<name>" in SbisMobileIcon; any throwable from the lookup or the cast
 * returns the bug icon instead.
 */
fun createIconCharacterByName(name: String): SabyFontIcon {
    return try {
        val iconFont = SbisMobileIcon()
        val prefix = iconFont.mappingPrefix
        iconFont.getIcon("${prefix}_$name") as SbisMobileIcon.Icon
    } catch (exception: Throwable) {
        SabyIcon.Icon.bug
    }
}

internal fun SortInfo.mapDiskSort() = DiskSort(
    id = sortId,
    title = title,
    icon = createIconCharacterByName(icon)
)
