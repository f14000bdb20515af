/*
 * Builds the reaction screen: a drawer layout whose list comes from ReactionsAdapter and whose
 * content shows one reaction. The first content is made from the activity's current reaction.
 * Later selections come back to contentView as name and formula pairs, and contentView looks the
 * reaction up again and stores it in the activity, so a saved state keeps the latest choice.
 */
package renbetia.ilovescience.ilovechemistry.reaction.ui

import android.widget.GridLayout
import java.io.Serializable
import renbetia.ilovescience.ilovechemistry.common.activity.BaseActivity
import renbetia.ilovescience.ilovechemistry.common.extension.getLocaleString
import renbetia.ilovescience.ilovechemistry.common.tools.scanForActivity
import renbetia.ilovescience.ilovechemistry.common.ui.layout.drawerBaseLayout
import renbetia.ilovescience.ilovechemistry.data.dao.ReactionDao
import renbetia.ilovescience.ilovechemistry.reaction.activity.ReactionActivity
import renbetia.ilovescience.ilovechemistry.reaction.tools.Strings
import renbetia.ilovescience.ilovechemistry.reaction.ui.component.navlist.adapter.ReactionsAdapter
import renbetia.ilovescience.ilovechemistry.reaction.ui.layout.ReactionLayout
import org.jetbrains.anko.AnkoContext

class ReactionUI(ctx: BaseActivity, _tag: String): renbetia.ilovescience.ilovechemistry.common.ui.NavigableBaseUI(ctx, _tag)
{
    private val arCtx = ctx.scanForActivity() as ReactionActivity

    override fun createView(ui: AnkoContext<BaseActivity>) = ui.drawerBaseLayout(
            _tag, ReactionsAdapter(arCtx), contentView(Pair(arCtx.reaction.name, arCtx.reaction.formula)))
    {
        content.buttonInfo.listener(_tag, Strings.get(ui.ctx, "info_reactions"))
    }

    override fun contentView(item: Serializable): GridLayout?
    {
        item as Pair<String, String>

        // The lookup uses only the formula, the pair's second part; !! throws if the current
        // language has no reaction with that formula.
        arCtx.reaction = ReactionDao.findByFormula(arCtx.getLocaleString(), item.second)!!

        return ReactionLayout(arCtx, arCtx.reaction)
    }
}
