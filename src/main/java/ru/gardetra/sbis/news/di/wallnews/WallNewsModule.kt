package ru.gardetra.sbis.news.di.wallnews

private const val WALL_NEWS_SCROLL_HELPER = "WALL_NEWS_SCROLL_HELPER"

internal const val WALL_NEWS_CHANNEL_UUID = "WALL_NEWS_CHANNEL_UUID"
internal const val WALL_NEWS_IS_WIDGET = "WALL_NEWS_IS_WIDGET"
