package ru.gardetra.sbis.tasks.ui.taskreassign.interactor

import android.text.TextUtils

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.gardetra.sbis.edo_decl.document.TaskIdentifiers
import ru.gardetra.sbis.task_common.data.Phase
import ru.gardetra.sbis.tasks.repository.base.PassagesRepository
import ru.gardetra.sbis.tasks.repository.data.Passage
import ru.gardetra.sbis.tasks.repository.data.PassagesInfo
import ru.gardetra.sbis.tasks.util.FacesCache
import ru.gardetra.sbis.tasks.util.Result

/**
 * Реализация интерактора, предоставляющего методы работы со списком возможностей межфазового перехода задачи.
 */
class PassagesInteractor @Inject constructor(
    private val mPassagesRepository: PassagesRepository,
    private val mFacesCache: FacesCache
) {

    private fun addPassageExecutorsToCache(passages: List<Passage>) {
        // исполнители уникальны в пределах одного перехода
        val faces = passages
            .flatMap { passage -> passage.nextPhases.flatMap { it.executorsInfo }.distinctBy { it.id } }
            .filter { !TextUtils.isEmpty(it.uuid) || it.id != 0L }
        mFacesCache.addWithUuidOnly(faces)
    }

    /**
     * Выполняет переход задачи по событию.
     * Будет выполнено событие, переданное в [eventId].
     *
     * @param eventId     событие, которое выполняется в переходе [passageId].
     * @param passageId   идентификатор перехода возможности.
     * @param phases      список фаз для ответственных перехода [passageId].
     * @param comment     комментарий к переходу [passageId].
     * @return Observable< Result< Long>> Результат выполнения перехода задачи по событию.
     */
    fun execute(
        eventId: Long,
        passageId: Long,
        phases: List<Phase>,
        comment: String
    ): Observable<Result<Long>> =
        mPassagesRepository.executePassage(eventId, passageId, phases, comment).subscribeOn(Schedulers.io())

    /**
     * Выполняет переход задачи [passage] по событию. Для задачи с UUID используется идентификатор перехода,
     * для задачи с облачным идентификатором - UUID перехода.
     *
     * @param passage     возможность для выполнения.
     * @param identifiers идентификатор задачи. UUID или числовой.
     * @param eventId     событие для выполнения перехода [passage].
     * @param phases      список фаз для ответственных перехода [passage].
     * @param comment     комментарий к переходу [passage].
     * @return Observable< Result< Long>> Результат выполнения перехода задачи по событию.
     */
    fun executePassage(
        passage: Passage,
        identifiers: TaskIdentifiers,
        eventId: Long,
        phases: List<Phase>,
        comment: String,
        needSignCallback: (fileName: String) -> Boolean = { false }
    ): Observable<Result<Long>> = comment.trim().let {
        // When both identifiers exist, the UUID wins. That path passes passageId, while the cloud
        // id path passes passageUuid.
        if (identifiers.hasUuid()) {
            mPassagesRepository.executePassage(identifiers, eventId, passage.passageId, phases, it, needSignCallback)
        } else if (identifiers.hasCloudId()) {
            mPassagesRepository.executePassage(identifiers.cloudId, eventId, passage.passageUuid, phases, it, needSignCallback)
        } else Observable.error(Exception("Не найден подходящий идентификатор"))
    }

    /**
     * Получение списка возможностей перехода задачи. Исполнители следующих фаз добавляются в кеш лиц.
     *
     * @param identifiers идентификатор задачи.
     * @return Observable< PassagesInfo> информация о переходах задачи.
     */
    fun getPassages(identifiers: TaskIdentifiers): Observable<PassagesInfo> =
        mPassagesRepository.getPassagesInfo(identifiers)
            .doOnNext {
                // The cache is filled on every emission, before subscribers receive the data.
                addPassageExecutorsToCache(it.passages)
            }

}
