/*
 * Converts calendar activity models into forms used by the viewer and by the controller API. For
 * each image, `createViewerSliderArgs` builds disk attachment viewer args when a disk UUID is
 * present. Otherwise it builds a plain image viewer whose address comes from
 * `imageUrlForOpeningInSlider`. `getTimeString` formats an interval's start and end times. The two
 * enum mappers translate the filter type one to one in each direction.
 */
@file:JvmName("UtilsKt")

package ru.gardetra.sbis.calendar.activity_map_common.util

import java.util.EnumSet
import ru.gardetra.sbis.attachments.decl.AllowedActionResolver
import ru.gardetra.sbis.attachments.decl.viewer.RegularAttachmentParams
import ru.gardetra.sbis.attachments.decl.viewer.RegularAttachmentViewerArgs
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.calendar.generated.ActivityTypeForFilter
import ru.gardetra.sbis.calendar.generated.Image
import ru.gardetra.sbis.calendar.generated.MapActivityInterval
import ru.gardetra.sbis.calendar.util.Utils
import ru.gardetra.sbis.viewer.decl.viewer.ImageUri
import ru.gardetra.sbis.viewer.decl.viewer.ImageViewerArgs
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs
import ru.gardetra.sbis.calendar.data.ActivityTypeForFilter as ActivityTypeForFilterModel

/**
 * Преобразование списка [Image] в аргументы для просмотра в слайдере.
 */
fun List<Image>.createViewerSliderArgs(
        documentActions: EnumSet<AttachmentActionType> =
                EnumSet.of(
                        AttachmentActionType.VIEW_DETAILS,
                        AttachmentActionType.VIEW_LINK,
                        AttachmentActionType.OPEN,
                        AttachmentActionType.SHARE,
                        AttachmentActionType.DELETE,
                        AttachmentActionType.DOWNLOAD
                )
): ArrayList<ViewerArgs> {
    // Keeps the order of the source list, so slider positions match the image indices. The result
    // is copied into an `ArrayList` because that is the declared return type.
    return map { image ->
        if (image.sbisDiskUuid != null) {
            // The `!!` cannot fail here because the null check just above guards it, provided the
            // property is not changed concurrently.
            val params = RegularAttachmentParams(
                    blObjectName = "FileSD",
                    attachmentId = AttachmentId(diskUuid = image.sbisDiskUuid!!)
            )
            // The title is left empty. The actions offered come only from `documentActions`, whose
            // default includes `DELETE` and `DOWNLOAD`.
            RegularAttachmentViewerArgs(
                    attachmentParams = params,
                    allowedActionResolver = AllowedActionResolver.FromActions(documentActions),
                    title = ""
            )
        } else {
            ImageViewerArgs(ImageUri(image.imageUrlForOpeningInSlider))
        }
    }
            .let { ArrayList(it) }
}

/**
 * For an uploaded image with a blank full URL and thumbnail "t", the result is "t". For an image
 * that is not uploaded, it is the local path, or "" when that is null.
 */
val Image.imageUrlForOpeningInSlider: String
    get() = if (this.isUplodaded) {
        if (fullImageUrl.isNullOrBlank()) {
            thumbnailUrl.orEmpty()
        } else {
            fullImageUrl.orEmpty()
        }
    } else {
        localPath.orEmpty()
    }

/**
 * Получение строки времени из [MapActivityInterval].
 */
fun MapActivityInterval.getTimeString(): String {
    // A null start or end becomes an empty string. With both null the result is " - ", and with
    // only the end null it is "<start> - ".
    val timeStart = this.timeStart?.let {
        Utils.TimeUtils.getHoursAndMinutesFromMilliseconds(it.toLong(), true)
    }.orEmpty()

    val timeEnd = this.timeEnd?.let {
        Utils.TimeUtils.getHoursAndMinutesFromMilliseconds(it.toLong(), true)
    }.orEmpty()

    return "$timeStart - $timeEnd"
}

/**
 * Преобразование типа активности к подходящему для Controller АПИ.
 */
fun ActivityTypeForFilterModel.toControllerModel(): ActivityTypeForFilter = when (this) {
    ActivityTypeForFilterModel.MAIN_ACTIVITY -> ActivityTypeForFilter.MAIN_ACTIVITY
    ActivityTypeForFilterModel.WORK_ACTIVITY -> ActivityTypeForFilter.WORK_ACTIVITY
    ActivityTypeForFilterModel.ALL_ACTIVITY -> ActivityTypeForFilter.ALL_ACTIVITY
}

/**
 * Преобразование типа активности к подходящему для View и ViewModel вью слоя.
 */
fun ActivityTypeForFilter.toViewModel(): ActivityTypeForFilterModel = when (this) {
    ActivityTypeForFilter.MAIN_ACTIVITY -> ActivityTypeForFilterModel.MAIN_ACTIVITY
    ActivityTypeForFilter.WORK_ACTIVITY -> ActivityTypeForFilterModel.WORK_ACTIVITY
    ActivityTypeForFilter.ALL_ACTIVITY -> ActivityTypeForFilterModel.ALL_ACTIVITY
}
