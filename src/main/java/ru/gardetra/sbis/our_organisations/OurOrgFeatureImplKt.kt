package ru.gardetra.sbis.our_organisations

/*
* ключ по умолчанию
* */
internal const val DEFAULT_REQUEST_KEY = "OUR_ORG_HOST_REQUEST_KEY"
