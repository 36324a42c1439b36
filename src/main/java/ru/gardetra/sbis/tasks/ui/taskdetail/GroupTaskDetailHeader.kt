package ru.gardetra.sbis.tasks.ui.taskdetail

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.person_decl.profile.model.SbisPersonViewData

/**
 * Класс с данными для отображения заголовка детализации задачи, назначенной на группу людей.
 *
 * @param names Массив из имен первых четырех физ. лиц
 * @param sbisPersonViewData Данные, отображаемые в виджете фотографий
 *
 * @see TaskDetailHeader.create
 */
@Parcelize
internal class GroupTaskDetailHeader(val names: ArrayList<String>, val sbisPersonViewData: ArrayList<SbisPersonViewData>) : TaskDetailHeader()
