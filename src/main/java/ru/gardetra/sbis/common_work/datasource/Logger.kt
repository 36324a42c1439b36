package ru.gardetra.sbis.common_work.datasource

import timber.log.Timber

/**
 * Логгер источников данных карточки документа
 */
val datasourceLogger: Timber.Tree get() = Timber.tag("CARD_DATASOURCE")
