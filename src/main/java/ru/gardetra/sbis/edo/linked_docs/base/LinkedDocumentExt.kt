/*
 * Builds the list-item data for a linked document, turning its nullable main info into empty
 * strings where fields are missing. toItemData calls each private builder once; whether a
 * regulation string exists decides if header and comment come from the main info or the brief
 * stands in as header with no comment. Person name and photos both come from the first responsible
 * face, and a department expands to its member faces plus its head.
 */
package ru.gardetra.sbis.edo.linked_docs.base

import org.apache.commons.lang3.StringUtils

import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.docface.generated.FaceType
import ru.gardetra.sbis.docflow.generated.LinkedDocument

private fun LinkedDocument.buildBrief(): String {
    return StringUtils.normalizeSpace(brief)
}

private fun LinkedDocument.buildComment(): String {
    val comment1 = mainInfo?.comment1 ?: ""
    // With no comment5, comment1 is returned alone; otherwise a space joins them only when
    // comment1 is not blank, so "A" and "B" give "A B", while "" and "B" give "B".
    val comment5 = mainInfo?.comment5 ?: return comment1

    return (if (comment1.isNotBlank()) "$comment1 " else comment1) + comment5
}

private fun LinkedDocument.buildDate(): String {
    // The document date takes precedence over the term; with neither, or a null formatter result,
    // the date is empty.
    val date = date ?: mainInfo?.term ?: return ""
    return DateFormatUtils.format(date, DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR) ?: ""
}

private fun LinkedDocument.buildHeader() = mainInfo?.header1?.title ?: ""

private fun LinkedDocument.buildPersonName() = mainInfo?.responsible?.firstOrNull()?.face?.fullName ?: ""

private fun LinkedDocument.buildPersonPhotos(): List<PhotoData> {
    val face = mainInfo?.responsible?.firstOrNull()?.face ?: return emptyList()
    return when (face.type) {
        // A department shows photos of its faces followed by its head face.
        FaceType.DEPARTMENT ->
            face.departmentFaces.plus(face.headFace).map { it.toPersonData() }
        else -> listOf(face.toPersonData())
    }
}

/**
 * Возвращает сумму и наименование регламента через знак равенства
 */
private fun LinkedDocument.buildRegulations(): String {
    return mainInfo?.run {
        // Without a sum only the title is used, and a null title ends as "" through the outer
        // elvis.
        sum?.let {
            val sum = divideByTriads(it.toPlainString())
            "$regulationTitle = $sum"
        } ?: regulationTitle
    } ?: ""
}

/**
 * The fractional part after '.', if any, is dropped. Example: "1234567.5" gives "1 234
 * 567".
 */
private fun divideByTriads(value: String): String {
    //Разделяем десятичную часть и целую часть
    val integerPart = value.substringBeforeLast('.')
    // Walks the integer digits from the right in steps of three, prepending each group; "1234"
    // gives "234" at i=3, then " 234" and "1 234" at i=0.
    var i = integerPart.length - 1
    val result = StringBuilder()
    while (i >= 0) {
        //Добавляем пробел, если это своеобразная тысяча
        if (i < integerPart.length - 1) {
            // Skipped for the rightmost group so the result has no trailing space.
            result.insert(0, ' ')
        }
        //Начинаем с разряда единиц
        result.insert(0, integerPart[i])
        if (i - 1 >= 0) { //Добавление разряда десятков
            result.insert(0, integerPart[i - 1])
        }
        if (i - 2 >= 0) {//Добавление разряда сотен
            result.insert(0, integerPart[i - 2])
        }
        i -= 3 //Переход к следующим трем разрядам
    }
    return result.toString()
}

internal fun LinkedDocument.toItemData(
    onClick: () -> Unit
): LinkedDocItemData {
    val brief = buildBrief()
    val regulations = buildRegulations()
    val header: String
    val comment: String
    // A non-blank regulation selects the header and comment from the main info; otherwise the
    // brief is reused as the header.
    if (regulations.isNotBlank()) {
        header = buildHeader()
        comment = buildComment()
    } else {
        comment = ""
        header = brief
    }
    return LinkedDocItemData(
        id = uuid,
        brief = brief,
        date = buildDate(),
        regulations = regulations,
        header = header,
        comment = comment,
        personName = buildPersonName(),
        personPhotoDataList = buildPersonPhotos(),
        onClick
    )
}

private fun DocFace.toPersonData() =
    PersonData(uuid, url)
