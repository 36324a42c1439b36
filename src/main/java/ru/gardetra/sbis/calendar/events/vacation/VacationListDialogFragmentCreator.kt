package ru.gardetra.sbis.calendar.events.vacation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.calendar.generated.VacationInfoDto
import ru.gardetra.sbis.design.container.ContentCreator
import ru.gardetra.sbis.design.container.FragmentContent

/**
 * Создатель нового контейнера для списка отпусков
 *
 * @property list accepted existing vacations
 *
 *  @see ContentCreator
 *  @see Parcelable
 * */
@Parcelize
class VacationListDialogFragmentCreator(private val list: ArrayList<VacationInfoDto>)
    : ContentCreator<FragmentContent>, Parcelable {

    /**
     * The creator is Parcelable, so the list survives container recreation. Each call wraps that
     * same list in fresh content.
     */
    override fun createContent(): FragmentContent = VacationListDialogContent(list)
}
