package ru.gardetra.sbis.videocall.v2.data.peer.engine.model
