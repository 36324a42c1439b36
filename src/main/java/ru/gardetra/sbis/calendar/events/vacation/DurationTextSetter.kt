package ru.gardetra.sbis.calendar.events.vacation

import android.text.Spannable

/**
    * [Function1], устанавливающий текст в `View` отображения длительности.
    */
internal class DurationTextSetter(private val fragment: VacationCardFragment)
    : Function1<Pair<Spannable, Spannable>, Unit> by ({
        /**
         * The pair goes to the fragment unchanged; this setter keeps a strong fragment reference.
         */
        fragment.durationViewSetText(it)
    })
