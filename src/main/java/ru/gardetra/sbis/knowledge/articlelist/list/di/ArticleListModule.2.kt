package ru.gardetra.sbis.knowledge.articlelist.list.di

/**
 * Qualifier names; the two converter names are private to this file, while the last two are public
 * so other files can share them.
 */
private const val FULL_RICH_TEXT_CONVERTER = "FULL_RICH_TEXT_CONVERTER"

private const val SIMPLE_RICH_TEXT_CONVERTER = "SIMPLE_RICH_TEXT_CONVERTER"

const val ARTICLE_LIST_SCROLL_HELPER = "ARTICLE_LIST_SCROLL_HELPER"

const val ARTICLE_LIST_TABLET_FULLSCREEN = "ARTICLE_LIST_TABLET_FULLSCREEN"
