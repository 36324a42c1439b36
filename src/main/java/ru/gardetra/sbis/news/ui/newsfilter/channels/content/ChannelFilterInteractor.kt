package ru.gardetra.sbis.news.ui.newsfilter.channels.content

import androidx.annotation.WorkerThread

import io.reactivex.Completable
import io.reactivex.Observable

import java.util.UUID

import ru.gardetra.sbis.news.ui.newsfilter.channels.adapter.viewmodel.ChannelListVM
import ru.gardetra.sbis.socnet.generated.ShowOnMainPageFlags

/**
 * Интерактор экрана фильтра каналов.
 */
interface ChannelFilterInteractor {

    /**
     * Вотчер внешних событий фильтра каналов.
     */
    val availableAction: Observable<ChannelFilterAction>

    /**
     * Действия выбора всех и снятия выбора для каналов.
     */
    fun selectAll()

    fun deselectAll()

    /**
     * Применение изменений.
     */
    fun applyChanges(): Completable

    /**
     * Выставление статуса выбора каналу.
     */
    fun setChecked(id: UUID, checked: Boolean)

    /**
     * Подготовка данных для адаптера
     * @param list список каналов
     * */
    @WorkerThread
    fun setupChecks(list: List<ChannelListVM>)

    /**
     * Установка действия по умолчанию.
     */
    fun setDefaultAction(defaultAction: ShowOnMainPageFlags)

}
