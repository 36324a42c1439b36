package ru.gardetra.sbis.docflow.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.regulation.generated.Regulation

/**
 * Фильтр для создания документа.
 */
@Keep
data class DocCreateFilter(
    /**
     * Заполняемый документ.
     */
    var doc: Document,
    /**
     * Регламент для документа.
     */
    var regulation: Regulation? = null,
    /** Исполнители.*/
    var executors: ArrayList<DocFace> = ArrayList(),
    /**
     * Автор.
     */
    var authorFace: DocFace? = null,
    /**
     * Ответственный.
     */
    var responsibleFace: DocFace? = null,
    /**
     * Наша организация.
     */
    var ourOrgFace: DocFace? = null,
    /**
     * Лицо 1.
     */
    var face1Face: DocFace? = null,
    /**
     * Лицо 2.
     */
    var face2Face: DocFace? = null,
    /**
     * Лицо 3.
     */
    var face3Face: DocFace? = null,
    /** Признак необходимости инициализации организаций.*/
    var needInitOrgs: Boolean? = null,
    /** Параметры события, вызвавшего создание документа.*/
    var startEvent: StartEventParams? = null,
    /** Признак того, что создаваемый документ не будет сохранен в БД.*/
    var doNotSaveInDb: Boolean = false,
    /** Признак того, что для нового документа не нужно тут же устанавливать статус "Черновик".*/
    var skipDraftSyncState: Boolean = false,
    /** Признак того, что поле даты создания документа следует оставить пустым.*/
    var keepDocDateEmpty: Boolean = false,
    /** Основная информация.*/
    var rpMainInfo: RpMainInfo? = null,
    /** Дополнительная информация.*/
    var rpAddInfo: ArrayList<RpAddInfo> = ArrayList()
)
