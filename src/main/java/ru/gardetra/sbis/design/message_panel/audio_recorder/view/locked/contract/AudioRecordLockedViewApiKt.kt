package ru.gardetra.sbis.design.message_panel.audio_recorder.view.locked.contract
