package ru.gardetra.sbis.achievements.feature.document.edo_config.achievement_config.main

private const val PUBLICATION_MENU_ITEM_ORDER = 99
