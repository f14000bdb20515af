package renbetia.ilovescience.ilovechemistry.common.activity

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.os.Bundle
import java.util.Locale
import renbetia.ilovescience.ilovechemistry.common.R
import renbetia.ilovescience.ilovechemistry.common.enum_.DeviceType
import renbetia.ilovescience.ilovechemistry.common.enum_.Theme
import renbetia.ilovescience.ilovechemistry.common.ui.NavigableBaseUI

/**
 * Base of every screen: it applies the chosen theme, measures the screen, and then builds the
 * screen through initialize(). The theme, the language and the launch count are kept across
 * launches.
 */
abstract class BaseActivity(val tag: String) : Activity() {

    lateinit var navUI: NavigableBaseUI

    val displaySize = Point()

    var deviceType = DeviceType.MOBILE
        private set

    private val preferences get() = getSharedPreferences("settings", Context.MODE_PRIVATE)

    /**
     * A stored name that is not a Theme constant makes valueOf throw; with nothing stored the
     * theme is ORCHID.
     */
    var appTheme: Theme
        get() = Theme.valueOf(preferences.getString("theme", Theme.ORCHID.name)!!)
        set(value) = preferences.edit().putString("theme", value.name).apply()

    /** Exactly Locale("pl") or Locale("en"); by default the device's language. */
    var locale: Locale
        get() = Locale(preferences.getString("locale",
                if (Locale.getDefault().language == "pl") "pl" else "en")!!)
        set(value) = preferences.edit().putString("locale", if (value == Locale("pl")) "pl" else "en").apply()

    /**
     * Starts at 0 when nothing is stored; each write goes through apply(), so it is saved
     * asynchronously.
     */
    var launchCount: Int
        get() = preferences.getInt("launchCount", 0)
        set(value) = preferences.edit().putInt("launchCount", value).apply()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate and before any view is built, so every view the
        // screen inflates takes it.
        setTheme(when (appTheme) {
            Theme.GREEN -> R.style.AppTheme_green
            Theme.BLUE -> R.style.AppTheme_blue
            else -> R.style.AppTheme
        })
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        windowManager.defaultDisplay.getSize(displaySize)
        val smallestWidth = resources.configuration.smallestScreenWidthDp
        // Checked largest first: a smallest width of 750dp fails 800 and matches 720, giving
        // TABLET9.
        deviceType = when {
            smallestWidth >= 800 -> DeviceType.TABLET10
            smallestWidth >= 720 -> DeviceType.TABLET9
            smallestWidth >= 600 -> DeviceType.TABLET7
            else -> DeviceType.MOBILE
        }
        // Called last, so the screen built in initialize() can already read displaySize and
        // deviceType.
        initialize()
    }

    /**
     * Builds the screen; called from onCreate and again whenever the screen is rebuilt.
     */
    abstract fun initialize()
}
