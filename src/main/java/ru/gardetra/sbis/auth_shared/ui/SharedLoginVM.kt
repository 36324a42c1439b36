/*
 * Builds the account list for the shared login screen and reacts to taps on it. On creation it
 * reads users from the saved-state argument "ARG_SHARED_LIST", or requests them from the feature
 * when that argument is missing. This work runs on the io dispatcher. It keeps the first three
 * users, maps them with sharedUserMapper, then on the ui dispatcher merges them into listData and
 * appends the stub entry. Taps on mapped entries reach onPersonSelected, which passes the login to
 * the router.
 */
package ru.gardetra.sbis.auth_shared.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.auth_shared.ui.data.AnotherPersonVm
import ru.gardetra.sbis.auth_shared.ui.data.SharedPersonVm
import ru.gardetra.sbis.auth_shared.ui.data.SharedUserMapper
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.mvvm.StatefulViewModel
import ru.gardetra.sbis.verification_decl.auth.auth_shared.AuthSharedFeature
import ru.gardetra.sbis.verification_decl.auth.auth_shared.SharedUser
import timber.log.Timber

/** ViewModel для [SharedLoginFragment]. */
class SharedLoginVM constructor(
    private val sharedUserMapper: SharedUserMapper,
    private val router: SharedRouter,
    private val networkUtils: NetworkUtils,
    private val dispatchers: DispatcherProvider,
    private val resourceProvider: ResourceProvider,
    feature: AuthSharedFeature,
    handle: SavedStateHandle
) : StatefulViewModel(handle) {

    private companion object {
        /** Максимальное кол-во отображаемых пользователей. */
        @Deprecated("")
        const val MAX_USERS_COUNT = 3
    }

    /**
     * Created on first addStubPerson call; tapping it goes back through the router.
     */
    private val anotherPersonVm: AnotherPersonVm by lazy {
        AnotherPersonVm(
            resourceProvider.getColor(ru.gardetra.sbis.design.R.color.palette_color_gray3),
            router::navigateBack
        )
    }

    val listData = MutableLiveData<List<Any>>()

    init {
        // Assigned before initList starts the mapping.
        sharedUserMapper.clickAction = this::onPersonSelected
        initList(feature, handle)
    }

    private fun addStubPerson() {
        // Always called after processResult has set listData, so the value is non-null and the
        // stub ends up last.
        listData.value = listData.value?.plus(anotherPersonVm)
    }

    private fun initList(feature: AuthSharedFeature, handle: SavedStateHandle) {
        viewModelScope.launch(dispatchers.io) {
            // A list passed in the arguments takes precedence over a feature request.
            val fullList = if (handle.contains("ARG_SHARED_LIST")) getUserList(handle) else requestList(feature)
            // For example, five users give the first three, and an empty list gives none.
            val limitedList = fullList.take(MAX_USERS_COUNT)
            val vms: List<SharedPersonVm> = sharedUserMapper.apply(limitedList)
            withContext(dispatchers.ui) {
                processResult(vms)
                addStubPerson()
            }
        }
    }

    private suspend fun requestList(feature: AuthSharedFeature): List<SharedUser> = coroutineScope {
        return@coroutineScope try {
            feature.getSharedUsersList()
        } catch (t: Throwable) {
            Timber.e(t)
            emptyList()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun getUserList(handle: SavedStateHandle): List<SharedUser> {
        // The caller has checked that the key exists. The cast is unchecked, so elements of
        // another type fail only when they are used as SharedUser.
        return handle.get<Array<Any>>("ARG_SHARED_LIST")!!.toList() as List<SharedUser>
    }

    private fun processResult(list: List<SharedPersonVm>) {
        val oldData = listData.value
        // union keeps existing entries first and drops new ones equal to entries already present.
        listData.value = if (oldData != null) oldData.union(list).toList() else list
    }

    private fun onPersonSelected(login: String) {
        if (networkUtils.isConnected) {
            router.onAccountSelectedWith(login)
        } else {
            // With no connection, only a toast is shown and nothing is sent to the caller.
            router.showToast(resourceProvider.getString(R.string.auth_common_network_error))
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Lets the mapper drop what it holds once the ViewModel is gone.
        sharedUserMapper.clear()
    }
}
