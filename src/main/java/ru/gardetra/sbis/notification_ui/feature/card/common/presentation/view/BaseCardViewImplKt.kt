package ru.gardetra.sbis.notification_ui.feature.card.common.presentation.view
