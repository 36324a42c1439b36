/*
 * Parcelable description of one place an attachment list can open: list parameters, an optional
 * navigation id used for availability checks, plus icon and title.
 */
package ru.gardetra.sbis.disk.select_target.store

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListParams
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

@Parcelize
internal data class DiskListTarget(
    val params: DefAttachmentListParams,
    val navxId: NavxIdDecl? = null,
    val icon: SabyFontIcon,
    val title: PlatformSbisString,
) : Parcelable
