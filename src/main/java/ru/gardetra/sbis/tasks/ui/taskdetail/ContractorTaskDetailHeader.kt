package ru.gardetra.sbis.tasks.ui.taskdetail

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.person_decl.profile.model.SbisPersonViewData

/**
 * Класс с данными для отображения заголовка детализации задачи, созданной для организации.
 *
 * @param title Имя организации-контрагента (отображается слева)
 * @param url Url контрагента
 * @param sbisPersonViewData Данные, отображаемые в виджете фотографий справа
 *
 * @see TaskDetailHeader.create
 */
@Parcelize
internal class ContractorTaskDetailHeader(val title: String, val url: String?, val sbisPersonViewData: ArrayList<SbisPersonViewData>) : TaskDetailHeader()
