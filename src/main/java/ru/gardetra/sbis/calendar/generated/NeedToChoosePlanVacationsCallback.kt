package ru.gardetra.sbis.calendar.generated

/**
 *  Интерфейс колбека на необходимость выбрать плановые отпуска.
 */
public abstract class NeedToChoosePlanVacationsCallback ( 
    public val name: String = ""
) {
    public abstract fun onEvent(planVacations: ArrayList<VacationInfoDto>)
    public companion object {
    }

    public fun name(): String {
        return name
    }
}
