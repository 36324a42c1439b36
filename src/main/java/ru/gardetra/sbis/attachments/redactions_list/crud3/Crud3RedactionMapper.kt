/*
 * Turns each RedactionViewModel from the service into a list item bound to the
 * attachments_redaction layout. map builds a RedactionVM from the responsible person and from
 * preformatted date and size strings. It then wraps the RedactionVM in a BindingItem, using it as
 * both the item and the comparable item. The context supplies resources for the photo size and the
 * size text, and blObjectName goes into the viewer arguments.
 */
package ru.gardetra.sbis.attachments.redactions_list.crud3

import android.content.Context
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import java.util.Date
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.decl.viewer.RegularAttachmentParams
import ru.gardetra.sbis.attachments.decl.viewer.RegularAttachmentViewerArgs
import ru.gardetra.sbis.attachments.generated.RedactionViewModel
import ru.gardetra.sbis.attachments.generated.ResponsibleInfo
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.redactions_list.presentation.RedactionListRouter
import ru.gardetra.sbis.attachments.redactions_list.presentation.RedactionVM
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common.util.UrlUtils
import ru.gardetra.sbis.common.util.cache.CacheTypeUtils
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.crud3.domain.ItemInSectionMapper
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs

/**
 * Маппер моделей версий файлов из [RedactionViewModel] в адаптерные элементы списка версий.
 *
 * @param context       Контекст для использования ресурсов. Является ссылочным типом, не забываем о возможных утечках.
 * @param router        Роутер списка версий.
 * @param blObjectName  Имя БЛ обьекта для получения версий.
 */
internal class Crud3RedactionMapper(
    private val context: Context,
    private val router: RedactionListRouter,
    private val blObjectName: String
) : ItemInSectionMapper<RedactionViewModel, Item<*, ViewHolder>> {

    /**
     * Lazy, so the dimension is read only the first time a responsible person with a photoId needs
     * a URL, and is then reused for every later item.
     */
    private val personPhotoSizePx: Int by lazy {
        context.resources.getDimensionPixelSize(
            ru.gardetra.sbis.design.profile.R.dimen.design_profile_person_view_size_m
        )
    }

    /**
     * Each part may be missing: with no photoId the URL is null, and with no name there are no
     * initials. The profileId string is always parsed as the person's UUID.
     */
    private fun createPhotoData(info: ResponsibleInfo) : PhotoData {
        val photoUrl = info.photoId
            ?.let { UrlUtils.getPersonPhotoUrlByPhotoId(it, personPhotoSizePx) }
        val name =
            info.name?.let { InitialsStubData.InitialsHelper.createByFullName(it) }
        return PersonData(
            uuid = UUIDUtils.fromString(info.profileId),
            photoUrl = photoUrl,
            initialsStubData = name
        )
    }

    /**
     * Identifies the version to open by pairing the attachment id with the version id, under the
     * same business-logic object name used to load the list.
     */
    private fun createRedactionViewerParams(
        model: RedactionViewModel
    ) : ViewerSliderArgs {
        val params = RegularAttachmentParams(
            blObjectName = blObjectName,
            attachmentId = AttachmentId(model.attachId, model.redId)
        )
        return ViewerSliderArgs(RegularAttachmentViewerArgs(params))
    }

    /**
     * A null date becomes an empty string. Otherwise a date from today is shown as time only, and
     * other dates follow the day-month-year template.
     */
    private fun formatDateTime(date: Date?): String = date
        ?.let {
            DateFormatUtils.formatDateOrTimeWithTodayOnlyTime(
                dateToFormat = it,
                formatTemplateTime = DateFormatTemplate.WITHOUT_YEAR,
                formatTemplateDate = DateFormatTemplate.STANDARD_DAY_MONTH_YEAR
            )}
        ?: ""

    /**
     * A missing size is formatted as 0 rather than left blank.
     */
    private fun formatSize(size: Long?): String
            = CacheTypeUtils.prettySizeValueDotSeparator(context, size ?: 0)

    override fun map(
        model: RedactionViewModel,
        clickFunction: (RedactionViewModel) -> Unit
    ) : Item<*, ViewHolder> {
        // With no responsible person, the item gets an empty PersonData and blank name and
        // department strings, so every field of RedactionVM is non-null. The model id is converted
        // to a string for the item id.
        val vm = RedactionVM(
            id = model.id.toString(),
            photoData = model.responsible?.let { createPhotoData(it) } ?: PersonData(),
            responsibleName = model.responsible?.name ?: "",
            responsibleDepartment = model.responsible?.department ?: "",
            date = formatDateTime(model.modifyDate),
            size = formatSize(model.size),
        )

        // The cast is unchecked because BindingItem's own type parameters differ from the Item<*,
        // ViewHolder> that the mapper interface requires.
        @Suppress("UNCHECKED_CAST")
        return BindingItem(
            item = vm,
            layoutId = R.layout.attachments_redaction,
            comparableItem = vm,
            options = Options()
        ) as Item<*, ViewHolder>
    }
}
