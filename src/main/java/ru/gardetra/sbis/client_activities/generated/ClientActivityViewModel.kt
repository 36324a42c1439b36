package ru.gardetra.sbis.client_activities.generated

import androidx.annotation.Keep
import java.util.Date
import ru.gardetra.sbis.CXX.ParcelableTuple2

/**
* Класс для представления деятельности клиента.
*/
@Keep
data class ClientActivityViewModel(
    /**
* Тип деятельности (имя класса)
*/
var type: String = "",
    /**
* Заголовок
*/
var header: String? = null,
    /**
* Основной контент элементов списка - название встречи/контакта/задачи и т.п.
*/
var title: String? = null,
    /**
* Доп. описание - назначение встречи и т.п.
*/
var titleComment: String? = null,
    /**
* Второстепенное отображаемое значение - место встречи и т.п.
*/
var text: String? = null,
    /**
* Дополнительное отображаемое значение - телефон, email и т.п.
*/
var textPref: String? = null,
    /**
* Иконка элемента
*/
var icon: IconModel? = null,
    /**
* Поясняющее сообщение - низ "чата"
*/
var comment: String? = null,
    /**
* Дата и время деятельности
*/
var date: Date = Date(),
    /**
* Признак того, что время деятельности уже закончилось
*/
var expired: Boolean = false,
    /**
* Отображаемая сумма
*/
var summ: SummModel? = null,
    /**
* Отображаемые бонусы
*/
var bonuses: SummModel? = null,
    /**
* Ответственный сотрудник/сделка
*/
var responsible: ResponsibleModel? = null,
    /**
* Статус сделки и пути к ней
*/
var phases: PhasesModel? = null,
    /**
* Ссылка на полный просмотр элемента
*/
var url: String = "",
    /**
* Признак того, что элемент может быть удален
*/
var canDelete: Boolean = false,
    /**
* курсор пагинации
*/
var recCursor: String = "",
    /**
* флаг синхронизации
*/
var syncState: SyncStates = SyncStates.SYNCED,
    /**
* Ошибка синхронизации
*/
var syncError: String? = null,
    /**
* признаки полей с результатами поиска и диапозонами подстрок в которых найдены результаты
*/
var searchHighlights: HashMap<ClientActivityViewModelSearchFields, ArrayList<ParcelableTuple2<Int, Int>>> = hashMapOf()
)
