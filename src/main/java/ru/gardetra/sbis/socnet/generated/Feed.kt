package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.emotion.generated.EmotionPanel

/**
 * Класс, описывающий новость или публикацию в ленте.
 */
@Keep
data class Feed (

    var eventId: java.util.UUID,

    var objectId: java.util.UUID,

    var channel: java.util.UUID,

    var dateTime: java.util.Date,

    var anchor: FeedAnchor = FeedAnchor(),

    var rating: Rating? = null,

    var emotionPanel: EmotionPanel? = null,

    var author: java.util.UUID? = null,

    var title: String? = null,

    var subtitle: String? = null,

    var mainEventType: FeedEventType = FeedEventType.NEWS_DEFAULT,

    var repostEventType: FeedEventType = FeedEventType.NEWS_DEFAULT,

    var repostSourceIsDeleted: Boolean = false,

    var mainCaption: Caption = Caption(),

    var repostCaption: Caption = Caption(),

    var flags: FeedFlags = FeedFlags(),

    var actionOptions: ArrayList<NewsActionOptions> = arrayListOf(),

    var attachments: ArrayList<Attachment>? = null,

    var motivationRecipients: ArrayList<MotivationRecipient>? = null,

    var commentPermission: Permission = Permission.NONE,

    var ratePermission: Permission = Permission.NONE,

    var commentCount: Short = 0,

    var logoUrl: String? = null,

    var briefJson: String? = null,

    var textJson: String? = null,

    var moduleEditorText: String? = null,

    var moduleEditorBrief: String? = null,

    var moduleEditorRepost: String? = null,

    var repostJson: String? = null,

    var invitation: Invitation? = null,

    var interviews: ArrayList<Interview>? = null,

    var canOpenNews: Boolean = false,

    var canOpenRepost: Boolean = false,

    var newsAccessLevel: AccessLevel = AccessLevel.ADMIN,

    var repostAccessLevel: AccessLevel = AccessLevel.ADMIN,

    var externalUrl: String? = null,

    var repostExternalUrl: String? = null,

    var reasonOfUnavailabilityNews: ReasonOfUnavailability = ReasonOfUnavailability.NONE,

    var reasonOfUnavailabilityRepost: ReasonOfUnavailability = ReasonOfUnavailability.NONE,

    var counterId: java.util.UUID? = null,

    var isAutoDoc: Boolean = false,

    var isPositive: Boolean = false,

    var coverParams: CoverParams? = null,

    var showType: ShowType = ShowType.SMALL_IMAGE,

    var buttonConfig: ButtonConfig? = null,

    var availableRepostDestinations: ArrayList<PublicationDestinationMenuItem> = arrayListOf(),

    var repostWarning: String? = null,

) {
}
