package ru.gardetra.sbis.news.data.mapper

import android.content.Context
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsToolbarVM
import ru.gardetra.sbis.news.util.NewsUtil
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper
import ru.gardetra.sbis.socnet.generated.Caption
import ru.gardetra.sbis.socnet.generated.Feed
import ru.gardetra.sbis.socnet_common.util.SocnetUtil

/**
 * Реализация маппера для шапки новости.
 *
 * @property context                       Контекст.
 * @property employeeProfileServiceWrapper Объект-врапер для получения информации по авторам.
 * @property forRepost                     Признак, что толбар для репост конструктора.
 */
class NewsCardToolbarMapperImpl(
        private val context: Context,
        private val employeeProfileServiceWrapper: DependencyProvider<EmployeeProfileControllerWrapper>?,
        private val forRepost: Boolean
) : NewsCardToolbarMapper {
    //region Методы маппинга данных
    /**
     * Метод создает объект аватарки из данных контроллера новостной ленты.
     *
     * @param mainCaption шапка публикации.
     *
     * @return Объект аватарки.
     */
    private fun getPhotoData(mainCaption: Caption): PhotoData? {
        // Null when the caption has no photo URL.
        val url: String? = SocnetUtil.formatToolbarImageUrl(context, mainCaption.photoUrl)
        val photo: InitialsStubData? = mainCaption.photoDecoration?.let { InitialsStubData(it.initials, it.backgroundColorHex) }
        // Returns null only when there is neither a URL nor a decoration, so getPhotos then yields
        // an empty list instead of an empty avatar.
        return if (url != null || photo != null) PersonData(photoUrl = url, initialsStubData = photo) else null
    }

    /**
     * Метод создает объект множественных аватарок из данных контроллера новостной ленты.
     *
     * @param mainCaption шапка публикации.
     *
     * @return Список аватарок.
     */
    private fun getPhotos(mainCaption: Caption): List<PhotoData> {
        // With more than one recipient, each gets an initials stub built from its name. With one
        // or no recipients, the caption's own photo is used instead.
        val recipientsPhotos: List<PhotoData>? = mainCaption.recipientsAllArray
                ?.takeIf { it.size > 1 }
                ?.map { PersonData(initialsStubData = InitialsStubData.createByFullName(it)) }
        return recipientsPhotos ?: listOfNotNull(getPhotoData(mainCaption))
    }
    //endregion

    /**
     * Метод получения подзаголовка шапки.
     * Для событий мотивации выводится компания или подразделение автора из кэша профилей,
     * для остальных - подзаголовок основной шапки публикации.
     */
    private fun getSubheader(feed: Feed): String? {
        // Both the main and the repost event type are checked, so a repost of a motivation event
        // also takes its subheader from the profile cache.
        val isSpecialEventType = NewsUtil.isMotivation(feed.mainEventType) || NewsUtil.isMotivation(feed.repostEventType)
        val author: String? = if (isSpecialEventType) {
            // Null when there is no author, no wrapper provider or no cached profile. There is no
            // fallback to the caption subheader here.
            feed.author?.let { employeeProfileServiceWrapper?.get()?.getEmployeeProfileFromCache(it)?.companyOrDepartment }
        } else {
            feed.mainCaption.subheader
        }
        return author
    }

    /**
     * Метод создания объекта с данными по шапке новости.
     *
     * @return Объект [NewsToolbarVM].
     */
    override fun apply(feed: Feed): NewsToolbarVM {
        return NewsToolbarVM().apply {
            // Order matters: the repost constructor flag wins over the SBIS event check, and only
            // ordinary news gets photos, header and recipients.
            when {
                forRepost -> {
                    isRepostConstructorContent = true
                    header = context.getString(R.string.news_repost_create_title)
                }
                NewsUtil.isSbisEvent(feed.mainEventType, feed.isAutoDoc) -> {
                    isSbisContent = true
                }
                else -> {
                    photos = getPhotos(feed.mainCaption)
                    header = feed.mainCaption.header

                    feed.mainCaption.recipientsAllArray?.let { recipientsAll ->
                        if (recipientsAll.size > 1) {
                            recipients = recipientsAll
                            // Hidden count is the total minus the listed names, e.g. 7 total with
                            // 3 listed gives 4. It is 0 when the total is unknown.
                            hiddenRecipientsCount = feed.mainCaption.recipientsCount
                                    ?.let { totalRecipientCount -> totalRecipientCount - recipientsAll.size }
                                    ?: 0
                        } else if (header.isNullOrEmpty() && recipientsAll.isNotEmpty()) {
                            // With a single recipient and no header, that recipient's name becomes
                            // the header.
                            header = recipientsAll[0]
                        }
                    }

                    subHeader = getSubheader(feed)
                }
            }
        }
    }
}
