/*
 * Builds the view model for a notification about readers rating an article, filling
 * vm.templateModel with a FullNotificationVM. The reaction code chooses a thumb icon and its
 * colour for the logo. The article name becomes the details line. The persons block gives the
 * first reader's name and a total count. getMainText joins the name and the count of other
 * readers, and when both are present it makes a two-line span whose second line is smaller and
 * pushed down.
 */
package ru.gardetra.sbis.notification_ui.data.mapper.notification.knowledge

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.util.TextFormatUtils
import ru.gardetra.sbis.common.util.isNullOrNil
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.ImageSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.notification_ui.R
import ru.gardetra.sbis.notification_ui.data.mapper.notification.BaseNotificationVMMapper
import ru.gardetra.sbis.notification_ui.feature.item.model.NotificationVM
import ru.gardetra.sbis.notification_ui.feature.item.model.template.CustomizableTextVM
import ru.gardetra.sbis.notification_ui.feature.item.model.template.DateVM
import ru.gardetra.sbis.notification_ui.feature.item.model.template.FullNotificationVM
import ru.gardetra.sbis.notification_ui.feature.item.model.template.IconLogoVM
import ru.gardetra.sbis.notification_ui.feature.item.util.TopPaddingSpan
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * JSON keys: the persons object holds the total count and the firstItems list of reader names.
 */
private const val COUNT_KEY = "count"
private const val PERSONS_KEY = "persons"
private const val ITEMS_KEY = "firstItems"
private const val ARTICLE_NAME_KEY = "articleName"
private const val REACTION_KEY = "reactionType"

/**
 * Маппер для похода данных из json-а об оценке статьи.
 * @param context - контекст.
 * @param syncType - тип синхронизации.
 */
internal class ArticleEstimationNotificationVMMapper(
    context: Context,
    syncType: NotificationSyncType,
    singleMode: Boolean
) : BaseNotificationVMMapper<NotificationVM>(
    context,
    syncType,
    singleMode
) {

    /**
     * A single header object shared by every notification this mapper maps.
     */
    private val header = CustomizableTextVM(
        mContext.getString(R.string.notification_status_title_article_estimation),
        color = StyleColor.UNACCENTED.textColor
    )

    override fun createBlank(uuid: String) = NotificationVM(uuid)

    override fun mapViewModel(vm: NotificationVM, jsonViewModel: JsonViewModel) {
        super.mapViewModel(vm, jsonViewModel)

        vm.canOpenCard = !jsonViewModel.getArticleUuid().isNullOrNil()

        // Null for a missing or empty name, and then no details line is built.
        val articleTitle = jsonViewModel.getAsStringNonEmpty(ARTICLE_NAME_KEY)
        // An unknown reaction yields null for both values, which leaves the notification without a
        // logo.
        val (icon, color) = getIconDataPair(jsonViewModel)

        vm.templateModel = FullNotificationVM(
            date = DateVM(vm.formattedPublishDate, vm.publishDate, vm.isReaded()),
            text = getMainText(jsonViewModel),
            logo = getLogo(icon, color),
            header = header,
            details = articleTitle?.let { CustomizableTextVM(it, color = TextColor.LABEL_CONTRAST) }
        )
    }

    /**
     * Picks the main line from the (name, others) pair; e.g. (null, "x") shows only "x", ("A",
     * null) or ("A", "") shows "A", and ("A", "x") becomes the two-line span.
     */
    private fun getMainText(jsonViewModel: JsonViewModel): CustomizableTextVM {
        val (singleName, othersCount) = getReaders(jsonViewModel)
        val fullText: CharSequence = when {
            singleName == null -> othersCount.orEmpty()
            othersCount == null -> singleName.orEmpty()
            othersCount.isEmpty() -> singleName.orEmpty()
            else -> getSameReadersSpan(singleName, othersCount)
        }
        return CustomizableTextVM(text = fullText, size = FontSize.XL)
    }

    /**
     * Both results are null unless the persons object and its firstItems list are both present.
     */
    private fun getReaders(jsonViewModel: JsonViewModel): Pair<String?, String?> {
        val persons = jsonViewModel.getAsViewModel(PERSONS_KEY)
        val itemList = persons?.get(ITEMS_KEY) as? List<String>
        val firstReader: String?
        val anotherReaders: String?
        if (persons != null && itemList != null) {
            // The total count falls back to the list size; e.g. count 5 with list [A] gives A plus
            // the template for 4 others, while no count with list [A] gives A alone.
            val readersSize = persons.getAsInt(COUNT_KEY, itemList.size)
            firstReader = getFirstPerson(itemList)
            anotherReaders = getAnotherReaders(readersSize)
        } else {
            firstReader = null
            anotherReaders = null
        }
        return firstReader to anotherReaders
    }

    /**
     * A missing reactionType defaults to -1 and falls into the else branch, the same as any code
     * other than 0 or 1.
     */
    private fun getIconDataPair(jsonViewModel: JsonViewModel) =
        when (jsonViewModel.getAsInt(REACTION_KEY, -1)) {
            0 -> { //лайк
                SabyIcon.Icon.thumbUp2 to IconColor.SUCCESS
            }
            1 -> { //дизлайк
                SabyIcon.Icon.thumbDown2 to IconColor.DANGER
            }
            else -> {
                null to null
            }
        }

    /**
     * The LABEL fallback is never reached from mapViewModel, because getIconDataPair always
     * returns the icon and the colour together, either both set or both null.
     */
    private fun getLogo(icon: SabyFontIcon?, iconColor: IconColor?) =
        icon?.let {
            IconLogoVM(icon, iconColor ?: IconColor.LABEL, iconSize = IconSize.X7L, imageSize = ImageSize.M)
        }

    /**
     * Line one holds the name; the text after the newline is the ellipsized count, and both spans
     * cover only that second line.
     */
    private fun getSameReadersSpan(
        firstReader: String,
        othersCount: String
    ): SpannableStringBuilder {
        val readers = SpannableStringBuilder(firstReader)
        readers.append("\n")
        // Captured after the newline is appended, so the spans start at the first character of the
        // count.
        val firstIndex = readers.length
        val countAsThreeDots = TextFormatUtils.ellipsize(othersCount)
        readers.append(countAsThreeDots)

        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the span from taking on
        // the smaller size.
        readers.setSpan(
            AbsoluteSizeSpan(FontSize.XS.getScaleOnDimenPx(mContext)),
            firstIndex,
            readers.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        readers.setSpan(
            TopPaddingSpan(Offset.XS.getDimenPx(mContext)),
            firstIndex,
            readers.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return readers
    }

    /**
     * An empty list gives null, and getMainText then shows only the count line.
     */
    private fun getFirstPerson(itemList: List<String>): String? =
        if (itemList.isNotEmpty()) {
            itemList[0]
        } else {
            null
        }

    /**
     * size includes the first reader, so the template gets size - 1; e.g. 3 readers gives 2, and 0
     * or 1 readers gives null.
     */
    private fun getAnotherReaders(size: Int): String? =
        if (size > 1) {
            mContext.getString(
                R.string.notification_list_article_estimation_readers_template,
                size - 1
            )
        } else {
            null
        }
}
