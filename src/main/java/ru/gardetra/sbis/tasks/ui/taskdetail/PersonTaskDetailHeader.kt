package ru.gardetra.sbis.tasks.ui.taskdetail

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.person_decl.profile.model.SbisPersonViewData

/**
 * Класс с данными для отображения заголовка детализации задачи, назначенной на физ. лицо.
 *
 * @param title Имя физ. лица (отображается слева)
 * @param subtitle Название управляющего подразделения физ лица (отображается слева серым цветом)
 * @param sbisPersonViewData Данные, отображаемые в виджете фотографий
 *
 * @see TaskDetailHeader.create
 */
@Parcelize
internal class PersonTaskDetailHeader(val title: String, val subtitle: String, val sbisPersonViewData: ArrayList<SbisPersonViewData>) : TaskDetailHeader()
