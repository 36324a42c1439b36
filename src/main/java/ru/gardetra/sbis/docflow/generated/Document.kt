package ru.gardetra.sbis.docflow.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalTime
import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.CXX.EnumTriFlags
import ru.gardetra.sbis.CXX.ParcelableTuple2
import java.math.BigDecimal
import java.util.Date
import java.util.UUID

/**
 * Every property has a default, so a bare Document() is valid, but uuid and creationDate are fresh
 * on each call: two default instances are never equal under the generated equals, which compares
 * every constructor property.
 */
@Parcelize
@Keep
data class Document(
    /* Идентификатор документа */
    var docId: Long = 0.toLong(),
    /* Идентификатор документа в облаке */
    var cloudId: Long = 0.toLong(),
    /* Уникальный идентификатор документа */
    var uuid: UUID  = UUID.randomUUID(),
    /* Идентификатор папки */
    var folder: Long? = null,
    /* ID папки из ядра */
    var folderExtId: String? = null,
    /* Признак папки */
    var isFolder: Boolean = false,
    /* Статус прочитано/непрочитано */
    var isRead: Boolean = true,
    /* Идентификатор регламента */
    var regulation: UUID? = null,
    /* Заголовок регламента */
    var regulationTitle: String? = null,
    /* Тип документа */
    var type: String = "",
    /* Подтип документа */
    var subType: String = "",
    /* Номер документа */
    var number: String? = null,
    /* Дата документа */
    var date: Date? = null,
    /* Время документа */
    var time: LocalTime? = null,
    /* Пометка на удаление */
    var deleted: Boolean = false,
    /* Признак черновика из облака */
    var isDraftInCloud: Boolean? = null,
    /* id каталога */
    var catalog: UUID? = null,
    /* Сотрудник-ответственный */
    var responsible: UUID? = null,
    /* Подразделение-ответственный */
    var department: UUID? = null,
    /* Наша организация */
    var ourOrg: UUID? = null,
    /* Контрагент */
    var face1: UUID? = null,
    /* Грузополучатель */
    var face2: UUID? = null,
    /* Грузоперевозчик */
    var face3: UUID? = null,
    /* Автор */
    var author: UUID? = null,
    /* Битовая маска флагов */
    var marks: EnumFlags<MarksFlags> = EnumFlags(0.toLong()),
    /* Приоритет */
    var priority: Short? = null,
    /* Хранилище пар ключ-значение */
    var params: HashMap<String, String>  = java.util.HashMap(),
    /* Заголовок документа */
    var title: String? = null,
    /* Дата создания */
    var creationDate: Date  = Date(),
    /* Состояние документа */
    var docState: DocState = DocState.DRAFT,
    /* Состояние подписания */
    var signingState: DocState? = null,
    /* Состояние синхронизации */
    var syncState: Short = 0.toShort(),
    /* Признак наличия изменений */
    var hasChanges: Boolean = false,
    /* Служебные флаги */
    var flags: Short = 0.toShort(),
    /* Идентификатор из ядра */
    var extId: String  = "",
    /* Блок комментариев в текстовом формате */
    var comments: String? = null,
    /* Комментарий к документу */
    var comment: String? = null,
    /* Цвет комментария */
    var commentColor: CommentColor = CommentColor.GREY,
    /* Сумма в строковом формате */
    var sum: String? = null,
    /* Сумма */
    var summ: BigDecimal? = null,
    /* Сумма в валюте */
    var currencySum: BigDecimal? = null,
    /* Сумма без НДС */
    var sumWithoutVAT: BigDecimal? = null,
    /* Выплаченная сумма */
    var paidSum: BigDecimal? = null,
    /* Оплаченная сумма в валюте */
    var currencyPaidSum: BigDecimal? = null,
    /* Срок */
    var term: Date? = null,
    /* Изменённые поля */
    var changedFields: ArrayList<String>  = java.util.ArrayList(),
    /* Информация о расположении документа */
    var mainInfo: MainInfo? = null,
    /* Права на документ */
    var permissions: Permissions? = null,
    /* Доп. информация о проведении */
    var posting: Posting? = null,
    /* Валюта */
    var currencyCode: String? = null,
    /* Идентификатор текущего события */
    var activeEvent: UUID? = null,
    /* Дополнительные поля */
    var addFields: String? = null,
    /* Идентификаторы видимых дополнительных полей */
    var visibleAddFields: ArrayList<UUID>  = java.util.ArrayList(),
    /* Битовая маска флагов ДРМ */
    var dRFlags: EnumTriFlags<DRFlagsFlags>? = null,
    /* Данные, необходимые для печати документа */
    var printFormId: PrintFormId? = null,
    /* Битовая маска статусов документа ДРМ */
    var dRStates: EnumTriFlags<DRStatesFlags>? = null,
    /* Примечание к документу */
    var remark: String? = null,
    /* Настройки редактирования документа */
    var docEditingSettings: String? = null,
    /* Наименование объекта для отображения в документе */
    var objectNameForView: String? = null,
    /* Список uuid своих ролей в документе */
    var roleUuids: ArrayList<UUID>? = null,
    /* Признак наличия скрытых команд у документа */
    var hasHiddenCommands: Boolean = false,
    /* Признак наличия скрытых вкладок у документа */
    var hasHiddenTabs: Boolean = false,
    /* Признак наличия скрытых полей у документа */
    var hasHiddenAddFields: Boolean = false,
    /* Текст ошибки */
    var errorText: String? = null,
    /* Количество связанных лиц */
    var linksFacesCount: Int? = null,
    /* Количество исходных документов */
    var baseDocCount: Int? = null,
    /* Источник получения документа */
    var fromSync: FromSync = FromSync.LOCAL,
    /* Текст ошибки асинхронной задачи */
    var asyncTaskError: String? = null,
    /* Подсветка результатов поиска по полям документа */
    var searchHighlights: HashMap<DocumentSearchFields, ArrayList<ParcelableTuple2<Int,  Int>>>  = java.util.HashMap()
    ): Parcelable {}
