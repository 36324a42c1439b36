package ru.gardetra.sbis.document.decl.data.passages

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Перезод документа межу состояними ЖЦ или виртуальный переход внутри состояния
 *
 * @param id Идентификатор
 * @param uuid ИД
 * @param reglId Идентификатор регламента
 * @param executor Исполнитель
 * @param title Наименование
 * @param fromPhaseUuid UUID исходной фазы
 * @param fromPhase Исходная фаза
 * @param needComment В переходе обязательно указывать комментарий
 * @param needExecutor В переходе обязательное указание ответственного
 * @param needSign Нужно ли подписание переходом
 * @param sendingToContractor Нужно ли устанавливать состояние "Отправлено на подписание контрагенту" при переходе по этой стадии.
 * @param isPostingEnable Стадия с проведением переводит документ в статус "Проведен" при переходе
 * @param statusType Тип статуса
 * @param creationMode Должно ли переходом создаваться новое состояние
 * @param order Вес, позволяет выбрать порядок отображения доступных переходов
 * @param activeEvent Событие переходов
 * @param documentExtId Внешний идентификатор документа
 * @param toPhasesUuids UUID финальных фаз
 * @param toPhases Финальные фазы
 * @param necessaryFiles Файлы прикрепления
 * @param conditions Условия перехода руками ответственного
 * @param arrowType Тип перехода (автоматический, конечный переход "Штрих" и тд)
 * @param type Тип прохождения
 * @param operationCodeId Ид операции
 * @param isSystem Системная ли стадия
 * @param isHidden Скрыто ли
 * @param isRemoved Удалено ли
 * @param commentQuery Тип комментария
 * @param extensionJson Дополнительные параметры
 */
@Parcelize
data class Passage(
    val id: Int,
    val uuid: UUID?,
    val reglId: UUID?,
    val executor: UUID?,
    val title: String,
    val fromPhaseUuid: UUID?,
    val fromPhase: Phase?,
    val needComment: Boolean,
    val needExecutor: Boolean,
    val needSign: Boolean,
    val sendingToContractor: Boolean,
    val isPostingEnable: Boolean,
    val statusType: PassageStatusType,
    val creationMode: PassCreationMode,
    val order: Long,
    val activeEvent: List<UUID>,
    val documentExtId: String?,
    val toPhasesUuids: List<UUID>,
    val toPhases: List<Phase>,
    val necessaryFiles: List<FileIdentifier>,
    val conditions: List<PassageCondition>,
    val arrowType: PassageArrowType,
    val type: PassageType,
    val operationCodeId: String?,
    val isSystem: Boolean,
    val isHidden: Boolean,
    val isRemoved: Boolean,
    val commentQuery: CommentMode,
    /**
     * Дополнительные параметры.
     */
    val extensionJson: String?,
) : Parcelable
