package ru.gardetra.sbis.meeting.cards.extentions

import ru.gardetra.sbis.meetings.generated.MeetingBase

/**
 * Функция определяет наличие какой-либо папки у переданной встречи
 *
 * @return true, если у встречи нет ни одной папки
 */
fun MeetingBase.hasntFolders(): Boolean = sbisDiskFolder.isBlank() && recordFileFolder.isNullOrBlank()

/**
 *Функция определяет наличие всех возможных папок и у переданной встречи
 *
 *@return true, если у встречи присутствуют все возможные папки
 */
fun MeetingBase.hasAllFolders(): Boolean = !sbisDiskFolder.isBlank() && !recordFileFolder.isNullOrBlank()

/**
 *Функция определяет наличие только папки с файлами у переданной встречи
 *
 *@return true, если у встречи присутствует только папка с файлами
 */
fun MeetingBase.hasAttachmentsOnly(): Boolean = !sbisDiskFolder.isBlank() && recordFileFolder.isNullOrBlank()

/**
*Функция опредеяет наличие папки с записью \ стенограммой у переданной встречи
*
*@return true, если у встречи присутствует папка с записью \ стенограммой
*/
fun MeetingBase.hasRecordsOnly(): Boolean = sbisDiskFolder.isBlank() && !recordFileFolder.isNullOrBlank()
