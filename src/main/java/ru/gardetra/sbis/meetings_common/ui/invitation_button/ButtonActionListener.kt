package ru.gardetra.sbis.meetings_common.ui.invitation_button
