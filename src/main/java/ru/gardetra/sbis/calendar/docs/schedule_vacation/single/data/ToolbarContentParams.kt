package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data

import ru.gardetra.sbis.design.profile_decl.person.PhotoData

/** Параметры для отображения содержимого панели инструментов. */
data class ToolbarContentParams(
    val title: String,
    val yearString: String,
    val name: String,
    val photoData: PhotoData?
)
