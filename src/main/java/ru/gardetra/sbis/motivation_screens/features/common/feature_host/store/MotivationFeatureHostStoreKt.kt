package ru.gardetra.sbis.motivation_screens.features.common.feature_host.store
