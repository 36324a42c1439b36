/*
 * Describes one bulk action over attachment models. Each action has an id, a label, an icon and an
 * optional color, a check of whether it applies to a model, a suspending run over a list, and a
 * Flow emitting predicates over models.
 */
package ru.gardetra.sbis.attachments.decl.v2.mode.list

import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes

import kotlinx.coroutines.flow.Flow

import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListParams
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

interface AttachmentListMassOperation<PARAMS : AttachmentListParams> {

    @get:IdRes
    val id: Int

    @get:StringRes
    val text: Int

    val icon: SabyFontIcon

    @get:ColorRes
    val iconColor: Int? get() = null

    fun isAllowed(model: AttachmentModel): Boolean

    suspend fun execute(params: PARAMS, models: List<AttachmentModel>)

    val completionEvent: Flow<(AttachmentModel) -> Boolean>
}
