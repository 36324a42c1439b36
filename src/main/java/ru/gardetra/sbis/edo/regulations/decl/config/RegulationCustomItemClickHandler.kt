package ru.gardetra.sbis.edo.regulations.decl.config

import android.os.Parcelable

import androidx.fragment.app.Fragment

/** Пользователький клик хендлер для дополнительной кнопки с произвольной логикой на вызов произвольного функционала. */
interface RegulationCustomItemClickHandler: Parcelable {
    /**
     * The handler is parcelled with the config, so it gets the fragment on each click.
     */
    fun onItemClick(fragment: Fragment)
}
