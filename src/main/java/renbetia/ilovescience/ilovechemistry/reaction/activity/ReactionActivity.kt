/*
 * Shows one reaction inside the shared navigable screen. A reaction is chosen before ReactionUI is
 * built, since the UI reads it at once. It is written to the saved state and read back on restore,
 * after which initialize runs again and, finding it set, only rebuilds the view.
 */
package renbetia.ilovescience.ilovechemistry.reaction.activity

import android.os.Bundle
import java.util.Locale
import kotlin.UninitializedPropertyAccessException
import renbetia.ilovescience.ilovechemistry.common.activity.BaseActivity
import renbetia.ilovescience.ilovechemistry.data.Reaction
import renbetia.ilovescience.ilovechemistry.data.dao.ReactionDao
import renbetia.ilovescience.ilovechemistry.reaction.ui.ReactionUI
import org.jetbrains.anko.setContentView

class ReactionActivity: BaseActivity("reactions")
{
    lateinit var reaction: Reaction

    override fun initialize()
    {
        try
        {
            // Reading the lateinit property while it is unset throws, which sends control to the
            // fallback below; once it is set, this branch is skipped.
            if (reaction == null) throw UninitializedPropertyAccessException("reaction")
        }
        catch (e: UninitializedPropertyAccessException)
        {
            // Without a reaction in the intent, the first one of the current language is shown
            reaction = try
            {
                // With no extras, the !! throws NullPointerException and the first reaction is
                // used instead.
                intent.extras!!.get("reaction") as Reaction
            }
            catch (e: NullPointerException)
            {
                ReactionDao.findById(if (locale == Locale("pl")) "pl" else "en", 0)!!
            }
        }

        navUI = ReactionUI(this, tag)
        navUI.setContentView(this)
    }

    override fun onSaveInstanceState(outState: Bundle)
    {
        super.onSaveInstanceState(outState)
        outState.putSerializable("reaction", reaction)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle)
    {
        super.onRestoreInstanceState(savedInstanceState)
        // Assumes the bundle always carries "reaction", which onSaveInstanceState writes; the !!
        // fails otherwise.
        reaction = savedInstanceState.get("reaction")!! as Reaction
        initialize()
    }
}
