/*
 * Keeps an in-memory list of Face records in which each uuid appears at most once; addWithUuidOnly
 * fills it, and getByUuid and getByUuids read it. Every access locks the cache instance. The
 * synchronized methods and the logout handler use the same monitor, so a clear can never
 * interleave with an add or a lookup. The list is emptied when the login event stream reports
 * LOGOUT, so faces cached before a logout are not returned after it.
 */
package ru.gardetra.sbis.tasks.util

import android.annotation.SuppressLint
import android.text.TextUtils
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.task_common.data.Face
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent
import timber.log.Timber
import javax.inject.Inject

@Deprecated("Переход на CRUD-овый модуль задач")
@PerApp
class FacesCache @Inject @SuppressLint("CheckResult") constructor(loginInterface: LoginInterface) {

    private val faceRecordList: MutableList<Face> = ArrayList()

    init {
        // The subscription is made once, in the constructor, and stays for the life of the
        // instance; errors from the stream are only logged.
        loginInterface.eventsObservable
                .subscribe({
                    if (it.eventType == AuthEvent.EventType.LOGOUT) {
                        synchronized(this@FacesCache) {
                            faceRecordList.clear()
                        }
                    }
                }, { Timber.e(it) })
    }

    /**
     * Дополняет кеш только теми, у которых заполнен идентификатор
     */
    @Synchronized
    fun addWithUuidOnly(faceList: List<Face>) {
        val filteredFaceList = faceList.filterTo(ArrayList()) { !TextUtils.isEmpty(it.uuid) }

        for (face in filteredFaceList) {
            // A face whose uuid is already cached replaces the old entry at the same position, and
            // a new uuid is appended; if the input repeats a uuid, the later face wins.
            val sameElementIndex = faceRecordList.indexOfFirst { it.uuid == face.uuid }
            if (sameElementIndex == -1) {
                faceRecordList.add(face)
            } else {
                faceRecordList[sameElementIndex] = face
            }
        }
    }

    @Synchronized
    fun getByUuid(uuid: String?): Face? {
        if (uuid == null) return null
        // A null uuid returns at once without a scan; otherwise the first cached face with an
        // equal uuid is returned, or null if none matches.
        return faceRecordList.filter { it.uuid == uuid }.firstOrNull()
    }

    @Synchronized
    fun getByUuids(uuidList: List<String>): MutableList<Face> {
        val list = ArrayList<Face>()
        // The result follows the cache order, not the order of uuidList; uuids that are not cached
        // are skipped; the caller gets a new list it may change.
        for (faceRecord in faceRecordList) {
            if (uuidList.contains(faceRecord.uuid)) {
                list.add(faceRecord)
            }
        }
        return list
    }
}
