package ru.gardetra.sbis.notification_ui.feature.card.problememployee.data

import androidx.annotation.VisibleForTesting

/** Ключ информации о контролирующем органе. */
@VisibleForTesting
internal const val PROBLEM_EMPLOYEE_TYPE_TITLE_KEY = "title"

/** Ключ информации об образовании работника. */
private const val DETAILS_EDUCATION_DATA_KEY = "educationData"

/** Ключ информации о типе документа. */
private const val DETAILS_EDUCATION_DATA_DOC_TYPE_KEY = "documentType"

/** Ключ информации о типе образования. */
private const val DETAILS_EDUCATION_DATA_EDUCATION_TYPE_KEY = "educationType"

/** Ключ информации о дипломе. */
private const val DETAILS_EDUCATION_DATA_DIPLOMA_DETAILS_KEY = "diplomaDetailsList"

/** Ключ информации об учебном заведении. */
private const val DETAILS_EDUCATION_DATA_INSTITUTION_KEY = "institution"

/** Ключ данных о нарушении. */
@VisibleForTesting
internal const val DETAILS_KEY = "detailsData"

/** Ключ комментария. */
private const val DETAILS_COMMENT_KEY = "comment"

/** Ключ перечня организаций нарушения. */
private const val DETAILS_ORG_LIST_KEY = "orgList"

/** Ключ перечня данных об организации. */
private const val DETAILS_ORG_DATA_LIST_KEY = "orgDataList"

/** Ключ проблемной информации об организации. */
private const val DETAILS_ORG_DATA_PROBLEM_KEY = "problemTitle"

/** Ключ комментария проблемной информации об организации. */
private const val DETAILS_ORG_DATA_COMMENT_KEY = "orgDataComment"

/** Ключ списка сведений о недоимках. */
private const val DETAILS_ARREARS_LIST_KEY = "arrearsList"

/** Ключ списка документации. */
private const val DETAILS_DOC_LIST_KEY = "docDetailsList"

/** Поле для информации о результатах инспектирования. */
@VisibleForTesting
internal const val DETAILS_INSPECTION_DATA_INSPECTION_TYPE = "inspectionType"

/** Поле для поиска результатов инспектирования по наименованию вида инспектирования. */
@VisibleForTesting
internal const val DETAILS_INSPECTION_LIST_KEY = "inspectionsList"

/** Поле для поиска результатов инспектирования по наименованию должности инспектора. */
@VisibleForTesting
internal const val DETAILS_INSPECTION_DATA_SUPERVISOR = "supervisor"

/**
 * Key of an entry's name inside a details map; read together with DETAILS_MAP_VALUE_KEY.
 */
private const val DETAILS_MAP_NAME_KEY = "name"

/**
 * Key of the value that accompanies the entry under DETAILS_MAP_NAME_KEY.
 */
private const val DETAILS_MAP_VALUE_KEY = "value"

/** Ключ списка нарушений. */
private const val DETAILS_COURTS_CASES_LIST_KEY = "courtsCasesList"

/** Ключ реквизита суда - номер дела. */
private const val DETAILS_COURTS_DATA_ADJUDICATION_KEY = "adjudication"

/** Ключ реквизита суда - основания обращения в суд. */
private const val DETAILS_COURTS_DATA_REASON_KEY = "reason"

/** Ключ реквизита суда - сумма задолженности. */
private const val DETAILS_COURTS_DATA_SUM_KEY = "sum"

/** Ключ реквизита суда - стадия судебной работы. */
private const val DETAILS_COURTS_DATA_STAGE_KEY = "stage"

/** Ключ реквизита суда - статус дела. */
private const val DETAILS_COURTS_DATA_STATUS_KEY = "status"

/** Ключ реквизита суда - истец. */
private const val DETAILS_COURTS_DATA_PLAINTIFF_KEY = "plaintiff"

/** Ключ реквизита суда - ответчик. */
private const val DETAILS_COURTS_DATA_OPPONENT_KEY = "opponent"

/** Ограничение количества выводимых сторон судебных дел. */
private const val COURTS_PARTICIPANTS_MAX_COUNT = 5
