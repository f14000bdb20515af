/*
 * Turns a menu tile's tag into navigation for the host activity. Each tag starts its screen with
 * startActivityForResult and its own request code, so the host's onActivityResult can tell which
 * screen returned. "exit" instead closes the host. A tag not listed here does nothing.
 */
package renbetia.ilovescience.ilovechemistry.menu.ui

import android.app.Activity
import renbetia.ilovescience.ilovechemistry.algorithm.activity.AlgorithmActivity
import renbetia.ilovescience.ilovechemistry.common.activity.BaseActivity
import renbetia.ilovescience.ilovechemistry.common.ui.BaseUI
import renbetia.ilovescience.ilovechemistry.dictionary.activity.DictionaryActivity
import renbetia.ilovescience.ilovechemistry.periodictable.activity.PeriodicTableActivity
import renbetia.ilovescience.ilovechemistry.quiz.activity.QuizStartActivity
import renbetia.ilovescience.ilovechemistry.reaction.activity.ReactionActivity
import renbetia.ilovescience.ilovechemistry.settings.activity.SettingsActivity
import renbetia.ilovescience.ilovechemistry.youtube.activity.YouTubeActivity
import org.jetbrains.anko.intentFor

abstract class BaseMenuUI(
    private val ctx: BaseActivity
) : BaseUI(ctx) {
    /**
     * The tags are compared exactly and are case-sensitive, so they must match the strings
     * MenuTilesUI passes in.
     */
    fun listener(tag: String) {
        when (tag) {
            "periodic" -> {
                ctx.startActivityForResult(ctx.intentFor<PeriodicTableActivity>(), 1)
            }
            "reactions" -> {
                ctx.startActivityForResult(ctx.intentFor<ReactionActivity>(), 4)
            }
            "dictionary" -> {
                ctx.startActivityForResult(ctx.intentFor<DictionaryActivity>(), 5)
            }
            "algorithms" -> {
                ctx.startActivityForResult(ctx.intentFor<AlgorithmActivity>(), 6)
            }
            "quiz" -> {
                ctx.startActivityForResult(ctx.intentFor<QuizStartActivity>(), 7)
            }
            "youtube" -> {
                ctx.startActivityForResult(ctx.intentFor<YouTubeActivity>(), 8)
            }
            "settings" -> {
                // Request code 2 is the one MenuActivity.onActivityResult reacts to by
                // reinitializing the menu, so changing it here stops the menu being rebuilt after
                // settings.
                ctx.startActivityForResult(ctx.intentFor<SettingsActivity>(), 2)
            }
            "exit" -> {
                // The result is set before finish, so whatever started the menu receives
                // RESULT_CANCELED.
                ctx.setResult(Activity.RESULT_CANCELED)
                ctx.finish()
            }
        }
    }
}
