package ru.gardetra.sbis.motivation_screens.features.incentives.di
