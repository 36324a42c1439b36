package ru.gardetra.sbis.launch.coordinator.impl.activity

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider

/** Util to get SavedStateHandle*/
internal val AppCompatActivity.savedStateHandle
    get() = ViewModelProvider(
        this, SavedStateViewModelFactory()
    ).get(SavedStateHandleKeeper::class.java).handle
