/*
 * Base for RxJava Function mappers that turn a MeetingBase into a card model: the final apply
 * first builds the UI model with createUIModel, then hands both to the two-argument apply.
 */
package ru.gardetra.sbis.meeting.data.mapper

import android.content.Context

import io.reactivex.functions.Function

import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.meeting.data.vm.base.EventCardModel
import ru.gardetra.sbis.meetings.generated.MeetingBase

abstract class EventBaseMapper<UIModel, T : EventCardModel<UIModel>>(
    val context: Context,
    val resourceProvider: ResourceProvider
) : Function<MeetingBase, T> {

    final override fun apply(event: MeetingBase): T {
        return apply(event, createUIModel(event))
    }

    abstract fun createUIModel(event: MeetingBase): UIModel

    abstract fun apply(event: MeetingBase, vm: UIModel): T

    companion object {

        /**
         * Appends the option only when isAdd is true and the factory returns non-null, then
         * returns the same list so calls can be chained.
         */
        fun <MODEL> MutableList<MODEL>.addOption(isAdd: Boolean, createOption: () -> MODEL?): MutableList<MODEL> {
            if (isAdd) {
                createOption.invoke()?.let(::add)
            }

            return this
        }
    }
}
