package ru.gardetra.sbis.crypto_operation.features.selection2.features.stub

/** Ссылка на статью о мобильном приложении. */
internal const val MOBILE_APP_ARTICLE_URL = "https://docs.example/help/ep/kep/reg?tb=tab2"

/** Ссылка на статью о дистанционном использовании ЭП.*/
internal const val REMOTE_SIGNING_ARTICLE_URL = "https://docs.example/help/ep/additionally/coding/remote_use"
