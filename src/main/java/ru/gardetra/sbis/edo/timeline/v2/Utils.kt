package ru.gardetra.sbis.edo.timeline.v2

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.util.UUID
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.clicks.DocTimelinePassageComponentStarter
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.clicks.DocTimelineStateByPassageClickHandler
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.state.DocTimelineStateItemModel
import ru.gardetra.sbis.mobile.docflow.generated.TlApprovalGroup
import ru.gardetra.sbis.mobile.docflow.generated.TlColor
import ru.gardetra.sbis.mobile.docflow.generated.TlReassignmentGroup
import ru.gardetra.sbis.mobile.docflow.generated.TlState
import ru.gardetra.sbis.mobile.docflow.generated.TlStateByExecutor
import ru.gardetra.sbis.mobile.docflow.generated.TlStateByPassage
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Мы должны иметь возможность открыть диалог со слушателями события, для этого нам нужно обязательно передать
 * идентификаторы документа. Для этого должен быть назначен хэндлер нажатия на событие по passage в модели
 */
internal fun canHandleByPassageClick(
    eventCloudId: Long?,
    stateByPassageClickHandler: DocTimelineStateByPassageClickHandler?,
): Boolean =
    eventCloudId != null && stateByPassageClickHandler != null

/**
 * Раскрыть состояния событий из ответа в линейный список.
 */
fun List<TlState>.flatten(): List<Any> = buildList {
    for (state in this@flatten) {
        // Values of any other type are skipped, and each group is followed by its own states.
        when (val st = state.value) {
            is TlStateByExecutor -> add(st)
            is TlStateByPassage -> add(st)
            is TlApprovalGroup -> {
                // For a group of 3 states, this adds the group and its first 2 states. A group
                // with no states adds only the group.
                add(st)
                // Последнее состояние группы не добавляется
                addAll(st.states.dropLast(1))
            }
            is TlReassignmentGroup -> {
                add(st)
                // Reassignment groups keep all of their states, including the last.
                addAll(st.states)
            }
        }
    }
}

/**
 * Получить состояние по индексу: для [TlState] вернется его значение,
 * для [TlApprovalGroup] и [TlReassignmentGroup] вернется сама группа.
 */
fun List<Any>.getCurrentState(index: Int): Any? {
    // An index out of range gives null, as does any element of an unlisted type.
    return when (val entity = getOrNull(index)) {
        is TlState -> entity.value
        is TlStateByPassage, is TlStateByExecutor, is TlReassignmentGroup, is TlApprovalGroup -> entity
        else -> null
    }
}

/**
 * Найти фрагмент, содержащий представление, либо вернуть null
 */
fun View.getParentFragmentOrNull(): Fragment? = try {
    // findFragment throws when the view is not inside a fragment, and that case is mapped to null.
    FragmentManager.findFragment<Fragment>(this)
} catch (t: Throwable) {
    null
}

/**
 * Обаботка основного клика по блоку состояния события.
 */
internal fun View.getStateMainClickHandler(model: DocTimelineStateItemModel) {
    // Priority order: the passage handler, then the deferred active event, then event details,
    // then the active event. Only the first applicable action runs.
    if (canHandleByPassageClick(model.eventCloudId, model.stateByPassageClickHandler)) {
        val fragment = getParentFragmentOrNull() ?: return
        // The non-null assertions rely on the check above. A missing passage or title is passed as
        // the text "null".
        model.stateByPassageClickHandler!!.onStateByPassageClick(
            fragment,
            model.eventCloudId!!,
            "${model.passage?.title?.text}",
            model.passage?.passageId,
        )
    } else {
        model.deferredActiveEventUuid?.let {
            startPassageComponent(model.passageComponentStarter, it)
            return
        }

        val eventUuid = model.eventUuid
        val stageUuid = model.stageUuid

        if (eventUuid != null && stageUuid != null) {
            // Details open only when both the event and stage ids are present.
            model.detailsOpener?.openEventDetails(eventUuid, stageUuid)
            return
        }

        model.activeEventUuid?.let {
            startPassageComponent(model.passageComponentStarter, it)
            return
        }
    }
}

/**
 * Обработка нажатия на блок состояния события.
 */
internal fun View.handleByPassageClick(model: DocTimelineStateItemModel) {
    // Мы должны иметь возможность открыть диалог со слушателями события, для этого нам нужно обязательно передать
    // идентификаторы документа. Для этого должен быть назначен хэндлер нажатия на событие по passage в модели
    if (canHandleByPassageClick(model.eventCloudId, model.stateByPassageClickHandler)) {
        // Without a host fragment, the click is ignored.
        val fragment = getParentFragmentOrNull() ?: return
        model.stateByPassageClickHandler!!.onStateByPassageClick(
            fragment,
            model.eventCloudId!!,
            "${model.passage?.title?.text}",
            model.passage?.passageId,
        )
    }
}

/**
* Определяет, является ли состояние пустым
*/
internal val DocTimelineStateItemModel.isEmptyEndItem: Boolean
    get() = passage == null &&
        comment == null &&
        attachments.isEmpty() &&
        !(executorsInfo != null && contractor?.title?.isNotEmpty() == true)

/**
 * Запускает отображение деталей события через выбранный компонент пассажа
 */
private fun View.startPassageComponent(
    passageComponentStarter: DocTimelinePassageComponentStarter?,
    eventUuid: UUID,
) {
    getParentFragmentOrNull()?.let { fragment ->
        passageComponentStarter?.startPassageComponent(
            fragment.childFragmentManager,
            eventUuid,
        )
    }
}


internal fun String.toIconColor(): IconColor {
    return try {
        // Matching uses the upper-cased name, so "default" maps to DEFAULT. An unknown name is
        // reported through safeThrow and then falls back to DEFAULT.
        IconColor.valueOf(uppercase())
    } catch (t: Exception) {
        IllegalStateException("Unexpected icon color $this").safeThrow()
        IconColor.DEFAULT
    }
}

internal fun String.toSabyMobileIcon(): SabyFontIcon? {
    // An unknown icon name is reported, and null is still returned to the caller.
    val icon = SabyIcon.fromWebName(this)
    if (icon == null) {
        IllegalStateException("Unexpected icon $this").safeThrow()
    }
    return icon
}

internal fun String.toTextColor(): TextColor {
    // Unlike the icon color, an unknown name falls back to DEFAULT without being reported.
    return try {
        TextColor.valueOf(uppercase())
    } catch (t: Exception) {
        TextColor.DEFAULT
    }
}

internal fun DocTimelineStateItemModel.canHandleByPassageClick(): Boolean =
    canHandleByPassageClick(eventCloudId, stateByPassageClickHandler)

internal fun TlColor.toTextColor(): TextColor {
    // The when is exhaustive over TlColor, so adding a constant to TlColor breaks compilation here
    // until it is mapped.
    return when (this) {
        TlColor.BLACK -> TextColor.DEFAULT
        TlColor.BLUE -> TextColor.SECONDARY
        TlColor.RED -> TextColor.DANGER
    }
}
