package ru.gardetra.sbis.edo.timeline.presentation.data.vm.old

import ru.gardetra.sbis.design.profile_decl.person.PersonData

/**
 * Хедер для перенаправленной группы
 */
data class GroupTimelineSubHeaderItem(
    override val groupId: Long,
    override val personViewData: List<PersonData>,
    override val clickAction: () -> Unit,
    val hiddenGroupCount: String,
    val subItemCount: Int
) : TimelineSubHeaderItem() {

    /**
     * Проверяет больше ли двух перенаправленных документов.
     */
    val hasMoreThanTwoReassigns: Boolean
        get() = subItemCount > 2

    /**
     * Проверяет больше ли 3-х перенаправленных документов.
     */
    val hasMoreThanThreeReassigns: Boolean
        get() = subItemCount > 3

    /**
     * Проверяет, является ли счетчик прохождения документов видимым.
     *
     * @return true, когда счетчик видимый.
     */
    val isPassageCounterVisible: Boolean
        get() = hiddenGroupCount.isNotEmpty()

    /**
     * Only subItemCount must be passed to the constructor. It drives hasMoreThanTwoReassigns
     * (above 2) and hasMoreThanThreeReassigns (above 3); a count of 3 gives true and false.
     */
    class Builder(
        /**
         * Количество перенаправленных документов.
         */
        var subItemCount: Int
    ) : TimelineSubHeaderItem.Builder() {
        // If left empty, isPassageCounterVisible is false and the passage counter stays hidden.
        var hiddenGroupCount: String = ""

        override fun build(): TimelineSubHeaderItem =
            GroupTimelineSubHeaderItem(
                groupId,
                personViewData,
                clickAction,
                hiddenGroupCount,
                subItemCount
            )
    }
}
