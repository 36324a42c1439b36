package ru.gardetra.sbis.certificate_copying.data

/** Наименование фичи копирования сертификатов. */
private const val CERTCOPY_FEATURE_NAME = "certcopy"
