package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.calendar.generated.VacationInfoDto
import ru.gardetra.sbis.design.container.ContentCreator
import ru.gardetra.sbis.design.container.FragmentContent

/**
 * Creator для [VacationListDialogContent] диалога с выбранными сотрудниками в схеме отпуска
 *
 * @param list Список выбранных сотрудников
 */
@Parcelize
internal class VacationListDialogFragmentCreator(
    private val list: ArrayList<VacationInfoDto>
) : ContentCreator<FragmentContent>, Parcelable {
    override fun createContent(): FragmentContent {
        return VacationListDialogContent(list)
    }
}
