package ru.gardetra.sbis.document.impl.host

import androidx.lifecycle.ViewModel

/**
 * Модель представления фрагмента основного контейнера.
 */
class HostViewModel : ViewModel()
