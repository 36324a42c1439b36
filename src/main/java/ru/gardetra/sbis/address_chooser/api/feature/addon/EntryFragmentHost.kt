package ru.gardetra.sbis.address_chooser.api.feature.addon

import android.os.Bundle

import androidx.fragment.app.Fragment

/**
 * Интерфейс для управления открытием фрагментов внутри адресного компонента.
 * Позволяет входам планировать навигацию во фрагменты без прямого доступа к FragmentManager.
 */
interface EntryFragmentHost {

    /**
     * Планирует открытие фрагмента.
     *
     * @param fragment фрагмент для открытия
     * @param tag уникальный тег фрагмента
     */
    fun openFragment(fragment: Fragment, tag: String)

    /**
     * Планирует закрытие фрагмента с указанным тегом.
     *
     * @param tag тег фрагмента
     */
    fun closeFragment(tag: String)

    /**
     * Подписывает на результат фрагмента
     *
     * @param requestKey ключ запроса
     * @param callback функция обратного вызова, получающая Bundle с результатом
     */
    fun listenFragmentResult(requestKey: String, callback: (Bundle) -> Unit)

    /**
     * Отписывает от результата фрагмента
     *
     * @param requestKey ключ запроса
     */
    fun clearFragmentResultListener(requestKey: String)
}
