package ru.gardetra.sbis.achievements.feature.news_section.store

import android.os.Parcelable

import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.achievements.feature.document.domain.common.document.AchievementDocument
import ru.gardetra.sbis.achievements.feature.news_section.ui.Model
import ru.gardetra.sbis.piv_card.generated.StubType

/**
 * Состояние для [SectionStore].
 * @param documentUUID -- uuid текущего отображаемого документа.
 * @param document -- загруженный документ для отображения.
 * @param stubType -- тип отображаемой заглушки.
 * @param attachmentsIsExpanded -- раскрыт ли блок вложений или свернут.
 * Рекомендуется использовать [attachmentsIsExpanded] для определения, свернуто ли представление вложений.
 * @param employeesIsExpanded -- раскрыт ли блок сотрудников или свернут.
 * Рекомендуется использовать [employeesIsExpanded] для определения, свернуто ли представление блока сотрудников.
 * @param showLoading -- показывается ли экран загрузки.
 */
@Parcelize
internal data class State(
    val documentUUID: UUID? = null,
    val document: AchievementDocument? = null,
    val stubType: StubType? = null,
    val attachmentsIsExpanded: Boolean = false,
    val employeesIsExpanded: Boolean = false,
    val commentIsExpanded: Map<UUID, Boolean> = mapOf(),
    val showLoading: Boolean = true
) : Parcelable {

    /**
     * uuid загруженного документа.
     */
    val loadedDocumentUUID: UUID?
        get() = document?.uuid

    /**
     * Преобразует состояние в модель для отображения.
     * @param attachmentsCount -- количество вложений у сообщения
     */
    fun toModel(attachmentsCount: Int) = Model(
        document = document,
        stubType = stubType,
        attachmentsCount = attachmentsCount,
        attachmentsIsExpanded = attachmentsIsExpanded,
        recipientsIsExpanded = employeesIsExpanded,
        commentIsExpanded = commentIsExpanded,
        showLoading = showLoading
    )
}
