package renbetia.ilovescience.ilovechemistry.settings.ui.layout

import android.content.Context
import android.widget.GridLayout
import android.widget.RelativeLayout
import android.widget.TextView

import java.util.Locale

import renbetia.ilovescience.ilovechemistry.common.enum_.Theme
import renbetia.ilovescience.ilovechemistry.common.tools.scanForActivity
import renbetia.ilovescience.ilovechemistry.common.ui.component.dialog.BaseDialog
import renbetia.ilovescience.ilovechemistry.settings.activity.SettingsActivity
import renbetia.ilovescience.ilovechemistry.settings.tools.Strings
import renbetia.ilovescience.ilovechemistry.settings.ui.component.customization.settingsOptionGrid

/**
 * The theme and language rows; a pick is kept by the activity and the screen is rebuilt with it.
 */
class CustomizationSettingsLayout(ctx: Context) : GridLayout(ctx) {
    private val asCtx = ctx.scanForActivity() as SettingsActivity
    /**
     * Read once when the layout is built; a new language shows only after initialize() rebuilds
     * the screen.
     */
    private val polish = asCtx.locale == Locale("pl")

    init {
        columnCount = 1

        val themeTitle = Strings[ctx, "settings_theme_title"]
        settingsOptionGrid(themeTitle, Strings[ctx, "theme_" + asCtx.appTheme.string], {
            BaseDialog(ctx, themeTitle, Strings[ctx, "themes"].split(";"), { item ->
                // In Polish the shown name is mapped back to its English name first.
                val name = selectedText(item).let { if (polish) Strings.toEnglish(it) else it }
                // Uppercased with Locale.ENGLISH so the result matches the enum name under any
                // default locale; "blue" gives BLUE.
                asCtx.appTheme = Theme.valueOf(name.uppercase(Locale.ENGLISH))
                // Rebuilds the screen's views after the new theme is stored.
                asCtx.initialize()
            }, themed = true).show()
        }) {}

        val languageTitle = Strings[ctx, "settings_language_title"]
        val languages = Strings[ctx, "settings_languages"].split(";")
        settingsOptionGrid(languageTitle, languages[if (polish) 1 else 0], {
            BaseDialog(ctx, languageTitle, languages, { item ->
                asCtx.locale = if (languages.indexOf(selectedText(item)) == 1) Locale("pl") else Locale("en")
                asCtx.initialize()
            }).show()
        }) {}
    }

    // Each dialog row is a RelativeLayout whose first child shows the item
    private fun selectedText(item: Any) = ((item as RelativeLayout).getChildAt(0) as TextView).text.toString()
}
