/*
 * Builds the view model for a notification about a comment on an article, turning its JSON into a
 * FullNotificationVM stored in vm.templateModel. mapViewModel reads the author's uuid, name, photo
 * and comment text by the keys below. It asks the optional ComplainService whether that author is
 * blocked. That one flag then chooses the text colours, whether attachments are mapped and what
 * the details line says. The header and the line limits are resolved once per mapper instance and
 * reused for every item it maps.
 */
package ru.gardetra.sbis.notification_ui.data.mapper.notification.knowledge

import android.content.Context
import java.util.UUID
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common.util.isNullOrNil
import ru.gardetra.sbis.communication_decl.complain.ComplainService
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.ImageSize
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.notification_ui.R
import ru.gardetra.sbis.notification_ui.data.mapper.notification.BaseNotificationVMMapper
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.AttachmentsMapper
import ru.gardetra.sbis.notification_ui.feature.item.model.NotificationVM
import ru.gardetra.sbis.notification_ui.feature.item.model.template.CustomizableTextVM
import ru.gardetra.sbis.notification_ui.feature.item.model.template.DateVM
import ru.gardetra.sbis.notification_ui.feature.item.model.template.FullNotificationVM
import ru.gardetra.sbis.notification_ui.feature.item.model.template.PersonLogoVM

/**
 * JSON keys for the comment's author and text; the article id is read separately through
 * getArticleUuid.
 */
private const val PERSON_UUID_KEY = "personUuid"
private const val PERSON_NAME_KEY = "personName"
private const val PHOTO_KEY = "photoUrl"
private const val DETAILS_KEY = "commentText"

/**
 * Маппер для похода данных из json-а о комментарии к статье.
 * @param context - контекст.
 * @param syncType - тип синхронизации.
 * @param complainServiceProvider – провайдер для [ComplainService].
 * @param attachmentsMapper - маппер вложений.
 */
internal class ArticleCommentNotificationVMMapper(
    context: Context,
    syncType: NotificationSyncType,
    singleMode: Boolean,
    private val complainServiceProvider: ComplainService.Provider?,
    private val attachmentsMapper: AttachmentsMapper = AttachmentsMapper()
) : BaseNotificationVMMapper<NotificationVM>(context, syncType, singleMode) {

    /**
     * Read from integer resources once, when the mapper is constructed, so every notification
     * mapped by this instance uses the same limits.
     */
    private val mainTextMaxLines = mContext.resources.getInteger(R.integer.notification_ui_list_item_short_text_lines_count)
    private val detailsMaxLines = mContext.resources.getInteger(R.integer.notification_ui_list_item_details_text_lines_count)

    /**
     * A single header object that every mapped notification's template refers to.
     */
    private val header = CustomizableTextVM(
        mContext.getString(R.string.notification_status_title_article_comment),
        color = StyleColor.UNACCENTED.textColor
    )

    override fun createBlank(uuid: String) = NotificationVM(uuid)

    override fun mapViewModel(vm: NotificationVM, jsonViewModel: JsonViewModel) {
        // The base mapping runs first; the DateVM built below reads vm.formattedPublishDate,
        // vm.publishDate and vm.isReaded() after it.
        super.mapViewModel(vm, jsonViewModel)
        // Карточку можно открыть, только если известен идентификатор статьи
        vm.canOpenCard = !jsonViewModel.getArticleUuid().isNullOrNil()

        // personUuid may be null; then the && stops early, the complain service is never asked and
        // the author counts as not blocked, as it also does when the provider or its service is
        // null.
        val personUuid = UUIDUtils.fromString(jsonViewModel.getAsStringNonEmpty(PERSON_UUID_KEY))
        val isPersonBlocked = personUuid != null &&
            complainServiceProvider?.getComplainService()?.isPersonBlocked(personUuid) == true
        // A missing name becomes an empty string, which makes getLogo skip the initials stub.
        val personName = jsonViewModel.getAsString(PERSON_NAME_KEY).orEmpty()

        val (mainTextColor, detailsColor) = getAvailabilityColors(isPersonBlocked)
        val attachments = getAttachments(isPersonBlocked, jsonViewModel)
        // False both for a blocked author (attachments is null) and for an empty mapped result; it
        // only affects the placeholder choice in getDetailsText.
        val hasAttachments = attachments != null && !attachments.isEmpty

        vm.templateModel = FullNotificationVM(
            date = DateVM(vm.formattedPublishDate, vm.publishDate, vm.isReaded()),
            text = getMainText(personName, mainTextColor),
            logo = getLogo(jsonViewModel, personName, personUuid),
            header = header,
            details = getDetails(isPersonBlocked, jsonViewModel, hasAttachments, detailsColor),
            attachments = attachments
        )
    }

    /**
     * Returns (main text colour, details colour): a blocked author gets LABEL with READ_ONLY, and
     * anyone else gets DEFAULT with LABEL.
     */
    private fun getAvailabilityColors(isPersonBlocked: Boolean): Pair<TextColor, TextColor> =
        when {
            isPersonBlocked -> TextColor.LABEL to TextColor.READ_ONLY
            else -> TextColor.DEFAULT to TextColor.LABEL
        }

    /**
     * A blocked author's attachments are not mapped at all, so none of that content reaches the
     * template.
     */
    private fun getAttachments(isPersonBlocked: Boolean, jsonViewModel: JsonViewModel) =
        if (!isPersonBlocked) {
            attachmentsMapper.map(jsonViewModel)
        } else {
            null
        }

    /**
     * With no photo URL there is no logo, even when a name is known; the initials stub only
     * accompanies a present image.
     */
    private fun getLogo(jsonViewModel: JsonViewModel, personName: String, personUuid: UUID?): PersonLogoVM? {
        val imgUrl = getLogoImageUrl(mContext, jsonViewModel, PHOTO_KEY)
        return imgUrl?.let {
            val stubData = if (personName.isNotEmpty()) InitialsStubData.InitialsHelper.createByFullName(personName) else null
            val avatarData = PersonData(personUuid, imgUrl, stubData)
            PersonLogoVM(avatarData, ImageSize.M)
        }
    }

    private fun getMainText(personName: String, mainTextColor: TextColor) =
        CustomizableTextVM(
            text = personName,
            size = FontSize.XL,
            color = mainTextColor,
            maxLines = mainTextMaxLines
        )

    /**
     * Returns null when getDetailsText gives null, so the template then has no details line.
     */
    private fun getDetails(
        isPersonBlocked: Boolean,
        jsonViewModel: JsonViewModel,
        hasAttachments: Boolean,
        color: SbisColor
    ): CustomizableTextVM? {
        val detailsText = getDetailsText(jsonViewModel, isPersonBlocked, hasAttachments)
        return detailsText?.let {
            CustomizableTextVM(
                text = detailsText,
                color = color,
                maxLines = detailsMaxLines
            )
        }
    }

    /**
     * Priority: a blocked author always gets the fixed blocked-content text; otherwise the comment
     * text is used; an empty comment with attachments gets the placeholder; an empty comment
     * without attachments gives null.
     */
    private fun getDetailsText(
        jsonViewModel: JsonViewModel,
        isPersonBlocked: Boolean,
        hasAttachments: Boolean
    ) = when {
        isPersonBlocked -> mContext.getString(ru.gardetra.sbis.communication_decl.R.string.communication_decl_blocked_user_content_text)
        else -> {
            val text = jsonViewModel.getAsStringNonEmpty(DETAILS_KEY)
            if (text == null && hasAttachments) {
                mContext.getString(R.string.notification_list_article_empty_comment_with_attachments)
            } else {
                text
            }
        }
    }
}
