/*
 * Fills an AccountSettingsItemVM with the user's surname, name, patronymic, photo URL and initials
 * stub. run first applies the account that LoginInterface already holds. It then reloads the
 * account on the io scheduler and applies the result on the main thread. Both paths go through
 * updateAccountInfo, which ignores an account equal to the last one shown, so the view model
 * changes only when the data does. The reload subscription lives in a CompositeDisposable that
 * clean clears.
 */
package ru.gardetra.sbis.auth_settings.account

import android.net.Uri
import androidx.lifecycle.LifecycleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.saby_image.decl.SabyImageLoader
import ru.gardetra.sbis.saby_image.decl.SabyImageTargetSize
import ru.gardetra.sbis.saby_image.decl.prefetch
import ru.gardetra.sbis.saby_image.shared.provide
import ru.gardetra.sbis.verification_decl.account.PersonalAccount
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import timber.log.Timber

/**
 * Команда для обновления информации о профиле пользователя в компоненте.
 *
 * Загружает данные из [LoginInterface] и заполняет модель о профиле.
 *
 * @see LoginInterface
 * @see PersonData
 * @see AccountPhotoUrlProvider
 * @see SabyImageLoader
 */
class AccountUpdateCommand(
    private val dependency: LoginInterface,
    private val photoSizePx: UInt
) : LifecycleObserver {

    /**
     * Last account pushed to the view model; it starts as null, so the first update always fills
     * the view.
     */
    private var account: PersonalAccount? = null

    private val accountPhotoUrlProvider = AccountPhotoUrlProvider()
    private val disposable = CompositeDisposable()

    private fun getPhotoData(
        personalAccount: PersonalAccount,
        accountPhotoUrlProvider: AccountPhotoUrlProvider
    ): PersonData {
        val photoUrl = accountPhotoUrlProvider.provide(personalAccount)
        val initials = InitialsStubData.InitialsHelper.createByNameParts(
            personalAccount.surname.orEmpty(),
            personalAccount.name.orEmpty()
        )
        return PersonData(
            photoUrl = photoUrl,
            initialsStubData = initials
        )
    }

    private fun prefetchUserPhoto(photoUri: Uri) {
        SabyImageLoader.provide()
            .prefetch(photoUri, SabyImageTargetSize(photoSizePx, photoSizePx))
    }

    private fun updateAccountInfo(personalAccount: PersonalAccount, vm: AccountSettingsItemVM) {
        // This equality check keeps a reload that returns the same account from redrawing the item
        // and prefetching the photo again.
        if (account != personalAccount) {
            this.account = personalAccount
            vm.show()
            vm.setTitle(personalAccount.surname.orEmpty())
            // With a null patronymic the subtitle still ends in a space, for example "Ivan ".
            vm.setSubTitle("${personalAccount.name.orEmpty()} ${personalAccount.patronymic.orEmpty()}")

            val photoData = getPhotoData(personalAccount, accountPhotoUrlProvider)
            vm.setPhotoData(photoData)
            // A blank URL, including the empty string returned for a stub photo, is never parsed
            // or prefetched; a real URL is loaded at photoSizePx by photoSizePx.
            photoData.photoUrl?.takeUnless { it.isBlank() }?.let(Uri::parse)?.let(::prefetchUserPhoto)
        }
    }

    fun clean() {
        // clear cancels a pending reload but keeps the container usable, so run can subscribe
        // again afterwards.
        disposable.clear()
    }

    fun run(vm: AccountSettingsItemVM) {
        updateAccountInfo(dependency.currentPersonalAccount, vm)
        dependency.loadCurrentPersonalAccount()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { updateAccountInfo(it, vm) },
                Timber::e
            ).storeIn(disposable)
    }
}
