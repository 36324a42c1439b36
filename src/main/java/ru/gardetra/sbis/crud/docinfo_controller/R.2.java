package ru.gardetra.sbis.crud.docinfo_controller;

public final class R {
	private R() {}
}
