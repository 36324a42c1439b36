/*
 * Maps a license notification's JSON onto a view model of type T for the license mappers below.
 * The title is read from the "title" field and the header color is fixed. mapViewModel runs the
 * shared base mapping, then fills the main text and an optional comment.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.license

import android.content.Context

import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.notification.data.mapper.notification.BaseNotificationVMMapper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.NotificationComment
import ru.gardetra.sbis.notification.data.viewmodel.license.BaseLicenseNotificationVM

/**
 * Базовый маппер вью-модели для отображения нотификации с лицензией сотрудника.
 */
internal abstract class BaseLicenseNotificationVMMapper<T : BaseLicenseNotificationVM>(
        context: Context,
        type: NotificationSyncType,
        singleMode: Boolean
) : BaseNotificationVMMapper<T>(context, type, singleMode) {

    override fun getHeaderTitle(jsNotify: JsonViewModel, vm: T): CharSequence? =
            jsNotify.getAsString("title")

    override fun getHeaderColorAttr(jsNotify: JsonViewModel, vm: T) =
            ru.gardetra.sbis.design.R.attr.secondaryTextColor

    override fun mapViewModel(vm: T, jsNotify: JsonViewModel) {
        super.mapViewModel(vm, jsNotify)
        vm.mainText = jsNotify.getAsString("mainText")
        // The comment is set only when getPhaseComment returns non-null; otherwise vm.comment
        // keeps its existing value. The comment color is resolved from the context on each
        // mapping.
        getPhaseComment(jsNotify)?.also {
            vm.comment = NotificationComment(
                    comment = it,
                    commentColor = TextColor.LABEL_CONTRAST.getValue(mContext)
            )
        }
    }
}
