package ru.gardetra.sbis.document.adapter

@PublishedApi
internal val TaskDescriptionEquals7 = { old: Any, new: Any -> old == new }
