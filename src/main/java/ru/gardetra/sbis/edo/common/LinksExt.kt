package ru.gardetra.sbis.edo.common

/** Префикс ссылки href=" */
private const val HREF_PREFIX = "href=\""
