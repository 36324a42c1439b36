package ru.gardetra.sbis.document.adapter

@PublishedApi
internal val TaskDescriptionEquals9 = { old: Any, new: Any -> old == new }
