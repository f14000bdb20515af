/*
 * Keeps a table of UI strings keyed by code, each with English and Polish text, and picks the text
 * by the locale of the activity behind a Context. Lookups scan the list and take the first match,
 * so a duplicate code is hidden by the earlier entry. Subclasses can append entries to the
 * protected list.
 */
package renbetia.ilovescience.ilovechemistry.common.tools

import android.content.Context
import android.os.Build
import renbetia.ilovescience.ilovechemistry.common.activity.BaseActivity
import renbetia.ilovescience.ilovechemistry.common.exception.StringNotFoundException
import renbetia.ilovescience.ilovechemistry.common.exception.TranslationNotFoundException
import java.util.Locale

open class Strings {
	/**
	 * The two-argument constructor stores one text as both English and Polish.
	 */
	data class StringResource(val code: String, val english: String, val polish: String) {
		constructor(code: String, default: String) : this(code, default, default)
	}

	protected val strings: ArrayList<StringResource> = arrayListOf(
		StringResource("app_name", "I❤Chemistry"),
		StringResource("_email", "contact@example.com"),
		StringResource("_facebook", "https://www.facebook.com/n/?example-page"),
		StringResource("yes", "Yes", "Tak"),
		StringResource("no", "No", "Nie"),
		StringResource("search", "Search", "Szukaj"),
		StringResource("no_data", "No data to display", "Brak danych do wyświetlenia"),
		StringResource("value", "Value", "Wartość"),
		StringResource("themes", "orchid;green;blue", "orchidea;zielony;niebieski"),
		StringResource("theme_blue", "Blue", "Niebieski"),
		StringResource("theme_orchid", "Orchid", "Orchidea"),
		StringResource("theme_green", "Green", "Zielony"),
		StringResource("button_set", "Set", "Ustaw"),
		StringResource("button_select_all", "All", "Wszystkie"),
		StringResource("tag_algorithms", "Algorithms", "Algorytmy"),
		StringResource("tag_dictionary", "Dictionary", "Słownik"),
		StringResource("tag_element", "Elements", "Pierwiastki"),
		StringResource("tag_exit", "Exit", "Wyjście"),
		StringResource("tag_periodic", "Periodic table", "Układ okresowy"),
		StringResource("tag_quiz", "Quiz", "Quiz"),
		StringResource("tag_reactions", "Reactions", "Reakcje"),
		StringResource("tag_settings", "Settings", "Ustawienia"),
		StringResource("tag_youtube", "YouTube")
	)

	/**
	 * Polish is chosen only when the locale equals Locale("pl") exactly, with no country or
	 * variant; every other locale gets English. An unknown or null code throws
	 * StringNotFoundException.
	 */
	operator fun get(ctx: Context, code: String?): String {
		val string = strings.firstOrNull { it.code == code } ?: throw StringNotFoundException(code)
		return if (ctx.locale == Locale("pl"))
			string.polish
		else
			string.english
	}

	/**
	 * Matches the Polish text case-insensitively and returns that entry's English. Single-text
	 * entries also match their English, so "YouTube" maps to "YouTube".
	 */
	fun toEnglish(value: String): String = this.strings.firstOrNull { it.polish.toLowerCase() == value.toLowerCase() }?.english
			?: throw TranslationNotFoundException(value)


	// Falls back to the configuration locale when no activity is reachable from the context
	private val Context.locale: Locale
		get() = try {
			(this.scanForActivity() as BaseActivity).locale
		} catch (e: TypeCastException) {
			// From API 24 the configuration holds a locale list, and its first entry is the
			// primary locale.
			if (android.os.Build.VERSION.SDK_INT >= 24) {
				this.resources.configuration.locales[0]
			} else {
				this.resources.configuration.locale
			}
		}
}
