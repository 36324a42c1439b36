package ru.gardetra.sbis.edo.regulation.decl.config.filter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.edo.regulation.decl.RegulationId
import ru.gardetra.sbis.edo.regulation.decl.RegulationVisualRepresentationId

/**
 * Модель параметров фильтрации регламентирующих документов и их сокращений, отображаемых на экране выбора.
 *
 * @property docTypes                          Типы отображаемых документов.
 * @property visualRepresentations             Сокращения, доступные в виде источника для регламентирующего документа.
 * @property excludedVisualRepresentationIds   Сокращения, исключённые из раздела сокращений (см. [excludedRegulationIds]).
 * @property excludedRegulationIds             Исключаемые из ленты документы. Загруженные в контроллер документы из ленты
 * (этапы или сами документы) с ключами, содержащимися в данном свойстве, будут исключены.
 * @property allowedRegulationIds              Разрешённые документы. Ограничивает отображаемые удаленно документы даже
 * при наличии дополнительных исключений, таких как, например, [rootMode], при этом остальные фильтры
 * работают в обычном режиме.
 * @property externalDocflowDirections         Направления исходящих от внешних организаций документов, по которым возможен выбор регламента.
 * @property passageCreationModes              Поддержанные сервисом согласования документа способы согласования:
 * вручную или электронное согласование.
 * @property isFullHierarchy                   Отображаемые в разделе "Недавние" документы не дублируются в остальных
 * элементах иерархии ("Недавние" или "Типы документов") в случае false, но в случае true могут содержаться ещё и в этих разделах.
 * @property isNeedFakeRegulation              Показывать ли корень "Не требуется согласование" со служебным документом
 * для отсутствующего регламента (для поддержки выбора такого варианта на уровне ЭДО).
 * @property rootMode                          Режим отображения корня иерархии документов
 * (показать группы с недавно используемыми/типами документов или список всех документов).
 * @property permissionMode                    Фильтрация документов по праву доступа с технологическим идентификатором.
 */
@Parcelize
data class RegulationFilterConfig(
    val docTypes: List<String>? = null,
    val visualRepresentations: RegulationVisualRepresentations? = null,
    val excludedVisualRepresentationIds: List<RegulationVisualRepresentationId>? = null,
    val excludedRegulationIds: List<RegulationId>? = null,
    val allowedRegulationIds: List<RegulationId>? = null,
    val externalDocflowDirections: Set<RegulationExternalDocflowDirection>? = null,
    val passageCreationModes: Set<RegulationPassageCreationMode>? = null,
    val isFullHierarchy: Boolean = false,
    val isNeedFakeRegulation: Boolean = false,
    val rootMode: RegulationRootMode? = null,
    val permissionMode: RegulationPermissionMode? = null,
) : Parcelable
