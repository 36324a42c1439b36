/*
 * Loads the user list once, when the view model is created, and gives each user the router's
 * selection handler before sending the list out through users. The work runs on the io scheduler
 * and the result arrives on the main thread. Errors are only logged, so users then gets no value.
 */
package ru.gardetra.sbis.login.lock.users.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.login.common.utils.extentions.connect
import ru.gardetra.sbis.login.lock.domain.LockInteractor
import ru.gardetra.sbis.login.lock.users.presentation.data.UserVm
import timber.log.Timber

/** ВьюМодель для фрагмента [AllUsersFragment]. */
internal class AllUsersVM(
    private val lockInteractor: LockInteractor,
    private val router: AllUsersRouter
) : ViewModel() {

    val users = MutableLiveData<List<UserVm>>()

    private val compositeDisposable = CompositeDisposable()

    init {
        loadUsers()
    }

    private fun applyListener(list: List<UserVm>) {
        list.forEach {
            // A tap on a list item calls router.onUserSelected with that item.
            it.clickAction = router::onUserSelected
        }
    }

    private fun loadUsers() {
        // doOnSuccess comes before observeOn, so click actions are attached on the io thread
        // before the list reaches LiveData.
        val usersDisposable = lockInteractor.getUsers()
            .doOnSuccess(::applyListener)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ users.value = it }, { Timber.e(it) })
        usersDisposable.connect(compositeDisposable)
    }

    override fun onCleared() {
        // Clearing disposes the load, so a late result is not posted after the view model is gone.
        compositeDisposable.clear()
        super.onCleared()
    }

    fun onEnterByLoginClick() = router.onEnterByLoginClick()
}
