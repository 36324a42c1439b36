/*
 * Converts a generated linked-document view item into the list's display data. The header keeps
 * the raw brief, while the brief field gets its whitespace collapsed by normalizeSpace. The
 * comment is always empty. A missing date or responsible person becomes an empty string or an
 * empty list, never null. The two private helpers below supply the date text and the photo list.
 */
package ru.gardetra.sbis.edo.linked_docs.screen_v2.list

import org.apache.commons.lang3.StringUtils
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.edo.linked_docs.base.LinkedDocItemData
import ru.gardetra.sbis.mobile.docflow.generated.HLinkedDocViewItem

/**
 * Преобразователь [HLinkedDocViewItem] в [LinkedDocItemData].
 */
internal fun HLinkedDocViewItem.toItemData(onClick: () -> Unit) = LinkedDocItemData(
    id = uuid,
    header = brief,
    date = buildDate(),
    regulations = regulationTitle,
    brief = StringUtils.normalizeSpace(brief),
    comment = "",
    personName = responsible?.fullName.orEmpty(),
    personPhotoDataList = buildPersonPhotos(),
    onClick = onClick
)

/**
 * A null date gives an empty string. Otherwise the date is converted with toDate and formatted
 * with the points-separated, short-year template.
 */
private fun HLinkedDocViewItem.buildDate(): String =
    date?.let { DateFormatUtils.format(it.toDate(), DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR) }.orEmpty()

/**
 * Yields at most one photo entry, built from the responsible person's uuid and url. With no
 * responsible person the list is empty.
 */
private fun HLinkedDocViewItem.buildPersonPhotos(): List<PhotoData> =
    responsible?.let { listOf(PersonData(it.uuid, it.url)) } ?: emptyList()
