@file:JvmName("DefaultDirectTransferResolutorKt")

package ru.gardetra.direct.transfer.ui

import android.app.Activity

import androidx.activity.result.ActivityResultCaller
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Создать интерфейс, позволящий запросить у пользователя выполнение различных ациенй для того,
 * чтобы устранить [DTConnectionReason].
 * @param activityProvider Провайдер [Activity] хоста [DirectTransferResolutor]. В нём нет необходимости, если
 * [DirectTransferResolutor] создаётся через [FragmentActivity.createDirectTransferResolutor]
 * @param activityResultCaller Владелец [ActivityResultLauncher]. В нём нет необходимости, если [DirectTransferResolutor]
 * создаётся через [FragmentActivity.createDirectTransferResolutor]
 * @param viewModelStoreOwner Владелец [ViewModel] для хранения состояния [DirectTransferResolutor]. В нём нет
 * необходимости, если [DirectTransferResolutor] создаётся через [FragmentActivity.createDirectTransferResolutor]
 * @param fragmentManager Фрагмент-менеджер для отображения диалоговых окон, сообщающих пользователю о недостающих условиях
 * подключения. В нём нет необходимости, если [DirectTransferResolutor] создаётся через
 * [FragmentActivity.createDirectTransferResolutor]
 * @param lifecycleOwner Владелец жизненного цикла для подписки на события [DirectTransferResolutorViewModel]. В нём нет
 * необходимости, если [DirectTransferResolutor] создаётся через [FragmentActivity.createDirectTransferResolutor]
 *
 * @see DirectTransferResolutor
 */
fun Fragment.createDirectTransferResolutor(
    fragmentManager: FragmentManager = childFragmentManager,
    activityProvider: () -> Activity = { requireActivity() },
    activityResultCaller: ActivityResultCaller = this,
    viewModelStoreOwner: ViewModelStoreOwner = this,
    lifecycleOwner: LifecycleOwner = viewLifecycleOwner
): DirectTransferResolutor = DefaultDirectTransferResolutor(
    fragmentManager,
    activityProvider,
    activityResultCaller,
    viewModelStoreOwner,
    lifecycleOwner
)

/**
 * Создать интерфейс, позволящий запросить у пользователя выполнение различных ациенй для того,
 * чтобы устранить [DTConnectionReason]. [activityProvider], [activityResultCaller], [viewModelStoreOwner],
 * [fragmentManager] и [lifecycleOwner] заполняются автоматически.
 *
 * @see DirectTransferResolutor
 */
fun FragmentActivity.createDirectTransferResolutor(): DirectTransferResolutor =
    DefaultDirectTransferResolutor(
        supportFragmentManager,
        activityProvider = { this },
        this,
        this,
        this
    )
